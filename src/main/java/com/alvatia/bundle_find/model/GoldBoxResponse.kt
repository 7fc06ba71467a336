/*
 * Response model for the treasure-box eligibility query. data holds the current reward Stage, a
 * component flag, two timestamps and an IncentiveSceneConfig with countdown and claim texts and
 * images, waiting-modal button settings and two nested ad-unit holders. Stage shares the reward
 * field names and types of GoldBoxCallBack, and the config carries the pageUrl that the callback
 * also holds. Every field is nullable, so each one must be checked before use.
 */
package com.alvatia.bundle_find.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GoldBoxResponse : ZbjTinaBaseResponse() {
    var data: GoldBox? = null
    class GoldBox {
        var stage: Stage? = null
        var hasComponent: Boolean? = null
        /**
         * Both are Long; the server-supplied sysCurrentTime lets the gap to nextAvailableAt be
         * measured without relying on the device clock.
         */
        var nextAvailableAt: Long? = null
        var sysCurrentTime: Long? = null
        var incentiveSceneConfig: IncentiveSceneConfig? = null
    }

    class Stage {
        var originalRewardValue: Int? = null
        var rewardRaise: String? = null
        var rewardRiseType: Int? = null
        var stage: Int? = null
        var title: String? = null
        var waitDuration: Int? = null
    }

    class IncentiveSceneConfig {
        var countdownImage: String? = null
        var countdownText: String? = null
        var pageType: Int? = null
        var pageUrl: String? = null
        var firstClaimImage: String? = null
        var firstClaimText: String? = null
        var repeatClaimImage: String? = null
        var repeatClaimText: String? = null
        var title: String? = null
        var waitingModalButtonText: String? = null
        var waitingModalButtonType: Int? = null
        var waitingModalButtonUrl: String? = null
        var waitingModalStyleImage: String? = null
        var waitingModalText: String? = null
        var boostRewardAdUnit: BoostRewardAdUnit? = null
        var watchAdRewardAdUnit: WatchAdRewardAdUnit? = null
    }

    /**
     * BoostRewardAdUnit and WatchAdRewardAdUnit have the same shape but stay separate types, one
     * for each ad-unit field in the config.
     */
    class BoostRewardAdUnit {
        var androidAdId: String? = null
    }
    class WatchAdRewardAdUnit {
        var androidAdId: String? = null
    }
}
