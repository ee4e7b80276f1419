/*
 * Links ParkingHtDetailsActivity's annotated view fields and its onViewClicked handler to views
 * found under a root view, and undoes the links in unbind. The one-argument constructor uses the
 * window's decor view as that root. Each required lookup fails with an exception naming the field
 * or method if the view is absent or of the wrong type. The two clickable views are kept in fields
 * so unbind can remove their listeners.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class ParkingHtDetailsActivity_ViewBinding implements Unbinder {
  private ParkingHtDetailsActivity target;

  /**
   * Held only so unbind can clear the listener on mHtDetailsBdcl; the next field does the same for
   * mHtDetailsHt.
   */
  private View view7f090337;

  private View view7f090338;

  public ParkingHtDetailsActivity_ViewBinding(ParkingHtDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingHtDetailsActivity_ViewBinding(final ParkingHtDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mParkingBdcpLin = Utils.findRequiredViewAsType(source, R.id.mParkingBdcpLin, "field 'mParkingBdcpLin'", LinearLayout.class);
    target.mHtDetailsImage = Utils.findRequiredViewAsType(source, R.id.mHtDetailsImage, "field 'mHtDetailsImage'", ImageView.class);
    target.mHtDetailsPName = Utils.findRequiredViewAsType(source, R.id.mHtDetailsPName, "field 'mHtDetailsPName'", TextView.class);
    target.mHtDetailsHtph = Utils.findRequiredViewAsType(source, R.id.mHtDetailsHtph, "field 'mHtDetailsHtph'", TextView.class);
    target.mHtDetailsZlzq = Utils.findRequiredViewAsType(source, R.id.mHtDetailsZlzq, "field 'mHtDetailsZlzq'", TextView.class);
    // One lookup serves both the field and the click method; the description string appears in the
    // error if the view is missing.
    view = Utils.findRequiredView(source, R.id.mHtDetailsBdcl, "field 'mHtDetailsBdcl' and method 'onViewClicked'");
    target.mHtDetailsBdcl = Utils.castView(view, R.id.mHtDetailsBdcl, "field 'mHtDetailsBdcl'", TextView.class);
    view7f090337 = view;
    // The debouncing listener drops rapid repeated taps, so onViewClicked does not run several
    // times for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mHtDetailsHt has no field, so it is only found and given the click handler.
    view = Utils.findRequiredView(source, R.id.mHtDetailsHt, "method 'onViewClicked'");
    view7f090338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingHtDetailsActivity target = this.target;
    // Nulling target makes a second unbind call throw instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParkingBdcpLin = null;
    target.mHtDetailsImage = null;
    target.mHtDetailsPName = null;
    target.mHtDetailsHtph = null;
    target.mHtDetailsZlzq = null;
    target.mHtDetailsBdcl = null;

    view7f090337.setOnClickListener(null);
    view7f090337 = null;
    view7f090338.setOnClickListener(null);
    view7f090338 = null;
  }
}
