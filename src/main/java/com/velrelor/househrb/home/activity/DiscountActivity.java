/*
 * Shows a titled screen containing a ProgressWebView that loads a fixed page. The view field is
 * bound with ButterKnife in onCreate, once the superclass's onCreate has returned.
 */
package com.velrelor.househrb.home.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.utils.ProgressWebView;

public class DiscountActivity extends BaseTemplateActivity {

    @BindView(R.id.webView1)
    ProgressWebView webView1;

    @Override
    public void initData() {
        setTitle("参展单位");
        // The title and page load are both set in initData, so they rely on webView1 already being
        // bound.
        webView1.loadUrl("http://expo.example/app_dist/#/companyIndex");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens only after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }

}
