/*
 * Connects VideoPlayFragment's list and refresh fields to their views in a given layout, and
 * clears them again on unbind. The constructor has to run before the fragment touches those
 * fields.
 */
package com.velrelor.househrb.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;

public class VideoPlayFragment_ViewBinding implements Unbinder {
  private VideoPlayFragment target;

  public VideoPlayFragment_ViewBinding(VideoPlayFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has a different type, this lookup throws, with the field
    // name in the message.
    target.mVideoPlayListView = Utils.findRequiredViewAsType(source, R.id.mVideoPlayListView, "field 'mVideoPlayListView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayFragment target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayListView = null;
    target.refreshLayout = null;
  }
}
