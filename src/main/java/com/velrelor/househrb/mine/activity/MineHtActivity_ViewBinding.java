/*
 * Connects `MineHtActivity`'s `mMineHtListView` field to the view with that id and clears the
 * field on `unbind`. The one-argument constructor searches the activity's decor view.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class MineHtActivity_ViewBinding implements Unbinder {
  private MineHtActivity target;

  @UiThread
  public MineHtActivity_ViewBinding(MineHtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHtActivity_ViewBinding(MineHtActivity target, View source) {
    this.target = target;

    // This lookup fails when the id is missing or the view is not a ListView; the quoted text
    // names the field in the error.
    target.mMineHtListView = Utils.findRequiredViewAsType(source, R.id.mMineHtListView, "field 'mMineHtListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHtActivity target = this.target;
    // `target` is nulled by the first `unbind`, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineHtListView = null;
  }
}
