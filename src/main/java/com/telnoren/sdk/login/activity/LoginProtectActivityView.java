package com.telnoren.sdk.login.activity;

import com.telnoren.sdk.login.dialog.LoginProjectDialogView;

/**
 * Callbacks the login-protection activity implements: the same as the login-protection dialog's, so both are driven by LoginProtectPresenterImpl.
 */
public interface LoginProtectActivityView extends LoginProjectDialogView {

}
