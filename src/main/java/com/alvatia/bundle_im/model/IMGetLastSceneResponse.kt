/*
 * Serializable response from the getLast call whose data is a nullable list of IMCloudDataMsgBean
 * records.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

@AutoMode
class IMGetLastSceneResponse : ZbjTinaBaseResponse(), Serializable {
    var data: List<IMCloudDataMsgBean>? = null
}
