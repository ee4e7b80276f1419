/*
 * Routes clicks on BzHousingQrhtActivity's bottom button to its onViewClicked(View) through a
 * debouncing listener. unbind() removes that listener and clears the activity reference.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

/**
 * 保障房确认合同
 */
public class BzHousingQrhtActivity_ViewBinding implements Unbinder {
  private BzHousingQrhtActivity target;

  /**
   * Held so unbind() can remove the listener it set.
   */
  private View mBottomQrhtXybView;

  /**
   * Uses the decor view as the search root, so the layout must already be set.
   */
  public BzHousingQrhtActivity_ViewBinding(BzHousingQrhtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BzHousingQrhtActivity_ViewBinding(final BzHousingQrhtActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the installed layout has no mBottomQrhtXyb.
    view = Utils.findRequiredView(source, R.id.mBottomQrhtXyb, "method 'onViewClicked'");
    mBottomQrhtXybView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mBottomQrhtXybView.setOnClickListener(null);
    mBottomQrhtXybView = null;
  }
}
