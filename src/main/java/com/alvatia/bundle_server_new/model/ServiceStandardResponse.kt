/*
 * Models the service-standard response as plain mutable holders: ServiceStandardResponse wraps one
 * nullable ServiceStData, which leads to the basics, attributes, version tags, step, images, Q&A,
 * region and rank sections. Each version tag in turn holds its own price, cycle, extension, gift
 * and package entries. Every nested class implements Serializable, and every property starts as
 * null, zero, false or a fixed literal, so any part may be missing. ShopBasic is the only type
 * with logic: it turns its own price, skill, case, comment-rate and activity fields into display
 * strings or SpanSetting lists, using a Resources object the caller passes in. No state is shared
 * between instances, and the helpers can be called in any order.
 */
package com.alvatia.bundle_server_new.model

import android.content.res.Resources
import android.text.TextUtils
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_demand_manager.model.detail.ShopBean
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_shop.model.CaseGetResponse
import com.alvatia.utils.span.SpanSetting
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * Adds a single payload field to whatever ZbjTinaBaseResponse provides. None of the nested classes
 * is declared inner, so each can be created without an outer instance.
 */
class ServiceStandardResponse : ZbjTinaBaseResponse() {

    /**
     * Stays null until assigned, so readers must null-check it before reaching any nested section.
     */
    var data: ServiceStData? = null

    /**
     * Root of the payload. Each section can be null on its own, except serviceImgsVideoNum, which
     * is a plain Int starting at 0.
     */
    class ServiceStData : Serializable {
        var serviceBasics: ServiceBasics? = null
        var serviceAttrs: List<ServiceAttrs>? = null
        /**
         * Declared MutableList, unlike the other list fields here, so holders of this object can
         * add, remove or reorder version tags in place.
         */
        var serviceTagVO: MutableList<ServiceVersions>? = null
        var serviceStep: ServiceStandStepVO? = null
        var serviceImgs: List<ServiceImgs>? = null
        var serviceAttrValues: List<ServiceAttrValues>? = null
        var qaList: List<ServiceQuestions>? = null
        var serviceRegion: ServiceRegion? = null
        var standCustModeDto: StandCustMode? = null
        var serviceImgsVideoNum = 0
        var serviceRankInfoVo: ServiceRankInfoVo? = null
        var cloudServiceEnsImg: String? = null
    }

    /**
     * Rank summary at payload level. Its heatIndex uses the outer HeatIndex, whose origin is a
     * String.
     */
    class ServiceRankInfoVo : Serializable {
        var leaderboardName: String? = null
        var ranking: Int? = null
        var heatIndex: HeatIndex? = null
        var categoryId: Int? = null
        var rankingType: Int? = null
    }

    /**
     * One version of the service. Besides the received fields it holds per-version extensions,
     * plus several mutable fields that the existing comments describe as selection state and
     * computed prices.
     */
    class ServiceVersions : Serializable {
        var verType: Int? = null
        var unit: String? = null
        var verVal: String? = null
        var verId: Int? = null
        var originalAmount: String? = null
        var promotionPrice: String? = null
        var jdyactLabel: String? = null
        var jdyactOfficialLabel: String? = null

        var extService: List<ExtService>? = null // 标准标签-价格列表
        var serviceDesc: String? = null // 标准标签-描述
        var milestoneList: List<ServTagGroupInfoVO>? = null // 达到里程碑

        var standCustMode: StandCustMode? = null

        var extSysTag: ExtSysTag? = null // 获客延长时间
        /**
         * cycleTag and extSysTag each hold a single entry, while fenBanBenExtList holds a list of
         * a closely matching shape.
         */
        var cycleTag: ContentCycleVOS? = null // 推广周期
        var fenBanBenExtList: List<FenBanBenExtList>? = null // 渲染分版本标签
        var serviceDetailGiveExtVOS: List<ServiceDetailGiveExtVOS>? = null // 赠送标签

        var jdyActPackageServiceInfoVOS: List<JdyActPackageServiceInfoVOS>? = null
        /**
         * A single package entry next to the list above. Its type keeps leftNum as an Int, while
         * the list element type stores leftNum as a String and adds isChecked.
         */
        var jdyActPackageServiceOnly: JdyActPackageServiceInfoVO? = null

