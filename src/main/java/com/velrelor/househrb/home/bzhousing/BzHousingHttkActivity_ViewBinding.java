/*
 * Connects BzHousingHttkActivity's single clickable button to its onViewClicked(View) through a
 * debouncing listener. unbind() detaches that listener and clears the activity reference, and
 * throws if it is called a second time.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

/**
 * 保障房合同条款
 */
public class BzHousingHttkActivity_ViewBinding implements Unbinder {
  private BzHousingHttkActivity target;

  /**
   * Kept only so unbind() can remove the listener later.
   */
  private View mBzHousingHttkQyBtnView;

  public BzHousingHttkActivity_ViewBinding(BzHousingHttkActivity target) {
    // Searches the window's decor view, so it works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BzHousingHttkActivity_ViewBinding(final BzHousingHttkActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException mentioning onViewClicked if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.mBzHousingHttkQyBtn, "method 'onViewClicked'");
    mBzHousingHttkQyBtnView = view;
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
    // Only the reference is cleared here, since this binding stores no views in activity fields.
    target = null;

    mBzHousingHttkQyBtnView.setOnClickListener(null);
    mBzHousingHttkQyBtnView = null;
  }
}
