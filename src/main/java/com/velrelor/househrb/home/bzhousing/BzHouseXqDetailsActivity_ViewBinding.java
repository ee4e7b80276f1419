/*
 * Connects BzHouseXqDetailsActivity to its layout for ButterKnife. The constructor looks up four
 * views by id and assigns them to the activity's annotated fields. It then attaches to each of
 * three buttons a debouncing click listener that calls the activity's onViewClicked. It keeps the
 * activity and the three buttons so that unbind can clear the fields and detach the listeners, and
 * unbind may run only once.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.NoScrollListView;

public class BzHouseXqDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private BzHouseXqDetailsActivity target;

  /**
   * Each of these three fields keeps one button so unbind can remove its listener.
   */
  private View view7f0901f4;

  private View view7f0901f6;

  private View view7f0901f3;

  public BzHouseXqDetailsActivity_ViewBinding(BzHouseXqDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BzHouseXqDetailsActivity_ViewBinding(final BzHouseXqDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mBzHouseXqDetailsXBanner = Utils.findRequiredViewAsType(source, R.id.mBzHouseXqDetailsXBanner, "field 'mBzHouseXqDetailsXBanner'", XBanner.class);
    target.mBzHouseXqDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.mBzHouseXqDetailsRecycler, "field 'mBzHouseXqDetailsRecycler'", RecyclerView.class);
    target.bmapview = Utils.findRequiredViewAsType(source, R.id.bmapview, "field 'bmapview'", TextureMapView.class);
    target.mBzHouseXqDetailsList = Utils.findRequiredViewAsType(source, R.id.mBzHouseXqDetailsList, "field 'mBzHouseXqDetailsList'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.mBzHouseXqDetailsQbfy, "method 'onViewClicked'");
    view7f0901f4 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHouseXqDetailsSzty, "method 'onViewClicked'");
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHouseXqDetailsPmtxf, "method 'onViewClicked'");
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BzHouseXqDetailsActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBzHouseXqDetailsXBanner = null;
    target.mBzHouseXqDetailsRecycler = null;
    target.bmapview = null;
    target.mBzHouseXqDetailsList = null;

    // Removing the listeners stops the buttons from calling into the activity once it is unbound.
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
  }
}