        var endTime: String? = null

        /**
         * Starts at 1 rather than 0, so an untouched version counts as one item.
         */
        var buyCount: Int = 1; // 选中件数
        var currentPosition: Int? = null // 日推广周期滑动当前默认位置
        /**
         * Defaults to 0, a value outside the four modes listed below.
         */
        var refreshType: Int = 0 // 服务title标签在某个活动期间的精细化处理。1 =: 先用最初的标签，活动期间变活动的，活动结束后，还原到最初的标签；
        //2 =: 标签初始显示活动标签；
        //3 =: 活动期间显示活动标签；
        //4 =: 服务标题被活动占用，标签不显示。
        var actAmount: String? = null//限时抢购下划线价格
        var finalCalculatePrice: String? = null//日推广周期的计算价格
        var finalPackageNormalPrice: String? = null
        var finalPackagePromotePrice: String? = null
        /**
         * These three default to 0 rather than null, so a missing value and an explicit zero look
         * the same unless a field is set to null.
         */
        var limitNum: Int? = 0
        var jdyactId: Int? = 0
        var fastAmount: Int? = null//微信获客、立即处理文案
        var checkedCount: Int? = 0
    }

    /**
     * Has the same fields as JdyActPackageServiceInfoVOS except for the type of leftNum and the
     * missing isChecked flag.
     */
    class JdyActPackageServiceInfoVO : Serializable {

        var actId: Int? = null
        var id: Int? = null
        var leftNum: Int? = null
        var packagePrice: String? = null
        var serviceId: Int? = null
        var serviceImg: String? = null
        var serviceOnly: Int? = null
        var serviceVersion: Int? = null
        var serviceTitle: String? = null
        var userId: Int? = null
        var serviceVersionPrice: String? = null
        var serviceImgPic: String? = null
    }

    /**
     * ExtSysTag, FenBanBenExtList and ContentCycleVOS share the same extension fields, and the
     * latter two add currentAddAmount. Unlike the price strings elsewhere in this file, the
     * amounts here are Floats.
     */
    class ExtSysTag : Serializable {

        var verType: Int? = null
        var serviceExtId: Int? = null
        var addTime: Float? = null
        var defaultAmount: Float? = null
        var addPrice: Float? = null
        var addAmount: Float? = null
        var extDesc: String? = null
        var serviceExtName: String? = null
        var numberUnit: String? = null
        var serviceExtDesc: String? = null
        /**
         * Non-null and false until set, unlike the nullable numeric fields around it.
         */
        var isChecked = false
        var sort: Int? = null
        var uniqueId: String? = null
    }

    class FenBanBenExtList : Serializable {

        var verType: Int? = null
        var serviceExtId: Int? = null
        var addTime: Float? = null
        var defaultAmount: Float? = null
        var addPrice: Float? = null
        var addAmount: Float? = null
        var extDesc: String? = null
        var serviceExtName: String? = null
        var numberUnit: String? = null
        var serviceExtDesc: String? = null
        var isChecked = false
        var sort: Int? = null
        var uniqueId: String? = null
        var currentAddAmount = 0//当前默认推广周期
    }

    /**
     * The per-field comments exist only here; the fields of the same name in ExtSysTag and
     * FenBanBenExtList carry no such notes.
     */
    class ContentCycleVOS : Serializable {
        var verType: Int? = null  //版本类型 1=基础版 2=升级版 3=企业版（标准版，根据分版本动态拓展）
        var serviceExtId: Int? = null  //附加项id 按照分版本动态拓展
        var extDesc: String? = null  //附加项描述
        var serviceExtName: String? = null  //附加项名称
        var numberUnit: String? = null  //数量单位
        var addTime: Float? = null  //增加时长
        var defaultAmount: Float? = null  //附加项默认值
        var addPrice: Float? = null  //加价金额
        var addAmount: Float? = null  //增加数量
        var serviceExtDesc: String? = null  //附加项保障描述
        var isChecked = false
        var sort: Int? = null  //分版本动态拓展服务项显示的顺序
        var currentAddAmount = 0//当前默认推广周期
    }

