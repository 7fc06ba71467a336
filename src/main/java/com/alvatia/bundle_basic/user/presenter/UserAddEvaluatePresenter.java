/*
 * Receives added-evaluation response data, with an isrefresh flag passed alongside for the binder.
 */
package com.alvatia.bundle_basic.user.presenter;

import com.alvatia.bundle_basic.user.model.UserAddEvaluateReponse;

public interface UserAddEvaluatePresenter {
    public void bindAddEvaluateData(UserAddEvaluateReponse response, boolean isrefresh);
}
