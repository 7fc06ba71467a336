/*
 * Interface for bank-card requests. Each method returns void, so an implementation must deliver
 * results some other way than a return value.
 */
package com.telnoren.finance.wallet.presenter;

import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankBranch;
import com.telnoren.finance.wallet.model.BankCard;

import java.util.List;

/**
 * @desc 银行卡相关的一些请求接口
 *          1.deleteBankCard  -  删除银行卡
 */
public interface BankCardPresenter {
    void findMyBankCard();  //查询我的银行卡
    void setAsDefaultCard(BankCard card);   //设置为默认银行卡
    void deleteBankCard(BankCard card,String payPass);  //删除银行卡
    void putMoney(BankCard card);             //提现

    void getBranchBankWithCity(String bankCode, String cityCode);    //检索银行支行

    /**
     * Adding a card takes the card-and-bank bundle, the chosen branch, the SMS captcha and the pay
     * password together in one call.
     */
    void addBankCard(BankAndCard bankAndCard, BankBranch branch, String mobileCaptcha, String payPassword);

    void sendSms(String mobile);

    void vertifyCardAmount(BankAndCard bankAndCard, double amount);

    /**
     * final on interface parameters binds no implementation; each implementing method picks its
     * own modifiers.
     */
    void getBankCardInfo(String cardNo,final String bankCardId);

    void getBindedCards(final List<BankCard> localBankCardList); //获取用户绑定银行卡入口
}
