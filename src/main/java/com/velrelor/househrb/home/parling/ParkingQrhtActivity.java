/*
 * Shows a parking-space contract confirmation screen and hands the user on to the next signing
 * step. onCreate binds the views, initView styles the header and offsets the content below the
 * status bar, and initData reads the contract and vehicle details from the launching Intent and
 * displays them. initData also requests the user's identity and company details using the ID and
 * phone stored in SPUtils; a successful response fills the user text views and sets
 * userInfoLoaded. The confirm button refuses to continue until that flag is set, then forwards
 * every Intent value plus the displayed user fields to ParkingHttkctivity.
 */
package com.velrelor.househrb.home.parling;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.entity.MineParkingEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.util.HashMap;

public class ParkingQrhtActivity extends BaseActivity {
    /**
     * Scroll container whose top margin initView recomputes so the content starts below the
     * transparent header.
     */
    @BindView(R.id.mParkingQrhtLin)
    ScrollView mParkingQrhtLin;
    @BindView(R.id.mParkingQrhtMoney)
    TextView mParkingQrhtMoney;
    @BindView(R.id.mParkingQrhtAddress)
    TextView mParkingQrhtAddress;
    @BindView(R.id.mParkingQrhtTime)
    TextView mParkingQrhtTime;
    @BindView(R.id.mParkingQrhtRealName)
    TextView mParkingQrhtRealName;
    @BindView(R.id.mParkingQrhtCardNum)
    TextView mParkingQrhtCardNum;
    @BindView(R.id.mParkingQrhtComName)
    TextView mParkingQrhtComName;
    @BindView(R.id.mParkingQrhtComAddress)
    TextView mParkingQrhtComAddress;
    @BindView(R.id.mParkingQrhtComLxr)
    TextView mParkingQrhtComLxr;
    @BindView(R.id.mParkingQrhtComPhone)
    TextView mParkingQrhtComPhone;
    @BindView(R.id.mParkingQrhtCarNum)
    TextView mParkingQrhtCarNum;
    @BindView(R.id.mParkingQrhtCarColor)
    TextView mParkingQrhtCarColor;
    @BindView(R.id.mParkingQrhtCarType)
    TextView mParkingQrhtCarType;
    private String carporId;
    /**
     * Stays false until the user-info request returns success; onViewClicked checks it so the next
     * step never receives empty user fields.
     */
    private boolean userInfoLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it,
        // and both initView and initData use those bound fields, so they run after binding.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_qrht);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Contract and vehicle values copied from the launching Intent so onViewClicked can pass them
     * on unchanged.
     */
    private String carportName;
    private String areaName;
    private String parkingName;
    private String parkingAddress;
    private String money;
    private String startTime;
    private String endTime;
    private String chargeMos;
    private String giveMos;
    private String getCarShape;
    private String getCarColor;
    private String getLicenceNo;


    /**
     * Fills the contract part of the screen from Intent extras synchronously, then starts the
     * asynchronous user-info request whose callback fills the rest.
     */
    private void initData() {
        Intent intent = getIntent();
        carporId = intent.getStringExtra("carporId");
        carportName = intent.getStringExtra("carportName");
        areaName = intent.getStringExtra("areaName");
        parkingName = intent.getStringExtra("parkingName");
        parkingAddress = intent.getStringExtra("parkingAddress");
        money = intent.getStringExtra("money");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        chargeMos = intent.getStringExtra("chargeMos");
        giveMos = intent.getStringExtra("giveMos");
        LogUtil.e("123123123",chargeMos );
        getCarShape = intent.getStringExtra("getCarShape");
        getCarColor = intent.getStringExtra("getCarColor");
        getLicenceNo = intent.getStringExtra("getLicenceNo");
        mParkingQrhtAddress.setText("车位地址：" + parkingAddress);
        mParkingQrhtTime.setText("合同周期 ：" + startTime + "至" + endTime);
        // money holds hundredths and must be a numeric string: "1500" gives 1500 / 100 = 15.0,
        // shown as "￥15.0元".
        mParkingQrhtMoney.setText("￥" + Double.parseDouble(money) / 100 + "元");

        mParkingQrhtCarNum.setText(getLicenceNo);
        mParkingQrhtCarType.setText(getCarShape);
        mParkingQrhtCarColor.setText(getCarColor);

        // SPUtils returns the "" default when no ID or phone has been stored, and the request is
        // still sent with those empty values.
        String mUID = (String) SPUtils.get(ParkingQrhtActivity.this, "mUID", "");
        String mUName = (String) SPUtils.get(ParkingQrhtActivity.this, "mUName", "");
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("userId", mUID);
        params1.put("phone", mUName);
        Okhttp3Utils.getInstance().getRequest("https://www.parking.example/gxdyj/guest/app/userLicence/getUserInfoByUserId", params1, 3000, new PostCallback() {
            @Override
            public void onResponse(String result) {
                MineParkingEntity mineParkingEntity = new Gson().fromJson(result, MineParkingEntity.class);
                // Only a success response fills the user views and sets the flag; otherwise the
                // views keep their layout text and the confirm button keeps showing the retry
                // toast.
                if (mineParkingEntity.isSuccess()) {
                    mParkingQrhtRealName.setText(mineParkingEntity.getResult().getUser().getRealname());
                    mParkingQrhtCardNum.setText(mineParkingEntity.getResult().getUser().getIdCardNum());
                    mParkingQrhtComName.setText(mineParkingEntity.getResult().getUser().getCompanyName());
                    mParkingQrhtComAddress.setText(mineParkingEntity.getResult().getUser().getCompanyAddress());
                    mParkingQrhtComLxr.setText(mineParkingEntity.getResult().getUser().getEmergencyContactName());
                    mParkingQrhtComPhone.setText(mineParkingEntity.getResult().getUser().getEmergencyContactPhone());
                    userInfoLoaded = true;
                }
            }

            // A failed request leaves userInfoLoaded false, so the confirm button stays blocked
            // for this screen instance.
            @Override
            public void onFailure(String mistake) {


            }
        });


    }

