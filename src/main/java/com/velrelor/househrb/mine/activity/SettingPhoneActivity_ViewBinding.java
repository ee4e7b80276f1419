/*
 * Binds SettingPhoneActivity's code button, its two input fields and its commit button by id.
 * Clicks on both buttons go through debouncing listeners to onViewClicked, which branches on the
 * view id. The two clicked views are kept in private fields so unbind can remove their listeners
 * after it clears the activity's fields. unbind may run only once.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class SettingPhoneActivity_ViewBinding implements Unbinder {
  private SettingPhoneActivity target;

  /**
   * These are held apart from the activity's fields because unbind nulls those fields before it
   * removes the listeners.
   */
  private View tvGetYzmView;
  private View btCommitView;

  public SettingPhoneActivity_ViewBinding(SettingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPhoneActivity_ViewBinding(final SettingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Kept as a plain View for the listener and cast into the TextView field. The countdown later
    // changes the text and clickability of this same view.
    view = Utils.findRequiredView(source, R.id.tv_settingphone_getyzm, "field 'tvSettingphoneGetyzm' and method 'onViewClicked'");
    target.tvSettingphoneGetyzm = Utils.castView(view, R.id.tv_settingphone_getyzm, "field 'tvSettingphoneGetyzm'", TextView.class);
    tvGetYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSettingphonePhone = Utils.findRequiredViewAsType(source, R.id.et_settingphone_phone, "field 'etSettingphonePhone'", EditText.class);
    target.etSettingphoneXzm = Utils.findRequiredViewAsType(source, R.id.et_settingphone_xzm, "field 'etSettingphoneXzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_settingphone_commit, "field 'btSettingphoneCommit' and method 'onViewClicked'");
    target.btSettingphoneCommit = Utils.castView(view, R.id.bt_settingphone_commit, "field 'btSettingphoneCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPhoneActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingphoneGetyzm = null;
    target.etSettingphonePhone = null;
    target.etSettingphoneXzm = null;
    target.btSettingphoneCommit = null;

    tvGetYzmView.setOnClickListener(null);
    tvGetYzmView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
