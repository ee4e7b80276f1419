/*
 * ButterKnife-style binder that fills DiscountActivity's webView1 field from a view hierarchy and
 * clears it again in unbind.
 */
package com.velrelor.househrb.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.ProgressWebView;

public class DiscountActivity_ViewBinding implements Unbinder {
  private DiscountActivity target;

  public DiscountActivity_ViewBinding(DiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if webView1 is absent from the source hierarchy or is not a ProgressWebView.
   */
  public DiscountActivity_ViewBinding(DiscountActivity target, View source) {
    this.target = target;

    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    DiscountActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView1 = null;
  }
}
