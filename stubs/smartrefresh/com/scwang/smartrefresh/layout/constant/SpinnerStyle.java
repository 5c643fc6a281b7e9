// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): how a header or footer appears.
package com.scwang.smartrefresh.layout.constant;

/** Scale: the header or footer is stretched to the space it is given. */
public enum SpinnerStyle {
    Scale
}
