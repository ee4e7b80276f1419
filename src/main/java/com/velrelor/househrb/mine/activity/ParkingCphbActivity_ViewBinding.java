/*
 * Binds the activity's two list views and its container layout by id into its fields, and clears
 * them again on unbind.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.NoScrollListView;

public class ParkingCphbActivity_ViewBinding implements Unbinder {
  private ParkingCphbActivity target;

  public ParkingCphbActivity_ViewBinding(ParkingCphbActivity target) {
    // Looks views up under the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingCphbActivity_ViewBinding(ParkingCphbActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.mParkingCphbListViewOne = Utils.findRequiredViewAsType(source, R.id.mParkingCphbListViewOne, "field 'mParkingCphbListViewOne'", NoScrollListView.class);
    target.mParkingCphbListView = Utils.findRequiredViewAsType(source, R.id.mParkingCphbListView, "field 'mParkingCphbListView'", NoScrollListView.class);
    target.mParkingBdcpLin = Utils.findRequiredViewAsType(source, R.id.mParkingBdcpLin, "field 'mParkingBdcpLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ParkingCphbActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParkingCphbListViewOne = null;
    target.mParkingCphbListView = null;
    target.mParkingBdcpLin = null;
  }
}
