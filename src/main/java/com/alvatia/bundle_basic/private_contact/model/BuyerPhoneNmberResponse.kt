/*
 * Response model whose data field, null until set, holds a PrivatePhoneNmber with the privacy
 * number details.
 */
package com.alvatia.bundle_basic.private_contact.model

import com.zallevik.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

@AutoMode
class BuyerPhoneNmberResponse : ZbjTinaBaseResponse(), Serializable {

    var data: PrivatePhoneNmber? = null
}
