/*
 * Settings screen whose single button logs the user out. initView must run before initData,
 * because initData attaches the click listener to the button that initView finds. A click shows a
 * loading dialog and posts to the logout endpoint with the stored token. A reply without
 * "success":false clears every stored preference and closes the screen; an explicit false or a
 * failed request only hides the dialog and shows a message.
 */
package com.velrelor.househrb.mine.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.HashMap;

public class ExitActivity extends BaseActivity implements View.OnClickListener {
    private String mToken;
    private Button mExitBtn;
    /**
     * Created anew by progress on each click; the request callbacks dismiss whichever dialog was
     * created last.
     */
    private Loading_view loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        initView();
        initData();
    }

    private void initData() {
        mToken = (String) SPUtils.get(ExitActivity.this, "mToken", "");
        mExitBtn.setOnClickListener(this);
    }

    private void initView() {
        mExitBtn = findViewById(R.id.mExitBtn);

        RelativeLayout inClude = findViewById(R.id.mInClude);
        inClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = inClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = inClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mIncludeTitle.setText("设置");
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mExitBtn) {
            loginout();
        }
    }

    /**
     * progress runs first so that loading is assigned before either callback can call dismiss.
     */
    private void loginout() {
        progress();
        HashMap<String, Object> longHashMap = new HashMap<>();
        longHashMap.put("", "");
        // The token is read from preferences at request time and sent through the helper's
        // token-carrying request.
        Okhttp3Utils.getInstance().postJsonRequestToken(this, (String)SPUtils.get(ExitActivity.this, "mToken", ""), "https://service.example/gxdyj/personal/app/logout", longHashMap, 3000, new PostCallback() {
            @Override
            public void onFailure(String error) {
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }

            @Override
            public void onResponse(String response) {
                Log.i("123", response + "https://service.example/gxdyj/personal/app/logout");
                // Checks the raw text instead of parsing it. Only a reply containing exactly
                // "success":false, with no spaces, is treated as an expired session, and the
                // message says the login state is invalid; any other reply counts as a successful
                // logout.
                if (response.contains("\"success\":false")) {
                    loading.dismiss();
                    ToastUtils.toast("登录状态失效");
                } else {
                    loading.dismiss();
                    // Clearing all stored preferences removes every saved value, including the
                    // "mToken" entry read above.
                    SPUtils.clear(ExitActivity.this);
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();

                        }
                    }.start();
                    finish();
                }
            }
        });
    }

    private void progress() {
        loading = new Loading_view(this,
                R.style.CustomDialog);
        loading.show();
        // Cancelling the dialog closes the whole screen, not just the dialog, while the request
        // itself carries on.
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }
}
