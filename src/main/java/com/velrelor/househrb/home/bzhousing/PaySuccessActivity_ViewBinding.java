/*
 * Connects the mBzHousingSuccessBtn view to PaySuccessActivity.onViewClicked through ButterKnife's
 * debouncing listener, which drops rapid repeat clicks. The one-argument constructor searches the
 * window's decor view. The button is kept in a field so that unbind can detach its listener.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View mBzHousingSuccessBtnView;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBzHousingSuccessBtn, "method 'onViewClicked'");
    mBzHousingSuccessBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mBzHousingSuccessBtnView.setOnClickListener(null);
    mBzHousingSuccessBtnView = null;
  }
}
