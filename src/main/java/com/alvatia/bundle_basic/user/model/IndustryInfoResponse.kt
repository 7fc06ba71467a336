package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The industry settings of the user's organisation shown in the user-centre enterprise block.
 */
class IndustryInfoResponse : ZbjTinaBaseResponse() {
    var data: IndustryInfoData? = null

    class IndustryInfoData
}
