/*
 * The data flag is a nullable Boolean, so null differs from false.
 */
package com.alvatia.bundle_drainage.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetShopWorkingResponse : ZbjTinaBaseResponse() {

    var data: Boolean? = null

}
