/*
 * Gold banner response whose data reuses the buyer-center item shape.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class UserCenterGoldReponse : ZbjTinaBaseResponse() {
    var data: UserCenterConfigReponse.UserCenterItem? = null
}
