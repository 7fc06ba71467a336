/*
 * Request body posted to tim/getUserIdByBossId, carrying a bossId plus optional demandId and
 * chanceId, all nullable.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "tim/getUserIdByBossId")
class IMGetAdvisterUserIdRequest : ZbjTinaBasePreRequest() {
    var bossId: String? = null
    var demandId: String? = null
    var chanceId: String? = null
}
