/*
 * Contract for paged evaluation loading: p_loadData restarts at the first page and p_loadMoreData
 * fetches the next one.
 */
package com.alvatia.bundle_server_new.presenter.evaluate_internal;

/**
 * 用于评价分页数据加载
 */

public interface EvaluateTabPresenter {

    void p_loadData();

    void p_loadMoreData();

}
