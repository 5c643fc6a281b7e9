// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a header shown while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view a RefreshLayout shows at its top while it refreshes. */
public interface RefreshHeader {

    View getView();
}
