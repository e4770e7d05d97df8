/** Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): what listeners get to drive the layout. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
