/*
 * Response model whose data is a nullable list of TransferLog entries.
 */
package com.alvatia.bundle_im.model

import com.tencent.qcloud.tim.uikit.modules.chat.base.TransferLog
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMTransferLogListResponse : ZbjTinaBaseResponse() {
    var data: List<TransferLog>? = null
}
