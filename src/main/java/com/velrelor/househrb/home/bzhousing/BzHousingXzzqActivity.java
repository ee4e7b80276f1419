/*
 * Shows a screen with a white title bar and one bound bottom button that opens
 * BzHousingQrhtActivity on top of it. onCreate installs the layout, binds, and then sets the title
 * bar in that order.
 */
package com.velrelor.househrb.home.bzhousing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 保障房选择租期与付款方式
 */
public class BzHousingXzzqActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz_housing_xzzq);
        // Binding depends on setContentView having run, since it looks up mBottomXzzqXyb in the
        // installed window.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("选择租期与付款方式");
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        // Back area finishes this activity only, returning to the screen that started it.
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    @OnClick(R.id.mBottomXzzqXyb)
    public void onViewClicked(View v) {
        // One case for the one annotated id; other views passed here do nothing.
        switch (v.getId()) {
            case R.id.mBottomXzzqXyb:
                //保障房确认合同页面
                Intent intent = new Intent(BzHousingXzzqActivity.this, BzHousingQrhtActivity.class);
                startActivity(intent);
                break;
        }
    }
}
