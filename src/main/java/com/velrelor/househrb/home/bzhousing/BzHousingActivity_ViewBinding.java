/*
 * Connects a BzHousingActivity to its layout. The constructor looks up eighteen views by id and
 * stores them in the activity's fields. It also attaches a debouncing click listener to eleven
 * more views, and every one of those listeners forwards to the activity's onViewClicked(View). All
 * lookups happen at once, so the layout must already be installed when the binding is created.
 * unbind() undoes the work: it nulls the activity fields and detaches the listeners, and the
 * clickable views are kept in this object's own fields so it can still reach them.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.NoScrollListView;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class BzHousingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind() sets it to null, and a null here is how a second
   * unbind() is detected.
   */
  private BzHousingActivity target;

  /**
   * This field and the ten below each hold one clickable view so unbind() can remove its listener;
   * only the two-argument constructor sets them.
   */
  private View mBzHousePdgyView;

  private View mBzHouseRcgyView;

  private View mBzHouseFindMapView;

  private View mBzHouseBzfsqView;

  private View mBzHouseGdzfView;

  private View mBzHouseQyssView;

  private View mBzHouseTopNameSerView;

  private View mBzHouseLmsyView;

  private View mBzHouseZpjyView;

  private View mBzHouseGxkjView;

  private View mBzHouseZcjdView;

  /**
   * Searches from the window's decor view, so it finds views only after setContentView has
   * installed the layout; if called earlier, the first required lookup throws.
   */
  public BzHousingActivity_ViewBinding(BzHousingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field or method from its description
   * string, when the id is absent or a typed lookup finds another class. A layout missing any of
   * these ids therefore fails here rather than at first use.
   */
  public BzHousingActivity_ViewBinding(final BzHousingActivity target, View source) {
    this.target = target;

    View view;
    // The first four lookups use the same header ids the other screens in this package read from
    // their mInClude title bar.
    target.mIncludeBack = Utils.findRequiredViewAsType(source, R.id.mIncludeBack, "field 'mIncludeBack'", RelativeLayout.class);
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.mIncludeTitle, "field 'mIncludeTitle'", TextView.class);
    target.mIncludeRelat = Utils.findRequiredViewAsType(source, R.id.mIncludeRelat, "field 'mIncludeRelat'", RelativeLayout.class);
    target.mIncludeRightTitle = Utils.findRequiredViewAsType(source, R.id.mIncludeRightTitle, "field 'mIncludeRightTitle'", TextView.class);
    target.mBzHouseTopName = Utils.findRequiredViewAsType(source, R.id.mBzHouseTopName, "field 'mBzHouseTopName'", TextView.class);
    target.mBzHouseSerch = Utils.findRequiredViewAsType(source, R.id.mBzHouseSerch, "field 'mBzHouseSerch'", LinearLayout.class);
    // Five DropdownButton views from the fj.dropdownmenu library, then a plain mask view, then
    // five DropdownColumnView views with the same suffixes.
    target.btnQy = Utils.findRequiredViewAsType(source, R.id.btnQy, "field 'btnQy'", DropdownButton.class);
    target.btnJg = Utils.findRequiredViewAsType(source, R.id.btnJg, "field 'btnJg'", DropdownButton.class);
    target.btnHx = Utils.findRequiredViewAsType(source, R.id.btnHx, "field 'btnHx'", DropdownButton.class);
    target.btnGd = Utils.findRequiredViewAsType(source, R.id.btnGd, "field 'btnGd'", DropdownButton.class);
    target.btnPx = Utils.findRequiredViewAsType(source, R.id.btnPx, "field 'btnPx'", DropdownButton.class);
    // mask is looked up untyped, so any View class under this id is accepted.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.lvQy = Utils.findRequiredViewAsType(source, R.id.lvQy, "field 'lvQy'", DropdownColumnView.class);
    target.lvJg = Utils.findRequiredViewAsType(source, R.id.lvJg, "field 'lvJg'", DropdownColumnView.class);
    target.lvHx = Utils.findRequiredViewAsType(source, R.id.lvHx, "field 'lvHx'", DropdownColumnView.class);
    target.lvGd = Utils.findRequiredViewAsType(source, R.id.lvGd, "field 'lvGd'", DropdownColumnView.class);
    target.lvPx = Utils.findRequiredViewAsType(source, R.id.lvPx, "field 'lvPx'", DropdownColumnView.class);
    // The list must be a NoScrollListView or a subclass in the layout, or the typed lookup throws.
    target.mBzHouseListView = Utils.findRequiredViewAsType(source, R.id.mBzHouseListView, "field 'mBzHouseListView'", NoScrollListView.class);
    // From here on, found views are not stored in the activity; the reused local only carries each
    // one into its field and its listener.
    view = Utils.findRequiredView(source, R.id.mBzHousePdgy, "method 'onViewClicked'");
    mBzHousePdgyView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, then passes the clicked view to the shared handler so it receives which source
    // was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHouseRcgy, "method 'onViewClicked'");
    mBzHouseRcgyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHouseFindMap, "method 'onViewClicked'");
    mBzHouseFindMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHouseBzfsq, "method 'onViewClicked'");
    mBzHouseBzfsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHouseGdzf, "method 'onViewClicked'");
    mBzHouseGdzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHouseQyss, "method 'onViewClicked'");
    mBzHouseQyssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHouseTopNameSer, "method 'onViewClicked'");
    mBzHouseTopNameSerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHouseLmsy, "method 'onViewClicked'");
    mBzHouseLmsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHouseZpjy, "method 'onViewClicked'");
    mBzHouseZpjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHouseGxkj, "method 'onViewClicked'");
    mBzHouseGxkjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the eleven clickable views; adding another needs a new field, a block like this and
    // a matching pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.mBzHouseZcjd, "method 'onViewClicked'");
    mBzHouseZcjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    // Reads target into a local so the field can be cleared first while the activity's own fields
    // are still nulled through the local.
    BzHousingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen activity fields set in the constructor, so the activity keeps no view
    // references after unbinding.
    target.mIncludeBack = null;
    target.mIncludeTitle = null;
    target.mIncludeRelat = null;
    target.mIncludeRightTitle = null;
    target.mBzHouseTopName = null;
    target.mBzHouseSerch = null;
    target.btnQy = null;
    target.btnJg = null;
    target.btnHx = null;
    target.btnGd = null;
    target.btnPx = null;
    target.mask = null;
    target.lvQy = null;
    target.lvJg = null;
    target.lvHx = null;
    target.lvGd = null;
    target.lvPx = null;
    target.mBzHouseListView = null;

    // Each listener captures the activity through the final target parameter, so removing
    // listeners before dropping the views keeps the view tree from holding the activity.
    mBzHousePdgyView.setOnClickListener(null);
    mBzHousePdgyView = null;
    mBzHouseRcgyView.setOnClickListener(null);
    mBzHouseRcgyView = null;
    mBzHouseFindMapView.setOnClickListener(null);
    mBzHouseFindMapView = null;
    mBzHouseBzfsqView.setOnClickListener(null);
    mBzHouseBzfsqView = null;
    mBzHouseGdzfView.setOnClickListener(null);
    mBzHouseGdzfView = null;
    mBzHouseQyssView.setOnClickListener(null);
    mBzHouseQyssView = null;
    mBzHouseTopNameSerView.setOnClickListener(null);
    mBzHouseTopNameSerView = null;
    mBzHouseLmsyView.setOnClickListener(null);
    mBzHouseLmsyView = null;
    mBzHouseZpjyView.setOnClickListener(null);
    mBzHouseZpjyView = null;
    mBzHouseGxkjView.setOnClickListener(null);
    mBzHouseGxkjView = null;
    mBzHouseZcjdView.setOnClickListener(null);
    mBzHouseZcjdView = null;
  }
}
