/*
 * Binds the two @BindView fields of ParkingBillActivity by id and clears them on unbind; the
 * one-argument constructor searches the activity's decor view.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;

public class ParkingBillActivity_ViewBinding implements Unbinder {
  private ParkingBillActivity target;

  public ParkingBillActivity_ViewBinding(ParkingBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingBillActivity_ViewBinding(ParkingBillActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.tabLayout6 = Utils.findRequiredViewAsType(source, R.id.tab_layout6, "field 'tabLayout6'", TabLayout.class);
    target.mParkingBillList = Utils.findRequiredViewAsType(source, R.id.mParkingBillList, "field 'mParkingBillList'", ListView.class);
  }

  @Override
  public void unbind() {
    ParkingBillActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout6 = null;
    target.mParkingBillList = null;
  }
}
