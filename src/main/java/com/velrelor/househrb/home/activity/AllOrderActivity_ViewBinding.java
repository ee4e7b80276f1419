/*
 * ButterKnife-style binder that copies the tab layout and pager views from a view hierarchy into
 * AllOrderActivity's fields and clears them again in unbind.
 */
package com.velrelor.househrb.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;

public class AllOrderActivity_ViewBinding implements Unbinder {
  private AllOrderActivity target;

  /**
   * Uses the activity window's decor view as the root for the search.
   */
  public AllOrderActivity_ViewBinding(AllOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllOrderActivity_ViewBinding(AllOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted field
    // name is used in that error message.
    target.mAllOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.mAllOrderTabLayout, "field 'mAllOrderTabLayout'", TabLayout.class);
    target.mAllOrderViewPager = Utils.findRequiredViewAsType(source, R.id.mAllOrderViewPager, "field 'mAllOrderViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllOrderActivity target = this.target;
    // Only the first unbind call succeeds, because target is nulled here and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllOrderTabLayout = null;
    target.mAllOrderViewPager = null;
  }
}
