/*
 * Shows a titled screen, "示例网购房节优惠政策", that loads a remote page into a ProgressWebView, with the
 * field filled in by ButterKnife.
 */
package com.velrelor.househrb.home.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.utils.ProgressWebView;

public class MoreDiscountActivity extends BaseTemplateActivity {

    @BindView(R.id.webView1)
    ProgressWebView webView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call fills webView1 through MoreDiscountActivity_ViewBinding; the field is null
        // before it runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_morediscount;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Here the title and page load happen in initData, not initView, which is left empty.
        setTitle("示例网购房节优惠政策");
        webView1.loadUrl("http://portal.example/app_dist/#/");
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }
}
