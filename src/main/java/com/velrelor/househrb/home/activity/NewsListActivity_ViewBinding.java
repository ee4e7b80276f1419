/*
 * Assigns NewsListActivity's ListView field from a root view and nulls it on unbind. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.velrelor.househrb.home.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  public NewsListActivity_ViewBinding(NewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    this.target = target;

    // Throws if mNewsListView is missing under the root or is not a ListView.
    target.mNewsListView = Utils.findRequiredViewAsType(source, R.id.mNewsListView, "field 'mNewsListView'", ListView.class);
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    // A second unbind call fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsListView = null;
  }
}
