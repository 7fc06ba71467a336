/*
 * Receives not-yet-evaluated response data together with an isrefresh flag for the binder.
 */
package com.alvatia.bundle_basic.user.presenter;

import com.alvatia.bundle_basic.user.model.UserTobeEvaluateReponse;

/**
 * 未评价
 */
public interface UserTobeEvaluatePresenter {

    public void bindEvaluateData(UserTobeEvaluateReponse response, boolean isrefresh);
}
