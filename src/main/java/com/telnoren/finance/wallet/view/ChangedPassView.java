package com.telnoren.finance.wallet.view;

/**
 * Reports each step of a pay password change: the old password checked, then the change succeeding
 * or failing.
 */
public interface ChangedPassView extends BaseView {
    void checkPayPasswordSuccess();
    void changedPayPassSuccess();
    void changedPayPassFailed(String failedMsg);
}