    class ServiceDetailGiveExtVOS : Serializable {
        var verType: Int? = null
        var type: Int? = null
        var id: Int? = null
        var title: String? = null
    }

    /**
     * 服务包信息
     */
    class JdyActPackageServiceInfoVOS : Serializable {
        var packagePrice: String? = null
        var serviceImg: String? = null
        var serviceImgPic: String? = null
        var serviceTitle: String? = null
        var serviceVersionPrice: String? = null
        var userId: Int? = null
        var id: Int? = null
        var actId: Int? = null
        /**
         * A String here but an Int in JdyActPackageServiceInfoVO, so moving a value between the
         * two types needs a conversion.
         */
        var leftNum: String? = null
        var serviceId: Int? = null
        var serviceVersion: Int? = null
        var serviceOnly: Int? = null
        /**
         * A nullable Boolean that starts false but can still be set to null, so a check such as ==
         * true is needed to read it.
         */
        var isChecked: Boolean? = false
    }

    /**
     * 标准标签-价格列表
     */
    class ServTagGroupInfoVO : Serializable {
        var groupId: Int? = null
        var groupType: Int? = null
        var tagName: String? = null
        var verValName: String? = null
        var mileAmount: String? = null
        /**
         * Each group nests StandTagChildList, which in turn nests StandTagNextChildList, giving
         * exactly two child levels below a group.
         */
        var childList: List<StandTagChildList>? = null
    }

    /**
     * 标准标签子集
     */
    class StandTagChildList : Serializable {
        var isMulti: Int? = null
        var tagName: String? = null
        var tagId: Int? = null
        var tagExplainEmployer: String? = null
        var tagExplainService: String? = null
        var tagNodeType: Int? = null
        var verValName: String? = null
        var multiValName: String? = null
        var multiCount: Int? = null
        var childList: List<StandTagNextChildList>? = null
        var tagProperty: Int? = null
        var tagSysType: Int? = null
        var tagIcon: String? = null
        var tagSort: Int? = null
        var interactiveMode: String? = null
        var vietType: Int? = null//	1:服务管家 2:专属广告经理 3:服务商-宣传 4:付费1v1 5:预约专人 6:专属活动产品运营经理
    }

    /**
     * Has the same fields as StandTagChildList but drops childList and adds verVal, so nesting
     * ends at this level.
     */
    class StandTagNextChildList : Serializable {
        var isMulti: Int? = null
        var tagName: String? = null
        var tagId: Int? = null
        var tagExplainEmployer: String? = null
        var tagExplainService: String? = null
        var tagNodeType: Int? = null
        var verVal: String? = null
        var verValName: String? = null
        var multiValName: String? = null
        var multiCount: Int? = null
        var tagProperty: Int? = null
        var tagSysType: Int? = null
        var tagIcon: String? = null
        var tagSort: Int? = null
        var interactiveMode: String? = null
        var vietType: Int? = null
    }

    class ServiceAttrValues : Serializable {
        var attrValueId: Int? = null
        var attrValueName: String? = null
    }

    /**
     * Repeats the category id and name triple of ServiceBasics, and adds title, description, app
     * and PC images, and app and PC links.
     */
    class StandCustMode : Serializable {
        var category1id: Int? = null
        var category1Name: String? = null
        var category2id: Int? = null
        var category2Name: String? = null
        var category3id: Int? = null
        var category3Name: String? = null
        var title: String? = null//这个字段服务端传
        var desc: String? = null//	string	服务端传值
        var appImg: String? = null//	string	服务端传值
        var pcImg: String? = null//	string	服务端传值
        var linkUrl: String? = null//	string	服务端传值
        var pclinkUrl: String? = null//string	服务端传值
    }

    class ServiceRegion : Serializable {
        var regionCode: String? = null
        var regionName: String? = null
    }

    class ServiceQuestions : Serializable {
        var question: String? = null
        var answer: String? = null
    }

    /**
     * Keeps a single flat promotionPrice and limitNum, whereas ServiceAct stores prices per
     * version in actPriceList.
     */
    class ServiceActNew : Serializable {
        var serviceId: String? = null
        var promotionPrice: String? = null// 优惠金额
        var jdyactLabel: String? = null // 服务iconplatform_label_short_word
        var jdyactOfficialLabel: String? = null // 官方标签
        var endTime: String? = null // 活动截止日期 格式：yyyy-MM-dd
        var jdyactId: Int? = null
        var limitNum: Int? = null
    }

