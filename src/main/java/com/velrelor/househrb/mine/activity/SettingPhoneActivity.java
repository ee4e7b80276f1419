/*
 * Lets the user bind a new phone number in two steps. One button asks the server to send a
 * verification code and starts a 60-second countdown that keeps that button disabled. The commit
 * button validates the phone and code and posts them together with the stored user id. The commit
 * response is passed to mLoginHandler as message 0, parsed with Gson into updatePhoneEntity and
 * acted on 100 ms later on the same looper. A 200 code stores the returned phone under "mUPhone"
 * and closes the screen; any other code only shows the server's message.
 */
package com.velrelor.househrb.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.mine.entity.UpdatePhoneEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.PhoneUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.HashMap;

/**
 * Description:绑定新手机
 */
public class SettingPhoneActivity extends BaseTemplateActivity {

  @BindView(R.id.tv_settingphone_getyzm)
  TextView tvSettingphoneGetyzm;
  @BindView(R.id.et_settingphone_phone)
  EditText etSettingphonePhone;
  @BindView(R.id.et_settingphone_xzm)
  EditText etSettingphoneXzm;
  @BindView(R.id.bt_settingphone_commit)
  Button btSettingphoneCommit;

  /**
   * This countdown is shared by the code-request click, which starts it, and that request's
   * failure callback, which stops it early. It is created in initData, so initData must run before
   * any click.
   */
  private TimeCount time;
  private UpdatePhoneEntity updatePhoneEntity;

  @Override
  public void initView() {


  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_settingphone;
  }

  @Override
  public void initData() {

    setTitle("绑定新手机");
    // A 60000 ms total with a tick every 1000 ms gives roughly sixty one-second label updates.
    time = new TimeCount(60000, 1000); // 构造CountDownTimer对象


  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

  }

  @Override
  public boolean isSetSystemBar() {
    return false;
  }

  @OnClick({R.id.tv_settingphone_getyzm, R.id.bt_settingphone_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_settingphone_getyzm://获取验证码
        String phone = etSettingphonePhone.getText().toString().trim();
        // Only emptiness is checked here; the phone-format check runs only at commit.
        if (phone.equals("")) {
          ToastUtils.toast("手机号不能为空");
        } else {

          //通过网络请求发送验证码
          HashMap<String, Object> params = new HashMap<>();
          params.put("mobile", phone);
          // The success callback is empty, so after a successful request the countdown below
          // simply runs to its end.
          Okhttp3Utils.getInstance().postJsonRequest(this, "http://expo.example:8099/yjgx_meeting/guest/meetingCheckBehavior", params, 3000, new PostCallback() {
            @Override
            public void onResponse(String responString) {

            }

            @Override
            public void onFailure(String responString) {
              // No code was sent: the countdown stops and the button can be tapped again.
              time.cancel();
              // cancel does not call onFinish, so it is called by hand to restore the label and
              // make the button clickable again.
              time.onFinish();
              ToastUtils.toast("请求失败");
            }
          });
          // The countdown starts as soon as the request is queued, not on success, so the button
          // stays locked while the request is in flight.
          time.start();
        }

        break;
      case R.id.bt_settingphone_commit://提交
        String phone1 = etSettingphonePhone.getText().toString().trim();
        String yzm = etSettingphoneXzm.getText().toString().trim();
        String mUID = (String) SPUtils.get(SettingPhoneActivity.this, "mUID", this.toString());

        // The checks run in order: empty phone, empty code, then phone format. The first one that
        // fails shows a toast and nothing is sent.
        if (phone1.equals("")) {
          ToastUtils.toast("手机号不能为空");
        } else if (yzm.equals("")) {
          ToastUtils.toast("验证码不能为空");
        } else if (!PhoneUtils.isMobileNO(phone1)) {
          ToastUtils.toast("请输入正确手机号");
        } else {
          //提交更改手机号的网络请求
          showDialog("正在修改");

          HashMap<String, Object> params = new HashMap<>();
          params.put("phone", phone1);
          // The new number is sent both as phone and as userName.
          params.put("userName", phone1);
          params.put("userId", mUID);
          params.put("captcha", yzm);

          Okhttp3Utils.getInstance().postJsonRequest(this, "https://expo.example:8099/yjgx_meeting/guest/housemeeting/updatePhoneById", params, 3000, new PostCallback() {
            @Override
            public void onResponse(String responString) {
              // The raw body is handed to mLoginHandler instead of being parsed here. That handler
              // was created on the activity's thread, so the parsing and the UI work run there.
              mLoginHandler.obtainMessage(0, responString).sendToTarget();
              dismissDialog();
            }

            @Override
            public void onFailure(String responString) {
              dismissDialog();
              ToastUtils.toast("请求失败");
            }
          });

        }

        break;
    }
  }

  /**
   * Drives the code button's label. Each tick disables the button and shows the whole seconds
   * left, by integer division: 45500 ms left shows (45). When the countdown finishes, the label
   * changes and the button can be clicked again.
   */
  class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
    }

    @Override
    public void onFinish() {// 计时完毕时触发
      tvSettingphoneGetyzm.setText("重新获取验证码");
      tvSettingphoneGetyzm.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程显示
      tvSettingphoneGetyzm.setClickable(false);
      tvSettingphoneGetyzm.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
    }
  }

  //通过handle机制传递消息
  private Handler mLoginHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message message) {
      // Only message 0, sent by the commit callback, is handled. Returning false lets the
      // Handler's own handleMessage run as well.
      if (message.what == 0) {

        String responString = (String) message.obj;
        Gson gson = new Gson();
        // The result is stored in a field because the delayed runnable below reads it when it
        // runs, not when it is posted.
        updatePhoneEntity = gson.fromJson(responString, UpdatePhoneEntity.class);


        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
          @Override
          public void run() {

            // 200 is success. Every other code, 400 included, only toasts the server's message and
            // keeps the screen open.
            if (updatePhoneEntity.getCode() == 200) {
              ToastUtils.toast(updatePhoneEntity.getMessage());

              // The old phone is removed before the new one from getResult() is stored under the
              // same key.
              SPUtils.remove(SettingPhoneActivity.this, "mUPhone");
              SPUtils.put(SettingPhoneActivity.this, "mUPhone", updatePhoneEntity.getResult().getPhone());

              finish();
            } else if (updatePhoneEntity.getCode() == 400) {
              ToastUtils.toast(updatePhoneEntity.getMessage());
            } else {
              ToastUtils.toast(updatePhoneEntity.getMessage());
            }

          }

        };
        handler.postDelayed(runnable, 100);
      }

      return false;
    }
  });
}
