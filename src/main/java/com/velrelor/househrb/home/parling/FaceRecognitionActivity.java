/*
 * Shows a contract-signing page in a web view and, when the user taps the done button, asks the
 * server for the sign state of applyNo. The page URL, applyNo and money come from the starting
 * intent. onCreate binds the views, styles the title bar and then loads the URL. A msg of "1"
 * moves on to DdzfActivity with applyNo and money, "0" asks the user to wait, and any other value
 * reports failure.
 */
package com.velrelor.househrb.home.parling;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.entity.QyztEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.ProgressWebView;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.HashMap;

public class FaceRecognitionActivity extends BaseActivity {

    @BindView(R.id.mFacerecoWebView)
    ProgressWebView mFacerecoWebView;

    /**
     * applyNo and money are read from the intent in initData and forwarded unchanged to
     * DdzfActivity once signing succeeds.
     */
    private String applyNo;
    private String money;
    @BindView(R.id.mFaceRecoLin)
    RelativeLayout mFaceRecoLin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_recognition);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        RelativeLayout mInclude = findViewById(R.id.mInClude);
        mInclude.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView mIncludeTitle = mInclude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setTextColor(Color.WHITE);
        mIncludeTitle.setText("签约合同");
        RelativeLayout mIncludeBack = mInclude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Same layout handling as the payment screen: status-bar padding on the see-through title
        // bar, and a top margin of status bar height plus y85 for mFaceRecoLin.
        mInclude.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) mFaceRecoLin.getLayoutParams();
        mLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.y85);
        mFaceRecoLin.setLayoutParams(mLayoutParams);
    }

    private void initData() {
        Intent it = getIntent();
        String mFaceData = it.getStringExtra("mFaceData");
        applyNo = it.getStringExtra("applyNo");
        money = it.getStringExtra("money");
        WebSettings setting2 = mFacerecoWebView.getSettings();
        // JavaScript, database, app cache and DOM storage are all enabled before the URL is
        // loaded, so the page can run scripts and keep local state.
        setting2.setJavaScriptEnabled(true);
        setting2.setDatabaseEnabled(true);
        setting2.setAppCacheEnabled(true);
        setting2.setDomStorageEnabled(true);
        mFacerecoWebView.loadUrl(mFaceData);
    }

    /**
     * The web view is also registered as a click target, but only mFaceRecoBtn has a case, so taps
     * on the web view do nothing here.
     */
    @OnClick({R.id.mFaceRecoBtn, R.id.mFacerecoWebView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mFaceRecoBtn://签约完成
                LogUtil.e("asdadadad",applyNo);
                HashMap<String, Object> parameter = new HashMap<String, Object>();
                parameter.put("applyNo", applyNo);
                // The sign state is read from the response's msg field, compared as the strings
                // "0" and "1".
                Okhttp3Utils.getInstance().getRequest("https://frp.parking-pay.example:8088/park/template/app/getSignState", parameter, 3000, new PostCallback() {
                    @Override
                    public void onResponse(String respones) {
                        QyztEntity qyztEntity = new Gson().fromJson(respones, QyztEntity.class);
                        if (qyztEntity.getMsg().equals("0")){
                            ToastUtils.toast("正在签约，请稍后");
                        }else if (qyztEntity.getMsg().equals("1")){
                            // DdzfActivity sends the mini program payment request from its
                            // onCreate, so reaching this line starts payment. This screen stays on
                            // the back stack beneath it.
                            Intent mInent = new Intent(FaceRecognitionActivity.this, DdzfActivity.class);
                            mInent.putExtra("applyNo", applyNo);
                            mInent.putExtra("money", money);
                            startActivity(mInent);
                        }else{
                            ToastUtils.toast("签约失败");
                        }
                        LogUtil.e("asdasd3424", respones);
                    }

                    @Override
                    public void onFailure(String e) {
                        ToastUtils.toast("网络异常，请稍后重试");
                    }
                });
                break;
        }
    }
}
