package com.telnoren.finance.wallet.view;

/**
 * Navigation and loading callbacks for the wallet home screen; MainCountHeadView calls the
 * payment-detail, withdrawal, account, company-account and loading ones.
 */
public interface MainView extends BaseView {


    void goWebUrl();

    void goEntryDetail();

    void goOrderDetail();

    void goPaymentDetail();

    void goAccountDetail();

    void goWithDrawal();

    void goCompanyAccount();

    void goBalanceDetail();

    void goSetStrongVerify();

    void showLoading();

    void hideLoading();

}
