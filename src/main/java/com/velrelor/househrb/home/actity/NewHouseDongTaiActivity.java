/*
 * Shows a screen that holds only the shared title bar. onCreate inflates the layout, then initView
 * paints the bar white, sets its title and makes the back area close the activity.
 */
package com.velrelor.househrb.home.actity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 楼盘动态：新房详情“最新动态”打开的页面，只有标题栏。
 */
public class NewHouseDongTaiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_dong_tai);
        // This must follow setContentView, because initView looks up views by id in the inflated
        // layout, and before inflation those lookups return null.
        initView();
    }

    private void initView() {
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("最新动态");
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The status bar tint is set last and uses a slightly different shade from the bar's own
        // white.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }
}
