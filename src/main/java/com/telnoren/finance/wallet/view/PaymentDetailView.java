package com.telnoren.finance.wallet.view;

import com.telnoren.finance.wallet.model.Pagination;
import com.telnoren.finance.wallet.model.Trade;

import java.util.List;

/**
 * Delivers Trade records for three tabs: all, withdrawal and refund. Each tab has an init callback
 * and an add callback, and every call carries the records together with a Pagination for that
 * page.
 */
public interface PaymentDetailView extends BaseView {
    void initAllDetailList(List<Trade> recordList, Pagination page);

    void addAllDetailList(List<Trade> recordList, Pagination page);

    void initWithdrawDetailList(List<Trade> recordList, Pagination page);

    void addWithdrawDetailList(List<Trade> recordList, Pagination page);

    void initRefundDetailList(List<Trade> recordList, Pagination page);

    void addRefundDetailList(List<Trade> recordList, Pagination page);

}
