// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the refresh listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Told when the layout starts refreshing. */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshlayout);
}
