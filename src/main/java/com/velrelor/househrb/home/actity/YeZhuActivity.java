/*
 * Owner's entry screen with two buttons that both open ReleaseActivity, differing only in the
 * "mTag" extra they pass, "0" or "1". initView binds the buttons and sets up the header bar.
 * initData then makes this activity their click listener, so it has to run after initView.
 */
package com.velrelor.househrb.home.actity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 我是业主界面
 */
public class YeZhuActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Opens ReleaseActivity with mTag "0"; the other button passes "1".
     */
    private Button mYeZhuBtnOne;
    private Button mYeZhuBtnTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ye_zhu);
        initView();
        initData();
    }

    private void initData() {
        // Needs the buttons that initView has already found.
        mYeZhuBtnOne.setOnClickListener(this);
        mYeZhuBtnTwo.setOnClickListener(this);
    }

    private void initView() {
        mYeZhuBtnOne = findViewById(R.id.mYeZhuBtnOne);
        mYeZhuBtnTwo = findViewById(R.id.mYeZhuBtnTwo);

        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIncludeTitle.setText("我是业主");

        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Ids other than the two buttons fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.mYeZhuBtnOne:
                Intent intent = new Intent(YeZhuActivity.this, ReleaseActivity.class);
                intent.putExtra("mTag", "0");
                startActivity(intent);
                break;
            case R.id.mYeZhuBtnTwo:
                Intent intent1 = new Intent(YeZhuActivity.this, ReleaseActivity.class);
                intent1.putExtra("mTag", "1");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }
}
