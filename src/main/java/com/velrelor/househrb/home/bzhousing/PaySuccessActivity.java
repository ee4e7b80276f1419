/*
 * Payment-success screen. It styles the header like the bill screen, with the back area closing
 * only this activity, and binds the done button through ButterKnife after setContentView. The done
 * button returns to MainActivity.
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

import com.velrelor.househrb.MainActivity;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        RelativeLayout viewById = findViewById(R.id.mInClude);
        viewById.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView viewById2 = viewById.findViewById(R.id.mIncludeTitle);
        RelativeLayout viewById1 = viewById.findViewById(R.id.mIncludeBack);
        viewById1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewById2.setText("支付成功");
        // The status bar colour is applied last, after the header is set up.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    @OnClick(R.id.mBzHousingSuccessBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBzHousingSuccessBtn:
                Intent intent1 = new Intent( PaySuccessActivity.this, MainActivity.class );
                // If MainActivity is already in the task, every activity above it, this one
                // included, is finished so the user lands back on it; if it is not in the task, a
                // new instance starts on top.
                intent1.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
                startActivity( intent1 );
                break;
        }
    }
}
