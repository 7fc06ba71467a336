package com.telnoren.finance.wallet.view;

/**
 * Balance list contract with nothing beyond BaseView's callbacks.
 */
public interface BalanceListView extends BaseView {

}