    class ExtService : Serializable {
        var tagId: Int? = null
        var tagName: String? = null
        var tagIcon: String? = null
        var attrValAmount: String? = null
        var attrValStr: String? = null
        var verType: Int? = null
        var sort: Int? = null
    }

    class ServiceContents : Serializable {
        var serviceContentId: Int? = null
        var serviceContentType: Int? = null
        var serviceContentName: String? = null
        var serviceContentVal: String? = null
        var tagSysType: Int? = null
        var tagProperty: Int? = null
        var amount: String? = null // 价格
        var num: Int? = null // 推广周期默认值
        var unit: String? = null // 单位
        var showType: Int? = null // 显示方式(0不显示1输入框)
        var fastServiceExt: Boolean? = null
        var dayChecked: Boolean? = false // 日推广周期是否选择
    }

    /**
     * Wraps two guarantee lists whose element types overlap. ServicePreferredGuarantees lacks the
     * grey icon, compensates, calculation rule prefix, join and no-join icons, verType, dayChecked
     * and isUsed fields.
     */
    class ServiceGuaranteeList : Serializable {
        var serviceGuarantees: List<ServiceGuarantees>? = null
        var servicePreferredGuarantees: List<ServicePreferredGuarantees>? = null
    }

    class ServiceGuarantees : Serializable {
        var labelId: Int? = null
        var labelType: Int? = null
        var expirationTime: Int? = null
        var id: Int? = null
        var labelName: String? = null
        var joinLabelAmount: String? = null
        var labelFrozenAmount: String? = null // 冻结资金
        var compensationAmount: String? = null // 赔付金额比例；compensationType=1时，赔付金额显示固定值；compensationType=2时，赔付金额显示赔付比例%
        var maxCompensationAmount: String? = null//= Y;!= null时，告知客户，里面上限
        var compensationType: Int? = null // 赔付金额类型；1:固定金额;2:按照百分比计算金额
        var businessBrieflyExplain: String? = null // 服务商简要介绍
        var businessDetailedExplain: String? = null // 服务商详细介绍
        var employerBrieflyExplain: String? = null // 买家简要介绍
        var employerDetailedExplain: String? = null // 买家详细介绍
        var minimalismIconUrl: String? = null // 平台承诺精简图标链接
        var minimalismGreyIconUrl: String? = null // 平台承诺精简灰色图标链接
        var minimalismExplain: String? = null //平台承诺精简的文字
        var compensates: List<Compensates>? = null // 包含模式
        var typeId: Int? = null
        var minimalismWords: String? = null // 承诺的精简文字
        var calculationRulesExplainPrefix: String? = null//计算规则
        var labelJoinIconUrl: String? = null//	买家简要加入图标
        var labelNoJoinIconUrl: String? = null//	买家简要未加入图标
        /**
         * A String defaulting to "1", whereas every other verType in this file is a nullable Int
         * defaulting to null, so comparisons must use the string form.
         */
        var verType: String? = "1"
        var dayChecked: Boolean? = false
        var isUsed: Int? = null
    }

    class Compensates : Serializable {
        var labelExplain: String? = null // 缺省内容
        var labelFastExplain: String? = null // “立即处理”所使用的缺省内容（permitLabelFastAmount==1时生效）
        var verType: Int? = null
    }

    class ServicePreferredGuarantees : Serializable {
        var labelId: Int? = null
        var labelType: Int? = null
        var labelName: String? = null
        var joinLabelAmount: String? = null
        var labelFrozenAmount: String? = null // 冻结资金
        var compensationAmount: String? = null // 赔付金额比例；compensationType=1时，赔付金额显示固定值；compensationType=2时，赔付金额显示赔付比例%
        var maxCompensationAmount: String? = null//= Y;!= null时，告知客户，里面上限
        var compensationType: Int? = null // 赔付金额类型；1:固定金额;2:按照百分比计算金额
        var businessBrieflyExplain: String? = null // 服务商简要介绍
        var businessDetailedExplain: String? = null // 服务商详细介绍
        var employerBrieflyExplain: String? = null // 买家简要介绍
        var employerDetailedExplain: String? = null // 买家详细介绍
        var minimalismIconUrl: String? = null // 平台承诺精简图标链接
        var expirationTime: Int? = null
        var minimalismExplain: String? = null //平台承诺精简的文字
        var id: Int? = null
        var typeId: Int? = null
        var minimalismWords: String? = null // 承诺的精简文字
    }

