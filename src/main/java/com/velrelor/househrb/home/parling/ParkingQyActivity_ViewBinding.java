/*
 * Connects ParkingQyActivity's bound fields and its onViewClicked handler to views in the layout.
 * The constructor looks up each id in the given root (the window's decor view by default) and
 * casts it to the field's type. It also attaches a debouncing click listener to the car row, the
 * button and the Zyxz view, all routed to onViewClicked. unbind later nulls the fields and
 * detaches those listeners, so it must follow the constructor and run once.
 */
package com.velrelor.househrb.home.parling;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.ImTextLinearLayout;

public class ParkingQyActivity_ViewBinding implements Unbinder {
  private ParkingQyActivity target;

  /**
   * These clickable views are kept so unbind can remove their listeners. The Zyxz view has no
   * field in the activity and is referenced only here.
   */
  private View viewCarNum;

  private View viewBtn;

  private View viewZyxz;

  public ParkingQyActivity_ViewBinding(ParkingQyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingQyActivity_ViewBinding(final ParkingQyActivity target, View source) {
    this.target = target;

    View view;
    target.mParkingQyLin = Utils.findRequiredViewAsType(source, R.id.mParkingQyLin, "field 'mParkingQyLin'", ScrollView.class);
    target.mParkingQySmrz = Utils.findRequiredViewAsType(source, R.id.mParkingQySmrz, "field 'mParkingQySmrz'", ImTextLinearLayout.class);
    // findRequiredView throws if the id is absent, and its message names the field and method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.mParkingQyCarNum, "field 'mParkingQyCarNum' and method 'onViewClicked'");
    target.mParkingQyCarNum = Utils.castView(view, R.id.mParkingQyCarNum, "field 'mParkingQyCarNum'", ImTextLinearLayout.class);
    viewCarNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mParkingQyLlr = Utils.findRequiredViewAsType(source, R.id.mParkingQyLlr, "field 'mParkingQyLlr'", ImTextLinearLayout.class);
    target.mParkingQyText = Utils.findRequiredViewAsType(source, R.id.mParkingQyText, "field 'mParkingQyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mParkingQyBtn, "field 'mParkingQyBtn' and method 'onViewClicked'");
    target.mParkingQyBtn = Utils.castView(view, R.id.mParkingQyBtn, "field 'mParkingQyBtn'", Button.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mParkingQyZyxz, "method 'onViewClicked'");
    viewZyxz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingQyActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParkingQyLin = null;
    target.mParkingQySmrz = null;
    target.mParkingQyCarNum = null;
    target.mParkingQyLlr = null;
    target.mParkingQyText = null;
    target.mParkingQyBtn = null;

    viewCarNum.setOnClickListener(null);
    viewCarNum = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewZyxz.setOnClickListener(null);
    viewZyxz = null;
  }
}
