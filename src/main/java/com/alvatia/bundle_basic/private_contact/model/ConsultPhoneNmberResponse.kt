/*
 * Response model for the consult request; data, null until set, uses the same PrivatePhoneNmber
 * type as BuyerPhoneNmberResponse.
 */
package com.alvatia.bundle_basic.private_contact.model

import com.zallevik.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

@AutoMode
class ConsultPhoneNmberResponse : ZbjTinaBaseResponse(), Serializable {

    var data: PrivatePhoneNmber? = null
}
