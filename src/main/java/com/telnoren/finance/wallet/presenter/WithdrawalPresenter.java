/*
 * Drives the withdrawal screen: it loads the cards money can go to, loads the withdrawable balance
 * and sends the withdrawal. Loading cards takes two calls. getMyBankCardList fetches the cards,
 * then mergeBinding matches them with bound-card records by bank card id before the view gets a
 * list and a result type. The card the view picks is kept through saveSelectCard, and doWithdraw
 * needs it set first. Each outcome reaches the view through WithDrawalView callbacks.
 */
package com.telnoren.finance.wallet.presenter;

import com.telnoren.finance.wallet.cache.BankCardCache;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.BuyerConfig;
import com.telnoren.finance.wallet.http.request.AccountBalanceRequest;
import com.telnoren.finance.wallet.http.request.BAccountBalanceRequest;
import com.telnoren.finance.wallet.http.request.BaseRequest;
import com.telnoren.finance.wallet.http.request.BindedCardRequest;
import com.telnoren.finance.wallet.http.request.UserBankCardRequest;
import com.telnoren.finance.wallet.http.request.WithdrawRequest;
import com.telnoren.finance.wallet.http.response.AccountBalanceResponse;
import com.telnoren.finance.wallet.http.response.BindedCardResponse;
import com.telnoren.finance.wallet.http.response.UserBankCardResponse;
import com.telnoren.finance.wallet.http.response.WithdrawResponse;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.model.BindedBankCard;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.view.WithDrawalView;
import com.telnoren.temp.FinanceBuyerTina;
import com.telnoren.temp.FinanceWalletTina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The withdrawal form: the cards money can go to (only confirmed cards; TYPE_NOT_CONFIRM when
 * cards exist but none is confirmed, TYPE_NO_CARD without cards, TYPE_REQUEST_ERROR when the list
 * cannot be had), the withdrawable balance, and the withdrawal itself to the selected card.
 */
public class WithdrawalPresenter extends BasePresenter {

    private final WithDrawalView view;

    /**
     * Stays null until saveSelectCard is called; doWithdraw sends nothing while it is null.
     */
    private BankCard selectCard;

    public WithdrawalPresenter(WithDrawalView view) {
        this.view = view;
    }

    public void saveSelectCard(BankCard card) {
        this.selectCard = card;
    }

    public void getMyBankCardList() {
        UserBankCardRequest request = new UserBankCardRequest();
        // userId() gives null when no user is cached, and that null is sent as it is.
        request.setUserId(userId());
        request(10009, request, new TinaSingleCallBack<UserBankCardResponse>() {
            @Override
            public void onSuccess(UserBankCardResponse response) {
                // A server-side failure here and a network failure in onFail both report
                // TYPE_REQUEST_ERROR with an empty list.
                if (!response.checkResponse()) {
                    view.getBankCardList(new ArrayList<BankCard>(), WithDrawalView.TYPE_REQUEST_ERROR);
                    return;
                }
                List<BankCard> cards = response.getData();
                // A null or empty list ends here with TYPE_NO_CARD, so the bound-card request is
                // sent only when at least one card exists.
                if (cards == null || cards.isEmpty()) {
                    view.getBankCardList(new ArrayList<BankCard>(), WithDrawalView.TYPE_NO_CARD);
                    return;
                }
                // The view is not told yet; mergeBinding delivers the final list and type.
                mergeBinding(cards);
            }

            @Override
            public void onFail(TinaException exception) {
                view.getBankCardList(new ArrayList<BankCard>(), WithDrawalView.TYPE_REQUEST_ERROR);
            }
        });
    }

