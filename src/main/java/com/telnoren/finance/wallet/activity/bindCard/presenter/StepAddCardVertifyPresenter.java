/*
 * Runs the amount-check step of binding a card. putMoney sends a PutMoneyRequest for the card and
 * reports back through View.putMoney. vertifyCardAmount submits the amount the user entered, the
 * SMS code and verify type SMALL_AMT, and finishes in finishBingBankCard or requestFailed. Both
 * calls go straight to BuyerConfig.HOST_BUYER through FinanceBuyerTina rather than the inherited
 * request helper.
 */
package com.telnoren.finance.wallet.activity.bindCard.presenter;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.http.BuyerConfig;
import com.telnoren.finance.wallet.http.request.PutMoneyRequest;
import com.telnoren.finance.wallet.http.request.VertifyAmountRequest;
import com.telnoren.finance.wallet.http.response.PutMoneyResponse;
import com.telnoren.finance.wallet.http.response.VertifyAmountResponse;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.presenter.BasePresenter;
import com.telnoren.temp.FinanceBuyerTina;

public class StepAddCardVertifyPresenter extends BasePresenter {

    private View view = null;

    public StepAddCardVertifyPresenter(View view) {
        this.view = view;
    }

    /**
     * Card id, requestNo, id card and phone come from card and its convert model when present;
     * otherwise they stay unset.
     */
    public void vertifyCardAmount(BankAndCard card, double anothermurmer, String smsCode) {
        VertifyAmountRequest vertifyAmountRequest = new VertifyAmountRequest();
        if (card != null && card.getCard() != null) {
            vertifyAmountRequest.bankCardId = card.getCard().getBankcardId();
            vertifyAmountRequest.requestNo = card.getCard().getRequestNo();
        }
        // The double becomes text through string concatenation, so 0.12 gives "0.12" and 1.0 gives
        // "1.0", not "1".
        vertifyAmountRequest.amount = anothermurmer + "";
        if (card != null && card.getConvertModel() != null) {
            vertifyAmountRequest.idCard = card.getConvertModel().idCard;
            vertifyAmountRequest.mobilePhone = card.getConvertModel().mobilePhone;
        }

        vertifyAmountRequest.verifyType = "SMALL_AMT";
        vertifyAmountRequest.smsCode = smsCode;

        FinanceBuyerTina.build(10009).host(BuyerConfig.HOST_BUYER).call(vertifyAmountRequest)
                .callBack(new TinaSingleCallBack<VertifyAmountResponse>() {

                    @Override
                    public void onSuccess(VertifyAmountResponse t) {
                        view.finishBingBankCard(null, null);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        view.requestFailed(e.getErrorMsg());
                    }

                }).request();
    }

    /**
     * With a null bankCard, the request is sent with card id and requestNo unset.
     */
    public void putMoney(BankCard bankCard) {
        PutMoneyRequest putMoneyRequest = new PutMoneyRequest();
        if (bankCard != null) {
            putMoneyRequest.bankCardId = bankCard.getBankcardId();
            putMoneyRequest.requestNo = bankCard.getRequestNo();
        }

        FinanceBuyerTina.build(10009).host(BuyerConfig.HOST_BUYER).call(putMoneyRequest)
                .callBack(new TinaSingleCallBack<PutMoneyResponse>() {

                    @Override
                    public void onSuccess(PutMoneyResponse tinaResponse) {
                        // Success passes the response's data field as bankCardNo, along with its
                        // message. Failure passes the exception message and null.
                        view.putMoney(true, tinaResponse.getErrMsg(), tinaResponse.data);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        view.putMoney(false, e.getErrorMsg(), null);
                    }
                }).request();

    }

    /**
     * Implemented by the amount-check screen; this presenter passes null for both arguments of
     * finishBingBankCard.
     */
    public interface View {
        void putMoney(boolean success, String info, String bankCardNo);

        void requestFailed(String errorMsg);

        void finishBingBankCard(String requestNo, String bankNo);
    }

}
