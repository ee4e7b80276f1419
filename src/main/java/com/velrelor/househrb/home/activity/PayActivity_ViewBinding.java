/*
 * Assigns PayActivity's ProgressWebView field from a root view and nulls it on unbind. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.velrelor.househrb.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.ProgressWebView;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Throws if mPayWebView is missing under the root or is not a ProgressWebView.
    target.mPayWebView = Utils.findRequiredViewAsType(source, R.id.mPayWebView, "field 'mPayWebView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Clearing target first makes any later unbind call throw here instead of nulling the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayWebView = null;
  }
}
