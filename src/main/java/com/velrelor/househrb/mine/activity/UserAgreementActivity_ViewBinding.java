/*
 * Binds webView1 of UserAgreementActivity and clears it again. The one-argument constructor
 * searches the window's decor view; findRequiredViewAsType throws if webView1 is missing or is not
 * a ProgressWebView.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.ProgressWebView;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
    this.target = target;

    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView1 = null;
  }
}