    class ServiceAct : Serializable {
        var serviceId: String? = null
        var jdyactLabel: String? = null // 服务iconplatform_label_short_word
        var jdyactOfficialLabel: String? = null // 官方标签
        var actPriceList: List<ActPriceList>? = null // 优惠金额
        var endTime: String? = null // 活动截止日期 格式：yyyy-MM-dd
        var jdyactId: Int? = null
    }

    /**
     * One price row per version. promotionPrice and originalAmount stay Strings, so any arithmetic
     * must parse them first.
     */
    class ActPriceList : Serializable {
        var promotionPrice: String? = null // 优惠金额
        var originalAmount: String? = null // 原来金额
        var limitNum: Int? = null // 限制购买数量
        var verType: Int? = null
    }

    class ServiceAttrs : Serializable {
        var attrId: Int? = null
        var attrName: String? = null
        var attrValues: List<AttrValues>? = null
    }

    class AttrValues : Serializable {
        var attrValueId: Int? = null
        var attrValueName: String? = null
    }

    /**
     * Header, status and category data for the service. Its leaderboard field uses the top-level
     * LeaderBoard type, not the one nested in ShopBasic.
     */
    class ServiceBasics : Serializable {
        var createTime: String? = null // 首次发布时间
        var title: String? = null//头部显示的名称 可为空
        var imgUrl: String? = null//头部显示的图片 可为空
        var status: Int? = null//服务状态 2.拒绝 3.待审核 4.售卖中 5.已下架 6.草稿 99.无状态
        var inputStep: Int? = null
        var summary: String? = null
        var serviceDesc: String? = null
        var serviceAppDesc: String? = null
        var deliveryMethod: Int? = null
        var serviceFlow: String? = null
        var amountUnit: String? = null
        var amountRange: String? = null
        var category1id: Int? = null
        var category1Name: String? = null
        var category2id: Int? = null
        var category2Name: String? = null
        var category3id: Int? = null
        var category3Name: String? = null
        var category3idzbj: String? = null
        var yygLabel: Boolean? = null
        /**
         * Declared as java.util.ArrayList rather than List, so any value assigned must be that
         * concrete type.
         */
        var servicePreLabels: ArrayList<ServicePreLabels>? = null //预售标签集合
        var userId: String? = null
        var serviceId: String? = null
        var halfSaleCount: Int? = null//半年成单量
        var leaderboard: LeaderBoard? = null
        var updateTime: String? = null
        var serviceType: Int? = null
        var channelTypeTree: String? = null
        var subChannelTypeTree: String? = null
        var lastCategoryId: Int? = null
        var selfSupport: Boolean? = null
        /**
         * These two default to 0 rather than null, unlike the other Int fields in this class.
         */
        var categoryIsToc: Int? = 0
        var isStandard: Int? = 0
    }

    /**
     * 预售标签
     */
    class ServicePreLabels : Serializable {
        var icon: String? = null //图标
        var jumpH5: String? = null //跳转链接
    }

    class ServiceStandStepVO : Serializable {
        var title: String? = null
        var subTitle: String? = null
        var pcImg: String? = null
        var appImg: String? = null
        var linkUrl: String? = null
    }

    /**
     * Top-level leaderboard used by ServiceBasics. ShopBasic declares its own LeaderBoard and
     * HeatIndex, and inside ShopBasic those shadow these.
     */
    class LeaderBoard : Serializable {
        var rankingType: Int? = null
        var rankingClassification: Int? = null //排行级别：1国家级 2省级 3市级
        var categoryId: Int? = null
        var leaderboardName: String? = null
        var ranking: Int? = null
        var heatIndex: HeatIndex? = null

    }

