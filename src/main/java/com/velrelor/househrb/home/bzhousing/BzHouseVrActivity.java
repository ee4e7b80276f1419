/*
 * Shows a VR viewing page in a web view under the shared header bar. onCreate inflates and binds
 * the layout. initView then sets the header title, back action and status bar colour. initData2
 * enables JavaScript on the bound ProgressWebView and loads a fixed page address.
 */
package com.velrelor.househrb.home.bzhousing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.ProgressWebView;
import com.velrelor.househrb.utils.StatusBarUtils;

public class BzHouseVrActivity extends BaseActivity {


    @BindView(R.id.mIncludeBack)
    RelativeLayout mIncludeBack;
    @BindView(R.id.mIncludeTitle)
    TextView mIncludeTitle;
    @BindView(R.id.mIncludeRelat)
    RelativeLayout mIncludeRelat;
    @BindView(R.id.mIncludeRightTitle)
    TextView mIncludeRightTitle;
    @BindView(R.id.mBzHouseVrWeb)
    ProgressWebView mBzHouseVrWeb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz_house_vr);
        ButterKnife.bind(this);
        initView();
        initData2();

    }

    private void initView() {
        // As on the detail screen, the header is found through the included layout, and the bound
        // header fields are not used here.
        RelativeLayout inClude = findViewById(R.id.mInClude);
        inClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView includeTitle = inClude.findViewById(R.id.mIncludeTitle);
        includeTitle.setText("VR看房");
        RelativeLayout includeBack = inClude.findViewById(R.id.mIncludeBack);
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();


    }

    private void initData2() {

        // JavaScript is enabled before loadUrl so the page's scripts can run from the first load.
        mBzHouseVrWeb.getSettings().setJavaScriptEnabled(true);

        mBzHouseVrWeb.loadUrl("https://vr.om.cn/view/397393");
    }
}
