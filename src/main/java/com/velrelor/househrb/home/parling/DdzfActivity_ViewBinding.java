/*
 * Wires DdzfActivity's views by id and routes clicks on its three buttons to onViewClicked; unbind
 * undoes all of it. The source constructor looks up each required view and casts the ones the
 * activity keeps as fields. It also holds on to the button views so that unbind can clear their
 * listeners later.
 */
package com.velrelor.househrb.home.parling;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.CircleLoadingView;
import com.velrelor.househrb.ui.MediumBoldTextView;

public class DdzfActivity_ViewBinding implements Unbinder {
  private DdzfActivity target;

  private View mFaceRecoBtn3View;

  private View mFaceRecoBtnView;

  private View mFaceRecoBtn2View;

  @UiThread
  public DdzfActivity_ViewBinding(DdzfActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set before this constructor runs, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DdzfActivity_ViewBinding(final DdzfActivity target, View source) {
    this.target = target;

    View view;
    target.mFaceRecoLin = Utils.findRequiredViewAsType(source, R.id.mFaceRecoLin, "field 'mFaceRecoLin'", RelativeLayout.class);
    target.loadingview = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", CircleLoadingView.class);
    target.mDdzfText = Utils.findRequiredViewAsType(source, R.id.mDdzfText, "field 'mDdzfText'", MediumBoldTextView.class);
    // mFaceRecoBtn3 is both a field and a click target, so a single lookup serves the cast, the
    // listener and the view kept for unbinding.
    view = Utils.findRequiredView(source, R.id.mFaceRecoBtn3, "field 'mFaceRecoBtn3' and method 'onViewClicked'");
    target.mFaceRecoBtn3 = Utils.castView(view, R.id.mFaceRecoBtn3, "field 'mFaceRecoBtn3'", Button.class);
    mFaceRecoBtn3View = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mFaceRecoBtn and mFaceRecoBtn2 have no fields on the activity; only their views are kept, so
    // that their listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.mFaceRecoBtn, "method 'onViewClicked'");
    mFaceRecoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mFaceRecoBtn2, "method 'onViewClicked'");
    mFaceRecoBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DdzfActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaceRecoLin = null;
    target.loadingview = null;
    target.mDdzfText = null;
    target.mFaceRecoBtn3 = null;

    mFaceRecoBtn3View.setOnClickListener(null);
    mFaceRecoBtn3View = null;
    mFaceRecoBtnView.setOnClickListener(null);
    mFaceRecoBtnView = null;
    mFaceRecoBtn2View.setOnClickListener(null);
    mFaceRecoBtn2View = null;
  }
}
