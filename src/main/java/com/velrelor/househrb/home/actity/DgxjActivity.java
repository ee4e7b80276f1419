/*
 * Shows a fixed web page in a progress web view under a white header whose back area finishes the
 * screen; onCreate sets the layout, wires the header and finds the web view in initView, then
 * enables JavaScript and loads the page in initData.
 */
package com.velrelor.househrb.home.actity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.ProgressWebView;
import com.velrelor.househrb.utils.StatusBarUtils;

/*
 *
 * 家装服务网页
 * */

public class DgxjActivity extends BaseActivity {

    private ProgressWebView mDgxjWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdjj);
        initView();
        initData();
    }

    private void initData() {
        // JavaScript is enabled before loadUrl so scripts on the first loaded page can run;
        // initData relies on initView having already found the web view.
        mDgxjWebView.getSettings().setJavaScriptEnabled(true);
        mDgxjWebView.loadUrl("https://craftsman-service.example");
    }


    private void initView() {
        mDgxjWebView = findViewById(R.id.mDgxjWebView);
        //引入头布局
        RelativeLayout mTeamReportInClude = findViewById(R.id.mInClude);
        mTeamReportInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mTeamReportInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mTeamReportInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mIncludeTitle.setText("家装师傅服务");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }
}
