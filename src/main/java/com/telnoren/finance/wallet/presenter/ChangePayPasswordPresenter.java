/*
 * Verifies and changes the cached user's pay password and reports each result to a
 * ChangedPassView. checkOldPassword and changePayPassword are independent calls: nothing here
 * makes the check run first, and changePayPassword sends the old password itself. Only
 * changePayPassword failures are also uploaded through CommonUtils.uploadException, tagged by the
 * kind of failure.
 */
package com.telnoren.finance.wallet.presenter;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.request.CheckPayPassRequest;
import com.telnoren.finance.wallet.http.request.ModifyPayPassRequest;
import com.telnoren.finance.wallet.http.response.ModifyPayPassResonse;
import com.telnoren.finance.wallet.utils.CommonUtils;
import com.telnoren.finance.wallet.view.ChangedPassView;

public class ChangePayPasswordPresenter extends BasePresenter {

    private ChangedPassView view = null;

    public ChangePayPasswordPresenter(ChangedPassView view) {
        this.view = view;
    }

    public void checkOldPassword(String payPassword) {
        CheckPayPassRequest param = new CheckPayPassRequest();
        param.setUserId(UserCache.getInstance().getUserInfo().getUserId());
        param.setPayPwd(payPassword);
        // The check reuses the ModifyPayPassResonse type for its answer. Its failures go to
        // changedPayPassFailed, the same callback as a failed change, and none of them are
        // uploaded.
        request(10009, param, new TinaSingleCallBack<ModifyPayPassResonse>() {
            @Override
            public void onSuccess(ModifyPayPassResonse response) {
                if (response.checkResponse()) {
                    view.checkPayPasswordSuccess();
                } else {
                    view.changedPayPassFailed(response.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException error) {
                view.changedPayPassFailed(error.getErrorMsg());
            }
        });
    }

    public void changePayPassword(String oldPassword, String payPassword, String rePayPassword) {
        ModifyPayPassRequest param = new ModifyPayPassRequest();
        param.setUserId(UserCache.getInstance().getUserInfo().getUserId());
        param.setPayPwd(oldPassword);
        param.setNewPayPwd(payPassword);
        // Both new entries are sent; whether they match is left to the server.
        param.setRePayPwd(rePayPassword);
        request(10009, param, new TinaSingleCallBack<ModifyPayPassResonse>() {
            @Override
            public void onSuccess(ModifyPayPassResonse response) {
                if (response.checkResponse()) {
                    view.changedPayPassSuccess();
                } else {
                    view.changedPayPassFailed(response.getErrMsg());
                    // The view is told first, then the error is uploaded along with the cached
                    // user id.
                    CommonUtils.uploadException("钱包异常[0x-6]:", response.getErrMsg(), UserCache.getInstance().getUserInfo().getUserId());
                }
            }

            @Override
            public void onFail(TinaException error) {
                // -257: network connection timeout
                if (error.getCode() == -257) {
                    // The timeout code gets a fixed message and its own upload tag. Every other
                    // transport failure keeps its own message and shares the tag used for server
                    // rejections.
                    view.changedPayPassFailed("网络连接超时，请重试!");
                    CommonUtils.uploadException("钱包异常[0x-7]:", error.getErrorMsg(), UserCache.getInstance().getUserInfo().getUserId());
                } else {
                    view.changedPayPassFailed(error.getErrorMsg());
                    CommonUtils.uploadException("钱包异常[0x-6]:", error.getErrorMsg(), UserCache.getInstance().getUserInfo().getUserId());
                }
            }
        });
    }
}
