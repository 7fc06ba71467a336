package com.telnoren.sdk.login.activity;

/**
 * Callbacks the modify-password activity implements for its presenter.
 */
public interface ModifyPsdActivityView {
    void showToast(String msg);

    void showNonBlockLoading();

    void hideNonBlockLoading();

    void onModifyPasswordSuccess();

    void showModifyPsdProtectDialog(String bindPhone);

    void showErrCodeTip(String msg, String tipId);
}
