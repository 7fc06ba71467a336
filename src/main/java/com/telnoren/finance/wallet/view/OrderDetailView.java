/*
 * Delivers PaFundPlatform ledger records for three tabs: all, income and pay. Unlike
 * EntryDetailView, it has no part tab. Each tab has an init callback and an add callback, and
 * every call carries the records together with a Pagination for that page.
 */
package com.telnoren.finance.wallet.view;

import com.telnoren.finance.wallet.model.PaFundPlatform;
import com.telnoren.finance.wallet.model.Pagination;

import java.util.List;

public interface OrderDetailView extends BaseView {
    /**
     * 全部收支明细下拉显示台账收支
     */
    void initAllDetailList(List<PaFundPlatform> recordList, Pagination page);

    /**
     * 全部收支下拉加载更多台账收支
     */
    void addAllDetailList(List<PaFundPlatform> recordList, Pagination page);

    /**
     *  收入明细，刷新台账收入
     */
    void initIncomeDetailList(List<PaFundPlatform> recordList, Pagination page);

    /**
     *  收入明细，加载更多台账收入
     */
    void addIncomeDetailList(List<PaFundPlatform> recordList, Pagination page);

    /**
     *  支出明细，刷新台账支出
     */
    void initPayDetailList(List<PaFundPlatform> recordList, Pagination page);

    /**
     *  支出明细，加载更多台账支出
     */
    void addPayDetailList(List<PaFundPlatform> recordList, Pagination page);
}
