/*
 * Response wrapper holding one ShareShopData payload, which stays null until assigned.
 */
package com.alvatia.bundle_share.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ShareShopResponse : ZbjTinaBaseResponse(), Serializable {
    var data: ShareShopData? = null
}
