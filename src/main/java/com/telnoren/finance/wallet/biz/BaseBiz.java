/*
 * Abstract base for the biz singletons. testHttps sends a TestRequest through FinanceWalletTina
 * and returns at once. One of the two callbacks later logs either the response text or the error
 * message.
 */
package com.telnoren.finance.wallet.biz;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.http.request.TestRequest;
import com.telnoren.finance.wallet.http.response.BaseResponse;
import com.telnoren.finance.wallet.utils.Log;
import com.telnoren.temp.FinanceWalletTina;

/**
 * BaseBiz基类
 */
public abstract class BaseBiz {

    public void testHttps() {

        FinanceWalletTina.build(10009).call(new TestRequest()).callBack(new TinaSingleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {

                // Runs asynchronously after testHttps has returned, so nothing is handed back to
                // the caller.
                Log.i("tag", "response:" + baseResponse.toString());
            }

            @Override
            public void onFail(TinaException restError) {

                Log.i("tag", "fail response:" + restError.getErrorMsg());
            }
        });
    }
}
