/*
 * Connects ParkingBdcpActivity to its layout for ButterKnife: the constructor looks up each bound
 * view by id and stores it in the activity's fields, then attaches a debouncing click listener to
 * the type row, the colour row and the submit button, each forwarding to onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.velrelor.househrb.home.parling;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.parkingwang.keyboard.view.InputView;
import com.velrelor.househrb.R;

public class ParkingBdcpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ParkingBdcpActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View mCxRelaView;

  private View mYsRelaView;

  private View mParkingBdcpBtnView;

  public ParkingBdcpActivity_ViewBinding(ParkingBdcpActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingBdcpActivity_ViewBinding(final ParkingBdcpActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputView.class);
    target.lockTypeButton = Utils.findRequiredViewAsType(source, R.id.lockTypeButton, "field 'lockTypeButton'", Button.class);
    target.mCxRelaText = Utils.findRequiredViewAsType(source, R.id.mCxRelaText, "field 'mCxRelaText'", TextView.class);
    target.mCxRelaText2 = Utils.findRequiredViewAsType(source, R.id.mCxRelaText2, "field 'mCxRelaText2'", TextView.class);
    target.mParkingBdcpEdit = Utils.findRequiredViewAsType(source, R.id.mParkingBdcpEdit, "field 'mParkingBdcpEdit'", TextView.class);
    target.mParkingBdcpLin = Utils.findRequiredViewAsType(source, R.id.mParkingBdcpLin, "field 'mParkingBdcpLin'", LinearLayout.class);
    target.mParkingBdcpEdit2 = Utils.findRequiredViewAsType(source, R.id.mParkingBdcpEdit2, "field 'mParkingBdcpEdit2'", TextView.class);
    target.mParkingBdcpEdit3 = Utils.findRequiredViewAsType(source, R.id.mParkingBdcpEdit3, "field 'mParkingBdcpEdit3'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mCxRela, "method 'onViewClicked'");
    mCxRelaView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mYsRela, "method 'onViewClicked'");
    mYsRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mParkingBdcpBtn, "method 'onViewClicked'");
    mParkingBdcpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingBdcpActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputView = null;
    target.lockTypeButton = null;
    target.mCxRelaText = null;
    target.mCxRelaText2 = null;
    target.mParkingBdcpEdit = null;
    target.mParkingBdcpLin = null;
    target.mParkingBdcpEdit2 = null;
    target.mParkingBdcpEdit3 = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // forwarding callbacks.
    mCxRelaView.setOnClickListener(null);
    mCxRelaView = null;
    mYsRelaView.setOnClickListener(null);
    mYsRelaView = null;
    mParkingBdcpBtnView.setOnClickListener(null);
    mParkingBdcpBtnView = null;
  }
}
