/*
 * Response for the reward popup request: a hasPopup flag, page type and URL, title, main and
 * retention popup visuals, and reward ad ids for each platform.
 */
package com.alvatia.bundle_find.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GoldPopupResponse : ZbjTinaBaseResponse() {
    var data: RewardPopup? = null
    class RewardPopup {
        var hasPopup: Boolean? = null
        var pageType: Int? = null
        var pageUrl: String? = null
        var title: String? = null
        var mainPopupImage: String? = null
        var retentionPopupText: String? = null
        var retentionPopupImage: String? = null
        var retentionPopupColor: String? = null
        /**
         * Ad ids arrive per platform, one field for Android and one for iOS.
         */
        var rewardAdIdAndroid: String? = null
        var rewardAdIdIOS: String? = null
    }
}
