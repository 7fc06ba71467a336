/* Stand-in for SmartRefreshLayout 1.x's RefreshInternal (not the real library): what a header or footer view tells its refresh layout and hears from it. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    /** Called on every state change of the layout that holds this view. */
    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    /** Called when the refresh or load ends; returns how long (ms) the finished state stays shown. */
    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
