/*
 * Opens a payment web page in a ProgressWebView bound by ButterKnife. initView sets the screen
 * title, and initData loads one fixed URL whose query string already carries every parameter, so
 * nothing from the Intent changes what is loaded.
 */
package com.velrelor.househrb.home.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.utils.ProgressWebView;

public class PayActivity extends BaseTemplateActivity {

    @BindView(R.id.mPayWebView)
    ProgressWebView mPayWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData uses mPayWebView, since the field stays null until it is bound.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        setTitle("支付");
    }

    @Override
    public void initData() {
        // The URL and all its query parameters are a fixed string, so each launch loads the same
        // page.
        mPayWebView.loadUrl("https://203.0.113.10:7004/depositClient/#/?projectName=%E7%A4%BA%E4%BE%8B%E5%AF%B9%E6%8E%A5&subProjectName=&suboption=&merchantId=YOUR_MERCHANT_ID&orderId=test202011131130&houseNo=testhouse001&userId=testuser001");
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }
}
