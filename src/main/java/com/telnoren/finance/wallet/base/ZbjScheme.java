/*
 * Path keys for ZbjContainer.goBundle. Each value is looked up in ZbjBundleManager.allBundleMap,
 * so a key with no registered activity makes goBundle show its toast instead of opening a screen.
 */
package com.telnoren.finance.wallet.base;

public class ZbjScheme {
    /**
     * Shared prefix: every other value here starts with it.
     */
    public static final String WALLET_ = "wallet_";//余额

    public static final String WALLET_MY_WALLET = "wallet_my_wallet";//我的钱包页
    /**
     * These two keys use the shorter values "wallet_entry" and "wallet_order", not strings spelled
     * like their constant names.
     */
    public static final String WALLET_ENTRY_DETAIL = "wallet_entry";//钱包明细页
    public static final String WALLET_ORDER_DETAIL = "wallet_order";//钱包明细页
    public static final String WALLET_PAYMENT_DETAIL = "wallet_payment_detail";//钱包明细页

    public static final String WALLET_MY_BANKCARD = "wallet_my_bankcard";//我的银行卡页
    public static final String WALLET_ADD_BANKCARD = "wallet_add_bankcard";//添加银行卡页
    /**
     * The ONE, TWO and THREE keys are separate routes, and each needs its own registration to
     * open.
     */
    public static final String WALLET_ADD_BANKCARD_ONE = "wallet_add_bankcard_one";//添加银行卡页
    public static final String WALLET_ADD_BANKCARD_TWO = "wallet_add_bankcard_two";//添加银行卡页
    public static final String WALLET_ADD_BANKCARD_THREE_SMS = "wallet_add_bankcard_three_sms";//添加银行卡页
    public static final String WALLET_ADD_BANKCARD_THREE_AMOUNT = "wallet_add_bankcard_three_amount";//添加银行卡页
    public static final String WALLET_WITH_DRAWAL = "wallet_withdrawal";//提现页
    public static final String WALLET_BALANCE_LIST = "wallet_balance_list";//相关账户页

    public static final String WALLET_WEBVIEW_PAGE = "wallet_webview_page";//webview页面

    public static final String WALLET_FAST_VERITY = "wallet_fast_verity";//人脸识别页

    public static final String WALLET_SET_PAYPASS = "wallet_set_paypass";//首次设置支付密码
    public static final String WALLET_SET_PAYPASS_PHONE = "wallet_set_paypass_phone";//首次设置支付密码
    public static final String WALLET_CHANGED_PAYPASS = "wallet_changed_paypass";//修改支付密码
    public static final String WALLET_FORGET_PAYPASS = "wallet_forget_paypass";//忘记支付密码
    public static final String WALLET_PAYPASS_MANAGE = "wallet_paypass_manage";//支付密码设置相关页

    public static final String WALLET_COMPANY_ACCOUNT = "wallet_company_account";//对公账户页


}
