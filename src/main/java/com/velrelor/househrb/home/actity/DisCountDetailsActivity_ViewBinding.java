/*
 * Connects the views of the discount details screen to fields of a DisCountDetailsActivity and
 * sends clicks on three of them to its onViewClicked method. The constructor looks up each view by
 * id under a root view, casts it to the field's type and assigns it. unbind later nulls those same
 * fields and removes the three click listeners. Binding must come after the layout is inflated,
 * and unbind may run only once per binding.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.ui.MyScrollView;

public class DisCountDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DisCountDetailsActivity target;

  /**
   * The button, house image and back views that get click listeners are kept here. unbind nulls
   * the activity's fields before detaching the listeners, so it cannot reach these views through
   * the target.
   */
  private View ydView;

  private View houseImageView;

  private View backView;

  @UiThread
  public DisCountDetailsActivity_ViewBinding(DisCountDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The activity must already have set its content view, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisCountDetailsActivity_ViewBinding(final DisCountDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View so that the same object can be cast for the field, kept in ydView
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.mDisCountDetailsYd, "field 'mDisCountDetailsYd' and method 'onViewClicked'");
    target.mDisCountDetailsYd = Utils.castView(view, R.id.mDisCountDetailsYd, "field 'mDisCountDetailsYd'", Button.class);
    ydView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once. All three clicked views share that method,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step. The class given must match the
    // view declared in the layout, or binding fails with the description string.
    target.mDisCountDetailsXBanner = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsXBanner, "field 'mDisCountDetailsXBanner'", XBanner.class);
    target.mDisCountDetailsName = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsName, "field 'mDisCountDetailsName'", TextView.class);
    target.mDisCountDetailsYPrice = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsYPrice, "field 'mDisCountDetailsYPrice'", MediumBoldTextView.class);
    target.mDisCountDetailsTPrice = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsTPrice, "field 'mDisCountDetailsTPrice'", MediumBoldTextView.class);
    target.mDisCountDetailsHouseType = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsHouseType, "field 'mDisCountDetailsHouseType'", MediumBoldTextView.class);
    target.mDisCountDetailsBuildingarea = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsBuildingarea, "field 'mDisCountDetailsBuildingarea'", MediumBoldTextView.class);
    target.mDisCountDetailsBuilding = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsBuilding, "field 'mDisCountDetailsBuilding'", TextView.class);
    target.mDisCountDetailsPurpose = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsPurpose, "field 'mDisCountDetailsPurpose'", TextView.class);
    target.mDisHouseDetailsUnitPrice = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsUnitPrice, "field 'mDisHouseDetailsUnitPrice'", TextView.class);
    target.mDisCountDetailsFloor = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsFloor, "field 'mDisCountDetailsFloor'", TextView.class);
    target.mDisCountDetailsOrientation = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsOrientation, "field 'mDisCountDetailsOrientation'", TextView.class);
    target.mDisCountDetailsUnit = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsUnit, "field 'mDisCountDetailsUnit'", TextView.class);
    target.mDisCountDetailsDate = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsDate, "field 'mDisCountDetailsDate'", TextView.class);
    target.mDisCountDetailsBuildingShape = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsBuildingShape, "field 'mDisCountDetailsBuildingShape'", TextView.class);
    target.mDisCountDetailsHeating = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsHeating, "field 'mDisCountDetailsHeating'", TextView.class);
    target.vr720 = Utils.findRequiredViewAsType(source, R.id.vr720, "field 'vr720'", TextView.class);
    // The house image follows the same steps as the button above: find, cast, keep in
    // houseImageView, then attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.mDisCountDetailsHouseImage, "field 'mDisCountDetailsHouseImage' and method 'onViewClicked'");
    target.mDisCountDetailsHouseImage = Utils.castView(view, R.id.mDisCountDetailsHouseImage, "field 'mDisCountDetailsHouseImage'", ImageView.class);
    houseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDisHouseDetailsAllHouseType = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsAllHouseType, "field 'mDisHouseDetailsAllHouseType'", RelativeLayout.class);
    target.mDisCountDetailsXiaoKong = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsXiaoKong, "field 'mDisCountDetailsXiaoKong'", RelativeLayout.class);
    target.mDisHouseDetailsTabOne = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsTabOne, "field 'mDisHouseDetailsTabOne'", TabLayout.class);
    target.mDisHouseDetailsTabTwo = Utils.findRequiredViewAsType(source, R.id.mDisHouseDetailsTabTwo, "field 'mDisHouseDetailsTabTwo'", TabLayout.class);
    target.mDisCountDetailsXkImage = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsXkImage, "field 'mDisCountDetailsXkImage'", ImageView.class);
    // The back image also reports to onViewClicked, so the handling it needs lives in the
    // activity's method rather than here.
    view = Utils.findRequiredView(source, R.id.mDisCountDetailsBack, "field 'mDisCountDetailsBack' and method 'onViewClicked'");
    target.mDisCountDetailsBack = Utils.castView(view, R.id.mDisCountDetailsBack, "field 'mDisCountDetailsBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view is cast to the project's MyScrollView, so the layout must declare that class
    // and not a plain ScrollView for the cast to succeed.
    target.mDisCountDetailsScroll = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsScroll, "field 'mDisCountDetailsScroll'", MyScrollView.class);
    target.mTopRelative = Utils.findRequiredViewAsType(source, R.id.mTopRelative, "field 'mTopRelative'", RelativeLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.mTopTitle, "field 'mTopTitle'", TextView.class);
    target.mDisCountDetailsHouseType2 = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsHouseType2, "field 'mDisCountDetailsHouseType2'", TextView.class);
    target.mDisCountDetailsArea = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsArea, "field 'mDisCountDetailsArea'", TextView.class);
    target.mDisCountDetailsTPrice2 = Utils.findRequiredViewAsType(source, R.id.mDisCountDetailsTPrice2, "field 'mDisCountDetailsTPrice2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field so the rest of the method can still write
    // to the activity. A second call finds the field null and throws instead of touching the views
    // again.
    DisCountDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set back to null, so the activity holds no views
    // after unbinding.
    target.mDisCountDetailsYd = null;
    target.mDisCountDetailsXBanner = null;
    target.mDisCountDetailsName = null;
    target.mDisCountDetailsYPrice = null;
    target.mDisCountDetailsTPrice = null;
    target.mDisCountDetailsHouseType = null;
    target.mDisCountDetailsBuildingarea = null;
    target.mDisCountDetailsBuilding = null;
    target.mDisCountDetailsPurpose = null;
    target.mDisHouseDetailsUnitPrice = null;
    target.mDisCountDetailsFloor = null;
    target.mDisCountDetailsOrientation = null;
    target.mDisCountDetailsUnit = null;
    target.mDisCountDetailsDate = null;
    target.mDisCountDetailsBuildingShape = null;
    target.mDisCountDetailsHeating = null;
    target.vr720 = null;
    target.mDisCountDetailsHouseImage = null;
    target.mDisHouseDetailsAllHouseType = null;
    target.mDisCountDetailsXiaoKong = null;
    target.mDisHouseDetailsTabOne = null;
    target.mDisHouseDetailsTabTwo = null;
    target.mDisCountDetailsXkImage = null;
    target.mDisCountDetailsBack = null;
    target.mDisCountDetailsScroll = null;
    target.mTopRelative = null;
    target.mTopTitle = null;
    target.mDisCountDetailsHouseType2 = null;
    target.mDisCountDetailsArea = null;
    target.mDisCountDetailsTPrice2 = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // cleared. The anonymous listeners hold the activity, so removing them drops that reference
    // from the views.
    ydView.setOnClickListener(null);
    ydView = null;
    houseImageView.setOnClickListener(null);
    houseImageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
