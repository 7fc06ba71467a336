package com.telnoren.sdk.login.activity;

/**
 * Callbacks the modify-nickname activity implements for its presenter.
 */
public interface ModifyNameActivityView {
    void showReasonDialog();

    void showToast(String msg);

    void showNonBlockLoading();

    void hideNonBlockLoading();

    void onModifySuccess(String nickName);

    void showErrCodeTip(String msg, String tipId);
}
