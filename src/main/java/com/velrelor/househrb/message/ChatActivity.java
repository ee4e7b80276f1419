/*
 * Shows a one-on-one chat screen: onCreate sets the layout, sets up the title bar, then adds a
 * MyChatFragment into mChatContainer only on first creation. The title bar reads the same Intent
 * as the fragment, so the extras that pick the chat also name the screen.
 */
package com.velrelor.househrb.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 聊天页面：承载 MyChatFragment，把打开时的 extras（userId、isGoods 及房源信息）原样作为它的 arguments。
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        initView();
        // On re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            MyChatFragment chatFragment = new MyChatFragment();
            chatFragment.setArguments(getIntent().getExtras());
            // add rather than replace, since the container is empty on first creation; commit()
            // only schedules the transaction, which runs after onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.mChatContainer, chatFragment).commit();
        }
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
        // The conversation list passes a "name"; the house screens pass only the user id.
        String name = getIntent().getStringExtra("name");
        mIncludeTitle.setText(name != null ? name : getIntent().getStringExtra("userId"));
        // Top padding equal to the status bar height keeps the title bar from sitting under the
        // status bar.
        mInClude.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
    }
}
