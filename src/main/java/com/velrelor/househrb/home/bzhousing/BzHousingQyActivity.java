/*
 * Shows a screen with a white title bar and two bound buttons. One opens SfrzActivity and the
 * other opens BzHousingXzzqActivity; this screen stays underneath either one. onCreate sets the
 * layout before binding so both ids can be found, then fills in the title bar.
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
import com.velrelor.househrb.mine.activity.SfrzActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 保障房签约步骤
 */
public class BzHousingQyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz_housing_qy);
        // Binding after setContentView is required; both annotated ids are looked up in the
        // installed window and a missing one throws.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("签约步骤");
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        // Back area finishes this screen with no result passed back.
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Both ids share this handler, and the switch picks the target screen by the clicked view's
     * id.
     */
    @OnClick({R.id.mBzHousingQySmrz, R.id.mBzHousingQyBtn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mBzHousingQySmrz:
                // Starts SfrzActivity without extras and without waiting for a result, so nothing
                // on this screen changes when it returns.
                Intent intent = new Intent(BzHousingQyActivity.this, SfrzActivity.class);
                startActivity(intent);
                break;
            case R.id.mBzHousingQyBtn:
                //保障房选择租期页面
                startActivity(new Intent(BzHousingQyActivity.this, BzHousingXzzqActivity.class));
                break;
        }
    }

}
