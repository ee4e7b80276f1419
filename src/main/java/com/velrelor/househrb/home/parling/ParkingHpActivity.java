/*
 * Lists parking lots returned by a server for one fixed latitude and longitude, and opens
 * ParkingDetailsActivity for the tapped lot. onCreate binds the @OnClick handlers through
 * ButterKnife, then initView finds the list and styles the header, then initData sends the
 * request. The response callback uses mParkingHpLv, so initView must run first. Of the four
 * clickable views, only mParkingHpBdcpLin starts another screen, ParkingBdcpActivity; the other
 * three cases do nothing.
 */
package com.velrelor.househrb.home.parling;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.adapter.ParkingHpAdapter;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.HashMap;

public class ParkingHpActivity extends BaseActivity {

    /**
     * Found by hand in initView rather than by ButterKnife, so it stays null until initView has
     * run.
     */
    private ListView mParkingHpLv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_hp);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("parkingLatitude","45.359885");
        hashMap.put("parkingLongitude","126.75560");

        Okhttp3Utils.getInstance().getRequest("http://api.example:8088/park/parkingLot/app/getList", hashMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                // Gson throws JsonSyntaxException on a body that is not valid JSON for
                // ParkingHpEntity, and nothing here catches it.
                ParkingHpEntity parkingHpEntity = new Gson().fromJson(response, ParkingHpEntity.class);
                // Only code 200 fills the list. Any other code leaves it empty with no message.
                if(parkingHpEntity.getCode()==200){
                    ParkingHpAdapter parkingHpAdapter=new ParkingHpAdapter(ParkingHpActivity.this,parkingHpEntity);
                    mParkingHpLv.setAdapter(parkingHpAdapter);


                    // The item listener is set together with the adapter, so taps do nothing until
                    // a code-200 response arrives.
                    mParkingHpLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            Intent intent=new Intent(ParkingHpActivity.this, ParkingDetailsActivity.class);
                            // Row position i indexes getData() directly, and concatenation with an
                            // empty string sends the id as a String extra named parkId.
                            intent.putExtra("parkId", ""+parkingHpEntity.getData().get(i).getParkingId());
                            startActivity(intent);

                        }
                    });

                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.toast("请求失败");
            }
        });

    }

    private void initView() {
        mParkingHpLv = findViewById(R.id.mParkingHpLv);

        RelativeLayout mInclude = findViewById(R.id.mInClude);
        // The alpha byte 00 makes the header background fully transparent.
        mInclude.setBackgroundColor(Color.parseColor("#00FFFFFF"));

        TextView mIncludeTitle = mInclude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setVisibility(View.GONE);

        // 返回键的点击事件
        RelativeLayout mHouseBack = mInclude.findViewById(R.id.mIncludeBack);
        mHouseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        mInclude.setPadding(0,StatusBarUtils.getStatusBarHeight(this),0,0);
    }

    @OnClick({R.id.mParkingHpBdcpLin, R.id.mParkingHpTcImg, R.id.mParkingHpSqImg, R.id.mParkingHpCdzImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mParkingHpBdcpLin:
                startActivity(new Intent(ParkingHpActivity.this, ParkingBdcpActivity.class));
                break;
            case R.id.mParkingHpTcImg:
                break;
            case R.id.mParkingHpSqImg:
                break;
            case R.id.mParkingHpCdzImg:
                break;
        }
    }
}
