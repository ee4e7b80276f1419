/*
 * Shows a screen whose only set-up is its title bar: a white background, a title and a back area
 * that finishes the activity.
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
 * 保障房申请
 */
public class BzHousingSqActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No binding call follows, so no click handlers are attached beyond the back area below.
        setContentView(R.layout.activity_bz_housing_sq);
        initView();
    }

    private void initView() {
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("保障房申请");
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        // The only listener on this screen; tapping it closes the activity.
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }
}
