/*
 * Notified with the real-name status response once the status request succeeds with non-null data.
 */
package com.alvatia.bundle_basic.user.presenter;

import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse;

public interface UserCenterSafePresenter {
    void onVerifyStatusSuccess( GetRealNameStatusResponse response);
}
