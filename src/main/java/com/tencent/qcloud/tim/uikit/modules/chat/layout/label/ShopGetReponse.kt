/*
 * Models the body of a shop lookup response. `data` holds a `ShopData`, whose `basic` field
 * carries the shop profile in `ShopBasic`. Alongside it sit introduction text, ordinary and honor
 * licence lists, and a shop URL. Almost every field is nullable and starts as null, so readers
 * must null-check each level. `ShopBasic` adds two computed getters that turn raw values into
 * display text. `ProviderCaseCategory` and `ProviderCase` are declared here, but no other type in
 * this file refers to them.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.label

import android.text.TextUtils
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ShopGetReponse : ZbjTinaBaseResponse() {

    /**
     * Null until assigned, so every access path such as `data?.basic?.name` has to tolerate a
     * missing level.
     */
    var data : ShopData?= null

    class ShopData {
        var basic : ShopBasic? = null
        var introduction : String? = null
        var licences : List<Licences>? = null
        var honorLicences : List<HonorLicences>? = null
        var shopUrl : String? = null
    }

    /**
     * `ShopBasic` and its nested classes implement `Serializable`. `ShopData`, `Licences`,
     * `HonorLicences` and the two provider classes do not, so only this profile subtree can go
     * through Java serialization as is.
     */
    class ShopBasic : Serializable {
        var id : String?= null
        var name : String?= null
        var userType : Int?=null
        var shopType : Int?=null
        var avatar : String?= null
        var memberTypeText : String?= null
        var memberTypeVlog : Int?=null
        var introDetail : String ? = null
        var detailAddress:String?=null
        var cityId : Int ? = null
        var cityName : String?= null
        var provinceId : Int ? = null
        var provinceName : String?= null
        var districtId : Int ? = null
        var districtName : String?= null
        var ipDetailAddress:String?=null
        /**
         * Unlike its neighbours, this flag is non-null and starts as false, just as
         * `employerCount` below starts at 0 rather than null.
         */
        var deepAuthentication : Boolean=false
        var status: Int?=null
        var leaderboard:LeaderBoard?=null
        var fieldCertification:Int?=null
        var deposit :Float?=null
        var authority:Boolean? = null

        var caseCount : Int ?= null
        var casesTitle : String ?= null
        var employerCount : Int = 0
        var serviceCount : Int ?= null
        var formarScore: FormarScore? = null
        var goodCommentRate: String? = null
        //近180天成单均价
        var dealAmount180: String? = null
        var shutTime: String? = null
        var formatStar: FormarStar? = null
        //为 "1" 时表示今日活跃
        var positive: String? = null
        //响应分
        var responseScore: Float? = null
        //交付分
        var deliverScore: Float? = null
        //售后服务分
        var postSaleScore: Float? = null
        //是否轻松约
        var easyBy: Boolean? = null
        //评星 - 值
        var score: Float? = null
        //评星 - 文案
        var scoreText: String? = null
        //评价分
        var commentScore: Float? = null
        //完整交付率
        var completeDeliveryRate: String? = null
        var star: Int? = null

        //最高价
        var maxPrice: String? = null
        //最低价
        var minPrice: String? = null

        /**
         * Computed on each read. A null or empty `goodCommentRate` gives "-%". Otherwise "%" is
         * appended, then ".00" and then ".0" are removed, so "98.00" becomes "98%" and "97.0"
         * becomes "97%". The replace chain applies only to the else branch.
         */
        val goodCommentRateStr: String
            get() {
                return if (TextUtils.isEmpty(goodCommentRate)) {
                    "-%"
                } else (goodCommentRate + "%")
                        .replace(".00", "")
                        .replace(".0", "")
            }

        class FormarScore : Serializable {

            var origin: String? = null
            var format: String? = null
            var proto: String? = null
        }

        class FormarStar : Serializable {

            var origin: Int? = null
            var format: String? = null
            var imgUrl: String? = null
        }

        class LeaderBoard : Serializable {

            var leaderboardName: String? = null
            var categoryId: Int? = null
            var rankingClassification: Int? = null
            var rankingType: Int? = null
            var ranking: Int? = null
            var heatIndex: HeatIndex? = null
        }

        class HeatIndex : Serializable {

            var format: String? = null
            var origin: String? = null
        }

        /**
         * Returns the fixed active-today label only when `positive` is exactly "1". Null, empty or
         * any other value yields an empty string.
         */
        val positiveStr : String
            get(){
                if(!TextUtils.isEmpty(this.positive)){
                    if(this.positive.equals("1")){
                        return "今日活跃"
                    }
                }
                return ""
            }
    }


    /**
     * Has the same fields as `HonorLicences` below, but the two are separate types, so a list of
     * one cannot be passed where the other is expected.
     */
    class Licences {

        var certificationName : String ? = null
        var imageUrl : String? =null
        var certificationId : Int? = null
    }

    class HonorLicences {

        var certificationName : String ? = null
        var imageUrl : String? =null
        var certificationId : Int? = null
    }

    class ProviderCaseCategory {
        var level : Int?=null
        var name : String?=null
        var id : Int?=null

    }


    class ProviderCase {
        var id : String?=null
        var price : String?=null
        var name : String?=null
        var images : List<String>? = null
        var detail : String?=null

    }

}
