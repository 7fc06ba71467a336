package com.telnoren.finance.wallet.presenter;

/**
 * Loads the account's balance entries page by page.
 */
public interface WalletPresenter {

    /**
     * Loads page (from 1); page 1 replaces the list, later pages are added to it.
     */
    void getBalanceList(int page);
}
