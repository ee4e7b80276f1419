/*
 * Runs the verification-code login screen. The user enters a phone number, requests a code, types
 * the code in, ticks the agreement box and submits. Tapping the request-code label posts the phone
 * number to a separate endpoint and starts a 60-second countdown that blocks repeat requests.
 * Submitting posts the phone number and the code to the login endpoint. As on the password screen,
 * a shared text watcher drives the button through handler. The network callbacks forward to
 * mLoginHandler, which parses the reply and, on code 200, saves the session and closes. The
 * header's right title switches to LoginYhmActivity.
 */
package com.velrelor.househrb.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.mine.entity.LoginEntity;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginYzmActivity extends BaseActivity implements View.OnClickListener {

    private EditText mLoginYzmUserName;
    private EditText mLoginYzmYzm;
    private Button mLoginYzmBtn;
    private TextView mLoginYzmGetYzm;
    private CheckBox mLoginYzmCheck;
    private TextView mLoginYzmFw;

    /**
     * One countdown is reused for every code request. It is created in initData, before the
     * request-code label gets its click listener.
     */
    private TimeCount time;
    private LoginEntity loginEntity;
    private Loading_view loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_yzm);
        // initView must run before initData and textClick, because both use the views it looks up.
        initView();
        initData();
        textClick();
    }

    private void initData() {
        // 60000 ms in total with a tick every 1000 ms, which gives a 60 second lockout between
        // code requests.
        time = new TimeCount(60000, 1000);
        WatchChange watchChange = new WatchChange();
        mLoginYzmUserName.addTextChangedListener(watchChange);
        mLoginYzmYzm.addTextChangedListener(watchChange);
        mLoginYzmBtn.setOnClickListener(this);
        mLoginYzmGetYzm.setOnClickListener(this);
        mLoginYzmFw.setOnClickListener(this);
    }

    private void initView() {
        mLoginYzmUserName = findViewById(R.id.mLoginYzmUserName);
        mLoginYzmYzm = findViewById(R.id.mLoginYzmYzm);
        mLoginYzmBtn = findViewById(R.id.mLoginYzmBtn);
        mLoginYzmGetYzm = findViewById(R.id.mLoginYzmGetYzm);
        mLoginYzmCheck = findViewById(R.id.mLoginYzmCheck);
        mLoginYzmFw = findViewById(R.id.mLoginYzmFw);

        RelativeLayout include = findViewById(R.id.mInClude);
        include.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = include.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = include.findViewById(R.id.mIncludeBack);
        TextView mIncludeRightTitle = include.findViewById(R.id.mIncludeRightTitle);
        // Tapping this header text is handled in onClick, which swaps to the password screen.
        mIncludeRightTitle.setText("密码登录");
        mIncludeBack.setOnClickListener(this);
        mIncludeRightTitle.setOnClickListener(this);
        mIncludeTitle.setText("登录");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();

    }

    /**
     * 设置字体单独点击
     */
    private void textClick() {
        // Span offsets count characters of this literal, and end offsets are exclusive. The first
        // bracketed title, brackets included, covers 6 to 14, and the second covers 15 to 21,
        // which is the full length of the string. Changing the text means recomputing every offset
        // below.
        SpannableString spannableString = new SpannableString("已阅读并同意《用户服务协议》与《隐私政策》");

        // Each tap opens TkZcWebActivity, passing the page address in mUrl and the heading to show
        // in mTitle.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginYzmActivity.this, TkZcWebActivity.class);
                intent.putExtra("mUrl", "https://www.property-portal.example/User_Service.html");
                intent.putExtra("mTitle", "用户协议");
                startActivity(intent);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginYzmActivity.this, TkZcWebActivity.class);
                intent.putExtra("mUrl", "https://www.property-portal.example/Privacy_Policy.html");
                intent.putExtra("mTitle", "隐私政策");
                startActivity(intent);
            }
        };

        spannableString.setSpan(clickableSpan1, 6, 14, 0);
        spannableString.setSpan(clickableSpan2, 15, 21, 0);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#CA3636")), 6, 14, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#CA3636")), 15, 21, 0);

        spannableString.setSpan(new UnderlineSpan(), 6, 14, 0);
        spannableString.setSpan(new UnderlineSpan(), 15, 21, 0);

        // Without LinkMovementMethod the TextView does not route taps to its spans, so neither
        // ClickableSpan would fire.
        mLoginYzmFw.setMovementMethod(LinkMovementMethod.getInstance());

        mLoginYzmFw.setText(spannableString, TextView.BufferType.SPANNABLE);

        //设置滚动字幕
        mLoginYzmFw.setSelected(true);

    }

    /**
     * Shows a fresh loading dialog for the login request. Cancelling it finishes the activity, and
     * nothing here cancels the request that is already under way.
     */
    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIncludeRightTitle://密码登录
                // Opens password login and finishes this screen, so the two login screens replace
                // each other instead of stacking.
                startActivity(new Intent(LoginYzmActivity.this, LoginYhmActivity.class));
                finish();
                break;
            case R.id.mIncludeBack://返回
                finish();
                break;
            case R.id.mLoginYzmBtn://登录
                String mLoginYzmUserNameString = mLoginYzmUserName.getText().toString().trim();
                String mLoginYzmYzmString = mLoginYzmYzm.getText().toString().trim();
                // Checks stop at the first failure, in this order: agreement box, empty phone,
                // then empty code. The dialog and request follow only when all three pass.
                if (mLoginYzmCheck.isChecked()) {
                    if (mLoginYzmUserNameString.equals("")) {
                        ToastUtils.toast("手机号不能为空");
                    } else if (mLoginYzmYzmString.equals("")) {
                        ToastUtils.toast("验证码不能为空");
                    } else {
                        progress();
                        // Code login sends loginType 2, the trimmed code as captcha and an empty
                        // password, to the same endpoint the password screen uses with type 4.
                        Map<String, String> map = new HashMap<>();
                        map.put("phone", mLoginYzmUserNameString);
                        map.put("loginType", "2");
                        map.put("captcha", mLoginYzmYzmString);
                        map.put("password", "");
                        // The callbacks may run off the UI thread, so they only forward to
                        // mLoginHandler: what 1 for a transport failure, and what 0 with the body
                        // text.
                        OkHttpUtils.doPost("https://www.property-portal.example/gxdyj/guest/app/user/login", map, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                mLoginHandler.obtainMessage(1).sendToTarget();
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // OkHttp calls onResponse for any HTTP status, so error replies
                                // also arrive as case 0 and are judged by the parse and the code
                                // field.
                                String data = response.body().string();
                                mLoginHandler.obtainMessage(0, data).sendToTarget();
                            }
                        });
                    }
                } else {
                    ToastUtils.toast("请同意用户服务协议与隐私政策");
                }

                break;
            case R.id.mLoginYzmGetYzm://获取验证码
                // The local variable shadows the field, so this. is needed to reach the EditText.
                // Below this line the name refers to the trimmed string.
                String mLoginYzmUserName = this.mLoginYzmUserName.getText().toString().trim();
                if (mLoginYzmUserName.equals("")) {
                    ToastUtils.toast("手机号不能为空");
                } else {
                    // Only the phone number is sent, under the key mobile. The reply body is read
                    // and discarded, and a failure is ignored, so the user gets no message about
                    // whether the code was sent.
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", mLoginYzmUserName);
                    OkHttpUtils.doPost("https://www.property-portal.example/gxdyj/guest/app/checkBehavior", map, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            response.body().string();
                        }
                    });
                    // The countdown starts as soon as doPost returns, without waiting for either
                    // callback. onTick then blocks further taps until onFinish.
                    time.start();
                }
                break;
        }
    }

    /**
     * Drives the request-code label. Each tick disables clicks and shows the whole seconds left,
     * and finishing re-enables clicks and shows the retry text.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mLoginYzmGetYzm.setText("重新获取验证码");
            mLoginYzmGetYzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mLoginYzmGetYzm.setClickable(false);
            // Integer division truncates, so 59400 ms remaining is shown as 59.
            mLoginYzmGetYzm.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }
    }

    /**
     * One watcher serves both fields. It re-checks both fields on every edit, whichever field
     * changed.
     */
    class WatchChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // trim() makes whitespace-only input count as empty. If either field holds only
            // spaces, 102 is sent and the button stays disabled.
            if (!"".equals(mLoginYzmYzm.getText().toString().trim()) && !"".equals(mLoginYzmUserName.getText().toString().trim())) {
                Message message = new Message();
                message.what = 101;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 102;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Created on the UI thread during construction. 101 enables the button with the
     * shape_loginbtn2 background, and 102 disables it with shape_loginbtn.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 101:
                    mLoginYzmBtn.setBackground(ContextCompat.getDrawable(LoginYzmActivity.this, R.drawable.shape_loginbtn2));
                    mLoginYzmBtn.setEnabled(true);
                    break;
                case 102:
                    mLoginYzmBtn.setBackground(ContextCompat.getDrawable(LoginYzmActivity.this, R.drawable.shape_loginbtn));
                    mLoginYzmBtn.setEnabled(false);
                    break;
            }
            // Returning false lets the base Handler's empty handleMessage run afterwards.
            return false;
        }
    });

    /**
     * Built on the UI thread, so the parsing, toasts and preference writes below run there.
     */
    private Handler mLoginHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    String data = (String) msg.obj;
                    Gson gson = new Gson();
                    try {
                        // A malformed body becomes null through the catch, and Gson also returns
                        // null for an empty body. Both lead to the generic failure toast.
                        loginEntity = gson.fromJson(data, LoginEntity.class);
                    } catch (JsonParseException e) {
                        loginEntity = null;
                    }
                    if (loginEntity == null) {
                        loading.dismiss();
                        ToastUtils.toast("登录失败，请稍后重试");
                        break;
                    }

                    // This Handler uses the current thread's looper. The 100 ms delay only
                    // postpones closing the dialog and acting on the reply.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loading.dismiss();
                            // Only code 200 logs in. It stores user id, token and name under mUID,
                            // mToken and mUName, sets easemobId to a fixed value and closes the
                            // screen; no card number is stored on this screen. Code 400 and every
                            // other code only show the server message and leave the form open.
                            if (loginEntity.getCode() == 200) {
                                MobclickAgent.onEvent(LoginYzmActivity.this, "login_click");
                                ToastUtils.toast(loginEntity.getMessage());
                                SPUtils.put(LoginYzmActivity.this, "mUID", loginEntity.getResult().getUserInfo().getUserId());
                                SPUtils.put(LoginYzmActivity.this, "mToken", loginEntity.getResult().getUserInfo().getToken());
                                SPUtils.put(LoginYzmActivity.this, "mUName", loginEntity.getResult().getUserInfo().getUserName());
                                SPUtils.put(LoginYzmActivity.this, "easemobId", "000");
                                finish();
                            } else if (loginEntity.getCode() == 400) {
                                ToastUtils.toast(loginEntity.getMessage());
                            } else {
                                ToastUtils.toast(loginEntity.getMessage());
                            }

                        }
                    }, 100);
                    break;
                case 1:
                    // Case 1 comes from onFailure, so there is no body to parse. The dialog is
                    // closed and a network error toast is shown.
                    loading.dismiss();
                    ToastUtils.toast("网络异常，请稍后重试");
                    break;
            }
            return false;
        }
    });

}
