/*
 * Connects the @BindView fields of BzHouseXqActivity to their views and clears them again. Each
 * constructor looks up every field by id under a given root and assigns it to the target; unbind
 * sets the same fields to null and forbids a second call.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class BzHouseXqActivity_ViewBinding implements Unbinder {
  private BzHouseXqActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public BzHouseXqActivity_ViewBinding(BzHouseXqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing, and the typed form also
   * checks the view's class, so a layout change fails here rather than later as a null field.
   */
  public BzHouseXqActivity_ViewBinding(BzHouseXqActivity target, View source) {
    this.target = target;

    target.mIncludeBack = Utils.findRequiredViewAsType(source, R.id.mIncludeBack, "field 'mIncludeBack'", RelativeLayout.class);
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.mIncludeTitle, "field 'mIncludeTitle'", TextView.class);
    target.mIncludeRelat = Utils.findRequiredViewAsType(source, R.id.mIncludeRelat, "field 'mIncludeRelat'", RelativeLayout.class);
    target.mIncludeRightTitle = Utils.findRequiredViewAsType(source, R.id.mIncludeRightTitle, "field 'mIncludeRightTitle'", TextView.class);
    target.btnQy = Utils.findRequiredViewAsType(source, R.id.btnQy, "field 'btnQy'", DropdownButton.class);
    target.btnJg = Utils.findRequiredViewAsType(source, R.id.btnJg, "field 'btnJg'", DropdownButton.class);
    target.btnHx = Utils.findRequiredViewAsType(source, R.id.btnHx, "field 'btnHx'", DropdownButton.class);
    target.btnGd = Utils.findRequiredViewAsType(source, R.id.btnGd, "field 'btnGd'", DropdownButton.class);
    target.btnPx = Utils.findRequiredViewAsType(source, R.id.btnPx, "field 'btnPx'", DropdownButton.class);
    // mask is taken as a plain View, so no type check applies to it.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.lvQy = Utils.findRequiredViewAsType(source, R.id.lvQy, "field 'lvQy'", DropdownColumnView.class);
    target.lvJg = Utils.findRequiredViewAsType(source, R.id.lvJg, "field 'lvJg'", DropdownColumnView.class);
    target.lvHx = Utils.findRequiredViewAsType(source, R.id.lvHx, "field 'lvHx'", DropdownColumnView.class);
    target.lvGd = Utils.findRequiredViewAsType(source, R.id.lvGd, "field 'lvGd'", DropdownColumnView.class);
    target.lvPx = Utils.findRequiredViewAsType(source, R.id.lvPx, "field 'lvPx'", DropdownColumnView.class);
    target.mBzHouseXqListView = Utils.findRequiredViewAsType(source, R.id.mBzHouseXqListView, "field 'mBzHouseXqListView'", ListView.class);
    target.mZanWuClude = Utils.findRequiredViewAsType(source, R.id.mZanWuClude, "field 'mZanWuClude'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BzHouseXqActivity target = this.target;
    // A second call to unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeBack = null;
    target.mIncludeTitle = null;
    target.mIncludeRelat = null;
    target.mIncludeRightTitle = null;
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
    target.mBzHouseXqListView = null;
    target.mZanWuClude = null;
  }
}
