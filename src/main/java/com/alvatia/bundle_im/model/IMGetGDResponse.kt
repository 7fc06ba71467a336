/*
 * Response whose data is a nullable list of IMGd items; implementing Serializable lets instances
 * go through Java serialization.
 */
package com.alvatia.bundle_im.model

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.IMGd
import com.zallevik.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

@AutoMode
class IMGetGDResponse : ZbjTinaBaseResponse(), Serializable {
    var data: List<IMGd>? = null
}
