/*
 * Shows a contract document in a web view for the contract id passed as a string in the Intent.
 * onCreate binds views, initView styles the header and offsets the content below the status bar,
 * and initData configures the web view and fetches the contract by id. On a 200 code the returned
 * data string is loaded as a URL, while other codes and network failures end in a toast.
 */
package com.velrelor.househrb.mine.activity;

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

import com.azhon.appupdate.utils.LogUtil;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.mine.entity.ParkingDzhtEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.ProgressWebView;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ParkingDzhtActivity extends BaseActivity {

    @BindView(R.id.mFacerecoWebView)
    ProgressWebView mFacerecoWebView;
    @BindView(R.id.mFaceRecoLin)
    RelativeLayout mFaceRecoLin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_dzht);
        ButterKnife.bind(this);
        initView();
        initData();
    }
    /**
     * Wraps an HTML fragment in a full page whose device-width viewport disables zooming and whose
     * style caps images at 85% of the width, with height following the aspect ratio.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 85%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }
    private void initData() {
        Intent intent = getIntent();
        // A missing extra yields null, which then goes into the request map as the contractId
        // value.
        String contractId = intent.getStringExtra("contractId");
        // Enables JavaScript, database, app cache and DOM storage before any page is loaded.
        WebSettings webSettings = mFacerecoWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        Map<String ,Object> map = new HashMap<>();
        map.put("contractId",contractId);
        LogUtil.e("sdadq2412",map+"l");
        Okhttp3Utils.getInstance().getRequest("https://parking.example:8088/park/template/app/getContract", map, 3000, new PostCallback() {
            @Override
            public void onFailure(String unique) {
                // Network failure only shows a toast, so the web view stays blank.
                ToastUtils.toast("合同加载失败,请检查网络后重试");
            }

            @Override
            public void onResponse(String unique) {
                ParkingDzhtEntity parkingDzhtEntity = new Gson().fromJson(unique, ParkingDzhtEntity.class);
                if (parkingDzhtEntity.getCode()==200){
                    // Applies the same settings again to the same WebView just before loading.
                    WebSettings webSettings = mFacerecoWebView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setDatabaseEnabled(true);
                    webSettings.setAppCacheEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    // The data field is used directly as the page address.
                    mFacerecoWebView.loadUrl(parkingDzhtEntity.getData());
                }else {
                    // Any code other than 200 shows the server's message and loads nothing.
                    ToastUtils.toast(parkingDzhtEntity.getMsg());
                }
            }
        });
    }

    /**
     * Makes the header transparent with a white title and a back button that finishes the
     * activity. It also sets the web container's top margin to status bar height plus the y85
     * dimension so the page starts below the header.
     */
    private void initView() {
        RelativeLayout include=findViewById(R.id.mInClude);
        include.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView mIncludeTitle=include.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setTextColor(Color.WHITE);
        mIncludeTitle.setText("电子合同");
        RelativeLayout mIncludeBack=include.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        include.setPadding(0,StatusBarUtils.getStatusBarHeight(this),0,0);
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) mFaceRecoLin.getLayoutParams();
        linearParams.topMargin=(StatusBarUtils.getStatusBarHeight(this)+getResources().getDimensionPixelSize(R.dimen.y85));
        mFaceRecoLin.setLayoutParams(linearParams);
    }
}
