/*
 * Agreement check callbacks: signing takes an isPub flag, and showAgreementDialog receives the
 * check response to display.
 */
package com.alvatia.bundle_basic.user.presenter;

import com.alvatia.bundle_order.model.response.CheckAgreementReponse;

/**
 * 检测签署协议
 */
public interface CheckAgreementPresenter {
    public void signAgreement(boolean isPub);

    void showAgreementDialog(CheckAgreementReponse reponse);
}
