/*
 * Callbacks a withdrawal flow uses on its screen: bank-card selection, list and bind dialogs,
 * balance and user data, the pay dialog, and the withdraw outcome.
 */
package com.telnoren.finance.wallet.view;

import com.telnoren.finance.wallet.http.response.AccountBalanceResponse;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.model.UserInfo;

import java.util.List;

public interface WithDrawalView extends BaseView {

    /**
     * Integer status codes: 0 means normal display, and 11 to 13 mark an unconfirmed privilege, no
     * bank card, and a request error.
     */
    int TYPE_NORMAL = 0;//普通展示
    int TYPE_NOT_CONFIRM = 11;//未确认特权提示
    int TYPE_NO_CARD = 12;//没有银行卡
    int TYPE_REQUEST_ERROR = 13;//请求出错

    void selectBankCardChanged(BankCard bankCard);

    void showBankCardListDialog();

    void getBankCardList(List<BankCard> bankCardList, int type);

    void hideBankCardDialog();

    void showBindCardDialog(BankCard bankCard);

    void onGetBalance(AccountBalanceResponse.AccountBalanceData accountBalance);

    void updateViewData(UserInfo userInfo);

    void goAddBankCard();

    void showPayDialog();

    void toWithdraw();

    void withdrawSuccess();

    /**
     * Receives the error code reported for a failed withdrawal.
     */
    void withdrawFaild(String errCode);
}
