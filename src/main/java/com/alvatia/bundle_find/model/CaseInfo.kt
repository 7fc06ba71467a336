/*
 * Holds one serializable case listing as mutable, mostly nullable fields, with nested attribute
 * entries and ad and spread info. distanceShowByRule derives display text from distanceShow and
 * writes the prefixed result back into it. Later reads therefore return the stored value
 * unchanged. tagByUserType and hasAdv derive a user-type label and an ad flag from the stored
 * fields.
 */
package com.alvatia.bundle_find.model

import android.text.TextUtils
import java.io.Serializable

class CaseInfo : Serializable {
    var caseId: String? = null // 案例ID
    var title // 标题
            : String? = null
    var userId: String? = null
    var nickName: String? = null
    var shopId: Long = 0
    var shopName: String? = null // 店铺
    var shopPhoto: String? = null // 店铺logo
    var userType: Int = 0
    var cityName // '所在城市名',
            : String? = null
    var provinceName // '所在省份名',
            : String? = null
    var address: String? = null
    var createDate // '发布时间',
            : String? = null
    var platform // '用户所在分组',
            : Int = 0
    var distance // 距离
            : String? = null
    var goldstatus // 双金认证
            : String? = null
    var precise // 精准匹配
            : Boolean? = null


    var amount // 固定金额
            : String? = null
    var guarantee // 保障
            : String? = null
    var isExp // 体验技能
            : Boolean = false


    var mainDoc // 主文档
            : String? = null
    var liveStatus //接单状态
            = 0

    var attrsNew
            : MutableList<CaseAttr>? = null

    var distanceShow // 距离展示逻辑， 后台给的
            : String? = null
    var isCheck // 是否打开招标界面
            : Boolean = false
    var label // 案例标签
            : MutableList<String>? = null
    var thumbsUp: Int? = null
    var favId: Long = 0

    var ability_name // 能力渠道
            : String? = null
    var ability // 能力渠道
            : String? = null
    var grade // 1 直销 2 精英 3金牌
            : Int = 0
    var cycle // 周期
            : Int = 0


    var highlightTitle //搜索热词
            : String? = null
    var abilityColor // 直销0 金牌1 精英2
            : Int = 0
    /**
     * Unlike the other text fields, this one is non-null and starts as an empty string.
     */
    var coverFileUrl // 封面图
            : String = ""

    var views
            : Int? = null

    var content //描述
            : String? = null

    var customer //服务客户
            : String? = null

    var brandname //品牌
            : String?= null

    var adInfo : IncreaseAdInfo?= null
    var spreadType: SpreadType? = null
    /**
     * Plain holder for one category and attribute pair, whose IDs start at 0.
     */
    class CaseAttr {
        // 类目ID
        var attrKeyId = 0

        // 类目名称
        var attrKeyName : String ?= null

        // 属性ID
        var attrValueId = 0

        // 属性名称
        var attrValueName : String ?= null

    }

    /**获取距离展示文字 */
    val distanceShowByRule: String?
        //去除首尾空白后检查分隔符，没有则在前面加上 " | "
        get() {
            // A null or empty distanceShow is returned as is.
            if (!TextUtils.isEmpty(distanceShow)) {
                var head = 0
                var end = distanceShow!!.length - 1
                var beginHead = true
                while (head <= end) {
                    // Any character with a code at or below a space counts as blank. The loop
                    // first skips leading blanks, then trims trailing ones, and ends with head
                    // past end when the text is all blank.
                    val value = distanceShow!![if (beginHead) head else end].code <= ' '.code
                    if (beginHead) {
                        if (!value) {
                            beginHead = false
                        } else {
                            head++
                        }
                    } else {
                        if (value) {
                            end--
                        } else {
                            break
                        }
                    }
                }
                // Trimming only decides whether to prefix; the prefix goes on the untrimmed
                // original. For example, "  1.2km " becomes " |   1.2km ", while "| 1.2km" stays
                // as it is. An all-blank value trims to empty and is also prefixed.
                val temp = distanceShow!!.subSequence(head, end + 1).toString()
                if (!temp.startsWith("|")) {
                    distanceShow = " | $distanceShow"
                }
            }
            return distanceShow
        }

    /**
     * 根据userType标识转为中文
     */
    val tagByUserType: String
        get() = when (userType) {
            // 0 gives no tag and 1 gives the individual label. Any other value, including a
            // negative one, gives the enterprise label.
            0 -> ""
            1 -> "个人"
            else -> "企业"
        }

    fun hasAdv(): Boolean {
        // Elvis binds tighter than !=, so a missing adInfo or adType counts as 0 and yields false.
        // Any other value yields true.
        return adInfo?.adType?:0 != 0
    }
}
