/*
 * Shows a screen with a white title bar whose back area finishes it, and a bottom button that
 * opens BzHousingHttkActivity on top of it. onCreate sets the layout, binds the click handler and
 * then fills in the title bar.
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
 * 保障房确认合同
 */
public class BzHousingQrhtActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz_housing_qrht);
        // Must follow setContentView, because the binding looks up mBottomQrhtXyb in the installed
        // window.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("确认合同");
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        // The back area only finishes this activity, returning to whatever screen started it.
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    @OnClick(R.id.mBottomQrhtXyb)
    public void onViewClicked(View v) {
        // Dispatches on id; the single case matches the one id in the annotation, so other ids
        // have no effect.
        switch (v.getId()) {
            case R.id.mBottomQrhtXyb:
                //保障房合同条款页面
                Intent intent = new Intent(BzHousingQrhtActivity.this, BzHousingHttkActivity.class);
                startActivity(intent);
                break;
        }
    }
}
