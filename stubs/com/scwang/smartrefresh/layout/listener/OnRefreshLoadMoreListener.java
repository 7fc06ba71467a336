/* Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (not the real library). */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
