// Stand-in for SmartRefreshLayout 1.x (not served): the refresh-layout interface handed to the
// load-more listener. Only the members the app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Ends a running refresh. Safe to call from any thread. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more. Safe to call from any thread. */
    RefreshLayout finishLoadMore();
}
