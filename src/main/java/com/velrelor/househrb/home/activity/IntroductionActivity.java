/*
 * Shows a titled screen, "购房节详情", that loads a remote page into a ProgressWebView, with the field
 * filled in by ButterKnife.
 */
package com.velrelor.househrb.home.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.utils.ProgressWebView;

public class IntroductionActivity extends BaseTemplateActivity {

    @BindView(R.id.webView1)
    ProgressWebView webView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call fills webView1 through IntroductionActivity_ViewBinding; the field is null
        // before it runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduction;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Sets the title and loads the page in initView; initData has nothing to do here.
        setTitle("购房节详情");
        webView1.loadUrl("http://portal.example/app_dist/#/HousePurchase");

    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }
}
