/*
 * Lists the cars already on a parking contract and the cars registered to the signed-in user, and
 * lets the user add one of the user's cars to that contract. onCreate binds views, initView styles
 * the header, and initData fills the first list from the contract object in the Intent while it
 * fetches the user's cars for the second list. Tapping an unbound car runs savaCar, which asks for
 * confirmation, shows the loading dialog through progress, stores the request body in requestJson
 * and starts networkTask on a new thread. The reply is posted to mAddOrderHandler, which dismisses
 * the dialog and then either returns to MineParkingActivity or shows the server message.
 */
package com.velrelor.househrb.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.utils.LogUtil;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.entity.MineParkingEntity;
import com.velrelor.househrb.mine.entity.MyContractEntity;
import com.velrelor.househrb.mine.entity.ParkingCphbEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParkingCphbActivity extends BaseActivity {

    @BindView(R.id.mParkingCphbListViewOne)
    NoScrollListView mParkingCphbListViewOne;
    @BindView(R.id.mParkingCphbListView)
    NoScrollListView mParkingCphbListView;
    @BindView(R.id.mParkingBdcpLin)
    LinearLayout mParkingBdcpLin;
    /**
     * Contract read from the Intent extra "contractId"; both adapters read its car list and
     * savaCar sends its carport id, so the activity needs that extra to be present.
     */
    private MyContractEntity.DataBean contractId;
    /**
     * Read from SPUtils in initData with an empty-string default and sent as userId and phone in
     * the car lookup.
     */
    private String mUserId;
    private String mUName;
    /**
     * A new instance is created on each progress call, and the handler dismisses whichever
     * instance was created last.
     */
    private Loading_view loading;
    /**
     * The Handler(Callback) constructor runs on the main thread while the activity is built, so it
     * binds to the main looper and lets the worker thread hand the reply back for UI work. Only
     * what 0 is handled, and returning false lets Handler's own handleMessage run as well.
     */
    private final Handler mAddOrderHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0){
                String o=(String)msg.obj;
                // The dialog is dismissed before the code check, so it closes on both success and
                // error replies.
                ParkingCphbEntity fromJson = new Gson().fromJson(o, ParkingCphbEntity.class);
                loading.dismiss();
                if (fromJson.getCode()==200){
                    Intent intent = new Intent(ParkingCphbActivity.this, MineParkingActivity.class);
                    // If MineParkingActivity is already in the task, the activities above it, this
                    // one included, are closed instead of a second copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else {
                    ToastUtils.toast(fromJson.getMsg());
                }
            }
            return false;
        }
    });
    /**
     * Written in savaCar just before networkTask's thread starts; Thread.start makes this write
     * visible to the worker.
     */
    private String requestJson;
    /**
     * Runs on a plain Thread because execute blocks. It posts the body string with what 0 to
     * mAddOrderHandler. On IOException nothing is posted, so the loading dialog stays up until the
     * user cancels it, which finishes the activity.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            Request request = new Request.Builder()
                    .url("http://parking.example:8088/park/contract/car/app/saveContractAuxiliaryCarNo")
                    .post(RequestBody.create(JSON, requestJson))
                    .build();
            OkHttpClient client = new OkHttpClient();
            Response response = null;
            try {
                response = client.newCall(request).execute();
                // ResponseBody.string reads the whole body into memory and closes it.
                String s = response.body().string();
                mAddOrderHandler.obtainMessage(0, s).sendToTarget();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_cphb);
        ButterKnife.bind(this);
        initView();
        initData();
    }
    /**
     * Shows a fresh loading dialog. Cancelling it finishes the activity rather than only hiding
     * the dialog.
     */
    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
    }
    private void initData() {
        mUserId = (String) SPUtils.get(this, "mUID", "");
        mUName = (String) SPUtils.get(this, "mUName", "");
        Intent intent = getIntent();
        contractId =(MyContractEntity.DataBean) intent.getSerializableExtra("contractId");
        // First list holds the contract's own cars. getView inflates a new row on every call
        // instead of reusing convertView, and getItem and getItemId return fixed placeholders.
        mParkingCphbListViewOne.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return contractId.getParkContractCarList().size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                convertView = View.inflate(ParkingCphbActivity.this, R.layout.mineparcl_item, null);
                TextView view=convertView.findViewById(R.id.mMineParclItemCarNum);
                TextView view1=convertView.findViewById(R.id.mMineParclItemCarType);
                TextView view2=convertView.findViewById(R.id.mMineParclItemCarColor);
                view.setText(contractId.getParkContractCarList().get(position).getCarNo());
                // Type and colour get fixed label prefixes, while the number is shown bare.
                view1.setText("车型："+contractId.getParkContractCarList().get(position).getCarType());
                view2.setText("颜色："+contractId.getParkContractCarList().get(position).getCarColor());
                return convertView;
            }

        });
        // The stored user name is sent under the phone key.
        Map<String,Object> map = new HashMap<>();
        map.put("userId",mUserId);
        map.put("phone",mUName);
        Okhttp3Utils.getInstance().getRequest("https://www.estate.example/gxdyj/guest/app/userLicence/getUserInfoByUserId", map, 3000, new PostCallback() {
            @Override
            public void onFailure(String unique) {

            }

            @Override
            public void onResponse(String unique) {
                Gson gson = new Gson();
                MineParkingEntity mineParkingEntity = gson.fromJson(unique, MineParkingEntity.class);
                // Second list holds the user's registered cars. Its adapter is only created once
                // the lookup replies, and it captures this parsed response.
                mParkingCphbListView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return mineParkingEntity.getResult().getCars().size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return null;
                    }

                    @Override
                    public long getItemId(int position) {
                        return 0;
                    }

                    @Override
                    public View getView(final int position, View convertView, ViewGroup parent) {
                        convertView=View.inflate(ParkingCphbActivity.this, R.layout.mineparcl_item, null);
                        TextView view=convertView.findViewById(R.id.mMineParclItemCarNum);
                        TextView view1=convertView.findViewById(R.id.mMineParclItemCarType);
                        TextView view2=convertView.findViewById(R.id.mMineParclItemCarColor);
                        TextView view3=convertView.findViewById(R.id.mMineParclItemZt);
                        // Each contract car is compared in turn with this row's licence number. A
                        // match writes the bound label, and a mismatch turns the label into a
                        // yellow button and attaches savaCar for this position. With an empty
                        // contract list the loop does not run, so the label keeps its layout
                        // default and has no click action.
                        for (int i=0;i<contractId.getParkContractCarList().size();i++){
                            if (contractId.getParkContractCarList().get(i).getCarNo().equals(mineParkingEntity.getResult().getCars().get(position).getLicenceNo())){
                                view3.setText("已绑定");
                            }else {
                                view3.setBackgroundResource(R.drawable.shape_yellowbtn);
                                view3.setTextColor(Color.WHITE);
                                view3.setText("未绑定");
                                view3.setTextSize(15);
                                view3.setPadding(20,5,20,5);
                                view3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                            savaCar(mineParkingEntity,position);
                                    }
                                });
                            }
                        }
                        view.setText(mineParkingEntity.getResult().getCars().get(position).getLicenceNo());
                        view1.setText("车型："+mineParkingEntity.getResult().getCars().get(position).getCarShape());
                        view2.setText("颜色："+mineParkingEntity.getResult().getCars().get(position).getCarColorText());
                        return convertView;
                    }
                });
            }
        });
    }

    /**
     * On confirm it shows the loading dialog, then builds a body in which carNo, carType and
     * carColor are each a one-element JSON array holding this car's value, plus the contract's
     * carportId, e.g. {"carNo":["X"],"carType":["Y"],"carColor":["Z"],"carportId":...}. The body
     * is stored in requestJson before the worker thread starts.
     */
    private void savaCar(MineParkingEntity mineParkingEntity,int position) {
        AlertDialog.Builder builder=new AlertDialog.Builder(ParkingCphbActivity.this);
        builder.setTitle("请确认");
        builder.setMessage("确认添加车牌"+mineParkingEntity.getResult().getCars().get(position).getLicenceNo());
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                progress();
                JSONObject jsonObject=new JSONObject();
                JSONArray jsonArray=new JSONArray();
                jsonArray.put(mineParkingEntity.getResult().getCars().get(position).getLicenceNo());
                JSONArray jsonArray1=new JSONArray();
                jsonArray1.put(mineParkingEntity.getResult().getCars().get(position).getCarShape());
                JSONArray jsonArray2=new JSONArray();
                jsonArray2.put(mineParkingEntity.getResult().getCars().get(position).getCarColorText());
                try {
                    jsonObject.put("carNo",jsonArray);
                    jsonObject.put("carType",jsonArray1);
                    jsonObject.put("carColor",jsonArray2);
                    jsonObject.put("carportId",contractId.getCarportId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestJson=jsonObject.toString();
                LogUtil.e("asdasd54545",requestJson);
                new Thread(networkTask).start();
            }
        });
        // The listener is empty because AlertDialog buttons dismiss the dialog on their own.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    /**
     * Content type for the request body; as a static field it is set before any instance's
     * networkTask uses it.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Makes the shared header fully transparent with a white title, pushes it below the status bar
     * with top padding, and gives the content a top margin of status bar height plus the y85
     * dimension so it sits under the header; e.g. a 60px status bar and a 120px y85 give a 180px
     * margin.
     */
    private void initView() {
        RelativeLayout include=findViewById(R.id.mInClude);
        include.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView mIncludeTitle=include.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("车牌换绑");
        mIncludeTitle.setTextColor(Color.WHITE);
        RelativeLayout mIncludeBack=include.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        include.setPadding(0,StatusBarUtils.getStatusBarHeight(this),0,0);
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) mParkingBdcpLin.getLayoutParams();
        linearParams.topMargin=(StatusBarUtils.getStatusBarHeight(this)+getResources().getDimensionPixelSize(R.dimen.y85));
        mParkingBdcpLin.setLayoutParams(linearParams);
    }
}
