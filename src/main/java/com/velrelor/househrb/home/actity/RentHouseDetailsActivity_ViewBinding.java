/*
 * Binds the detail screen's views into fields of RentHouseDetailsActivity and routes taps on seven
 * clickable views to its onViewClicked. The constructor looks up each required view by id, stores
 * it on the activity, and attaches a debouncing click listener to each of the seven clickable
 * views. It keeps its own references to those clickable views so that unbind can detach their
 * listeners later. unbind then clears every field it set and must run at most once per binding.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.NoScrollListView;

public class RentHouseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null on unbind, and unbind uses that null to detect a
   * second call.
   */
  private RentHouseDetailsActivity target;

  /**
   * One of seven private handles to a clickable view, held only so unbind can remove its click
   * listener; the activity itself never receives these views as fields.
   */
  private View view7f0901bd;

  private View view7f0901ba;

  private View view7f0901c3;

  private View view7f0901cd;

  private View view7f0901ca;

  private View view7f0901c0;

  private View view7f0901c7;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs, or the required lookups fail.
   */
  public RentHouseDetailsActivity_ViewBinding(RentHouseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentHouseDetailsActivity_ViewBinding(final RentHouseDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with an exception if the id is missing or the view is
    // not of the given class. The quoted description is what that error message names. The cast
    // target is the class passed here, so any change to a field's declared type in the activity
    // must be matched on the same line.
    target.mRentHouseDetailsMapLv = Utils.findRequiredViewAsType(source, R.id.mRentHouseDetailsMapLv, "field 'mRentHouseDetailsMapLv'", NoScrollListView.class);
    target.mBdMapGjText = Utils.findRequiredViewAsType(source, R.id.mBdMapGjText, "field 'mBdMapGjText'", ImageView.class);
    target.mBdMapGjImage = Utils.findRequiredViewAsType(source, R.id.mBdMapGjImage, "field 'mBdMapGjImage'", TextView.class);
    target.mBdMapDtText = Utils.findRequiredViewAsType(source, R.id.mBdMapDtText, "field 'mBdMapDtText'", ImageView.class);
    target.mBdMapDtImage = Utils.findRequiredViewAsType(source, R.id.mBdMapDtImage, "field 'mBdMapDtImage'", TextView.class);
    target.mBdMapJyText = Utils.findRequiredViewAsType(source, R.id.mBdMapJyText, "field 'mBdMapJyText'", ImageView.class);
    target.mBdMapJyImage = Utils.findRequiredViewAsType(source, R.id.mBdMapJyImage, "field 'mBdMapJyImage'", TextView.class);
    target.mBdMapYyText = Utils.findRequiredViewAsType(source, R.id.mBdMapYyText, "field 'mBdMapYyText'", ImageView.class);
    target.mBdMapYyImage = Utils.findRequiredViewAsType(source, R.id.mBdMapYyImage, "field 'mBdMapYyImage'", TextView.class);
    target.mBdMapYhText = Utils.findRequiredViewAsType(source, R.id.mBdMapYhText, "field 'mBdMapYhText'", ImageView.class);
    target.mBdMapYhImage = Utils.findRequiredViewAsType(source, R.id.mBdMapYhImage, "field 'mBdMapYhImage'", TextView.class);
    target.mBdMapGwText = Utils.findRequiredViewAsType(source, R.id.mBdMapGwText, "field 'mBdMapGwText'", ImageView.class);
    target.mBdMapGwImage = Utils.findRequiredViewAsType(source, R.id.mBdMapGwImage, "field 'mBdMapGwImage'", TextView.class);
    target.mBdMapXxText = Utils.findRequiredViewAsType(source, R.id.mBdMapXxText, "field 'mBdMapXxText'", ImageView.class);
    target.mBdMapXxImage = Utils.findRequiredViewAsType(source, R.id.mBdMapXxImage, "field 'mBdMapXxImage'", TextView.class);
    target.mRentHouseDetailsLoca = Utils.findRequiredViewAsType(source, R.id.mRentHouseDetailsLoca, "field 'mRentHouseDetailsLoca'", TextView.class);
    // findRequiredView returns a plain View because only its click events are needed. The local
    // variable is reused for each of the seven clickable views, and every one of them is routed to
    // the same onViewClicked, which must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.mBdMapGj, "method 'onViewClicked'");
    view7f0901bd = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onViewClicked
    // once. It passes the clicked view through as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBdMapDt, "method 'onViewClicked'");
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBdMapJy, "method 'onViewClicked'");
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBdMapYy, "method 'onViewClicked'");
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBdMapYh, "method 'onViewClicked'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBdMapGw, "method 'onViewClicked'");
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBdMapXx, "method 'onViewClicked'");
    view7f0901c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentHouseDetailsActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw at once,
    // instead of calling setOnClickListener on handles that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRentHouseDetailsMapLv = null;
    target.mBdMapGjText = null;
    target.mBdMapGjImage = null;
    target.mBdMapDtText = null;
    target.mBdMapDtImage = null;
    target.mBdMapJyText = null;
    target.mBdMapJyImage = null;
    target.mBdMapYyText = null;
    target.mBdMapYyImage = null;
    target.mBdMapYhText = null;
    target.mBdMapYhImage = null;
    target.mBdMapGwText = null;
    target.mBdMapGwImage = null;
    target.mBdMapXxText = null;
    target.mBdMapXxImage = null;
    target.mRentHouseDetailsLoca = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity. A
    // view that outlives the screen therefore no longer keeps the activity reachable.
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
  }
}
