/*
 * Drives the bank card screens: each public method fills one request, sends it and maps the answer
 * onto a BankCardView call. Listing, deletion, lookup, branch search, adding and SMS go through
 * the inherited request helper and test checkResponse. Amount verification, default setting,
 * bound-card lookup and putMoney instead build FinanceBuyerTina calls on BuyerConfig.HOST_BUYER
 * directly and test getErrCode() == 0. findMyBankCard and getBindedCards form a chain: the first
 * fetches all cards, the second merges bound status into them and stores the result in
 * BankCardCache. State is shared through the UserCache and BankCardCache singletons.
 */
package com.telnoren.finance.wallet.presenter;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.cache.BankCardCache;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.BuyerConfig;
import com.telnoren.finance.wallet.http.request.BankBranchRequest;
import com.telnoren.finance.wallet.http.request.BankCardDeleteRequest;
import com.telnoren.finance.wallet.http.request.BankInfoRequest;
import com.telnoren.finance.wallet.http.request.BindedCardRequest;
import com.telnoren.finance.wallet.http.request.GetSmsRequest;
import com.telnoren.finance.wallet.http.request.PutMoneyRequest;
import com.telnoren.finance.wallet.http.request.SetAsDefaultRequest;
import com.telnoren.finance.wallet.http.request.UserBankCardAddRequest;
import com.telnoren.finance.wallet.http.request.UserBankCardRequest;
import com.telnoren.finance.wallet.http.request.VertifyAmountRequest;
import com.telnoren.finance.wallet.http.response.BankBranchResponse;
import com.telnoren.finance.wallet.http.response.BankCardDeleteResponse;
import com.telnoren.finance.wallet.http.response.BankInfoResponse;
import com.telnoren.finance.wallet.http.response.BindedCardResponse;
import com.telnoren.finance.wallet.http.response.GetSmsResponse;
import com.telnoren.finance.wallet.http.response.PutMoneyResponse;
import com.telnoren.finance.wallet.http.response.SetAsDefaultResponse;
import com.telnoren.finance.wallet.http.response.UserBankCardAddResponse;
import com.telnoren.finance.wallet.http.response.UserBankCardResponse;
import com.telnoren.finance.wallet.http.response.VertifyAmountResponse;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankBranch;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.model.BankInfo;
import com.telnoren.finance.wallet.model.BindedBankCard;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.view.BankCardView;
import com.telnoren.temp.FinanceBuyerTina;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BankCardPresenterImpl extends BasePresenter implements BankCardPresenter {
    /**
     * Receives every result of this presenter; it is set once by the constructor and not
     * reassigned anywhere in the class.
     */
    private BankCardView view = null;

    public BankCardPresenterImpl(BankCardView view) {
        this.view = view;
    }

    /**
     * Fetches every card of the cached user. On success the list is not shown directly but handed
     * to getBindedCards, so the view's card list arrives only from that second call's callbacks.
     */
    @Override
    public void findMyBankCard() {
        UserBankCardRequest param = new UserBankCardRequest();
        param.setUserId(UserCache.getInstance().getUserInfo().getUserId());
        request(10009, param, new TinaSingleCallBack<UserBankCardResponse>() {
            @Override
            public void onSuccess(UserBankCardResponse response) {
                if (response.checkResponse()) {
                    getBindedCards(response.getData());
                } else {
                    view.requestFailed(response.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException error) {
                view.requestFailed(error.getErrorMsg());
            }
        });
    }

    /**
     * Deletes one card once the server accepts the pay password. On acceptance the cache and the
     * user's card count are updated before the view is told, so a view that reads BankCardCache
     * inside delBankCard already sees the card gone.
     */
    @Override
    public void deleteBankCard(final BankCard bankCard, String payPass) {
        BankCardDeleteRequest param = new BankCardDeleteRequest();
        param.setBankcardId(bankCard.getBankcardId());
        param.setPayPwd(payPass);
        param.setUserId(UserCache.getInstance().getUserInfo().getUserId());
        TinaSingleCallBack callBack = new TinaSingleCallBack<BankCardDeleteResponse>() {
            @Override
            public void onSuccess(BankCardDeleteResponse response) {
                if (response.checkResponse()) {
                    // List.remove(Object) matches by equals, so the card leaves the cache only if
                    // the cached list holds an object equal to the one passed in; with no match
                    // the list stays as it is while the count below still drops.
                    BankCardCache.getInstance().getMyBankCardList().remove(bankCard);
                    UserInfo userInfo = UserCache.getInstance().getUserInfo();
                    // The count is decremented locally and persisted through saveUserInfo rather
                    // than fetched again, e.g. a count of 3 becomes 2.
                    userInfo.setBankCardCount(userInfo.getBankCardCount() - 1);
                    UserCache.getInstance().saveUserInfo(userInfo);
                    view.delBankCard(bankCard);
                } else {
                    view.requestFailed(response.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException error) {
                view.requestFailed(error.getErrorMsg());
            }
        };
        request(10009, param, callBack);
    }

    /**
     * Sends the typed card number as bankAccountNum. An accepted response hands its BankInfo to
     * updateCardId; a rejected response or a transport failure ends in requestFailed.
     */
    @Override
    public void getBankCardInfo(String name, String bankId) {
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        BankInfoRequest param = new BankInfoRequest();
        param.setUserId(userInfo.getUserId());
        param.setBankAccountNum(bankId);

        request(10009, param, new TinaSingleCallBack<BankInfoResponse>() {
            @Override
            public void onSuccess(BankInfoResponse response) {
                if (response.checkResponse()) {
                    BankInfo bankInfo = response.getData();
                    view.updateCardId(bankInfo);
                } else {
                    view.requestFailed(response.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException error) {
                view.requestFailed(error.getErrorMsg());
            }
        });
    }

    /**
     * Asks for the branches of one bank in one city, sending the bank code and city id as given.
     * The returned list goes to updateBankBranchList without a null or empty check.
     */
    @Override
    public void getBranchBankWithCity(String bankId, String city) {
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        BankBranchRequest param = new BankBranchRequest();
        param.setUserId(userInfo.getUserId());
        param.setBankCode(bankId);
        param.setCityId(city);
        request(10009, param, new TinaSingleCallBack<BankBranchResponse>() {
            @Override
            public void onSuccess(BankBranchResponse response) {
                // A rejected response goes to requestFailed with the server message.
                if (response.checkResponse()) {
                    List<BankBranch> bankBranchList = response.getData();
                    view.updateBankBranchList(bankBranchList);
                } else {
                    view.requestFailed(response.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException error) {
                view.requestFailed(error.getErrorMsg());
            }
        });
    }

    /**
     * Submits a new card binding built from the chosen bank, card, branch and region, with the
     * cached user's real name as the holder name.
     */
    @Override
    public void addBankCard(BankAndCard bankAndCardInfo, BankBranch branch, String provience, String city) {
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        BankInfo bank = bankAndCardInfo.getBank();
        BankCard card = bankAndCardInfo.getCard();
        String cardId = card.getBankcardId();
        // Keeps the last four characters as the display mask, e.g. id "1234567890" gives "7890".
        // An id shorter than four characters makes substring throw before any request is sent.
        String mask = cardId.substring(cardId.length() - 4, cardId.length());
        // The card object is updated in place with mask, bank code and bank name before the call,
        // so these values stay on it even if the binding later fails.
        card.setBankAccountNumMask(mask);
        card.setBankCode(bank.getBankCode());
        card.setBankName(bank.getBankName());
        UserBankCardAddRequest param = new UserBankCardAddRequest();
        param.setUserId(userInfo.getUserId());
        param.setBankCode(bank.getBankCode());
        param.setBankAccountNum(card.getBankcardId());
        param.setBankName(bank.getBankName());
        param.setBranchCode(branch.getBranchCode());
        param.setName(userInfo.getRealName());
        param.setProvince(provience);
        param.setCity(city);
        request(10009, param, new TinaSingleCallBack<UserBankCardAddResponse>() {
            @Override
            public void onSuccess(UserBankCardAddResponse response) {
                if (response.checkResponse()) {
                    UserBankCardAddResponse.AddCardResp data = response.getData();
                    // Empty strings, not null, reach finishBingBankCard when the server accepts
                    // but returns no data; vertifyCardAmount is the caller that passes null.
                    String requestNo = "";
                    String recCardId = "";
                    if (data!=null){
                        // The server's transNo becomes the request number that the view receives.
                        requestNo=response.getData().transNo;
                        recCardId=response.getData().bankCardId;
                    }
                    view.finishBingBankCard(requestNo, recCardId);
                } else {
                    view.requestFailed(response.getErrMsg());
                }

            }

            @Override
            public void onFail(TinaException error) {
                view.requestFailed(error.getErrorMsg());
            }
        });
    }

    /**
     * Confirms a card by sending an amount together with the card id and request number stored on
     * the card, which getBindedCards fills through hasCard. This call does not go through the
     * request helper, so an exception thrown while building or sending it is not turned into
     * onFail.
     */
    @Override
    public void vertifyCardAmount(BankAndCard cardInfo, double amount) {
        VertifyAmountRequest request = new VertifyAmountRequest();
        // A null cardInfo or card leaves bankCardId and requestNo unset, and the amount is still
        // sent.
        if (cardInfo != null) {
            BankCard card = cardInfo.getCard();
            if (null!=card){
                request.bankCardId=card.getBankcardId();
                request.requestNo=card.getRequestNo();
            }
        }
        // Concatenation uses Double.toString, so 1 is sent as "1.0" and 0.25 as "0.25".
        request.amount = amount + "";
        FinanceBuyerTina.build(10009).host(BuyerConfig.HOST_BUYER).call(request).callBack(new TinaSingleCallBack<VertifyAmountResponse>() {
            @Override
            public void onSuccess(VertifyAmountResponse response) {
                // An accepted response finishes binding with null ids.
                if (response.getErrCode() == 0) {
                    view.finishBingBankCard(null, null);
                } else {
                    view.requestFailed(response.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException error) {
                view.requestFailed(error.getErrorMsg());
            }
        }).request();
    }

    /**
     * 设置实际的默认卡
     */
    @Override
    public void setAsDefaultCard(BankCard defaultCard) {
        // A null card sends the request without a bank id. Success only calls setAsDefault(true);
        // the default flags on the cards held in BankCardCache are not changed here.
        SetAsDefaultRequest request = new SetAsDefaultRequest();
        if (null != defaultCard) {
            request.setBankId(defaultCard.getBankcardId());
        }
        FinanceBuyerTina.build(10009).host(BuyerConfig.HOST_BUYER).call(request).callBack(new TinaSingleCallBack<SetAsDefaultResponse>() {
            @Override
            public void onSuccess(SetAsDefaultResponse response) {
                // Only an accepted response counts as done.
                if (response.getErrCode() == 0) {
                    view.setAsDefault(true);
                } else {
                    view.requestFailed(response.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException error) {
                view.requestFailed(error.getErrorMsg());
            }
        }).request();

    }

    /**
     * 获取实际绑定的信息
     */
    @Override
    public void getBindedCards(final List<BankCard> allCard) {
        // Merges the server's bound-card records into allCard and caches the merged list.
        BindedCardRequest request = new BindedCardRequest();
        FinanceBuyerTina.build(10009).host(BuyerConfig.HOST_BUYER).call(request).callBack(new TinaSingleCallBack<BindedCardResponse>() {
            @Override
            public void onSuccess(BindedCardResponse response) {
                // A fresh list is cached even when the response is null or allCard is empty, so in
                // those cases BankCardCache is replaced with an empty list.
                List<BankCard> cardList = new ArrayList<>();
                // checkResponse is not consulted here, so any delivered response is merged. A null
                // data field leaves each card unchanged through hasCard.
                if (null != response) {
                    List<BindedBankCard> bindedCards = response.data;
                    if (null != allCard && allCard.size() > 0) {
                        for (BankCard bankCard : allCard) {
                            // hasCard edits and returns the same BankCard, so cardList holds the
                            // objects from allCard, in allCard's order.
                            cardList.add(hasCard(bindedCards, bankCard));
                        }
                    }
                }
                BankCardCache.getInstance().setMyBankCardList(cardList);
                view.updateBankCardList(cardList);
            }

            @Override
            public void onFail(TinaException error) {
                // On transport failure the unmerged list is cached and shown, so the screen still
                // lists the cards with whatever bound flags they already carried.
                BankCardCache.getInstance().setMyBankCardList(allCard);
                view.updateBankCardList(allCard);
            }
        }).request();
    }

    @Override
    public void putMoney(BankCard card) {
        // Every outcome is reported through view.putMoney, never requestFailed. Only an error code
        // of 0 passes response.data, and on both server paths the message passed is the server's
        // own.
        PutMoneyRequest request = new PutMoneyRequest();
        // A null card sends the request without a card id or request number.
        if (null!=card){
            request.bankCardId=card.getBankcardId();
            request.requestNo=card.getRequestNo();
        }
        FinanceBuyerTina.build(10009).host(BuyerConfig.HOST_BUYER).call(request).callBack(new TinaSingleCallBack<PutMoneyResponse>() {
            @Override
            public void onSuccess(PutMoneyResponse response) {
                if (response.getErrCode() == 0) {
                    view.putMoney(true, response.getErrMsg(), response.data);
                } else {
                    view.putMoney(false, response.getErrMsg(), null);
                }
            }

            @Override
            public void onFail(TinaException error) {
                view.putMoney(false, error.getErrorMsg(), null);
            }
        }).request();
    }

    @Override
    public void sendSms(String bankCardId) {
        // The result is reduced to a boolean: the server message and the transport error text are
        // both dropped before reaching the view.
        GetSmsRequest request = new GetSmsRequest();
        request.setBankCardId(bankCardId);
        request(10009, request, new TinaSingleCallBack<GetSmsResponse>() {
            @Override
            public void onSuccess(GetSmsResponse response) {
                if (response.checkResponse()) {
                    view.onSmsSended(true);
                } else {
                    view.onSmsSended(false);
                }
            }

            @Override
            public void onFail(TinaException error) {
                view.onSmsSended(false);
            }
        });
    }

    /**
     * 判断是否有此卡，更新信息
     */
    private BankCard hasCard(List<BindedBankCard> bindedCards, BankCard bankCard) {
        // With no bound records the card is returned untouched, keeping whatever flags it had.
        if (null == bindedCards) {
            return bankCard;
        }
        Iterator<BindedBankCard> iter = bindedCards.iterator();
        // The loop has no break, so when several records share the card id, the values of the last
        // one win.
        while (iter.hasNext()) {
            BindedBankCard card = iter.next();
            // Matching is by string equality between the record's bankId and the card's
            // bankcardId.
            if (card.bankId.equals(bankCard.getBankcardId())) {
                // A flag of 1 means true; any other value, e.g. 0 or 2, sets false.
                bankCard.setHasBand(card.isConfirmed == 1);
                bankCard.setDefaultCard(card.isDefault == 1);
                bankCard.setRequestNo(card.requestNo);
                bankCard.setVertifyType(card.vertifyType);
            }
        }
        return bankCard;
    }
}
