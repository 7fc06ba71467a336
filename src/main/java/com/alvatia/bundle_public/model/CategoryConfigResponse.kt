/*
 * Response wrapper whose nullable data is an EditDemandCategoryConfigResponse.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CategoryConfigResponse : ZbjTinaBaseResponse() {
    var data: EditDemandCategoryConfigResponse? = null
}