    /**
     * Marks which cards are confirmed and hands the confirmed ones to the view.
     */
    private void mergeBinding(final List<BankCard> cards) {
        // Goes to the buyer host through FinanceBuyerTina rather than through request(), with an
        // empty BindedCardRequest.
        FinanceBuyerTina.build(10009).host(BuyerConfig.HOST_BUYER).call(new BindedCardRequest())
                .callBack(new TinaSingleCallBack<BindedCardResponse>() {
                    @Override
                    public void onSuccess(BindedCardResponse response) {
                        // Any nonzero error code fails the whole list. A null reply is not treated
                        // as an error, and the cards then keep their current flags.
                        if (response != null && response.getErrCode() != 0) {
                            view.getBankCardList(new ArrayList<BankCard>(), WithDrawalView.TYPE_REQUEST_ERROR);
                            return;
                        }
                        List<BindedBankCard> binded = response == null ? null : response.data;
                        List<BankCard> confirmed = new ArrayList<>();
                        // A card with no matching bound record keeps the hasBand value it arrived
                        // with.
                        for (BankCard card : cards) {
                            if (binded != null) {
                                for (BindedBankCard b : binded) {
                                    // Records with a null bankId are skipped; if several records
                                    // match one card, the last one sets its fields.
                                    if (b.bankId != null && b.bankId.equals(card.getBankcardId())) {
                                        // Only the value 1 counts as confirmed; isDefault follows
                                        // the same rule.
                                        card.setHasBand(b.isConfirmed == 1);
                                        card.setDefaultCard(b.isDefault == 1);
                                        card.setRequestNo(b.requestNo);
                                        card.setVertifyType(b.vertifyType);
                                    }
                                }
                            }
                            if (card.isHasBand()) {
                                confirmed.add(card);
                            }
                        }
                        // The cache gets every card after marking, confirmed or not.
                        BankCardCache.getInstance().setMyBankCardList(cards);
                        // If cards exist but none is confirmed, the view gets the whole list with
                        // TYPE_NOT_CONFIRM. Otherwise it gets only the confirmed cards with
                        // TYPE_NORMAL, e.g. three cards with one confirmed give a list of one.
                        if (confirmed.isEmpty()) {
                            view.getBankCardList(cards, WithDrawalView.TYPE_NOT_CONFIRM);
                        } else {
                            view.getBankCardList(confirmed, WithDrawalView.TYPE_NORMAL);
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        view.getBankCardList(new ArrayList<BankCard>(), WithDrawalView.TYPE_REQUEST_ERROR);
                    }
                }).request();
    }

    /**
     * The withdrawable balance: the personal account for member type 1, the company account
     * otherwise.
     */
    public void requestBalance() {
        UserInfo user = UserCache.getInstance().getUserInfo();
        BaseRequest request;
        // A null user, or any memberType other than 1, selects the company balance request; with
        // no user its userId is null.
        if (user != null && user.getMemberType() == 1) {
            AccountBalanceRequest personal = new AccountBalanceRequest();
            personal.setUserId(user.getUserId());
            request = personal;
        } else {
            BAccountBalanceRequest company = new BAccountBalanceRequest();
            company.setUserId(user == null ? null : user.getUserId());
            request = company;
        }
        // Both request kinds are read back as AccountBalanceResponse.
        FinanceWalletTina.build(10009).call(request).callBack(new TinaSingleCallBack<AccountBalanceResponse>() {
            @Override
            public void onSuccess(AccountBalanceResponse response) {
                // A null reply or null data leaves the view unchanged, and no failure callback
                // runs.
                if (response != null && response.data != null) {
                    view.onGetBalance(response.data);
                }
            }

            @Override
            public void onFail(TinaException exception) {
                view.requestFailed(exception.getErrorMsg());
            }
        }).request();
    }

    /**
     * Withdraws amount to the selected card; payPwd confirms it.
     */
    public void doWithdraw(String amount, String payPwd) {
        // With no card selected, no request is made and the view gets a fixed prompt.
        if (selectCard == null) {
            view.withdrawFaild("请选择银行卡");
            return;
        }
        WithdrawRequest request = new WithdrawRequest();
        request.setUserId(userId());
        request.setBankcardId(selectCard.getBankcardId());
        // The amount and pay password are passed on as given, with no check here.
        request.setAmount(amount);
        request.setPayPwd(payPwd);
        request(10009, request, new TinaSingleCallBack<WithdrawResponse>() {
            @Override
            public void onSuccess(WithdrawResponse response) {
                // checkResponse decides between success and the server's error message.
                if (response.checkResponse()) {
                    view.withdrawSuccess();
                } else {
                    view.withdrawFaild(response.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException exception) {
                view.withdrawFaild(exception.getErrorMsg());
            }
        });
    }

    /**
     * Null-safe lookup of the cached user's id, shared by the card-list and withdrawal requests.
     */
    private static String userId() {
        UserInfo user = UserCache.getInstance().getUserInfo();
        return user == null ? null : user.getUserId();
    }
}
