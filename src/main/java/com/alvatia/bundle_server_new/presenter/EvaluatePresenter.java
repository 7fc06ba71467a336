/*
 * Presenter contract for the evaluation page: initial load, pull-down refresh, and release by a
 * hash-code key.
 */
package com.alvatia.bundle_server_new.presenter;

public interface EvaluatePresenter {

    void p_initData();

    void p_pulldownRefreshData();

    void p_destroy(int hashCode);
}
