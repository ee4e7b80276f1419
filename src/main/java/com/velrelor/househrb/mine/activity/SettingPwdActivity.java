/*
 * Lets the user change the password. initData sets the title and shows or hides the old-password
 * row depending on whether a password is stored under "mUPassWord". The save button validates the
 * three inputs and posts them together with the stored user id and phone. The response body is
 * checked as plain text for ":200": a match closes the screen, and anything else is shown as a
 * toast. The progress dialog opened before the request is dismissed in both callbacks.
 */
package com.velrelor.househrb.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.HashMap;

/**
 * Description:修改密码
 */
public class SettingPwdActivity extends BaseTemplateActivity {

  @BindView(R.id.et_setting_yuanpwd)
  EditText etSettingYuanpwd;
  @BindView(R.id.ll_setting_yuanpwd)
  LinearLayout llSettingYuanpwd;
  @BindView(R.id.et_setting_xinpwd)
  EditText etSettingXinpwd;
  @BindView(R.id.et_setting_xinpwd2)
  EditText etSettingXinpwd2;
  @BindView(R.id.bt_save)
  Button btSave;
  private boolean isPsd = true;

  @Override
  public void initView() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_settingpwd;
  }

  @Override
  public void initData() {
    setTitle("创建密码");


    String mPwd = (String) SPUtils.get(SettingPwdActivity.this, "mUPassWord", "");

    // An empty stored value, which is also the default when the key is absent, shows the
    // old-password row; any stored value hides it.
    if ("".equals(mPwd)) {
      llSettingYuanpwd.setVisibility(View.VISIBLE);
    } else {
      llSettingYuanpwd.setVisibility(View.GONE);
    }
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

  @OnClick(R.id.bt_save)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_save:
        String yPwd = etSettingYuanpwd.getText().toString().trim();
        String xPwd = etSettingXinpwd.getText().toString().trim();//新密码
        String xPwd2 = etSettingXinpwd2.getText().toString().trim();

        // Because the defaults are empty strings, a missing id or phone is sent as an empty
        // string.
        String mUID = (String) SPUtils.get(SettingPwdActivity.this, "mUID", "");
        String mPhone = (String) SPUtils.get(SettingPwdActivity.this, "mUPhone", "");


        if (isPsd) {
          // The checks run in order and only the first one that fails is toasted. The two new
          // entries must match exactly after trimming.
          if (yPwd.equals("")) {
            ToastUtils.toast("密码不能为空");
          } else if (xPwd.equals("")) {
            ToastUtils.toast("密码不能为空");
          } else if (xPwd2.equals("")) {
            ToastUtils.toast("密码不能为空");
          } else if (!xPwd.equals(xPwd2)) {
            ToastUtils.toast("两次密码不一致");
          } else {
            //提交更改密码的网络请求
            showDialog("正在修改");

            HashMap<String, Object> params = new HashMap<>();
            params.put("oldPassword", yPwd);
            params.put("telephone", mPhone);
            params.put("userId", mUID);
            params.put("password", xPwd);

            Okhttp3Utils.getInstance().postJsonRequest(this, "https://expo.example:8099/yjgx_meeting/guest/housemeeting/updatePasswordById", params, 3000, new PostCallback() {
              @Override
              public void onResponse(String responString) {


                // Success is found by substring, not by parsing, so any body that contains ":200",
                // such as one with "code":200, counts as success.
                if (responString.contains(":200")) {
                  ToastUtils.toast("修改成功");
                  finish();
                } else {
                  // On any other body, the raw response text itself is shown.
                  ToastUtils.toast(responString);
                }

                // finish only schedules the close, so this line still runs and the dialog is
                // dismissed on success too.
                dismissDialog();
              }

              @Override
              public void onFailure(String responString) {
                ToastUtils.toast("修改失败");
                dismissDialog();
              }
            });

          }

        }

        break;
    }
  }
}
