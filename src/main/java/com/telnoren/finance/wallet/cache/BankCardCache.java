/*
 * In-memory singleton cache of the user's bank-card list. The list is set as a whole, and single
 * cards are inserted at its front.
 */
package com.telnoren.finance.wallet.cache;

import com.telnoren.finance.wallet.model.BankCard;

import java.util.List;

/**
 * 缓存银行卡相关信息
 */
public class BankCardCache extends BaseCache {

    private static BankCardCache cache;

    private List<BankCard> myBankCardList = null;

    private BankCardCache() {
    }

    public static synchronized BankCardCache getInstance() {
        if (cache == null) {
            cache = new BankCardCache();
        }
        return cache;
    }

    public void setMyBankCardList(List<BankCard> myBankCardList) {
        this.myBankCardList = myBankCardList;
    }

    public List<BankCard> getMyBankCardList() {
        return myBankCardList;
    }

    public void addMyBankCard(BankCard bankCard){
        if(myBankCardList != null){
            // Index 0 puts the newest card first. Until a list is set, the card is not stored.
            myBankCardList.add(0,bankCard);
        }
    }

    public static void clear() {
        // Drops the singleton, so the next getInstance builds a cache with a null list. References
        // taken earlier still hold the old list.
        cache = null;
    }
}
