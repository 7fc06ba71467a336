/*
 * Receives right-protection list response data together with an isrefresh flag for the binder.
 */
package com.alvatia.bundle_basic.user.presenter;

import com.alvatia.bundle_basic.user.model.RightProtectReponse;

public interface UserRightProtectListPresenter {
    public void bindRightProtectList(RightProtectReponse response, boolean isrefresh);
}
