/*
 * Callbacks through which bank card operations report back to the screen: the card list and
 * bound-card list, the SMS send result, binding completion with card id and bank name, a card
 * lookup result, the branch list, and the default-card and payout results. Only delBankCard
 * returns a value to its caller.
 */
package com.telnoren.finance.wallet.view;

import com.telnoren.finance.wallet.model.BankBranch;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.model.BankInfo;
import com.telnoren.finance.wallet.model.BindedBankCard;

import java.util.List;

public interface BankCardView extends BaseView {
    void updateBankCardList(List<BankCard> bankCardList);

    void onSmsSended(boolean isSuccess);

    void finishBingBankCard(String bankCardId, String bankName);

    boolean delBankCard(BankCard bankCard);

    void updateCardId(BankInfo bankInfo);

    void updateBankBranchList(List<BankBranch> branchesBanks);

    void updateBindedCardList(List<BindedBankCard> bindedCardList);

    void setAsDefault(boolean isSuccess);

    void putMoney(boolean isSuccess, String msg, String failMsg);
}
