/*
 * Binds BzHouseActivity's view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view. Each
 * Utils lookup fails when the id is missing or the view has another type, and the quoted field
 * name is used in that error. unbind nulls every field it set and clears target, so a second call
 * throws IllegalStateException.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class BzHouseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as already
   * cleared.
   */
  private BzHouseActivity target;

  public BzHouseActivity_ViewBinding(BzHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BzHouseActivity_ViewBinding(BzHouseActivity target, View source) {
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
    // mask is declared as a plain View, so it is looked up without a type check.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.lvQy = Utils.findRequiredViewAsType(source, R.id.lvQy, "field 'lvQy'", DropdownColumnView.class);
    target.lvJg = Utils.findRequiredViewAsType(source, R.id.lvJg, "field 'lvJg'", DropdownColumnView.class);
    target.lvHx = Utils.findRequiredViewAsType(source, R.id.lvHx, "field 'lvHx'", DropdownColumnView.class);
    target.lvGd = Utils.findRequiredViewAsType(source, R.id.lvGd, "field 'lvGd'", DropdownColumnView.class);
    target.lvPx = Utils.findRequiredViewAsType(source, R.id.lvPx, "field 'lvPx'", DropdownColumnView.class);
    target.mBzHouseListView = Utils.findRequiredViewAsType(source, R.id.mBzHouseListView, "field 'mBzHouseListView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mZanWuClude = Utils.findRequiredViewAsType(source, R.id.mZanWuClude, "field 'mZanWuClude'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before target is cleared, so the fields below can still be
    // nulled on it.
    BzHouseActivity target = this.target;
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
    target.mBzHouseListView = null;
    target.refreshLayout = null;
    target.mZanWuClude = null;
  }
}
