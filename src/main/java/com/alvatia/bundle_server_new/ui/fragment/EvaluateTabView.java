package com.alvatia.bundle_server_new.ui.fragment;

import com.alvatia.bundle_server_new.model.ImpressionResponse;

/**
 * @Title: EvaluateTabView
 * @Package com.alvatia.bundle_server_new.ui.fragment
 * @Description: 评论 标题框
 */
public interface EvaluateTabView {

    // 加载数据
    void onDataLaunch(ImpressionResponse data);

    /**
     * Asks the tab to show the refresh spinner and reload.
     */
    void onRefreshing();

    /**
     * Loading failed; the view should stop the spinner.
     */
    void onDataLaunchFailed();

}
