/*
 * Shows a screen with only the shared title bar. initView makes the bar transparent, pads it down
 * by the status bar height, sets its title and lets the back area finish the activity.
 */
package com.velrelor.househrb.home.bzhousing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 政策解读
 */
public class ZcjdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zcjd);
        initView();
    }

    private void initView() {
        RelativeLayout viewById = findViewById(R.id.mInClude);
        // The 00 alpha leaves the bar fully see-through over the layout's own background.
        viewById.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView viewById2 = viewById.findViewById(R.id.mIncludeTitle);
        RelativeLayout viewById1 = viewById.findViewById(R.id.mIncludeBack);
        viewById1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZcjdActivity.this.finish();
            }
        });
        viewById2.setText("政策解读");
        // This padding keeps the transparent bar's title and back area from sitting under the
        // status bar.
        viewById.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
    }
}
