/*
 * Wires ParkingDetailsActivity's annotated fields to views found by ID under a source view, and
 * undoes the wiring in unbind. Two views forward their clicks through debouncing listeners to
 * onViewClicked. Their references are kept so that unbind can detach those listeners.
 */
package com.velrelor.househrb.home.parling;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.NoScrollListView;

public class ParkingDetailsActivity_ViewBinding implements Unbinder {
  private ParkingDetailsActivity target;

  private View view7f09040b;

  private View view7f090402;

  public ParkingDetailsActivity_ViewBinding(ParkingDetailsActivity target) {
    // Using the window's decor view as the root means IDs are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingDetailsActivity_ViewBinding(final ParkingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type. The string
    // names the field in that error message.
    target.mParkingDetailsXBanner = Utils.findRequiredViewAsType(source, R.id.mParkingDetailsXBanner, "field 'mParkingDetailsXBanner'", XBanner.class);
    target.mParkingDetailsList = Utils.findRequiredViewAsType(source, R.id.mParkingDetailsList, "field 'mParkingDetailsList'", NoScrollListView.class);
    target.mParkingDetailsLin = Utils.findRequiredViewAsType(source, R.id.mParkingDetailsLin, "field 'mParkingDetailsLin'", LinearLayout.class);
    target.mParkingDetailsAddress = Utils.findRequiredViewAsType(source, R.id.mParkingDetailsAddress, "field 'mParkingDetailsAddress'", TextView.class);
    target.mParkingDetailsParkingName = Utils.findRequiredViewAsType(source, R.id.mParkingDetailsParkingName, "field 'mParkingDetailsParkingName'", TextView.class);
    target.mParkingDetailsRemark = Utils.findRequiredViewAsType(source, R.id.mParkingDetailsRemark, "field 'mParkingDetailsRemark'", TextView.class);
    target.mParkingDetailsMaxPark = Utils.findRequiredViewAsType(source, R.id.mParkingDetailsMaxPark, "field 'mParkingDetailsMaxPark'", TextView.class);
    target.mParkingDetailsSyPark = Utils.findRequiredViewAsType(source, R.id.mParkingDetailsSyPark, "field 'mParkingDetailsSyPark'", TextView.class);
    target.mParkingDetailsParkGg = Utils.findRequiredViewAsType(source, R.id.mParkingDetailsParkGg, "field 'mParkingDetailsParkGg'", TextView.class);
    // The same onViewClicked method serves both views, and it tells them apart by view ID.
    view = Utils.findRequiredView(source, R.id.mParkingDetailsXkBtn, "method 'onViewClicked'");
    view7f09040b = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, so a
    // double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mParkingDetailsAddressRe, "method 'onViewClicked'");
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingDetailsActivity target = this.target;
    // Clearing target first makes unbind usable only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParkingDetailsXBanner = null;
    target.mParkingDetailsList = null;
    target.mParkingDetailsLin = null;
    target.mParkingDetailsAddress = null;
    target.mParkingDetailsParkingName = null;
    target.mParkingDetailsRemark = null;
    target.mParkingDetailsMaxPark = null;
    target.mParkingDetailsSyPark = null;
    target.mParkingDetailsParkGg = null;

    // Removing the listeners stops the views from holding callbacks that reference the activity
    // after unbinding.
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
  }
}
