/*
 * Routes clicks on BzHousingXzzqActivity's bottom button to its onViewClicked(View) through a
 * debouncing listener. unbind() removes that listener and clears the activity reference.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

/**
 * 保障房选择租期与付款方式
 */
public class BzHousingXzzqActivity_ViewBinding implements Unbinder {
  private BzHousingXzzqActivity target;

  /**
   * Held only so unbind() can detach its listener.
   */
  private View mBottomXzzqXybView;

  /**
   * Needs the layout installed first, because lookups start at the window decor view.
   */
  public BzHousingXzzqActivity_ViewBinding(BzHousingXzzqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BzHousingXzzqActivity_ViewBinding(final BzHousingXzzqActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming onViewClicked if this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.mBottomXzzqXyb, "method 'onViewClicked'");
    mBottomXzzqXybView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind() call throw.
    target = null;

    mBottomXzzqXybView.setOnClickListener(null);
    mBottomXzzqXybView = null;
  }
}
