/*
 * Shows one year of an account's detail records in a ListView, fetched from a remote query
 * covering 1 January to 31 December of the selected year. On first view creation, initView sets
 * mYear to the current year and labels the year TextView. initData then posts the request, and its
 * callbacks pass the reply or the failure to mGongJiJinHandler, tagged with the year the request
 * was built for. Tapping the year label opens a popup of three years; picking one updates mYear,
 * requests again and relabels. The handler ignores any reply whose tag no longer equals mYear.
 */
package com.velrelor.househrb.mine.pagefragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.adapter.GjjFiveAdapter;
import com.velrelor.househrb.mine.entity.GjjGrmxEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;

public class GjjPageFragmentFive extends Fragment implements View.OnClickListener {

    private View view;
    private ListView mGjjTwoListView;
    private HashMap<String, Object> mGjjMap;
    private Context mContext;
    private TextView mGjjTwoYear;
    private PopupWindow popupWindow;
    /**
     * Selected year. initView sets it from the calendar and onClick sets it from popup choices;
     * initData reads it to build the date range, and the handler reads it to discard replies for
     * other years.
     */
    private int mYear;
    private TextView mYearPopOne;
    private TextView mYearPopTwo;
    private TextView mYearPopThree;

    /**
     * Handler(Callback) binds to the Looper of the thread that creates the fragment, so network
     * callbacks reach the views through it on that thread. A what of 0 carries JSON in obj, a what
     * of 1 marks a failure, and arg1 holds the requested year.
     */
    private Handler mGongJiJinHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Stale reply check. If a 2023 request is still pending when the user picks
                    // 2022, mYear is 2022 when the 2023 reply arrives, arg1 is 2023, and the reply
                    // is dropped.
                    if (msg.arg1 != mYear) {
                        break;
                    }
                    String message = (String) msg.obj;
                    GjjGrmxEntity gjjGrmxEntity = new Gson().fromJson(message, GjjGrmxEntity.class);
                    ArrayList dataBeans = new ArrayList<>();
                    for (int i = 0; i < gjjGrmxEntity.getResult().size(); i++) {
                        dataBeans.addAll((Collection) gjjGrmxEntity.getResult().get(i));
                    }
                    GjjFiveAdapter gjjTwoAdapter = new GjjFiveAdapter(mContext, gjjGrmxEntity);
                    mGjjTwoListView.setAdapter(gjjTwoAdapter);
                    break;
                case 1:
                    // A failure clears the list and shows a toast only if its year is still
                    // selected, so a late failure from an older request leaves the newer list
                    // intact.
                    if (msg.arg1 == mYear) {
                        mGjjTwoListView.setAdapter(null);
                        Toast.makeText(mContext, "获取明细失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On re-creation the cached view is first detached from its old parent, because a View
        // that already has a parent cannot be added to another one. initView and initData do not
        // run again, so no new request is sent and the current list and year stay.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = View.inflate(getContext(), R.layout.fragment_gjjthree, null);
            mContext = getActivity();
            // initView must run first: it sets mYear, which initData needs for the date range, and
            // it finds the ListView that the handler fills.
            initView(view);
            initData();
        }
        return view;
    }

    private void initData() {
        Bundle arguments = getArguments();
        final String accnum = arguments.getString("accnum");
        final String certinum = arguments.getString("certinum");
        //网络请求获取公积金个人明细信息
        mGjjMap = new HashMap<>();
        final String token = (String) SPUtils.get(getActivity(), "mToken", "");
        mGjjMap.put("Stype", "grgjjmx");
        mGjjMap.put("accnum", accnum);
        // The range spans the whole selected year; for example, mYear 2024 gives begdate
        // 2024-01-01 and enddate 2024-12-31.
        mGjjMap.put("begdate", mYear + "-01-01");
        mGjjMap.put("certinum", certinum);
        mGjjMap.put("channel", "28");
        mGjjMap.put("enddate", mYear + "-12-31");
        mGjjMap.put("posttype", "个人明细信息");
        // Copied into a final local so each callback reports the year its own request was built
        // for, even if mYear changes before the reply arrives.
        final int year = mYear;
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        okhttp3Utils.postJsonRequestToken(mContext, token, "https://www.gjj-portal.example/gxdyj/personal/app/GJJApi/searchGJJ", mGjjMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String jsonData) {
                mGongJiJinHandler.obtainMessage(0, year, 0, jsonData).sendToTarget();
            }

            @Override
            public void onFailure(String responseData) {
                mGongJiJinHandler.obtainMessage(1, year, 0).sendToTarget();
            }
        });
    }


    private void initView(View view) {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mGjjTwoListView = view.findViewById(R.id.mGjjTwoListView);
        mGjjTwoYear = view.findViewById(R.id.mGjjTwoYear);
        mGjjTwoYear.setOnClickListener(this);
        mGjjTwoYear.setText(mYear + "年");

    }

    private void OnMenu() {
        View contentView = getLayoutInflater().inflate(R.layout.year_pop, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mGjjTwoYear, 0, 0);
        mYearPopOne = contentView.findViewById(R.id.mYearPopOne);
        mYearPopTwo = contentView.findViewById(R.id.mYearPopTwo);
        mYearPopThree = contentView.findViewById(R.id.mYearPopThree);
        mYearPopOne.setOnClickListener(this);
        mYearPopTwo.setOnClickListener(this);
        mYearPopThree.setOnClickListener(this);
        Calendar calendar = Calendar.getInstance();
        // The options come from today's year, not mYear, so in 2024 they read 2024年, 2023年 and
        // 2022年 whatever year is currently selected.
        int year = calendar.get(Calendar.YEAR);
        mYearPopOne.setText(year + "年");
        mYearPopTwo.setText((year - 1) + "年");
        mYearPopThree.setText((year - 2) + "年");
        // Any touch that reaches the popup content dismisses the popup and clears popupWindow;
        // returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mGjjTwoYear:
                OnMenu();
                break;
            case R.id.mYearPopTwo:
                String mYearPopTwo = this.mYearPopTwo.getText().toString().trim();
                // Drops the trailing 年 character and parses the rest, so 2023年 becomes 2023.
                mYear = Integer.parseInt(mYearPopTwo.substring(0, this.mYearPopTwo.length() - 1));
                // mYear is set before initData because initData reads it for the date range and
                // captures it as the reply's year tag.
                initData();
                popupWindow.dismiss();
                mGjjTwoYear.setText(mYear + "年");
                break;
            case R.id.mYearPopOne:
                String mYearPopOne = this.mYearPopOne.getText().toString().trim();
                mYear = Integer.parseInt(mYearPopOne.substring(0, this.mYearPopOne.length() - 1));
                initData();
                popupWindow.dismiss();
                mGjjTwoYear.setText(mYear + "年");
                break;
            case R.id.mYearPopThree:
                String mYearPopThree = this.mYearPopThree.getText().toString().trim();
                mYear = Integer.parseInt(mYearPopThree.substring(0, this.mYearPopThree.length() - 1));
                initData();
                popupWindow.dismiss();
                mGjjTwoYear.setText(mYear + "年");
                break;
        }
    }
}
