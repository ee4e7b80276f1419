/*
 * Binds MapFindBzHouseActivity's mMapFindBzHouse field to the MapView found in the given view
 * tree, using the window's decor view when no tree is passed in. findRequiredViewAsType fails if
 * the id is missing or the view is of another type. unbind clears the field and throws if it is
 * called a second time.
 */
package com.velrelor.househrb.home.bzhousing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrelor.househrb.R;

public class MapFindBzHouseActivity_ViewBinding implements Unbinder {
  private MapFindBzHouseActivity target;

  public MapFindBzHouseActivity_ViewBinding(MapFindBzHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapFindBzHouseActivity_ViewBinding(MapFindBzHouseActivity target, View source) {
    this.target = target;

    target.mMapFindBzHouse = Utils.findRequiredViewAsType(source, R.id.mMapFindBzHouse, "field 'mMapFindBzHouse'", MapView.class);
  }

  @Override
  public void unbind() {
    MapFindBzHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapFindBzHouse = null;
  }
}
