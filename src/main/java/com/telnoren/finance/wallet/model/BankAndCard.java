/*
 * Bundles a bank card, its bank's info and the user details entered for adding it into one
 * Serializable object. Card and bank start null and convertModel stays null until it is set, so
 * readers of any of the three must allow for null.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

/**
 * @desc 卡和银行信息
 */
public class BankAndCard implements Serializable {

    private BankCard card = null;
    private BankInfo bank = null;
    private AddCardConvertModel convertModel;

    public BankAndCard() {

    }

    public BankCard getCard() {
        return card;
    }

    public void setCard(BankCard card) {
        this.card = card;
    }

    public BankInfo getBank() {
        return bank;
    }

    public void setBank(BankInfo bank) {
        this.bank = bank;
    }

    public AddCardConvertModel getConvertModel() {
        return convertModel;
    }

    public void setConvertModel(AddCardConvertModel convertModel) {
        this.convertModel = convertModel;
    }
}
