/*
 * Callback for viewed-case history results: a null response marks a failed load or delete, and
 * isNext echoes the request flag.
 */
package com.alvatia.bundle_basic.user.favority.presenter;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryExampleResponse;

public interface FootCasePresenter {
    void bindFootCase(ViewHistoryExampleResponse footCase, boolean isNext);
    void deleteFootCase(ZbjTinaBaseResponse footCase);
}
