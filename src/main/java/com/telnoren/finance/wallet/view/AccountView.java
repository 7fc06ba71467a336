/*
 * Navigation callbacks for the account screen, one for each page it can open, in addition to
 * BaseView's close and failure hooks.
 */
package com.telnoren.finance.wallet.view;

public interface AccountView extends BaseView {


    /**
     * 跳转身份升级
     */
    void goUpdateVerify();

    /**
     * 跳转我的银行卡
     */
    void goMyBankCardBundle();

    /**
     * 跳转设置密码
     */
    void goPayPasswordBundle();

    /**
     * 跳转设置强校验验证码
     */
    void goSetStrongVerify();

}
