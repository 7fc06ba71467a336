package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Claims the gold of a watched reward video: the reward record, the ad code and mediation slot,
 * and the signature (CryptoDigestUtil over userId, recordId, codeId, slotId and timestamp) that
 * the server checks.
 */
@Post("gold/rewardVideo/callback")
class RewardCallBackRequest : ZbjTinaBasePreRequest() {
    var recordId: String? = null
    var codeId: String? = null
    var slotId: String? = null
    var signature: String? = null
}
