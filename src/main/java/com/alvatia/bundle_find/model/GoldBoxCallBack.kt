/*
 * Serializable carrier of box reward details plus stage and page URL, so instances can go through
 * Java serialization.
 */
package com.alvatia.bundle_find.model

import java.io.Serializable

/**
 * 透传宝箱信息
 *
 */
class GoldBoxCallBack  :Serializable {
    var originalRewardValue:Int? = null
    var rewardRaise:String? = null
    var rewardRiseType:Int? = null
    var stage: Int? = null
    var pageUrl: String? = null
}
