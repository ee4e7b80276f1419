/*
 * Queries repayment detail records for a loan contract over a date range chosen by the user and
 * lists them. initView fills both date TextViews with today's date as yyyy-MM-dd, and initData
 * sends those texts as begdate and enddate, so the first request, made on view creation, covers
 * today only. Tapping either date opens a DatePickerDialog set to today that rewrites just that
 * TextView; tapping mGjjTwoYear runs initData again with whatever dates are shown. Replies are
 * parsed as GjjHkmxEntity and shown through GjjHkmxAdapter, and failures show a toast. The two
 * TextViews are the only place the selected range is kept.
 */
package com.velrelor.househrb.mine.pagefragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.adapter.GjjHkmxAdapter;
import com.velrelor.househrb.home.entity.GjjHkmxEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.SPUtils;

import java.util.Calendar;
import java.util.HashMap;

public class GjjPageFragmentSix extends Fragment implements View.OnClickListener {

    private View view;
    private ListView mGjjTwoListView;
    private HashMap<String, Object> mGjjMap;
    private Context mContext;
    private TextView mGjjTwoYear;
    private PopupWindow popupWindow;
    private TextView mGjjSixTimeOne;
    private TextView mGjjSixTimeTwo;
    /**
     * The Handler binds to the Looper of the thread that creates the fragment; a what of 0 carries
     * the JSON reply in obj and a what of 1 marks a failure.
     */
    private Handler mGongJiJinHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String message = (String) msg.obj;
                    GjjHkmxEntity gjjHkmxEntity = new Gson().fromJson(message, GjjHkmxEntity.class);

                    GjjHkmxAdapter gjjHkmxAdapter = new GjjHkmxAdapter(mContext, gjjHkmxEntity);
                    mGjjTwoListView.setAdapter(gjjHkmxAdapter);
                    break;
                case 1:
                    if (mContext != null) {
                        Toast.makeText(mContext, "获取还款明细失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is detached from its old parent and reused, so its date texts and list
        // stay and no request is sent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = View.inflate(getContext(), R.layout.fragment_gjjsix, null);
            mContext = getActivity();
            // initView must come first, because initData reads the date TextViews it finds and
            // fills.
            initView(view);
            initData();
        }
        return view;
    }


    private void initData() {
        Bundle arguments = getArguments();
        // The fragment must have arguments, since getArguments() returns null otherwise and this
        // call would throw NullPointerException.
        String loancontrnum = arguments.getString("loancontrnum");
        mGjjMap = new HashMap<>();
        //网络请求获取还款明细
        final String token = (String) SPUtils.get(getActivity(), "mToken", "");
        mGjjMap.put("Stype", "hkmx");
        // Both dates are sent exactly as the TextViews show them, so the request matches what the
        // user sees.
        mGjjMap.put("begdate", mGjjSixTimeOne.getText().toString());
        mGjjMap.put("loancontrnum", loancontrnum);
        mGjjMap.put("channel", "28");
        mGjjMap.put("enddate", mGjjSixTimeTwo.getText().toString());
        mGjjMap.put("posttype", "还款明细");
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        okhttp3Utils.postJsonRequestToken(mContext, token, "https://www.gjj-portal.example/gxdyj/personal/app/GJJApi/searchGJJ", mGjjMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String jsonData) {
                mGongJiJinHandler.obtainMessage(0, jsonData).sendToTarget();
            }

            @Override
            public void onFailure(String responseData) {
                mGongJiJinHandler.obtainMessage(1, responseData).sendToTarget();
            }
        });
    }


    private void initView(View view) {
        mGjjTwoListView = view.findViewById(R.id.mGjjTwoListView);
        mGjjTwoYear = view.findViewById(R.id.mGjjTwoYear);
        mGjjSixTimeOne = view.findViewById(R.id.mGjjSixTimeOne);
        mGjjSixTimeTwo = view.findViewById(R.id.mGjjSixTimeTwo);
        mGjjTwoYear.setOnClickListener(this);
        mGjjSixTimeOne.setOnClickListener(this);
        mGjjSixTimeTwo.setOnClickListener(this);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String mDay;
        String mMonth;
        // Calendar months are zero-based, hence the +1, and values up to 9 get a leading zero. For
        // example, 5 March gives month 2, which becomes 03, and day 5, which becomes 05, producing
        // 2024-03-05.
        if (month + 1 <= 9) {
            mMonth = "0" + (month + 1);
        } else {
            mMonth = (month + 1) + "";
        }
        if (day <= 9) {
            mDay = "0" + day;
        } else {
            mDay = day + "";
        }
        mGjjSixTimeOne.setText(year + "-" + mMonth + "-" + mDay);
        mGjjSixTimeTwo.setText(year + "-" + mMonth + "-" + mDay);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mGjjTwoYear:
                //开始查询
                initData();
                break;
            case R.id.mGjjSixTimeOne:
                //选择开始时间
                Calendar instance = Calendar.getInstance();
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                // The picker opens on today rather than on the date currently shown. Choosing a
                // date only rewrites the start text using the same zero-padding as initView, and
                // no query is sent until mGjjTwoYear is tapped.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    // These hold the padded month and day parts and are used only inside
                    // onDateSet.
                    private String mMonth;
                    private String mDay;

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        if (month + 1 <= 9) {
                            mMonth = "0" + (month + 1);
                        } else {
                            mMonth = (month + 1) + "";
                        }
                        if (dayOfMonth <= 9) {
                            mDay = "0" + dayOfMonth;
                        } else {
                            mDay = dayOfMonth + "";
                        }
                        mGjjSixTimeOne.setText(year + "-" + mMonth + "-" + mDay);
                    }
                }, year, month, day);
                datePickerDialog.show();

                break;
            case R.id.mGjjSixTimeTwo:
                //选择结束时间
                Calendar instance2 = Calendar.getInstance();
                int year2 = instance2.get(Calendar.YEAR);
                int month2 = instance2.get(Calendar.MONTH);
                int day2 = instance2.get(Calendar.DAY_OF_MONTH);
                // Works like the start-date picker but writes to mGjjSixTimeTwo.
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    private String mMonth;
                    private String mDay;

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        if (month + 1 <= 9) {
                            mMonth = "0" + (month + 1);
                        } else {
                            mMonth = (month + 1) + "";
                        }
                        if (dayOfMonth <= 9) {
                            mDay = "0" + dayOfMonth;
                        } else {
                            mDay = dayOfMonth + "";
                        }
                        mGjjSixTimeTwo.setText(year + "-" + mMonth + "-" + mDay);
                    }
                }, year2, month2, day2);
                datePickerDialog2.show();


                break;
        }
    }
}
