/*
 * A response holding a list of AppsConfigResponse.AppInfoVO entries; the list stays null unless it
 * is filled.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_enterprise.apps.modle.AppsConfigResponse

@AutoMode
class AplicationListResponse : ZbjTinaBaseResponse() {
    var data : List<AppsConfigResponse.AppInfoVO>? = null
}
