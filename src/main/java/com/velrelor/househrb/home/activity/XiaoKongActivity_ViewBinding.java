/*
 * Binds XiaoKongActivity's two TabLayouts and ListView by id from a source view, which defaults to
 * the window's decor view, and clears them on unbind.
 */
package com.velrelor.househrb.home.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;

public class XiaoKongActivity_ViewBinding implements Unbinder {
  private XiaoKongActivity target;

  public XiaoKongActivity_ViewBinding(XiaoKongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaoKongActivity_ViewBinding(XiaoKongActivity target, View source) {
    this.target = target;

    target.mXiaoKongTabOne = Utils.findRequiredViewAsType(source, R.id.mXiaoKongTabOne, "field 'mXiaoKongTabOne'", TabLayout.class);
    target.mXiaoKongTabTwo = Utils.findRequiredViewAsType(source, R.id.mXiaoKongTabTwo, "field 'mXiaoKongTabTwo'", TabLayout.class);
    target.mXiaoKongListView = Utils.findRequiredViewAsType(source, R.id.mXiaoKongListView, "field 'mXiaoKongListView'", ListView.class);
  }

  @Override
  public void unbind() {
    XiaoKongActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXiaoKongTabOne = null;
    target.mXiaoKongTabTwo = null;
    target.mXiaoKongListView = null;
  }
}
