/*
 * Response model whose only payload is a nullable Boolean data field.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 发送任务卡片
 */
class IMSendCardResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = null
}
