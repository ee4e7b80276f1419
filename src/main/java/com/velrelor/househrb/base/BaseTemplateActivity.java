/*
 * Sets up every template screen the same way: it sets the shared title layout, inflates the
 * subclass layout into mBaseContent and makes the back button call finish. Then it binds the views
 * and runs initView before initData.
 */
package com.velrelor.househrb.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 模板界面的基类：在带返回键和标题的标题栏下加载 getLayoutId() 的布局，绑定 @BindView 字段，
 * 随后依次调用 initView 与 initData。isSetSystemBar() 为 true 时状态栏随标题栏着色。
 */
public abstract class BaseTemplateActivity extends BaseActivity {

    private TextView mIncludeTitle;

    public abstract int getLayoutId();

    public abstract boolean isSetSystemBar();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_template);
        // The subclass layout is inflated before ButterKnife.bind, so its views exist when the
        // fields are bound.
        getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(R.id.mBaseContent), true);
        mIncludeTitle = findViewById(R.id.mIncludeTitle);
        findViewById(R.id.mIncludeBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (isSetSystemBar()) {
            StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
        }
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 标题栏文字
     */
    public void setTitle(String title) {
        // This overloads setTitle(CharSequence) and does not override it. It writes to
        // mIncludeTitle, so it works only after onCreate has set that field, for example from
        // initView.
        super.setTitle(title);
        mIncludeTitle.setText(title);
    }
}
