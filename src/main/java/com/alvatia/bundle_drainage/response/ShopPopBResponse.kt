/*
 * Response whose data is read straight into the ChatTextConfig model, or stays null.
 */
package com.alvatia.bundle_drainage.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_drainage.model.ChatTextConfig

/**
 *  获取话术
 */
class ShopPopBResponse : ZbjTinaBaseResponse() {
    var data: ChatTextConfig? = null
}
