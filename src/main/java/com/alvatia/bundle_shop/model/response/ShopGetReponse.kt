/*
 * Holds the parsed payload of a shop-detail response. ShopData groups the shop's basic profile,
 * introduction text, licences, honour certificates, intro images, guarantee label and enterprise
 * info, and every field is nullable so that absent keys simply stay null. ShopBasic also turns raw
 * fields into display values: a good-comment percentage, a price range, styled span lists for
 * skills and cases, and an activity label. The span helpers read colours through the Resources
 * they are given, so callers must pass one from a live context.
 */
package com.alvatia.bundle_shop.model.response

import android.content.res.Resources
import android.text.TextUtils
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_demand_manager.model.detail.ShopBean
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_shop.model.CaseGetResponse
import com.alvatia.bundle_shop.model.shop.EnterpriseBasicInfoDto
import com.alvatia.utils.span.SpanSetting
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * data stays null until the response body is parsed, so readers must null-check it before reaching
 * any nested shop data.
 */
class ShopGetReponse : ZbjTinaBaseResponse() {
    var data : ShopData? = null
    class ProviderCase{
        var detail : String? = null // 案例简介
        var id : String? = null //	案例ID string
        var images : List<String>? = null 	//案例图image
        var name : String? = null //	案例名称	string
        var price : String? = null //格式化后价格 	string
    }

    class ProviderCaseCategory {
        var id:Int? = null //级别ID
        var level:Int? = null // 级别
        var name:String? = null
    }

    class ShopData {
        var shopUrl : String? = null //分享H5含店铺信息
        var basic : ShopBasic? = null
        var introduction : String? = null // 介绍
        var licences : List<Licences>? = null // 企业资质
        var honorLicences : List<HonorLicences>? = null // 荣誉证书
        var shopIntroVO : IntroVo? = null
        var ensureLabelVO: EnsureLabelVO? = null
        //企业信息
        var qxEnterpriseBasicInfoDto:EnterpriseBasicInfoDto? = null
    }

    class IntroVo : Serializable {
        var shopName : String? = null
        var introImg : String? = null
        var teamIntroImg : String? = null
        var teamIntroText : String? = null

    }
    class EnsureLabelVO : Serializable {
        //    是否可以使用
        var easyBy : Boolean? = null//是否可以使用
        var shopImgUrl : String? = null //图片
    }
    class ShopBasic : Serializable {
        var id : String? = null // 服务商ID
        var status : Int? = null
        var star : Int? = null // 服务商星级
        var minPrice : String? = null // 最小价格
        var maxPrice : String? = null // 最大价格
        var memberTypeText : String? = null
        var memberTypeVlog: Int? = null
        var provinceName : String? = null
        var cityName : String? = null
        var cityId : Int? = null
        var districtName : String? = null
        var districtId : Int? = null
        var provinceId : Int? = null
        var detailAddress : String? = null//详细地址
        var formatStar : FormarStar? = null // 服务商星级
        var avatar : String? = null // 头像
        var name : String? = null // 店名
        var scoreText : String? = null
        var ptype : Int? = null
        var shopType: Int? = null // 类型
        var authority : Boolean? = null
        var score : Float? = null // 综合评分
        var responseScore : Float? = null
        var postSaleScore : Float? = null
        var formarScore : FormarScore? = null
        var commentScore : Float? = null // 服务评分
        var deliverScore : Float? = null // 交付评分
        var userType : Int? = null // 服务商类型
        var caseCount : Int? = null // 案例数量
        var serviceCount : Int? = null // 服务跟数量
        var goodCommentRate:String? = null//好评率
        /**
         * Unlike most fields this one is non-null with a default of 0, so a missing value reads as
         * zero rather than null.
         */
        var employerCount : Int = 0 //有多少企业家跟买过我们的服务
        var completeDeliveryRate : String? = null//准时交付率
        var fieldCertification : Int? = null //实地认证
        /**
         * Defaults to false, so an absent flag is treated as not deeply authenticated.
         */
        var deepAuthentication : Boolean = false //深度认证 true 是 false 否
        var ipDetailAddress : String? = null //访问IP属地
        var shutTime: String? = null //店铺停工
        var casesTitle: String? = null //案例 显示
        var deposit: Float? = null
        var skills: List<ShopBean.SkillsBean>? = null //擅长
        //成交金额
        var dealAmount180: String? = null //180日成交金额
        var introDetail: String? = null
        //排行榜
        var leaderboard:LeaderBoard? = null
        var cases : List<CaseGetResponse.CaseBasic>? = null
        var easyBy: Boolean? = null
        var hotScore: String? = null //热度
        var crossServiceVillageLabel: CrossServiceVillageLabel? = null //跨服务村标签
        var replyPercent: String? = null //响应率
        var avgResponseTime: String? = null //平均响应时间
        var overall: Double? = null //综合评分


        var gradeDTO: FShopVO.FShopGradeDTO? = null //经验等级

        var positive: String? = null
        /**
         * Appends "%" and then strips ".00" or ".0": "98.00" becomes "98%" and "98.0" becomes
         * "98%", while "98.50" stays "98.50%". An empty or null rate gives "-%".
         */
        fun getGoodCommentRateStr():String {
            return if(TextUtils.isEmpty(goodCommentRate)) "-%" else "$goodCommentRate%".replace(".00","").replace(".0","")
        }

