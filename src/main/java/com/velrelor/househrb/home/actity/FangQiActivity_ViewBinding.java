/*
 * Binds FangQiActivity's refreshLayout field to the view with id refreshLayout, failing if that
 * view is missing or of another type. unbind clears the field and refuses a second call.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;

public class FangQiActivity_ViewBinding implements Unbinder {
  private FangQiActivity target;

  public FangQiActivity_ViewBinding(FangQiActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FangQiActivity_ViewBinding(FangQiActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FangQiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
