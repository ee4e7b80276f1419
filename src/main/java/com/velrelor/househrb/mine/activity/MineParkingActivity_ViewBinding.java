/*
 * Binds `MineParkingActivity`'s tab layout, two lists and container from the source view. It also
 * routes clicks on `mMineParkingBtn` to `onViewClicked` through a debouncing listener. `unbind`
 * nulls those fields and the target and removes the button's listener, so it can run only once.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrelor.househrb.R;

public class MineParkingActivity_ViewBinding implements Unbinder {
  private MineParkingActivity target;

  /**
   * Kept only so `unbind` can detach the click listener; the activity has no field for this
   * button.
   */
  private View mMineParkingBtnView;

  @UiThread
  public MineParkingActivity_ViewBinding(MineParkingActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineParkingActivity_ViewBinding(final MineParkingActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout6 = Utils.findRequiredViewAsType(source, R.id.tab_layout6, "field 'tabLayout6'", TabLayout.class);
    target.mMineParkingList = Utils.findRequiredViewAsType(source, R.id.mMineParkingList, "field 'mMineParkingList'", ListView.class);
    target.mMineParkingLin = Utils.findRequiredViewAsType(source, R.id.mMineParkingLin, "field 'mMineParkingLin'", RelativeLayout.class);
    target.mMineParkingListTwo = Utils.findRequiredViewAsType(source, R.id.mMineParkingListTwo, "field 'mMineParkingListTwo'", ListView.class);
    // The error text names the method, because this view is looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.mMineParkingBtn, "method 'onViewClicked'");
    mMineParkingBtnView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not open
    // `ParkingBdcpActivity` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineParkingActivity target = this.target;
    // The first `unbind` sets `target` to null, so a second call throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout6 = null;
    target.mMineParkingList = null;
    target.mMineParkingLin = null;
    target.mMineParkingListTwo = null;

    // Removing the listener drops its reference to the activity, and nulling the stored view
    // completes the release.
    mMineParkingBtnView.setOnClickListener(null);
    mMineParkingBtnView = null;
  }
}
