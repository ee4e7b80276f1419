/*
 * Launches a WeChat mini program to pay a parking bill, then shows the payment result when the
 * user comes back. onCreate binds the views, styles the transparent title bar and sends the launch
 * request built from the "money" and "applyNo" extras. Each later onResume queries the trade
 * status for applyNo, stores it in status, and switches the loading view and the texts to success
 * or failure. After a success the bottom button opens MineParkingActivity on a fresh task;
 * otherwise it just closes this screen.
 */
package com.velrelor.househrb.home.parling;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.entity.DdzfEntity;
import com.velrelor.househrb.mine.activity.MineParkingActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.CircleLoadingView;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.HashMap;

public class DdzfActivity extends BaseActivity {


    @BindView(R.id.mFaceRecoLin)
    RelativeLayout mFaceRecoLin;
    @BindView(R.id.loadingview)
    CircleLoadingView loadingview;
    @BindView(R.id.mDdzfText)
    MediumBoldTextView mDdzfText;
    @BindView(R.id.mFaceRecoBtn3)
    Button mFaceRecoBtn3;

    /**
     * onCreate resets this flag to false. A recreated activity therefore skips the query on its
     * first resume, and its initData sends the mini program launch again.
     */
    boolean shouldExecuteOnResume;
    /**
     * Bill number from the "applyNo" extra. It is used in the mini program path and as billId in
     * the status query.
     */
    private String applyNo;
    /**
     * Holds the last status returned by a successful query. It stays null until then, and in that
     * state the bottom button just finishes.
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddzf);
        shouldExecuteOnResume = false;
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading animation is started only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            loadingview.startLoading();
        }
        // The payment status is queried only when returning from the mini program, not on the first resume
        if (shouldExecuteOnResume) {
            HashMap<String, Object> parameter = new HashMap<String, Object>();
            parameter.put("billId", applyNo);
            Okhttp3Utils.getInstance().postJsonRequest(this, "https://frp.parking-pay.example:8088/payment/fontEnd/fontEndTradeQuery", parameter, 3000, new PostCallback() {
                @Override
                public void onResponse(String respones) {
                    LogUtil.e("asdas34asdsd789", respones);
                    DdzfEntity ddzfEntity = new Gson().fromJson(respones, DdzfEntity.class);
                    // Only code 200 is read as an answer. Any other code shows the server's msg
                    // and leaves the loading view as it was.
                    if (ddzfEntity.getCode() == 200) {
                        status = ddzfEntity.getData().getStatus();
                        if (ddzfEntity.getData().getStatus().equals("PAY_SUCCESS")) {
                            loadingview.success();
                            mDdzfText.setText("支付成功");
                            mFaceRecoBtn3.setText("查看合同");
                        } else {
                            loadingview.fail();
                            mFaceRecoBtn3.setText("支付失败，返回上一页面再试一次");
                        }
                    } else {
                        ToastUtils.toast(ddzfEntity.getMsg());
                    }
                }
                @Override
                public void onFailure(String e) {
                    loadingview.fail();
                    ToastUtils.toast("请求失败");
                }
            });
        } else {
            shouldExecuteOnResume = true;
        }

    }

    private void initData() {
        applyNo = getIntent().getStringExtra("applyNo");
        String money = getIntent().getStringExtra("money");
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // Example: money "12.50" and applyNo "A1" give
        // "packageTCC/pages/zhifu/zhifu?totalFee=12.50&apl=A1". The values are joined as is, with
        // no URL encoding.
        req.path = "packageTCC/pages/zhifu/zhifu?totalFee=" + money + "&apl=" + applyNo;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        LogUtil.e(req.path,req.path);
        wxApi.sendReq(req);
    }

    private void initView() {
        RelativeLayout mInclude = findViewById(R.id.mInClude);
        mInclude.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView mIncludeTitle = mInclude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setTextColor(Color.WHITE);
        mIncludeTitle.setText("支付");
        RelativeLayout mIncludeBack = mInclude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The status-bar padding lets the transparent title bar sit below the status bar. The
        // card's top margin adds that same height plus the y85 dimension, so the card starts below
        // the title bar.
        mInclude.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) mFaceRecoLin.getLayoutParams();
        mLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.y85);
        mFaceRecoLin.setLayoutParams(mLayoutParams);
    }

    @OnClick({R.id.mFaceRecoBtn, R.id.mFaceRecoBtn2, R.id.mFaceRecoBtn3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // mFaceRecoBtn and mFaceRecoBtn2 only change what is on screen; they send no request.
            case R.id.mFaceRecoBtn://支付中
                loadingview.startLoading();
                mDdzfText.setText("支付中");

                break;
            case R.id.mFaceRecoBtn2://支付失败
                loadingview.fail();
                mDdzfText.setText("支付失败");

                break;
            case R.id.mFaceRecoBtn3://关闭或者查看合同
                // Putting the constant first keeps this check from throwing while status is still
                // null.
                if ("PAY_SUCCESS".equals(status)) {
                    Intent mInent=new Intent(this, MineParkingActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes this activity and everything under
                    // it, so pressing back in MineParkingActivity does not return to the payment
                    // flow.
                    mInent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mInent);
                    break;
                }
                    finish();
                break;
        }
    }
}
