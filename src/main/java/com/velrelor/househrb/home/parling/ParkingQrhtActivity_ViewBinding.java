/*
 * ButterKnife view binding for ParkingQrhtActivity. The constructor looks up each required view
 * under the source view and assigns it to the matching activity field. It then gives the confirm
 * button and the back area debouncing listeners that both call onViewClicked. unbind reverses this
 * by clearing the fields and listeners, and it may run only once per binding.
 */
package com.velrelor.househrb.home.parling;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class ParkingQrhtActivity_ViewBinding implements Unbinder {
  private ParkingQrhtActivity target;

  /**
   * Kept so unbind can detach the listener from the confirm button.
   */
  private View view7f090203;

  /**
   * Kept so unbind can detach the listener from the back area.
   */
  private View view7f09033f;

  public ParkingQrhtActivity_ViewBinding(ParkingQrhtActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingQrhtActivity_ViewBinding(final ParkingQrhtActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time when the ID is absent from the layout or the view
    // is not of the given class, so a layout change surfaces here rather than later as a null
    // field.
    target.mParkingQrhtLin = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtLin, "field 'mParkingQrhtLin'", ScrollView.class);
    target.mParkingQrhtMoney = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtMoney, "field 'mParkingQrhtMoney'", TextView.class);
    target.mParkingQrhtAddress = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtAddress, "field 'mParkingQrhtAddress'", TextView.class);
    target.mParkingQrhtTime = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtTime, "field 'mParkingQrhtTime'", TextView.class);
    target.mParkingQrhtRealName = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtRealName, "field 'mParkingQrhtRealName'", TextView.class);
    target.mParkingQrhtCardNum = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtCardNum, "field 'mParkingQrhtCardNum'", TextView.class);
    target.mParkingQrhtComName = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtComName, "field 'mParkingQrhtComName'", TextView.class);
    target.mParkingQrhtComAddress = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtComAddress, "field 'mParkingQrhtComAddress'", TextView.class);
    target.mParkingQrhtComLxr = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtComLxr, "field 'mParkingQrhtComLxr'", TextView.class);
    target.mParkingQrhtComPhone = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtComPhone, "field 'mParkingQrhtComPhone'", TextView.class);
    target.mParkingQrhtCarNum = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtCarNum, "field 'mParkingQrhtCarNum'", TextView.class);
    target.mParkingQrhtCarColor = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtCarColor, "field 'mParkingQrhtCarColor'", TextView.class);
    target.mParkingQrhtCarType = Utils.findRequiredViewAsType(source, R.id.mParkingQrhtCarType, "field 'mParkingQrhtCarType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBzHousingQrhtBtn, "method 'onViewClicked'");
    view7f090203 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIncludeBack, "method 'onViewClicked'");
    view7f09033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingQrhtActivity target = this.target;
    // A cleared target marks this binding as already unbound, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParkingQrhtLin = null;
    target.mParkingQrhtMoney = null;
    target.mParkingQrhtAddress = null;
    target.mParkingQrhtTime = null;
    target.mParkingQrhtRealName = null;
    target.mParkingQrhtCardNum = null;
    target.mParkingQrhtComName = null;
    target.mParkingQrhtComAddress = null;
    target.mParkingQrhtComLxr = null;
    target.mParkingQrhtComPhone = null;
    target.mParkingQrhtCarNum = null;
    target.mParkingQrhtCarColor = null;
    target.mParkingQrhtCarType = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous listener classes.
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
  }
}
