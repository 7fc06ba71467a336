/*
 * Operation entry pairing a title and an image resource id with the page it opens.
 */
package com.telnoren.finance.wallet.model;

/**
 * @des 操作-model
 */
public class OperModel {

    public static final int PAGE_TRADE_RECORD = 1;
    public static final int PAGE_ENTRY_RECORD = 2;
    public static final int PAGE_EXTRACT= 3;
    public static final int PAGE_ACCOUNT_MANAGE= 4;
    public static final int PAGE_COMPANY_ACCOUNT= 5;

    public String title;

    public int imgRes;

    /**
     * Holds one of the PAGE_ codes 1 to 5; the no-arg constructor leaves it 0, which matches none
     * of them.
     */
    public int page;

    public OperModel() {
    }

    public OperModel(String title, int imgRes, int page) {
        this.title = title;
        this.imgRes = imgRes;
        this.page = page;
    }
}