    class HeatIndex : Serializable {
        var origin: String? = null
        var format: String? = null
    }

    class ServiceImgs : Serializable {
        var imgType: String? = null
        var pic: String? = null//视频封面
        var imgUrl: String? = null
        var fileType: Int? = null//	文件类型 1.图片 2.视频
        var videoKey: String? = null//	视频key，保存时要传该值
    }

    /**
     * Shop summary. Its helpers read only its own fields and the given Resources and return
     * display text, and several fall back to "-" or an empty string when data is missing.
     */
    class ShopBasic : Serializable {
        var casesTitle: String? = null
        var caseCount: Int? = null
        var cases: List<CaseGetResponse.CaseBasic>? = null
        var name: String? = null//公司名称
        var id: String? = null
        var commentScore: Float? = null//综合评分
        var responseScore: Float? = null//响应
        var deliverScore: Float? = null//交付能力
        var postSaleScore: Float? = null//售后服务
        var star: Int? = null//星级
        var score: Float? = null
        var avatar: String? = null
        var deposit: Float? = null//保证金
        var memberTypeVlog: Int? = null //1=年费会员 2=品牌厂商会员
        var memberTypeText: String? = null
        var positive: String? = null //0 非活跃装 1 活跃中
        var minPrice: String? = null
        var maxPrice: String? = null
        var goodCommentRate: String? = null
        /**
         * Resolves to ShopBasic.LeaderBoard, the nested class below, not the top-level one, so its
         * heatIndex.origin is an Int.
         */
        var leaderboard: LeaderBoard? = null
        var userType: Int? = null
        var status: Int? = null //查询状态(1=正常;2=被冻结)
        var serviceCount: Int? = null
        /**
         * A plain Int starting at 0, unlike the nullable serviceCount.
         */
        var employerCount: Int = 0
        var completeDeliveryRate: String? = null //交付完成率
        var dealAmount180: String? = null
        var skills: List<ShopBean.SkillsBean>? = null
        var gradeDTO: FShopVO.FShopGradeDTO? = null//星级实体类
        var provinceName: String? = null
        var cityName: String? = null
        var districtName: String? = null
        var shutTime: String? = null
        var cityId: Int? = null
        var districtId: Int? = null
        var provinceId: Int? = null
        var detailAddress: String? = null
        var ipDetailAddress: String? = null
        var fieldCertification: Int? = null//特色认证 0--无，1--有， fieldCertification==1 时，前端展示"特色认证"图标

        /**
         * Formats minPrice and maxPrice as whole numbers, rounded half up. If both are zero it
         * returns "-". If only one is non-zero it returns that value alone, with no unit. If both
         * are non-zero it returns a "min-max元" range.
         */
        fun getPriceRange(): String {
            // Goes on when at least one bound is non-empty; otherwise the method falls through to
            // the final "-".
            if (!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice)) {
                var price = "-"
                // The Double conversions below only test for zero. The BigDecimal values
                // themselves are what get formatted, so no precision is lost before rounding.
                val minDecimal = BigDecimal(minPrice)
                val maxDecimal = BigDecimal(maxPrice)
                if (minDecimal.toDouble() == 0.0 && maxDecimal.toDouble() == 0.0) {
                    return price
                }
                try {
                    // The pattern "0" prints no fraction digits and no grouping separators.
                    val numberFormat = DecimalFormat("0")
                    // HALF_UP makes 99.5 print as 100 and 99.4 as 99, instead of following
                    // DecimalFormat's default HALF_EVEN.
                    numberFormat.setRoundingMode(RoundingMode.HALF_UP)
                    // Example: min "120.6" with max "0" takes this branch and gives "121".
                    if (minDecimal.toDouble() != 0.0 && maxDecimal.toDouble() == 0.0) {
                        price = numberFormat.format(minDecimal)
                    } else if (minDecimal.toDouble() == 0.0 && maxDecimal.toDouble() != 0.0) {
                        price = numberFormat.format(maxDecimal)
                    } else {
                        // Example: min "99.5" and max "200" give "100-200元".
                        price = (numberFormat.format(minDecimal)
                                + "-" + numberFormat.format(maxDecimal)
                                + "元")
                    }
                    return price
                } catch (e: Exception) {

                }

            }
            // Reached when both strings are empty, or when formatting throws inside the try block.
            return "-"
        }

