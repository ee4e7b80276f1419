/*
 * Binds FindXqActivity's views and click handler by id, following ButterKnife's generated binding
 * pattern. The constructor finds the list, search box and refresh layout under a root view and
 * assigns them to the activity's fields, failing if any id is absent. The search button gets a
 * debouncing listener that forwards clicks to onViewClicked. unbind clears those fields and that
 * listener.
 */
package com.velrelor.househrb.home.actity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;

public class FindXqActivity_ViewBinding implements Unbinder {
  private FindXqActivity target;

  private View mFindXqSearchView;

  public FindXqActivity_ViewBinding(FindXqActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FindXqActivity_ViewBinding(final FindXqActivity target, View source) {
    this.target = target;

    View view;
    target.mFindXqListView = Utils.findRequiredViewAsType(source, R.id.mFindXqListView, "field 'mFindXqListView'", ListView.class);
    target.mComSearchEditText = Utils.findRequiredViewAsType(source, R.id.mComSearchEditText, "field 'mComSearchEditText'", EditText.class);
    target.mFindXqRefresh = Utils.findRequiredViewAsType(source, R.id.mFindXqRefresh, "field 'mFindXqRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mFindXqSearch, "method 'onViewClicked'");
    mFindXqSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindXqActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFindXqListView = null;
    target.mComSearchEditText = null;
    target.mFindXqRefresh = null;

    mFindXqSearchView.setOnClickListener(null);
    mFindXqSearchView = null;
  }
}
