/*
 * Shows a web page in a ProgressWebView under a header bar with a title and a back button. Both
 * the URL and the title come from the "mUrl" and "mTitle" intent extras. initView must run before
 * initData, because initData uses the web view and the title view that initView looks up.
 */
package com.velrelor.househrb.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.ProgressWebView;
import com.velrelor.househrb.utils.StatusBarUtils;

public class TkZcWebActivity extends BaseActivity {

    private ProgressWebView mTkZcWebView;
    private String mTitle;
    private TextView mIncludeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tk_zc_web);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String mUrl = intent.getStringExtra("mUrl");
        mTitle = intent.getStringExtra("mTitle");
        // The URL is loaded as given, and the title shows the extra's text in the header.
        mTkZcWebView.loadUrl(mUrl);
        mIncludeTitle.setText(mTitle);
    }

    private void initView() {
        mTkZcWebView = findViewById(R.id.mTkZcWebView);
        RelativeLayout mInclude = findViewById(R.id.mInClude);
        mInclude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mIncludeTitle = mInclude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInclude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back area finishes the activity rather than going back through the web
                // view's history.
                finish();
            }
        });
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }
}
