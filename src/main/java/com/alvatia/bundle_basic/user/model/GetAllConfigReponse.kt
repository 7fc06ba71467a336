/*
 * Holds the parsed body of the buyer overall config call: `data` wraps a demand overview, an index
 * recommendation, lists of publish-demand and level entries, and popup settings. Every nested
 * class is `@Keep` and `Serializable`. The `@Keep` marking keeps their members from being removed
 * or renamed by code shrinking. Nearly every field is nullable and stays null when the server
 * omits it.
 */
package com.alvatia.bundle_basic.user.model

import androidx.annotation.Keep
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

@Keep
class GetAllConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    @Keep
    class Data : Serializable {
        var buyerOverallDemandVO: BuyerOverallDemand? = null //需求概览
        var recommendIndexVO: RecommendIndexVO? = null      // 推荐
        var pubDemands: List<PubDemandVO>? = null           // 多种服务(包括明星经纪)
        var levelList: List<LevelVo>? = null                // 对word(相对于明星经纪，文件,B端服务)的定级
        var popupConfig: PopupConfig? = null                // 弹窗
    }

    @Keep
    class LevelVo : Serializable {
        var level: Int? = null
        var levelDesc: String? = null
        var img: String? = null
    }

    @Keep
    class PubDemandVO : Serializable {
        var mainTitle: String? = null
        var subTitle: String? = null
        var buttonText: String? = null
        var swichState: Int? = null // 开关
        var icon: String? = null    // 图标
    }

    @Keep
    class BuyerOverallDemand : Serializable {
        var pubDemandCount: Int? = null //需求数量
        var demandInfoRecommendCount: String? = null   //服务商推荐数量
        var recommendUserCount: Int? = null //服务商推荐数量
        var recommendCount: Int? = null //服务商推荐数量
        var orderUrl: String? = null    //需求数量跳转
        var selfUrl: String? = null //服务商推荐跳转
        var employerCenterRecommendCount: Int? = null// 0:未查询 1:查询中 2:已完成
        var loginSwichState: Int? = null    //1-开关关（用户无交易无发需求）2-开关开（用户有交易或者已发需求
        /**
         * Defaults to 1, so a response without this field is read as the new style.
         */
        var serviceType: Int = 1    //0:旧样式 1.新样式
        var serviceProRemind: Int? = null    //0:讯飞提醒关 1.讯飞提醒开
        var indexServiceType: Int? = null    //1: 多种服务和明星经纪合并显示 2:多种服务和明星经纪独显
        var globalGray: Int? = null // 全局灰度  0-关，1-开

        /**
         * Gives 5 when the string is null or empty; otherwise it parses with `toInt`, so "12"
         * gives 12. A non-numeric value such as "abc" or " 3" throws `NumberFormatException`
         * instead of falling back.
         */
        fun getRecommendCount_2(): Int {
            if (demandInfoRecommendCount.isNullOrEmpty()) {
                return 5
            }
            return demandInfoRecommendCount!!.toInt()
        }
    }

    @Keep
    class RecommendIndexVO : Serializable {
        var bgColor: String? = null //背景颜色
        var edColor: String? = null //渐变颜色
        var img: String? = null     // 图片地址
        var linkUrl: String? = null //跳转链接
        var mainTitle: String? = null   // 标题
        /**
         * Defaults to 0, so a missing value counts as off, since only 1 means on.
         */
        var swichState: Int = 0 //开关状态 1开，其他关
        var delayTime: Long = 0L //次数
    }

    @Keep
    class PopupConfig : Serializable {
        var items: List<PopupItem>? = null
    }

    @Keep
    class PopupItem : Serializable {
        var urls: String? = null
        var popupType: Int? = null//弹窗类型： 1新手提交任务成功弹窗
        var swichState: Int? = null//配置状态：1开 2关
    }

}
