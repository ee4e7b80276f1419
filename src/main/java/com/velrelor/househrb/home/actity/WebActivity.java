/*
 * Shows the sales-control diagram as a web page. onCreate calls initView, which binds the WebView
 * and sets up the header and status bar, and then initData, which builds the page address from
 * three intent extras, configures the WebView and loads the page. The order matters because
 * initData uses mWebView, and initView is what assigns it. Scripts in the page can reach a
 * DecoObject that is registered under the name "decoObject".
 */
package com.velrelor.househrb.home.actity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.ui.DecoObject;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.ProgressWebView;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.util.LinkedHashMap;

/**
 * 销控图
 */
public class WebActivity extends BaseActivity {

    /**
     * Null until initView finds it, then configured and loaded once by initData.
     */
    private ProgressWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
        initData();
    }

    private void initData() {
        // Records one analytics event each time this screen's data is set up.
        MobclickAgent.onEvent(this, "sales_control_details");

        Intent intent = getIntent();
        // XiaoKongActivity supplies these extras. It puts getFilePath only when the project has an
        // image named 沙盘图, so mFilePath may be null here.
        String mProjectId = intent.getStringExtra("getProjectId");
        String mZjProjectId = intent.getStringExtra("getZjProjectId");
        String mFilePath = intent.getStringExtra("getFilePath");

        // LinkedHashMap keeps insertion order, so the parameters reach attachHttpGetParams in the
        // order they are put.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("projectId", mProjectId);
        params.put("zjProjectId", mZjProjectId);
        params.put("deviceType", "android");
        // A null path becomes an empty coverPic. Otherwise the relative path gets the site root
        // prefixed, so "/a.jpg" becomes the root followed by "/a.jpg".
        params.put("coverPic", mFilePath == null ? "" : "https://www.house-portal.example" + mFilePath);
        String mUrl = OkHttpUtils.attachHttpGetParams("https://www.house-portal.example/#/sandbox-h5", params);
        Log.e("qwesadzxc", mUrl);
        mWebView.getSettings().setJavaScriptEnabled(true);

        WebSettings settings = mWebView.getSettings();
        //页面自适应
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("gbk");
        settings.setDisplayZoomControls(false); // 隐藏webview缩放按钮
        settings.setBuiltInZoomControls(false); // 关闭内置缩放控件
        settings.setSupportZoom(false); // 禁止缩放
        settings.setDisplayZoomControls(false); // 隐藏webview缩放按钮
        // Registered before loadUrl so that the object is already bound when the page first loads;
        // the WebView only exposes a bound object from the next load onward.
        mWebView.addJavascriptInterface(new DecoObject(WebActivity.this), "decoObject");
        mWebView.loadUrl(mUrl);
    }

    private void initView() {
        // initView runs before initData, and initData dereferences this field.
        mWebView = findViewById(R.id.mWebView);

        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIncludeTitle.setText("销控图");

        // Tints the status bar near-white so it matches the white header set above.
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }
}
