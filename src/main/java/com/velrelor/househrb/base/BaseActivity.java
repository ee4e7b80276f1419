/*
 * Base for the app's activities: onCreate hands the application context to ToastUtils, and
 * showDialog and dismissDialog manage one Loading_view per activity, created when first needed.
 * Both dialog methods go through runOnUiThread, which runs at once on the UI thread and otherwise
 * queues the task, so calls made from one thread take effect in the order they were made.
 */
package com.velrelor.househrb.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.ToastUtils;

/**
 * 所有界面的基类：提供等待框和颜色读取，并把应用上下文交给 ToastUtils。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Created by the first showDialog and reused after that, so later calls only change its
     * message.
     */
    private Loading_view mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtils.init(getApplicationContext());
    }

    /**
     * 读取 colors.xml 中的颜色值
     */
    public int getXmlColor(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    /**
     * 显示等待框；可在任意线程调用
     */
    public void showDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An activity that is finishing can no longer host a new dialog window, so the
                // request is dropped.
                if (isFinishing()) {
                    return;
                }
                if (mLoadingDialog == null) {
                    mLoadingDialog = new Loading_view(BaseActivity.this, R.style.CustomDialog);
                }
                mLoadingDialog.setMessage(message);
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
            }
        });
    }

    /**
     * 关闭等待框；可在任意线程调用
     */
    public void dismissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that a dialog still showing does not
        // outlive the activity's window.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
