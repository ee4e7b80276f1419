/*
 * Shows the user's conversation list, which needs an Easemob login first. onCreate builds the
 * title bar, then initData either shows ConversationFragment at once when a login is already kept,
 * or logs in and shows it from the success callback. A failed login only shows a toast, leaving
 * the container empty.
 */
package com.velrelor.househrb.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.fragment.ConversationFragment;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

/**
 * 我的消息：登录环信后显示会话列表。
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initView();
        initData();
    }

    private void initView() {
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIncludeTitle.setText("消息");
        mInClude.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
    }

    private void initData() {
        if (EMClient.getInstance().isLoggedInBefore()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mMessageContainer, new ConversationFragment()).commitAllowingStateLoss();
            return;
        }
        // As on the message tab, the Easemob account and password are both the stored easemobId.
        String easemobId = (String) SPUtils.get(this, "easemobId", toString());
        EMClient.getInstance().login(easemobId, easemobId, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Same transaction as the already-logged-in path, so both routes end with one
                // ConversationFragment in mMessageContainer.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.mMessageContainer, new ConversationFragment()).commitAllowingStateLoss();
            }

            @Override
            public void onError(int i, String s) {
                // No retry here: the container stays empty until the screen is opened again.
                ToastUtils.toast("登录失败");
            }

            // Login progress is not shown; only success or failure changes the screen.
            @Override
            public void onProgress(int i, String s) {
            }
        });
    }
}