    private void initView() {
        RelativeLayout include = findViewById(R.id.mInClude);//沉浸式
        // Alpha 00 makes the header background fully transparent, so the screen behind shows
        // through it.
        include.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView mIncludeTitle = include.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setTextColor(0xffffffff);
        mIncludeTitle.setText("签约步骤");
        RelativeLayout mIncludeBack = include.findViewById(R.id.mIncludeBack);
        // bind has already run, so this listener replaces the one ButterKnife attached to
        // mIncludeBack; a tap on back therefore calls finish() here rather than onViewClicked.
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Padding the header by the status-bar height keeps its title and back button below the
        // status bar.
        include.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        ViewGroup.MarginLayoutParams hparams = (ViewGroup.MarginLayoutParams) mParkingQrhtLin.getLayoutParams();
        // The content's top offset is the status-bar height plus the y85 dimension, which places
        // it under the padded header.
        hparams.topMargin = StatusBarUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.y85);//注意：需要合理计算距离顶部的高度
        mParkingQrhtLin.setLayoutParams(hparams);


    }

    /**
     * R.id.mIncludeBack has no case in the switch, so only mBzHousingQrhtBtn does anything when
     * routed here.
     */
    @OnClick({R.id.mBzHousingQrhtBtn, R.id.mIncludeBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBzHousingQrhtBtn:
                // The toast says user information failed to load and asks the user to try again
                // later.
                if (!userInfoLoaded) {
                    Toast.makeText(ParkingQrhtActivity.this, "用户信息加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent(ParkingQrhtActivity.this, ParkingHttkctivity.class);
                intent.putExtra("carporId", carporId);
                intent.putExtra("carportName", carportName);
                intent.putExtra("areaName", areaName);
                intent.putExtra("parkingName", parkingName);
                intent.putExtra("parkingAddress", parkingAddress);
                intent.putExtra("money", money);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                // Concatenating with "" turns a missing extra into the string "null" instead of
                // passing null.
                intent.putExtra("chargeMos", chargeMos + "");
                intent.putExtra("giveMos",  giveMos + "");
                // The user fields are read from the text views, which hold the loaded details
                // once the user-info request has succeeded.
                intent.putExtra("realName", mParkingQrhtRealName.getText().toString());
                intent.putExtra("cardNum", mParkingQrhtCardNum.getText().toString());
                intent.putExtra("comName", mParkingQrhtComName.getText().toString());
                intent.putExtra("comAddress", mParkingQrhtComAddress.getText().toString());
                intent.putExtra("comLxr", mParkingQrhtComLxr.getText().toString());
                intent.putExtra("comPhone", mParkingQrhtComPhone.getText().toString());
                intent.putExtra("getCarShape", getCarShape);
                intent.putExtra("getCarColor", getCarColor);
                intent.putExtra("getLicenceNo", getLicenceNo);
                startActivity(intent);
                break;
        }
    }
}
