/*
 * Response model whose data is a nullable list of EnsureLabelInfoItem entries.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_demand_manager.model.detail.EnsureLabelInfoItem

class GuranteeTaskConfigResponse : ZbjTinaBaseResponse() {
    var data: List<EnsureLabelInfoItem>? = null
}
