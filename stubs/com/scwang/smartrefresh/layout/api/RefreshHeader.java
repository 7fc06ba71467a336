/* Stand-in for SmartRefreshLayout 1.x's RefreshHeader (not the real library). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
