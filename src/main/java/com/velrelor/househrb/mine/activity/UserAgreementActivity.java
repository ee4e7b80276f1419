/*
 * Shows the user agreement. initData sets the title and loads a fixed agreement page into the
 * ProgressWebView, which is bound by ButterKnife in onCreate.
 */
package com.velrelor.househrb.mine.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.utils.ProgressWebView;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseTemplateActivity {

    @BindView(R.id.webView1)
    ProgressWebView webView1;

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initData() {
        setTitle("用户协议");
        // webView1 must already be bound when this runs; otherwise the call fails on a null field.
        webView1.loadUrl("http://test2.example/User_Service.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }
}
