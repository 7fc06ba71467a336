/*
 * Fetches the real-name verification status through the Tina client and hands a successful
 * response to whichever presenter the proxy was built with. Each constructor fills only one of the
 * two presenter fields, and the success callback forwards to every field that is non-null.
 * Failures and null responses are dropped, so in those cases no presenter is called.
 */
package com.alvatia.bundle_basic.user.proxy;

import android.content.Context;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest;
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse;
import com.alvatia.bundle_basic.user.presenter.UserCenterEnterPresenter;
import com.alvatia.bundle_basic.user.presenter.UserCenterSafePresenter;

public class UserCenterPersonInfoProxy {

    /**
     * At most one of these two fields is set, depending on which constructor was used; the other
     * stays null.
     */
    private UserCenterEnterPresenter personInfoPresenter;
    private UserCenterSafePresenter safePresenter;

    public UserCenterPersonInfoProxy(Context context, UserCenterEnterPresenter personInfoPresenter) {
        this.personInfoPresenter = personInfoPresenter;
    }

    public UserCenterPersonInfoProxy(Context context, UserCenterSafePresenter safePresenter) {
        this.safePresenter = safePresenter;
    }

    public void getRealNameStatus(int userId) {
        GetRealNameStatusRequest request = new GetRealNameStatusRequest();
        // Results arrive only through this callback; the method itself returns nothing.
        Tina.build().call(request).callBack(new TinaSingleCallBack<GetRealNameStatusResponse>() {

            @Override
            public void onSuccess(final GetRealNameStatusResponse response) {
                // A null response is dropped, so neither presenter ever receives null.
                if (null != response) {
                    if (safePresenter != null) {
                        safePresenter.onVerifyStatusSuccess(response);
                    }
                    if (personInfoPresenter != null) {
                        personInfoPresenter.onVerifyStatusSuccess(response);
                    }
                }
            }

            // Failures are ignored: no presenter is called, so UI that waits for the status gets
            // no reply on this path.
            @Override
            public void onFail(TinaException exception) {
            }

        }).request();
    }


}
