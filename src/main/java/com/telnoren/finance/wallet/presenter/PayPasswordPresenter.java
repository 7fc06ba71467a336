/*
 * Declares pay password actions: setting it, optionally with an SMS code, sending that code and
 * checking it.
 */
package com.telnoren.finance.wallet.presenter;

public interface PayPasswordPresenter {
	
	public void doSetPayPassword(String newPass, String reNewPass);
	
	public void doSetPayPassword(String newPass, String reNewPass, String verifyCode);

	public void doGetVerifyCode(String phone);
	
	public void doCheckVerifyPhone(String verifyCode);
}
