/*
 * Handles the SMS step of binding a card. sendSms asks for a code for the chosen card, and
 * vertifyCardAmount submits that code with verify type SMS to confirm the binding. Verification
 * goes straight to the buyer host through FinanceBuyerTina rather than the inherited request
 * helper, and ends in finishBingBankCard or requestFailed. Sending a code reports only through
 * onSmsSended. Both paths log outcomes as click events and upload failures through CommonUtils.
 */
package com.telnoren.finance.wallet.activity.bindCard.presenter;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.config.ClickElement;
import com.telnoren.finance.wallet.http.BuyerConfig;
import com.telnoren.finance.wallet.http.request.GetSmsRequest;
import com.telnoren.finance.wallet.http.request.VertifyAmountRequest;
import com.telnoren.finance.wallet.http.response.GetSmsResponse;
import com.telnoren.finance.wallet.http.response.VertifyAmountResponse;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.presenter.BasePresenter;
import com.telnoren.finance.wallet.utils.CommonUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.temp.FinanceBuyerTina;

public class StepAddCardSmsPresenter extends BasePresenter {

    private View view = null;

    public StepAddCardSmsPresenter(View view) {
        this.view = view;
    }

    /**
     * Fills the request from card's BankCard (its card id and requestNo) and from its convert
     * model (id card and phone). Any missing part leaves those fields unset, but smsCode and
     * verifyType are always set.
     */
    public void vertifyCardAmount(BankAndCard card, String smsCode) {
        VertifyAmountRequest vertifyAmountRequest = new VertifyAmountRequest();
        if (card != null && card.getCard() != null) {
            vertifyAmountRequest.bankCardId = card.getCard().getBankcardId();
            vertifyAmountRequest.requestNo = card.getCard().getRequestNo();
        }
        vertifyAmountRequest.smsCode = smsCode;

        if (card != null && card.getConvertModel() != null) {
            vertifyAmountRequest.idCard = card.getConvertModel().idCard;
            vertifyAmountRequest.mobilePhone = card.getConvertModel().mobilePhone;
        }

        vertifyAmountRequest.verifyType = "SMS";

        // The chain targets BuyerConfig.HOST_BUYER under 10009 and is dispatched by the final
        // request() call.
        FinanceBuyerTina.build(10009).host(BuyerConfig.HOST_BUYER).call(vertifyAmountRequest)
                .callBack(new TinaSingleCallBack<VertifyAmountResponse>() {

                    @Override
                    public void onSuccess(VertifyAmountResponse t) {
                        // Only a response that has errCode 0 is treated as success,
                        // and the view gets null requestNo and bankNo.
                        if (t.getErrCode() != 0) {
                            view.requestFailed(t.getErrMsg());
                            return;
                        }
                        view.finishBingBankCard(null, null);
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("debit/confirm", "success"));
                    }

                    @Override
                    public void onFail(TinaException e) {
                    	view.requestFailed(e.getErrorMsg());
                    	// Here the user id is read from UserCache when the failure arrives, not
                    	// when the request is built.
                    	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("debit/confirm", "failed:" + e.getErrorMsg() + ", userId:" + UserCache.getInstance().getUserInfo().getUserId()));
                    	CommonUtils.uploadException("\u94b1\u5305\u5f02\u5e38[0x-3]:", e.getErrorMsg(), UserCache.getInstance().getUserInfo().getUserId());
                    }

                }).request();
    }

    /**
     * Requests an SMS code for bankCard; with a null card the card id stays unset and only the
     * user id is sent. userId is read once here, so every callback branch logs the same value.
     */
    public void sendSms(BankCard bankCard) {
        GetSmsRequest getSmsRequest = new GetSmsRequest();
        if (bankCard != null) {
            getSmsRequest.setBankCardId(bankCard.getBankcardId());
        }
        final String userId = UserCache.getInstance().getUserInfo().getUserId();
        getSmsRequest.setUserId(userId);
        request(10009, getSmsRequest, new TinaSingleCallBack<GetSmsResponse>() {

            @Override
            public void onSuccess(GetSmsResponse tinaResponse) {
                if (tinaResponse.checkResponse()) {
                    // On success the response data is passed as the third argument, titleString;
                    // on failure that argument is null. The message is passed in both cases.
                    view.onSmsSended(true, tinaResponse.getErrMsg(), tinaResponse.getData());
                    ZbjClickManager.getInstance().insertNormalLog(
                			new ClickElement(
                					"bankcard/verifycode", 
                					"success"));
                } else {
                    view.onSmsSended(false, tinaResponse.getErrMsg(), null);
                    ZbjClickManager.getInstance().insertNormalLog(
                			new ClickElement(
                					"bankcard/verifycode", 
                					"failed:" + tinaResponse.getErrMsg() + ", userId:" + userId));
                	CommonUtils.uploadException("\u94b1\u5305\u5f02\u5e38[0x-4]:", tinaResponse.getErrMsg(), userId);
                }
            }

            @Override
            public void onFail(TinaException exception) {
                view.onSmsSended(false, exception.getErrorMsg(), null);
                ZbjClickManager.getInstance().insertNormalLog(
            			new ClickElement(
            					"bankcard/verifycode", 
            					"failed:" + exception.getErrorMsg() + ", userId:" + userId));
            	CommonUtils.uploadException("\u94b1\u5305\u5f02\u5e38[0x-4]:", exception.getErrorMsg(), userId);
            }
        });
    }

    /**
     * Implemented by the SMS step screen; this presenter passes null for both arguments of
     * finishBingBankCard.
     */
    public interface View {
        void onSmsSended(boolean success, String info, String titleString);

        void requestFailed(String errorMsg);

        void finishBingBankCard(String requestNo, String bankNo);
    }

}
