/*
 * Binds AllHouseTypeActivity's tab layout and view pager fields to views found under a source
 * view, and clears them on unbind. Each binding instance can be unbound only once.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;

public class AllHouseTypeActivity_ViewBinding implements Unbinder {
  private AllHouseTypeActivity target;

  public AllHouseTypeActivity_ViewBinding(AllHouseTypeActivity target) {
    // With no explicit source, the activity window's decor view is searched, so the content view
    // has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AllHouseTypeActivity_ViewBinding(AllHouseTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.mAllHouseTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.mAllHouseTypeTabLayout, "field 'mAllHouseTypeTabLayout'", TabLayout.class);
    target.mAllHouseTypeViewPager = Utils.findRequiredViewAsType(source, R.id.mAllHouseTypeViewPager, "field 'mAllHouseTypeViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllHouseTypeActivity target = this.target;
    // Clearing target here is what makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllHouseTypeTabLayout = null;
    target.mAllHouseTypeViewPager = null;
  }
}
