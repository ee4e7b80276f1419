/*
 * Finds the refresh layout under a root view, stores it in the activity's refreshLayout field, and
 * clears that field in unbind. The one-argument constructor searches from the window's decor view.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;

public class HeadLinesActivity_ViewBinding implements Unbinder {
  private HeadLinesActivity target;

  public HeadLinesActivity_ViewBinding(HeadLinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeadLinesActivity_ViewBinding(HeadLinesActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if no view with this id exists under the root or the view found is
    // not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HeadLinesActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
