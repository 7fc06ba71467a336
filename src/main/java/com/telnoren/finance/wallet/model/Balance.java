/*
 * One entry of the balance list, as WalletPresenterImpl gets it from BalanceListResponse and
 * passes it on to WalletView.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

/**
 * One balance entry.
 */
public class Balance extends BaseModel implements Serializable {
    /**
     * The balance after this transaction, kept as the server's text; FormatUtils.getDecimalStr can
     * show it with two decimals.
     */
    private String afterAmt;
    private String txnAmt;
    private int txnType;
    /**
     * A boxed Long, so a missing time stays null; FormatUtils.dateTimeFormat(Long) turns null into
     * "".
     */
    private Long txnTime;
    private String summary;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Long getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(Long txnTime) {
        this.txnTime = txnTime;
    }

    public int getTxnType() {
        return txnType;
    }

    public void setTxnType(int txnType) {
        this.txnType = txnType;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getAfterAmt() {
        return afterAmt;
    }

    public void setAfterAmt(String afterAmt) {
        this.afterAmt = afterAmt;
    }
}
