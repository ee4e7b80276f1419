/*
 * Binds the web view and its container by id into the activity's fields, and sets them to null on
 * unbind.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.ProgressWebView;

public class ParkingDzhtActivity_ViewBinding implements Unbinder {
  private ParkingDzhtActivity target;

  public ParkingDzhtActivity_ViewBinding(ParkingDzhtActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingDzhtActivity_ViewBinding(ParkingDzhtActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is absent or has another view type.
    target.mFacerecoWebView = Utils.findRequiredViewAsType(source, R.id.mFacerecoWebView, "field 'mFacerecoWebView'", ProgressWebView.class);
    target.mFaceRecoLin = Utils.findRequiredViewAsType(source, R.id.mFaceRecoLin, "field 'mFaceRecoLin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ParkingDzhtActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFacerecoWebView = null;
    target.mFaceRecoLin = null;
  }
}
