/*
 * Wires FaceRecognitionActivity's web view and mFaceRecoLin fields, and sends clicks on the web
 * view and on mFaceRecoBtn to onViewClicked. unbind clears both fields, removes both listeners and
 * drops the kept views.
 */
package com.velrelor.househrb.home.parling;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.ProgressWebView;

public class FaceRecognitionActivity_ViewBinding implements Unbinder {
  private FaceRecognitionActivity target;

  private View mFacerecoWebViewView;

  private View mFaceRecoBtnView;

  @UiThread
  public FaceRecognitionActivity_ViewBinding(FaceRecognitionActivity target) {
    // Lookups start from the window's decor view, so the activity must set its content view first,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecognitionActivity_ViewBinding(final FaceRecognitionActivity target, View source) {
    this.target = target;

    View view;
    // The web view is both a field and a click source, so one lookup serves the cast, the listener
    // and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.mFacerecoWebView, "field 'mFacerecoWebView' and method 'onViewClicked'");
    target.mFacerecoWebView = Utils.castView(view, R.id.mFacerecoWebView, "field 'mFacerecoWebView'", ProgressWebView.class);
    mFacerecoWebViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFaceRecoLin = Utils.findRequiredViewAsType(source, R.id.mFaceRecoLin, "field 'mFaceRecoLin'", RelativeLayout.class);
    // mFaceRecoBtn is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.mFaceRecoBtn, "method 'onViewClicked'");
    mFaceRecoBtnView = view;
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
    FaceRecognitionActivity target = this.target;
    // Once target is null the bindings are gone, so a repeated unbind fails at once with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFacerecoWebView = null;
    target.mFaceRecoLin = null;

    mFacerecoWebViewView.setOnClickListener(null);
    mFacerecoWebViewView = null;
    mFaceRecoBtnView.setOnClickListener(null);
    mFaceRecoBtnView = null;
  }
}
