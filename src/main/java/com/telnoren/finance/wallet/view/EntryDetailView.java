/*
 * Delivers PaFundTransit records for four tabs: all, part, pay and income. Each tab has an init
 * callback and an add callback, and every call carries the records together with a Pagination for
 * that page, so a view keeps one list per tab and updates it from these pairs.
 */
package com.telnoren.finance.wallet.view;

import com.telnoren.finance.wallet.model.PaFundTransit;
import com.telnoren.finance.wallet.model.Pagination;

import java.util.List;

public interface EntryDetailView extends BaseView {

    void initAllDetailList(List<PaFundTransit> recordList, Pagination page);

    void addAllDetailList(List<PaFundTransit> recordList, Pagination page);

    void initPartDetailList(List<PaFundTransit> recordList, Pagination page);

    void addPartDetailList(List<PaFundTransit> recordList, Pagination page);

    void initPayDetailList(List<PaFundTransit> recordList, Pagination page);

    void addPayDetailList(List<PaFundTransit> recordList, Pagination page);

    void initIncomeDetailList(List<PaFundTransit> recordList, Pagination page);

    void addIncomeDetailList(List<PaFundTransit> recordList, Pagination page);

}