        fun getPriceRange():String{
            // Falls back to "-" only when both bounds are empty; the parsing below runs outside
            // the try block.
            if(TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)){
                return "-"
            }
            // Both bounds are parsed as exact decimals, and every comparison below uses their
            // double values against 0.0.
            val minDecimal = BigDecimal(minPrice)
            val maxDecimal = BigDecimal(maxPrice)
            // Both bounds at zero count as having no price, so the same "-" placeholder is
            // returned.
            if(minDecimal.toDouble() == 0.0 && maxDecimal.toDouble() == 0.0){
                return "-"
            }
            return try{
                // Pattern "0" with HALF_UP prints whole numbers, so "99.5" formats as "100".
                val minMaxF = DecimalFormat("0")
                minMaxF.roundingMode = RoundingMode.HALF_UP
                // A single nonzero bound is returned alone with no unit, e.g. min 50 and max 0
                // give "50"; only the two-bound case adds the "元" suffix, e.g. "99.5" and "200"
                // give "100-200元".
                if(minDecimal.toDouble() != 0.0 && maxDecimal.toDouble() == 0.0){
                    minMaxF.format(minDecimal)
                }else if(minDecimal.toDouble() == 0.0 && maxDecimal.toDouble() != 0.0) {
                    minMaxF.format(maxDecimal)
                }else{
                    minMaxF.format(minDecimal) + "-" + minMaxF.format(maxDecimal)+"元"
                }
            }catch (e : Exception){
                "-"
            }
        }

        /**
         * Builds two 12sp spans: a bold dark title from _title, then a lighter span with the skill
         * names joined by split. The caller places the returned list in that order.
         */
        fun getSpecailStr(resources: Resources,_title:String?,split:String):List<SpanSetting>{
            val list = mutableListOf<SpanSetting>()
            var setting = SpanSetting()
            setting.fontSize = 12f
            setting.color = resources.getColor(R.color._333333)
            setting.charSequence = _title
            setting.isBold = true
            setting.onClickSpan = null
            list.add(setting)
            setting = SpanSetting()
            setting.fontSize = 12f
            setting.color = resources.getColor(R.color._666666)
            setting.onClickSpan = null
            if(null == this.skills){
                // A null skills list shows "-", while an empty list leads to an empty string
                // below.
                setting.charSequence = "-"
            }else{
                // 最多显示10个
                val size = 10.coerceAtMost(skills!!.size)
                var str=""
                // Each name is followed by split, so the joined text always ends with one trailing
                // separator.
                for(i in 0 until size){
                    str += skills!![i].name + split
                }
                if(!TextUtils.isEmpty(str) && str.contains(split)){
                    // Removes exactly one trailing character; this drops the whole trailing
                    // separator when split is one character long, e.g. skills A and B with ","
                    // give "A,B".
                    str = str.substring(0,str.length-1)
                }
                setting.charSequence = str
            }
            list.add(setting)
            return list
        }

        /**
         * Uses the same two-span layout as getSpecailStr, but with a fixed bold label and
         * casesTitle as the lighter text. A null casesTitle is passed on unchanged.
         */
        fun getCasesStr(resources: Resources):List<SpanSetting>{
            val list = mutableListOf<SpanSetting>()
            var setting = SpanSetting()
            setting.fontSize = 12f
            setting.color = resources.getColor(R.color._333333)
            setting.charSequence = "案例："
            setting.isBold = true
            setting.onClickSpan = null
            list.add(setting)
            setting = SpanSetting()
            setting.fontSize = 12f
            setting.color = resources.getColor(R.color._666666)
            setting.onClickSpan = null
            setting.charSequence = casesTitle
            list.add(setting)
            return list
        }

        fun getPositiveStr():String{
            // Only the exact string "1" yields the active-today label; null, empty or any other
            // value gives an empty string.
            return if(TextUtils.isEmpty(positive) || "1" != positive){
                ""
            }else{
               "今日活跃"
            }
        }

        class CrossServiceVillageLabel : Serializable {
            /**
             * Defaults to false, so the label is hidden unless the response turns it on.
             */
            var show: Boolean = false
            var label: String? = null
        }

        class FormarScore : Serializable {
            var origin : String? = null
            var proto : String? = null
            var format: String? = null
        }

        class FormarStar : Serializable {
            var origin : Int? = null
            var format : String? = null
            var imgUrl : String? = null
        }

        class LeaderBoard : Serializable {
            var ranking : Int? = null
            var categoryId : Int? = null
            var heatIndex : HeatIndex? = null
            var rankingClassification : Int? = null
            var rankingType : Int? = null
            var leaderboardName : String? = null
        }
        class HeatIndex : Serializable {
            var origin : String? = null
            var format : String? = null
        }
    }

    /**
     * Licences and HonorLicences have the same three fields but are separate types, matching the
     * separate licences and honorLicences lists in ShopData.
     */
    class Licences {
        var certificationId: Int? = null
        var certificationName : String? = null
        var imageUrl : String? = null
    }

    class HonorLicences {
        var certificationId: Int? = null
        var certificationName : String? = null
        var imageUrl : String? = null
    }

    /**
     * Result of following a shop: isFav 1 not followed, 2 followed.
     */
    class ResultBean {
        var isFav: Int? = null
    }
}
