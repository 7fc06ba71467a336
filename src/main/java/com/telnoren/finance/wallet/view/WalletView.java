/*
 * Screen callbacks for the bill list. One replaces the list with the first page, and the other
 * appends a later page; both receive the pagination.
 */
package com.telnoren.finance.wallet.view;

import com.telnoren.finance.wallet.model.Balance;
import com.telnoren.finance.wallet.model.Pagination;

import java.util.List;

public interface WalletView extends BaseView {

    //初始化账单明细
    void initBalanceList(List<Balance> balance, Pagination paginationModel);

    //追加账单明细
    void addBalanceList(List<Balance> balance, Pagination paginationModel);

}
