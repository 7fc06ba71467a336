/*
 * Callback for viewed-service history results: a null response marks a failed load or delete, and
 * isNext echoes the request flag.
 */
package com.alvatia.bundle_basic.user.favority.presenter;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryServiceResponse;

public interface FootServicePresenter {
    void bindFootService(ViewHistoryServiceResponse footService, boolean isNext);
    void deleteFootService(ZbjTinaBaseResponse footService);
}
