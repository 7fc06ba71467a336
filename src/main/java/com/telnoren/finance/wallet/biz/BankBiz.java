/*
 * Singleton holding bank-card and withdrawal logic. checkWithdrawData returns an error message for
 * a withdrawal amount, or null when the amount is accepted.
 */
package com.telnoren.finance.wallet.biz;

import com.telnoren.finance.wallet.model.BankCard;

import java.text.DecimalFormat;
import java.util.List;

public class BankBiz extends BaseBiz {

    private static BankBiz biz;

    private BankBiz() {
    }

    /**
     * Because the method is synchronized, lazy creation yields one instance across threads, at the
     * cost of locking on every call.
     */
    public static synchronized BankBiz getInstance() {
        if (biz == null) {
            biz = new BankBiz();
        }
        return biz;
    }

    /**
     * 检验
     *
     * @param pAmount
     * @param balance
     */
    public String checkWithdrawData(String pAmount,
                                    String balance) {
        DecimalFormat df = new DecimalFormat("######0.00");
        try {
            // Both strings are parsed as doubles, so an unparseable balance also returns the
            // format message. Example: "150" against balance "100.5" returns the over-balance
            // message, while "100.5" against "100.5" passes because equal is allowed.
            double amount = Double.valueOf(pAmount);
            if (amount > Double.valueOf(balance)) {
                return "支付金额超过余额，请重新输入";
            }
        } catch (NumberFormatException e) {
            return "支付金额格式不正确，请确认后重试";
        }
        return null;
    }

    /**
     * 获取用户的银行卡列表
     *
     * @param vendorNo
     */
    public List<BankCard> getMyBankCardList(String vendorNo) {
        return null;
    }
}
