/*
 * Shows a progress dialog with an optional message, built on the given theme; the back key cancels
 * it but a touch outside does not.
 */
package com.velrelor.househrb.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velrelor.househrb.R;

/**
 * 等待框：转圈加文字，点外部不关闭，返回键取消（触发 OnCancelListener）。
 */
public class Loading_view extends Dialog {

    private final TextView mLoadingText;

    public Loading_view(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_loading);
        mLoadingText = findViewById(R.id.mLoadingText);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 更换提示文字；空文字时只显示转圈
     */
    public void setMessage(CharSequence message) {
        mLoadingText.setText(message);
        // A null or empty message sets the text view to GONE, so it takes no space and only the
        // spinner shows.
        mLoadingText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
