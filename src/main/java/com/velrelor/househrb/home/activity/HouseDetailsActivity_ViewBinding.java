/*
 * Connects a house details screen to its layout by finding each required view in a root view,
 * storing it in the matching field of the activity, and sending the clicks of nine views to the
 * activity's single onViewClicked(View) method. The constructor does all lookups and listener
 * setup in one pass. The view references it keeps are used only by unbind, which clears both the
 * activity fields and the click listeners. A binding is meant to be unbound once: a second unbind
 * call throws.
 */
package com.velrelor.househrb.home.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.ui.NoScrollListView;

public class HouseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views and clicks; set to null by unbind, which is also how a repeated
   * unbind is detected.
   */
  private HouseDetailsActivity target;

  /**
   * This and the following View fields hold each click-bound view only so unbind can remove its
   * listener later; none of them is read anywhere else.
   */
  private View view170d;

  private View view1a72;

  private View view1914;

  private View view1a77;

  private View view1c47;

  private View view1913;

  private View view1c3a;

  private View view1c4c;

  private View view1c48;

  /**
   * Uses the window's decor view as the search root, so any view in the whole window, including
   * the action bar area, can be found by id.
   */
  public HouseDetailsActivity_ViewBinding(HouseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source; if any id is absent, the lookup throws at once, so the
   * layout must contain every id listed here or construction fails partway with earlier fields
   * already assigned.
   */
  public HouseDetailsActivity_ViewBinding(final HouseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mHouseDetailsListView = Utils.findRequiredViewAsType(source, R.id.mHouseDetailsListView, "field 'mHouseDetailsListView'", NoScrollListView.class);
    target.mHouseDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.mHouseDetailsRecycler, "field 'mHouseDetailsRecycler'", RecyclerView.class);
    target.mHouseDetailsXBanner = Utils.findRequiredViewAsType(source, R.id.mHouseDetailsXBanner, "field 'mHouseDetailsXBanner'", XBanner.class);
    target.mHouseDetailsThListView = Utils.findRequiredViewAsType(source, R.id.mHouseDetailsThListView, "field 'mHouseDetailsThListView'", NoScrollListView.class);
    target.mHouseDetailsTabOne = Utils.findRequiredViewAsType(source, R.id.mHouseDetailsTabOne, "field 'mHouseDetailsTabOne'", TabLayout.class);
    target.mHouseDetailsTabTwo = Utils.findRequiredViewAsType(source, R.id.mHouseDetailsTabTwo, "field 'mHouseDetailsTabTwo'", TabLayout.class);
    // A view that is both a field and a click target is found as a plain View first, then cast;
    // the cast step throws if the layout's element is not an ImageView, naming the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.mHouseDetailsXkImage, "field 'mHouseDetailsXkImage' and method 'onViewClicked'");
    target.mHouseDetailsXkImage = Utils.castView(view, R.id.mHouseDetailsXkImage, "field 'mHouseDetailsXkImage'", ImageView.class);
    view170d = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, so quick double taps do not call onViewClicked twice; every listener here
    // shares that rule.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All click targets call the same method with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.mBuildingHouseDetailsName = Utils.findRequiredViewAsType(source, R.id.mBuildingHouseDetailsName, "field 'mBuildingHouseDetailsName'", TextView.class);
    target.mBuildingHouseDetailsPrice = Utils.findRequiredViewAsType(source, R.id.mBuildingHouseDetailsPrice, "field 'mBuildingHouseDetailsPrice'", TextView.class);
    target.mBuildingHouseDetailsTime = Utils.findRequiredViewAsType(source, R.id.mBuildingHouseDetailsTime, "field 'mBuildingHouseDetailsTime'", TextView.class);
    target.mBuildingHouseDetailsArea = Utils.findRequiredViewAsType(source, R.id.mBuildingHouseDetailsArea, "field 'mBuildingHouseDetailsArea'", TextView.class);
    target.mBuildingHouseDetailsLx = Utils.findRequiredViewAsType(source, R.id.mBuildingHouseDetailsLx, "field 'mBuildingHouseDetailsLx'", TextView.class);
    target.mBuildingHouseDetailsRoom = Utils.findRequiredViewAsType(source, R.id.mBuildingHouseDetailsRoom, "field 'mBuildingHouseDetailsRoom'", TextView.class);
    target.mBuildingHouseDetailsYear = Utils.findRequiredViewAsType(source, R.id.mBuildingHouseDetailsYear, "field 'mBuildingHouseDetailsYear'", TextView.class);
    target.mBuildingHouseDetailsAddress = Utils.findRequiredViewAsType(source, R.id.mBuildingHouseDetailsAddress, "field 'mBuildingHouseDetailsAddress'", TextView.class);
    // Declared type is the custom MediumBoldTextView, so the layout element must be that class or
    // a subclass for the cast to succeed.
    target.mHouseDetailsZanWuText = Utils.findRequiredViewAsType(source, R.id.mHouseDetailsZanWuText, "field 'mHouseDetailsZanWuText'", MediumBoldTextView.class);
    target.mHouseDetailsHs = Utils.findRequiredViewAsType(source, R.id.mHouseDetailsHs, "field 'mHouseDetailsHs'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.mBuildingHouseDetails720, "field 'mBuildingHouseDetails720' and method 'onViewClicked'");
    target.mBuildingHouseDetails720 = Utils.castView(view, R.id.mBuildingHouseDetails720, "field 'mBuildingHouseDetails720'", TextView.class);
    view1a72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBottomIncludeImage = Utils.findRequiredViewAsType(source, R.id.mBottomIncludeImage, "field 'mBottomIncludeImage'", ImageView.class);
    target.mBottomIncludeText = Utils.findRequiredViewAsType(source, R.id.mBottomIncludeText, "field 'mBottomIncludeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mHouseDetailsAddLin, "field 'mHouseDetailsAddLin' and method 'onViewClicked'");
    target.mHouseDetailsAddLin = Utils.castView(view, R.id.mHouseDetailsAddLin, "field 'mHouseDetailsAddLin'", LinearLayout.class);
    view1914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mHouseDetailsAllHouseType, "field 'mHouseDetailsAllHouseType' and method 'onViewClicked'");
    target.mHouseDetailsAllHouseType = Utils.castView(view, R.id.mHouseDetailsAllHouseType, "field 'mHouseDetailsAllHouseType'", RelativeLayout.class);
    view1a77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mHouseDetailsAllDiscount, "field 'mHouseDetailsAllDiscount' and method 'onViewClicked'");
    target.mHouseDetailsAllDiscount = Utils.castView(view, R.id.mHouseDetailsAllDiscount, "field 'mHouseDetailsAllDiscount'", RelativeLayout.class);
    view1c47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mHouseDetailsXiaoKong, "field 'mHouseDetailsXiaoKong' and method 'onViewClicked'");
    target.mHouseDetailsXiaoKong = Utils.castView(view, R.id.mHouseDetailsXiaoKong, "field 'mHouseDetailsXiaoKong'", RelativeLayout.class);
    view1913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; no listener is set on it, so unbind has nothing to remove for it.
    target.mHouseDetailsRele = Utils.findRequiredViewAsType(source, R.id.mHouseDetailsRele, "field 'mHouseDetailsRele'", RelativeLayout.class);
    // The phone, gz and fx views get only a listener and no activity field, so the activity never
    // holds them directly; only the View fields here keep them for unbind.
    view = Utils.findRequiredView(source, R.id.mBottomIncludePhone, "method 'onViewClicked'");
    view1c3a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBottomIncludegz, "method 'onViewClicked'");
    view1c4c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBottomIncludefx, "method 'onViewClicked'");
    view1c48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run before the activity is discarded, typically when its view hierarchy is destroyed, so
   * the listeners no longer hold a reference to the activity.
   */
  @Override
  public void unbind() {
    HouseDetailsActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second pass from calling
    // setOnClickListener on view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding object itself no longer points at the activity,
    // even if a later step throws.
    this.target = null;

    // Each field set by the constructor is reset, which means any activity code touching these
    // views after unbind sees null and must check for it.
    target.mHouseDetailsListView = null;
    target.mHouseDetailsRecycler = null;
    target.mHouseDetailsXBanner = null;
    target.mHouseDetailsThListView = null;
    target.mHouseDetailsTabOne = null;
    target.mHouseDetailsTabTwo = null;
    target.mHouseDetailsXkImage = null;
    target.mBuildingHouseDetailsName = null;
    target.mBuildingHouseDetailsPrice = null;
    target.mBuildingHouseDetailsTime = null;
    target.mBuildingHouseDetailsArea = null;
    target.mBuildingHouseDetailsLx = null;
    target.mBuildingHouseDetailsRoom = null;
    target.mBuildingHouseDetailsYear = null;
    target.mBuildingHouseDetailsAddress = null;
    target.mHouseDetailsZanWuText = null;
    target.mHouseDetailsHs = null;
    target.mBuildingHouseDetails720 = null;
    target.mBottomIncludeImage = null;
    target.mBottomIncludeText = null;
    target.mHouseDetailsAddLin = null;
    target.mHouseDetailsAllHouseType = null;
    target.mHouseDetailsAllDiscount = null;
    target.mHouseDetailsXiaoKong = null;
    target.mHouseDetailsRele = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener; nulling the field afterward lets the binding drop the view as well.
    view170d.setOnClickListener(null);
    view170d = null;
    view1a72.setOnClickListener(null);
    view1a72 = null;
    view1914.setOnClickListener(null);
    view1914 = null;
    view1a77.setOnClickListener(null);
    view1a77 = null;
    view1c47.setOnClickListener(null);
    view1c47 = null;
    view1913.setOnClickListener(null);
    view1913 = null;
    view1c3a.setOnClickListener(null);
    view1c3a = null;
    view1c4c.setOnClickListener(null);
    view1c4c = null;
    view1c48.setOnClickListener(null);
    view1c48 = null;
  }
}
