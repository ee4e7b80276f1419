/*
 * Lets the user pick a charge plan for one carport before confirming a contract. Vehicle and
 * location details arrive as intent extras, and the plans are fetched by carport ID. They are
 * shown in a list with the first plan preselected. Each selection updates the end time, the price
 * text and the fields holding the plan's months, bonus months and amount. The confirm button
 * forwards everything to ParkingQrhtActivity, but only after a plan has replaced the end-time
 * text.
 */
package com.velrelor.househrb.home.parling;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.adapter.CarportSfxqfAdapter;
import com.velrelor.househrb.home.parling.entity.CarportSfxqEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.TimeUtil;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.HashMap;

public class ParkingFkfsActivity extends BaseActivity {

    @BindView(R.id.mParkingFkfsLin)
    LinearLayout mParkingFkfsLin;
    @BindView(R.id.mParkingFkfsListView)
    ListView mParkingFkfsListView;
    @BindView(R.id.mParkingFkfsTimeOne)
    TextView mParkingFkfsTimeOne;
    @BindView(R.id.mParkingFkfsTimeTwo)
    TextView mParkingFkfsTimeTwo;
    @BindView(R.id.mParkingFkfsMoney)
    TextView mParkingFkfsMoney;
    private CarportSfxqEntity carportSfxqEntity;
    /**
     * These are intent extras read in initData. Apart from carporId, which is also sent in the
     * request, they are only forwarded to ParkingQrhtActivity.
     */
    private String carporId;
    private String  carportName,areaName,parkingName;
    private String parkingAddress;
    private String getCarShape;
    private String getCarColor;
    private String getLicenceNo;
    //充值时长
    private int chargeMos;
    //赠送时长
    private int giveMos;
    //价格
    private double chargeMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_fkfs);
        ButterKnife.bind(this);
        // initView runs first because it adjusts the bound layout's margin. initData then fills
        // the views.
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        carporId = intent.getStringExtra("carporId");
        carportName = intent.getStringExtra("carportName");
        areaName = intent.getStringExtra("areaName");
        parkingName = intent.getStringExtra("parkingName");
        parkingAddress = intent.getStringExtra("parkingAddress");
        getCarShape = intent.getStringExtra("getCarShape");
        getCarColor = intent.getStringExtra("getCarColor");
        getLicenceNo = intent.getStringExtra("getLicenceNo");
        HashMap<String, Object> params = new HashMap<>();
        // The ID read from the "carporId" extra is sent under the key "carportId".
        params.put("carportId", carporId);
        Okhttp3Utils.getInstance().getRequest("http://api.parking.example:8088/park/charge/app/selectChargeByCarportId", params, 3000, new PostCallback() {

            @Override
            public void onResponse(String result) {
                carportSfxqEntity = new Gson().fromJson(result, CarportSfxqEntity.class);
                // On any of these cases the plan fields stay 0, and the end-time text is left as
                // laid out, which the confirm button checks.
                if (carportSfxqEntity == null || carportSfxqEntity.getData() == null
                        || carportSfxqEntity.getData().getParkChargeDetails() == null
                        || carportSfxqEntity.getData().getParkChargeDetails().isEmpty()) {
                    ToastUtils.toast("暂无收费方案");
                    return;
                }
                CarportSfxqfAdapter carportSfxqfAdapter = new CarportSfxqfAdapter(ParkingFkfsActivity.this, carportSfxqEntity);
                mParkingFkfsListView.setAdapter(carportSfxqfAdapter);
                // The first plan is preselected. A response without parkChargeDetails
                // entries has already returned above.
                carportSfxqfAdapter.changeSelected(0);
                mParkingFkfsTimeTwo.setText(carportSfxqEntity.getData().getParkChargeDetails().get(0).getEndTime());
                // The amount is divided by 100.00 only for display, as a double. For 15000 the
                // text reads "￥150.0元".
                mParkingFkfsMoney.setText("￥"+carportSfxqEntity.getData().getParkChargeDetails().get(0).getChargeMoney()/100.00+"元");
                chargeMos = carportSfxqEntity.getData().getParkChargeDetails().get(0).getChargeMos();
                giveMos = carportSfxqEntity.getData().getParkChargeDetails().get(0).getGiveMos();
                // The undivided amount is stored and later forwarded as is.
                chargeMoney = carportSfxqEntity.getData().getParkChargeDetails().get(0).getChargeMoney();

                // The listener is set only after a successful load. The clicked position is used
                // directly as an index into parkChargeDetails, mirroring the preselection of index
                // 0 above.
                mParkingFkfsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        carportSfxqfAdapter.changeSelected(position);
                        mParkingFkfsTimeTwo.setText(carportSfxqEntity.getData().getParkChargeDetails().get(position).getEndTime());
                        mParkingFkfsMoney.setText( "￥"+carportSfxqEntity.getData().getParkChargeDetails().get(position).getChargeMoney()/100.00+"元");
                        chargeMos = carportSfxqEntity.getData().getParkChargeDetails().get(position).getChargeMos();
                        giveMos = carportSfxqEntity.getData().getParkChargeDetails().get(position).getGiveMos();
                        chargeMoney = carportSfxqEntity.getData().getParkChargeDetails().get(position).getChargeMoney();
                    }
                });
            }

            @Override
            public void onFailure(String Msg) {
                ToastUtils.toast("获取收费方案失败");
            }
        });
        // The start time is set right away from TimeUtil, independent of the request's result.
        mParkingFkfsTimeOne.setText(TimeUtil.getTimeString());
        Integer.parseInt(TimeUtil.getTimeString2());
    }

    private void initView() {
        RelativeLayout include = findViewById(R.id.mInClude);
        include.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView Title = include.findViewById(R.id.mIncludeTitle);
        Title.setTextColor(Color.WHITE);
        Title.setText("确认合同");
        RelativeLayout Back = include.findViewById(R.id.mIncludeBack);
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        include.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mParkingFkfsLin.getLayoutParams();
        // The top margin is the status bar height plus the y85 dimension, so the content begins
        // below the transparent header, which is padded by the same status bar height.
        params.topMargin = StatusBarUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.y85);
        mParkingFkfsLin.setLayoutParams(params);
    }


    @OnClick(R.id.mParkingFkfsBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mParkingFkfsBtn:
                // Only the plan-selection code replaces the end-time text, so "---" here means no
                // plan was applied and the user is asked to choose one.
                if (mParkingFkfsTimeTwo.getText().toString().trim().equals("---")){
                    ToastUtils.toast("请选择租约期限");
                }else {
                    Intent intent = new Intent(this,ParkingQrhtActivity.class);
                    intent.putExtra("carporId",carporId);
                    intent.putExtra("carportName",carportName);
                    intent.putExtra("areaName",areaName);
                    intent.putExtra("parkingName",parkingName);
                    intent.putExtra("parkingAddress",parkingAddress);
                    // Numbers travel as strings: an amount of 15000.0 becomes "15000.0", and
                    // chargeMos 3 becomes "3".
                    intent.putExtra("money",chargeMoney+"");
                    intent.putExtra("startTime",mParkingFkfsTimeOne.getText().toString().trim());
                    intent.putExtra("endTime",mParkingFkfsTimeTwo.getText().toString().trim());
                    intent.putExtra("chargeMos",chargeMos+"");
                    intent.putExtra("giveMos",giveMos+"");
                    intent.putExtra("getCarShape",getCarShape);
                    intent.putExtra("getCarColor",getCarColor);
                    intent.putExtra("getLicenceNo",getLicenceNo);
                    startActivity(intent);
                }
                break;
        }
    }
}
