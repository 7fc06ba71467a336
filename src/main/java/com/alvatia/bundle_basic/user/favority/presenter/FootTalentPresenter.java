/*
 * Callback for viewed-talent history results: a null response marks a failed load or delete, and
 * isNext echoes the request flag.
 */
package com.alvatia.bundle_basic.user.favority.presenter;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryTalentResponse;

public interface FootTalentPresenter {
    void bindFootTalent(ViewHistoryTalentResponse footTalent, boolean isNext);
    void deleteFootTalent(ZbjTinaBaseResponse footTalent);
}
