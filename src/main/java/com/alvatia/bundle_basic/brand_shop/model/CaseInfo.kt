/*
 * Serializable case model with display, shop and ad fields that default to null, zero, false or an
 * empty cover URL. Its helpers derive view values from those fields. Ad presence comes from
 * adInfo, the distance label from distanceShow, and a user-type tag from userType. The distance
 * helper writes its result back into distanceShow, so it changes the object it reads.
 */
package com.alvatia.bundle_basic.brand_shop.model

import android.text.TextUtils

import com.alvatia.bundle_find.model.IncreaseAdInfo
import com.alvatia.bundle_find.model.SpreadType

import java.io.Serializable

class CaseInfo : Serializable{
    var caseId: String? = null
    var coverFileUrl: String = ""
    var brandname: String? = null
    var title: String? = null
    var nickName: String? = null
    var goldstatus: String? = null
    var address: String? = null
    var distance: String? = null                        //  距离
    var distanceShow: String? = null                        //  距离
    var ability: String? = null
    var abilityColor: Int = 0
    var label: List<String>? = null
    var attrsNew: List<CaseAttr>? = null
    var amount: String? = null
    var guarantee: String? = null
    var platform: Int = 0
    var grade: Int = 0
    var cycle: Int = 0
    var mainDoc: String? = null
    var liveStatus: Int = 0
    var isCheck: Boolean = false
    var content: String? = null
    var precise: Boolean? = null
    var createDate: String? = null
    var adInfo: IncreaseAdInfo? = null
    var ability_name: String? = null
    var cityName: String? = null
    var provinceName: String? = null
    var userType: Int = 0
    var isExp: Boolean = false

    /** 浏览量 */
    var views: Int? = null

    /** 点赞数 */
    var thumbsUp: Int? = null
    var customer: String? = null
    var spreadType: SpreadType? = null
    var userId: String? = null
    var shopName: String? = null
    var shopPhoto: String? = null
    var shopId: Long = 0L
    var favId: Long = 0L
    var highlightTitle: String? = null                        //  高亮标题

    /**
     * 是否有广告
     */
    fun hasAdv(): Boolean {
        // This is true only when adInfo is present and its adType is not 0. A null adInfo gives
        // false.
        return adInfo?.let {
            adInfo?.adType != 0
        } ?: false
    }

    /**
     * 获取距离显示规则
     */
    fun getDistanceShowByRule(): String? {
        // A null or empty distanceShow is returned unchanged.
        if (!TextUtils.isEmpty(distanceShow)) {
            // The prefix is written back into the field. A later call sees a trimmed value
            // starting with "|" and does not add it again. For example, "3km" becomes " | 3km" and
            // stays that way.
            if (!distanceShow!!.trim { it <= ' ' }.startsWith("|")) {
                distanceShow = " | $distanceShow"
            }
        }
        return distanceShow
    }

    fun getTagByUserType(): String {
        // A userType of 0 gives no tag and 1 gives 个人. Any other value, including negative ones,
        // gives 企业.
        return when (userType) {
            0 -> ""
            1 -> "个人"
            else -> "企业"
        }
    }

    class CaseAttr : Serializable {
        var attrKeyId: Int = 0
        var attrKeyName: String? = null
        var attrValueId: Int = 0
        var attrValueName: String? = null
    }
}
