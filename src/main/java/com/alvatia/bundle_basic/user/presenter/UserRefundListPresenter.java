/*
 * Receives refund list response data together with an isrefresh flag for the binder.
 */
package com.alvatia.bundle_basic.user.presenter;

import com.alvatia.bundle_basic.user.model.RefundReponse;

public interface UserRefundListPresenter {

    public void bindRefundList(RefundReponse response, boolean isrefresh);
}
