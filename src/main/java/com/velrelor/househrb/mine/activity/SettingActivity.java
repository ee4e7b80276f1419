/*
 * Settings screen with a white header, a back button and five rows: logout, user agreement,
 * privacy policy and two further screens. initView must run before initData, because initData
 * attaches this activity as the click listener to the views that initView looks up. onClick then
 * dispatches on the view id. Logout shows a loading dialog, and after 200 ms it dismisses the
 * dialog, clears stored preferences, starts the chat-client logout on a background thread and
 * closes the screen.
 */
package com.velrelor.househrb.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private Button mExitBtn;
    /**
     * A new dialog is created on each logout tap, and the delayed runnable dismisses whichever one
     * was assigned last.
     */
    private Loading_view loading;
    private LinearLayout mSettingFwtk;
    private LinearLayout mSettingYszc;
    private LinearLayout mSettingSfrz;
    private LinearLayout mSettingZzxx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        initData();
    }

    private void initData() {
        mExitBtn.setOnClickListener(this);
        mSettingFwtk.setOnClickListener(this);
        mSettingYszc.setOnClickListener(this);
        mSettingSfrz.setOnClickListener(this);
        mSettingZzxx.setOnClickListener(this);
    }

    private void initView() {
        mExitBtn = findViewById(R.id.mSettingBtn);
        mSettingFwtk = findViewById(R.id.mSettingFwtk);
        mSettingYszc = findViewById(R.id.mSettingYszc);
        mSettingSfrz = findViewById(R.id.mSettingSfrz);
        mSettingZzxx = findViewById(R.id.mSettingZzxx);

        RelativeLayout mInClude = this.findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mBack = mInClude.findViewById(R.id.mIncludeBack);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("设置");
        // The builder sets the status bar colour, which takes effect only when init() is called.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mSettingBtn:
                loginout();
                break;
            case R.id.mSettingFwtk:
                Intent fwtk = new Intent(SettingActivity.this, TkZcWebActivity.class);
                // TkZcWebActivity reads the page address from "mUrl" and its header text from
                // "mTitle".
                fwtk.putExtra("mUrl", "https://www.portal.example/User_Service.html");
                fwtk.putExtra("mTitle", "用户协议");
                startActivity(fwtk);
                break;
            case R.id.mSettingYszc:
                Intent yszc = new Intent(SettingActivity.this, TkZcWebActivity.class);
                yszc.putExtra("mUrl", "https://www.portal.example/Privacy_Policy.html");
                yszc.putExtra("mTitle", "隐私政策");
                startActivity(yszc);
                break;
            case R.id.mSettingSfrz:
                startActivity(new Intent(this, SfrzActivity.class));
                break;
            case R.id.mSettingZzxx:
                startActivity(new Intent(this, ZzxxActivity.class));
                break;
        }
    }

    private void loginout() {
        progress();
        // A Handler built on the UI thread posts there, so after the 200 ms delay the runnable can
        // dismiss the dialog and finish the activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loading.dismiss();
                // Stored preferences are cleared before the activity finishes, so screens opened
                // afterwards no longer find the saved values.
                SPUtils.clear(SettingActivity.this);
                // The chat logout runs on its own thread so the UI thread is not held by it.
                // finish() below does not wait for the logout to complete.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        EMClient.getInstance().logout(true);

                    }
                }.start();
                finish();
            }

        }, 200);
    }

    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        // Cancelling the loading dialog, for example with the back key, closes the settings
        // screen.
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

}
