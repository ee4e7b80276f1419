/*
 * Binds the SmartRefreshLayout with id refreshLayout into MyAssetsActivity.refreshLayout. It looks
 * the view up in the window's decor view unless a source view is given, and unbind clears the
 * field again.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;

public class MyAssetsActivity_ViewBinding implements Unbinder {
  private MyAssetsActivity target;

  public MyAssetsActivity_ViewBinding(MyAssetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAssetsActivity_ViewBinding(MyAssetsActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAssetsActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
