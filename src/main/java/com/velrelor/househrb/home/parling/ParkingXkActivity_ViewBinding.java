/*
 * Connects ParkingXkActivity's tab layout, grid and image fields to the views with those ids,
 * failing if a view is missing or has the wrong type. Clicks on the image go to onViewClicked
 * through ButterKnife's debouncing listener. unbind clears the fields and the image listener, and
 * a second call throws.
 */
package com.velrelor.househrb.home.parling;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;

public class ParkingXkActivity_ViewBinding implements Unbinder {
  private ParkingXkActivity target;

  private View view7f090435;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public ParkingXkActivity_ViewBinding(ParkingXkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingXkActivity_ViewBinding(final ParkingXkActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout6 = Utils.findRequiredViewAsType(source, R.id.tab_layout6, "field 'tabLayout6'", TabLayout.class);
    target.mParkingXkList = Utils.findRequiredViewAsType(source, R.id.mParkingXkList, "field 'mParkingXkList'", GridView.class);
    view = Utils.findRequiredView(source, R.id.mParkingXkImage, "field 'mParkingXkImage' and method 'onViewClicked'");
    target.mParkingXkImage = Utils.castView(view, R.id.mParkingXkImage, "field 'mParkingXkImage'", ImageView.class);
    view7f090435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingXkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout6 = null;
    target.mParkingXkList = null;
    target.mParkingXkImage = null;

    // The stored image view is needed here because the target's field has just been cleared.
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
  }
}
