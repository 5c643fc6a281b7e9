// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a footer shown while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view a RefreshLayout shows at its bottom while it loads more. */
public interface RefreshFooter {

    View getView();
}