        /**
         * Builds two 12-point spans. The first holds the caller's title in bold with the _333333
         * colour. The second holds at most the first 10 skill names, each followed by split, in
         * the _666666 colour.
         */
        fun getSpecailStr(resources: Resources, _title: String?, split: String): List<SpanSetting> {
            val settings = mutableListOf<SpanSetting>()
            val title = SpanSetting()
            title.fontSize = 12f
            title.color = resources.getColor(R.color._333333)
            title.charSequence = _title
            title.isBold = true
            title.setOnClickSpan(null)
            settings.add(title)

            val span = SpanSetting()
            span.fontSize = 12f
            span.color = resources.getColor(R.color._666666)
            span.setOnClickSpan(null)
            // A null skills list shows "-". An empty list leaves the second span holding an empty
            // string, because the trimming step below is skipped.
            if (skills == null) {
                span.charSequence = "-"
            } else {
                var specailStr = ""
                // Caps the output at 10 names; with 3 skills, only 3 are joined.
                val size = 10.coerceAtMost(skills!!.size)
                for (i in 0 until size) {
                    // Each name is followed by split, so before trimming the string ends with a
                    // separator.
                    specailStr += skills!![i].name + split//标签汉字计算，匹配UI效果
                }

                // drop the trailing separator
                if (!TextUtils.isEmpty(specailStr) && specailStr.contains(split)) {
                    // Removes exactly one character. For names A and B with split "、", "A、B、"
                    // becomes "A、B".
                    specailStr = specailStr.substring(0, specailStr.length - 1)
                }
                span.charSequence = specailStr
            }
            settings.add(span)
            return settings
        }

        /**
         * 获取代表案例
         * @return
         */
        fun getCasesStr(resources: Resources): MutableList<SpanSetting> {
            // Pairs a fixed bold "案例：" label with casesTitle as it is. Unlike getSpecailStr there
            // is no fallback, so a null casesTitle goes straight into the span.
            val settings = mutableListOf<SpanSetting>()
            val title = SpanSetting()
            title.fontSize = 12f
            title.color = resources.getColor(R.color._333333)
            title.charSequence = "案例："
            title.isBold = true
            title.setOnClickSpan(null)
            settings.add(title)
            val span = SpanSetting()
            span.fontSize = 12f
            span.color = resources.getColor(R.color._666666)
            span.setOnClickSpan(null)
            span.charSequence = casesTitle
            settings.add(span)
            return settings
        }

        /**
         * 获取好评率
         * @return
         */
        fun getGoodCommentRateStr(): String? {
            // Appends "%", then strips ".00" and after that ".0". For example, "98.00" becomes
            // "98%", "97.0" becomes "97%", and a null or empty rate becomes "-%".
            return if (TextUtils.isEmpty(goodCommentRate)) "-%" else (goodCommentRate + "%").replace(".00", "").replace(".0", "")
        }

        /**
         * 获取活跃度
         * @return
         */
        fun getPositiveStr(): String? {
            // Only the exact string "1" gives the label; null, empty or any other value gives an
            // empty string.
            return if (!TextUtils.isEmpty(positive) && "1" == positive) "今日活跃" else ""
        }

        /**
         * Has the same fields as the top-level LeaderBoard; the only difference is that it uses
         * the HeatIndex nested beside it.
         */
        class LeaderBoard : Serializable {
            var rankingType: Int? = null
            var rankingClassification: Int? = null //排行级别：1国家级 2省级 3市级
            var categoryId: Int? = null
            var leaderboardName: String? = null
            var ranking: Int? = null
            var heatIndex: HeatIndex? = null
        }

        /**
         * Shadows the top-level HeatIndex inside ShopBasic, so every reference to HeatIndex within
         * ShopBasic means this class.
         */
        class HeatIndex : Serializable {
            /**
             * origin : 4000000
             * format : 400万
             */

            var origin: Int? = null
            /**
             * origin is an Int here but a String in the top-level HeatIndex, while format keeps
             * the display text in both.
             */
            var format: String? = null
        }
    }
}
