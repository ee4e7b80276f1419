/*
 * Links HouseActivity's annotated fields to views found under a root view, wires the search-area
 * click, and releases everything on unbind. Each lookup is required, so a missing view or a view
 * of the wrong type fails during binding, and the message names the field. Clicks on
 * mHomeFunction_Top go through a DebouncingOnClickListener to onViewClicked. unbind nulls every
 * bound field, removes the click listener, and can only be called once.
 */
package com.velrelor.househrb.home.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.AutoHeightViewPager;
import com.velrelor.househrb.ui.NoScrollListView;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class HouseActivity_ViewBinding implements Unbinder {
  private HouseActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View viewHomeFunctionTop;

  public HouseActivity_ViewBinding(HouseActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HouseActivity_ViewBinding(final HouseActivity target, View source) {
    this.target = target;

    View view;
    // Each assignment writes straight into the activity's field, which is why those fields are
    // package-visible rather than private.
    target.mHouseTabLayout = Utils.findRequiredViewAsType(source, R.id.mHouseTabLayout, "field 'mHouseTabLayout'", TabLayout.class);
    target.mHouseViewPager = Utils.findRequiredViewAsType(source, R.id.mHouseViewPager, "field 'mHouseViewPager'", AutoHeightViewPager.class);
    target.mHouseListView = Utils.findRequiredViewAsType(source, R.id.mHouseListView, "field 'mHouseListView'", NoScrollListView.class);
    target.btnQy = Utils.findRequiredViewAsType(source, R.id.btnQy, "field 'btnQy'", DropdownButton.class);
    target.btnJg = Utils.findRequiredViewAsType(source, R.id.btnJg, "field 'btnJg'", DropdownButton.class);
    target.btnHx = Utils.findRequiredViewAsType(source, R.id.btnHx, "field 'btnHx'", DropdownButton.class);
    target.btnGd = Utils.findRequiredViewAsType(source, R.id.btnGd, "field 'btnGd'", DropdownButton.class);
    target.btnPx = Utils.findRequiredViewAsType(source, R.id.btnPx, "field 'btnPx'", DropdownButton.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.lvQy = Utils.findRequiredViewAsType(source, R.id.lvQy, "field 'lvQy'", DropdownColumnView.class);
    target.lvJg = Utils.findRequiredViewAsType(source, R.id.lvJg, "field 'lvJg'", DropdownColumnView.class);
    target.lvHx = Utils.findRequiredViewAsType(source, R.id.lvHx, "field 'lvHx'", DropdownColumnView.class);
    target.lvGd = Utils.findRequiredViewAsType(source, R.id.lvGd, "field 'lvGd'", DropdownColumnView.class);
    target.lvPx = Utils.findRequiredViewAsType(source, R.id.lvPx, "field 'lvPx'", DropdownColumnView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.guanggao = Utils.findRequiredViewAsType(source, R.id.guanggao, "field 'guanggao'", ImageView.class);
    // The string names the method, so a missing view is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.mHomeFunction_Top, "method 'onViewClicked'");
    viewHomeFunctionTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HouseActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHouseTabLayout = null;
    target.mHouseViewPager = null;
    target.mHouseListView = null;
    target.btnQy = null;
    target.btnJg = null;
    target.btnHx = null;
    target.btnGd = null;
    target.btnPx = null;
    target.mask = null;
    target.lvQy = null;
    target.lvJg = null;
    target.lvHx = null;
    target.lvGd = null;
    target.lvPx = null;
    target.refreshLayout = null;
    target.guanggao = null;

    // Removing the listener drops its reference to the activity.
    viewHomeFunctionTop.setOnClickListener(null);
    viewHomeFunctionTop = null;
  }
}
