/*
 * Attaches one debouncing click listener to each of BzHousingQyActivity's two buttons, and both
 * forward to the same onViewClicked(View). unbind() removes the two listeners and clears the
 * activity reference.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

/**
 * 保障房签约步骤
 */
public class BzHousingQyActivity_ViewBinding implements Unbinder {
  private BzHousingQyActivity target;

  /**
   * These two fields let unbind() reach the clicked views, since they are not stored in the
   * activity.
   */
  private View mBzHousingQySmrzView;

  private View mBzHousingQyBtnView;

  /**
   * The single-argument form uses the window decor view, so it must run after the layout is
   * installed.
   */
  public BzHousingQyActivity_ViewBinding(BzHousingQyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups happen in order, and the first missing id throws before the second is tried.
   */
  public BzHousingQyActivity_ViewBinding(final BzHousingQyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBzHousingQySmrz, "method 'onViewClicked'");
    mBzHousingQySmrzView = view;
    // Passes the clicked view through, which is how the shared handler distinguishes the two
    // buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBzHousingQyBtn, "method 'onViewClicked'");
    mBzHousingQyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Fails with IllegalStateException on a repeat call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captures target, so both are removed before the view references are dropped.
    mBzHousingQySmrzView.setOnClickListener(null);
    mBzHousingQySmrzView = null;
    mBzHousingQyBtnView.setOnClickListener(null);
    mBzHousingQyBtnView = null;
  }
}
