/*
 * Looks up the bank for a card number on the card-info step, reports the returned BankInfo to its
 * View, and logs each outcome as a click event.
 */
package com.telnoren.finance.wallet.activity.bindCard.presenter;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.config.ClickElement;
import com.telnoren.finance.wallet.http.request.BankInfoRequest;
import com.telnoren.finance.wallet.http.response.BankInfoResponse;
import com.telnoren.finance.wallet.model.BankInfo;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.presenter.BasePresenter;
import com.telnoren.finance.wallet.utils.CommonUtils;
import com.telnoren.statistics.click.ZbjClickManager;

public class StepAddCardInfoPresenter extends BasePresenter {

    private View view = null;

    public StepAddCardInfoPresenter(View view) {
        this.view = view;
    }

    /**
     * Sends the cached user's id together with accountId. A response passing checkResponse goes to
     * updateCardId and logs a success click. A rejected response or a transport failure calls
     * requestFailed, logs a failure click with the user id, and uploads the message through
     * CommonUtils. user is read before the request is sent and captured by the callback, so
     * UserCache must hold a user when this method is called.
     */
    public void getBankCardInfo(String userName, String accountId) {
         final UserInfo user = UserCache.getInstance().getUserInfo();
        BankInfoRequest r = new BankInfoRequest();
        r.setUserId(user.getUserId());
        r.setBankAccountNum(accountId);

        request(10009, r, new TinaSingleCallBack<BankInfoResponse>() {

            @Override
            public void onSuccess(BankInfoResponse t) {
                if(t.checkResponse()){
                    BankInfo bike = t.getData();
                    view.updateCardId(bike);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("bankcard/get-bankcode", "sucess"));
                }else{
                	view.requestFailed(t.getErrMsg());
                	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("bankcard/get-bankcode", "failed:" + t.getErrMsg() + ", userId:" + user.getUserId()));
                	CommonUtils.uploadException("\u94b1\u5305\u5f02\u5e38[0x-2]:", t.getErrMsg(), user.getUserId());
                }
            }

            @Override
            public void onFail(TinaException e) {
            	view.requestFailed(e.getErrorMsg());
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("bankcard/get-bankcode", "failed:" + e.getErrorMsg() + ", userId:" + user.getUserId()));
            	CommonUtils.uploadException("\u94b1\u5305\u5f02\u5e38[0x-2]:", e.getErrorMsg(), user.getUserId());
            }
        });
    }

    /**
     * Implemented by the card-info screen; updateCardId receives the bank details from a
     * successful lookup.
     */
    public interface View {
        void updateCardId(BankInfo info);

        void requestFailed(String errorMsg);
    }

}
