/*
 * Binds SettingPwdActivity's three password fields, the old-password row and the save button by
 * id. Save clicks go through a debouncing listener to onViewClicked. unbind may run once; it nulls
 * each field and removes the save listener.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class SettingPwdActivity_ViewBinding implements Unbinder {
  private SettingPwdActivity target;

  /**
   * Only the save button has a listener, so it is the one view kept for unbind.
   */
  private View btSaveView;

  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etSettingYuanpwd = Utils.findRequiredViewAsType(source, R.id.et_setting_yuanpwd, "field 'etSettingYuanpwd'", EditText.class);
    target.llSettingYuanpwd = Utils.findRequiredViewAsType(source, R.id.ll_setting_yuanpwd, "field 'llSettingYuanpwd'", LinearLayout.class);
    target.etSettingXinpwd = Utils.findRequiredViewAsType(source, R.id.et_setting_xinpwd, "field 'etSettingXinpwd'", EditText.class);
    target.etSettingXinpwd2 = Utils.findRequiredViewAsType(source, R.id.et_setting_xinpwd2, "field 'etSettingXinpwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPwdActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSettingYuanpwd = null;
    target.llSettingYuanpwd = null;
    target.etSettingXinpwd = null;
    target.etSettingXinpwd2 = null;
    target.btSave = null;

    // Removing the listener drops its captured reference to the activity.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
