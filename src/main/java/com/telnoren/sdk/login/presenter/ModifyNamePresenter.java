/*
 * Brand-name change operations: start a change, or submit one with a reason.
 */
package com.telnoren.sdk.login.presenter;

public interface ModifyNamePresenter {
    void p_modifyBrandName(String brandName);
    void p_doModifyBrandName(String brandName, String reason);
}
