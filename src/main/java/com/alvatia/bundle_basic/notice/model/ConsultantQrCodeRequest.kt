/*
 * Describes a POST to corporate/butler/qrCode that carries a single nullable bossID field.
 */
package com.alvatia.bundle_basic.notice.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/qrCode")
class ConsultantQrCodeRequest : ZbjTinaBasePreRequest() {
    var bossID: String? = null
}
