/*
 * Runs the password login screen. The user enters a phone number and a password, ticks the
 * agreement box and submits, and the form is posted to the login endpoint. A successful reply is
 * saved to shared preferences and the screen then closes. A shared text watcher posts 101 or 102
 * to handler, which turns the login button on or off. onClick checks the input and sends the
 * request. The OkHttp callbacks pass the raw reply, or a failure, to mLoginHandler, which parses
 * it and dismisses the loading dialog. The header's right title switches to LoginYzmActivity.
 */
package com.velrelor.househrb.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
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
import com.velrelor.househrb.utils.PhoneUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginYhmActivity extends BaseActivity implements View.OnClickListener {

    private EditText mLoginYhmUserName;
    private EditText mLoginYhmPassWord;
    private Button mLoginYhmBtn;
    private CheckBox mLoginYhmCheck;
    private TextView mLoginYhmFw;
    /**
     * Holds the last parsed login reply. mLoginHandler writes it, and the delayed runnable posted
     * there reads this field rather than a local copy, so the runnable sees whatever the latest
     * parse stored.
     */
    private LoginEntity loginEntity;

    /**
     * progress() creates a new dialog here on each submit. mLoginHandler dismisses whichever
     * dialog the field holds when the reply arrives.
     */
    private Loading_view loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_yhm);
        // initView must run first, because initData and textClick attach listeners and text to the
        // views it looks up.
        initView();
        initData();
    }

    private void initData() {
        WatchChange watchChange = new WatchChange();
        mLoginYhmUserName.addTextChangedListener(watchChange);
        mLoginYhmPassWord.addTextChangedListener(watchChange);
        mLoginYhmBtn.setOnClickListener(this);
        mLoginYhmFw.setOnClickListener(this);
        textClick();
    }

    private void initView() {
        mLoginYhmUserName = findViewById(R.id.mLoginYhmUserName);
        mLoginYhmPassWord = findViewById(R.id.mLoginYhmPassWord);
        mLoginYhmBtn = findViewById(R.id.mLoginYhmBtn);
        mLoginYhmCheck = findViewById(R.id.mLoginYhmCheck);
        mLoginYhmFw = findViewById(R.id.mLoginYhmFw);

        RelativeLayout include = findViewById(R.id.mInClude);
        include.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = include.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = include.findViewById(R.id.mIncludeBack);
        TextView mIncludeRightTitle = include.findViewById(R.id.mIncludeRightTitle);
        mIncludeRightTitle.setText("短信登录");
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
                Intent intent = new Intent(LoginYhmActivity.this, TkZcWebActivity.class);
                intent.putExtra("mUrl", "https://www.property-portal.example/User_Service.html");
                intent.putExtra("mTitle", "用户协议");
                startActivity(intent);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginYhmActivity.this, TkZcWebActivity.class);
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
        mLoginYhmFw.setMovementMethod(LinkMovementMethod.getInstance());

        // SPANNABLE keeps the clickable, colour and underline spans attached to the text the view
        // displays.
        mLoginYhmFw.setText(spannableString, TextView.BufferType.SPANNABLE);

        //设置滚动字幕
        mLoginYhmFw.setSelected(true);

    }

    /**
     * One watcher serves both fields. It ignores which field changed and re-checks both, so typing
     * in either field re-evaluates the button.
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
            // trim() makes whitespace-only input count as empty. For example, a phone field
            // holding only spaces sends 102 and keeps the button disabled.
            if (!"".equals(mLoginYhmUserName.getText().toString().trim()) && !"".equals(mLoginYhmPassWord.getText().toString().trim())) {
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
     * This is created while the activity is constructed on the UI thread, so its callback runs
     * there. 101 enables the button with the shape_loginbtn2 background, and 102 disables it with
     * shape_loginbtn. Other codes are ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 101:
                    mLoginYhmBtn.setBackground(ContextCompat.getDrawable(LoginYhmActivity.this, R.drawable.shape_loginbtn2));
                    mLoginYhmBtn.setEnabled(true);
                    break;
                case 102:
                    mLoginYhmBtn.setBackground(ContextCompat.getDrawable(LoginYhmActivity.this, R.drawable.shape_loginbtn));
                    mLoginYhmBtn.setEnabled(false);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run afterwards, and the base
            // Handler does nothing there.
            return false;
        }
    });

    /**
     * Shows a fresh loading dialog for the request. Cancelling the dialog finishes the whole
     * activity, and nothing here cancels the request that is already under way.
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
            case R.id.mIncludeRightTitle://短信登录
                // Opens code login and finishes this screen, so the two login screens replace each
                // other instead of stacking.
                startActivity(new Intent(LoginYhmActivity.this, LoginYzmActivity.class));
                finish();
                break;
            case R.id.mIncludeBack://返回
                finish();
                break;
            case R.id.mLoginYhmBtn://登录
                String mLoginYhmUserNameString = mLoginYhmUserName.getText().toString().trim();
                String mLoginYhmPassWordString = mLoginYhmPassWord.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure: agreement box, empty
                // phone, empty password, then the phone format via PhoneUtils.isMobileNO. The
                // dialog is shown and the request sent only when all four pass.
                if (mLoginYhmCheck.isChecked()) {
                    if (mLoginYhmUserNameString.equals("")) {
                        ToastUtils.toast("手机号不能为空");
                    } else if (mLoginYhmPassWordString.equals("")) {
                        ToastUtils.toast("密码不能为空");
                    } else if (!PhoneUtils.isMobileNO(mLoginYhmUserNameString)) {
                        ToastUtils.toast("请输入正确手机号");
                    } else {
                        progress();
                        // This screen sends loginType 4 with an empty captcha, while the
                        // code-login screen posts to the same endpoint with type 2 and an empty
                        // password. The password goes out trimmed, so leading and trailing spaces
                        // are dropped.
                        Map<String, String> map = new HashMap<>();
                        map.put("phone", mLoginYhmUserNameString);
                        map.put("loginType", "4");
                        map.put("captcha", "");
                        map.put("password", mLoginYhmPassWordString);
                        Log.e("sdadasdasda", "https://www.property-portal.example/gxdyj/guest/app/user/login");

                        // The callbacks may run off the UI thread, so they touch no views. They
                        // only forward to mLoginHandler: what 1 for a transport failure, and what
                        // 0 with the body text.
                        OkHttpUtils.doPost("https://www.property-portal.example/gxdyj/guest/app/user/login", map, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                mLoginHandler.obtainMessage(1).sendToTarget();
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // OkHttp calls onResponse for any HTTP status, so error replies
                                // also arrive as case 0. They then depend on the parse below
                                // failing or on the body carrying a non-200 code.
                                String data = response.body().string();
                                mLoginHandler.obtainMessage(0, data).sendToTarget();
                            }
                        });
                    }
                } else {
                    ToastUtils.toast("请同意用户服务协议与隐私政策");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Built on the UI thread like handler, so the parsing, toasts and preference writes below run
     * there.
     */
    private Handler mLoginHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    String data = (String) msg.obj;
                    Gson gson = new Gson();
                    // A malformed body becomes null through the catch, and Gson also returns null
                    // for an empty body. Both cases end in the generic failure toast, with nothing
                    // stored.
                    try {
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
                    // postpones dismissing the dialog and acting on the reply.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loading.dismiss();
                            // Only code 200 counts as success. On success the server message is
                            // shown, and the user id, token, name and card number are stored under
                            // mUID, mToken, mUName and mCardNum. easemobId is set to a fixed value
                            // and the screen closes. Any other code shows the server message and
                            // leaves the form open for another try.
                            if (loginEntity.getCode() == 200) {
                                MobclickAgent.onEvent(LoginYhmActivity.this, "login_click");
                                ToastUtils.toast(loginEntity.getMessage());
                                SPUtils.put(LoginYhmActivity.this, "mUID", loginEntity.getResult().getUserInfo().getUserId());
                                SPUtils.put(LoginYhmActivity.this, "mToken", loginEntity.getResult().getUserInfo().getToken());
                                SPUtils.put(LoginYhmActivity.this, "mUName", loginEntity.getResult().getUserInfo().getUserName());
                                SPUtils.put(LoginYhmActivity.this, "mCardNum", loginEntity.getResult().getUserInfo().getIdCardNum());
                                SPUtils.put(LoginYhmActivity.this, "easemobId", "000");
                                finish();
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
