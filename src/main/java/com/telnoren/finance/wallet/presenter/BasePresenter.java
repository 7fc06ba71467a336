/*
 * Shared send helper for the wallet presenters. request builds a FinanceWalletTina call of the
 * given type, and any exception thrown while building or sending it reaches the callback as onFail
 * with code 1. A null callback sends nothing.
 */
package com.telnoren.finance.wallet.presenter;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.http.request.BaseRequest;
import com.telnoren.temp.FinanceWalletTina;

public abstract class BasePresenter {
    protected void request(int type, BaseRequest param, final TinaSingleCallBack callback) {
        if (null != callback) {
            try {
                FinanceWalletTina.build(type).call(param).callBack(callback).request();
            }catch (Exception e){
                e.printStackTrace();
                callback.onFail(new TinaException(1, "登录状态异常, 请重新登陆后再试"));
            }
        }
    }
}
