/*
 * Models a task-list response: a TaskListResponse wraps one DataBean, which holds a count and a
 * list of DemandListBean, and each demand points to the small nested value classes below for
 * status, paid services, bidders, orders and sub-modes. Every field is a mutable var with a null,
 * zero or false default, so any field left unset stays at that default. The only computed members
 * are DemandListBean.isZuanJing and titleStr; everything else is plain storage.
 */
package com.alvatia.bundle_basic.home_new.model

import android.text.TextUtils
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable
import java.math.BigDecimal

class TaskListResponse : ZbjTinaBaseResponse() {
    /**
     * Null until set, so callers must check it before reading count or the list.
     */
    var data: DataBean? = null

    //数据对象
    class DataBean : Serializable {
        /**
         * Stored separately from the list; nothing here keeps it equal to the list's size.
         */
        var count = 0
        var data //需求列表
                : List<DemandListBean>? = null
    }

    /**
     * Each nested class implements Serializable, and every field here holds a primitive, a String,
     * a List, BigDecimal or one of those nested classes.
     */
    class DemandListBean : Serializable {

        var mark = false
        /**
         * Budget bounds are kept as strings and are never parsed or compared here.
         */
        var priceMin // 预算最小值
                : String? = null
        var priceMax // 预算最大值
                : String? = null
        var workMode // 工作方式
                : Int = 0
        var priceText // 金额
                : String? = null
        var mode: Int = 0
        var category2Name // 分类二级
                : String? = null
        var category3Name // 分类三级
                : String? = null
        var id // 需求ID
                : String? = null
        var category1Id // 一级分类ID
                : String? = null
        var category2Id // 二级
                : String? = null
        var category3Id // 三级
                : String? = null
        var title // 标题
                : String? = null
        var demandSellerCityId: Int = 0
        /**
        需求规模
         */
        var demandSellerScale = 0
        var priceType: Int = 0 // 金额类型
        var price// 金额
                : String? = null
        var status = 0
        /**
         * isZuanJing reads only the first entry: ["1","2"] gives true, ["2","1"] gives false, and
         * null or empty gives false.
         */
        var marks: List<String>? = null
        /**
         * Default 0 means the timestamp was never set.
         */
        var pubTime: Long = 0 // 发布任务时间
        var viewCount // 浏览人数
                : String? = null
        var contactCount // 意向服务商数
                : String? = null
        var publishType // 发布类型
                : Int = 0
        var inviteSellers: String? = null
        var vasList: List<DemandVasVO>? =
            null
        var busVO // 分包
                : DemandBusVO? = null
        var statusVO // 状态
                : StatusVO? = null
        var dataMap: DataMap? = null
        var bidSellers // 投标的服务商
                : List<BidSellerVO>? = null

        /**
         * Both fields share the BusMode type, so each can carry its own origin, text and image.
         */
        var busMode: BusMode? = null
        var subBusMode: BusMode? = null
        var statusGuidVO: StatusGuidVO? = null
        var settleManner //结算方式
                : String? = null

        var positionEducation: Int = 0
        var positionEducationDesc: String? = null

        var positionExperience: Int = 0
        var positionExperienceDesc: String? = null

        var orderList: List<OrderListBean>? = null
        var priceFormat: String? = null
        var h5Url: String? = null

        /**
         * 首个标签是否为 "1"
         */
        fun isZuanJing(): Boolean = if (marks != null && marks!!.isNotEmpty()) "1" == marks!![0] else false

        /**
         * TextUtils.isEmpty is true only for null or zero length, so a null or "" title yields
         * "草稿任务", while a title of " " is returned unchanged.
         */
        val titleStr: String?
            get() = if (TextUtils.isEmpty(title)) "草稿任务" else title
    }

    /**
     * 招标状态模版
     */
    class StatusVO : Serializable {
        var statusDesc: String? = null
        var buttonTxt: String? = null
        var bgTextColor: String? = null
        /**
         * Nullable, unlike DemandListBean.status, so a missing value stays distinguishable from 0.
         */
        var status: Int? = null
        var items: List<DemandStatusItemVO>? = null
        var mainTitle: String? = null
        var title: String? = null
        var showItemVOs: List<ShowItemVO>? =
            null
    }

    class DemandStatusItemVO : Serializable {
        /**
         * Uses the same names and types for bidState, demandPerfect and inviteCard as
         * StatusGuidVO.
         */
        var bidState //是否有投标
                : Int? = null
        var demandPerfect //是否完善了需求
                : Int? = null
        var inviteCard //是否邀请过卡片
                : Boolean? = null
        var mainTitle //主标题
                : String? = null
    }

    class ShowItemVO : Serializable {
        var showButtonTxt: String? = null
        var showDesc: String? = null
    }

    class StatusGuidVO : Serializable {
        var inviteCard //邀请卡引导
                : Boolean? = null
        var demandPerfect //是否完善信息
                : Int? = null
        var bidState //是否有投标
                : Int? = null
        var userInvite //平台是否邀请
                : Int? = null
        var demandId //用户需求ID
                : String? = null
    }

    class DemandBusVO : Serializable {
        var buttonText // 分包按钮文字
                : String? = null
        var description // 分包描述
                : String? = null
        var srcMark: String? = null
        var typeId: String? = null

    }

    class DemandVasVO : Serializable {
        /**
         * Start and end are independent longs; nothing here checks that start comes before end.
         */
        var endEffectTime // 结束时间
                : Long = 0
        var startEffectTime // 开始时间
                : Long = 0
        var vasStatus // 状态
                : Int = 0
        var free // 是否免费推荐
                : Int = 0
        var system: Int = 0
        var equity // 权益数量
                : Int = 0
        var originVasType: Int = 0
        var vasType: Int = 0
        var categoryId: Int = 0
        var linkUrl // 链接
                : String? = null
        var remindText // 文字提示
                : String? = null
        /**
         * Kept as BigDecimal, unlike the String price fields of DemandListBean.
         */
        var total // 总费用
                : BigDecimal? = null
        var icon // 图标
                : String? = null
    }

    class BidSellerVO : Serializable {
        var sellerId // 服务商ID
                : String? = null
        var avatar // 服务商头像
                : String? = null
    }

    /**
     * Holds a single time and value pair, not a map of entries.
     */
    class DataMap : Serializable {
        var time // 时间
                : String? = null
        var value: String? = null
    }

    class OrderListBean : Serializable {
        var orderId: String? = null
        var orderTitle: String? = null
    }

    /**
     * The same class serves both DemandListBean.busMode and subBusMode.
     */
    class BusMode : Serializable {
        var origin // 来源
                : Int? = null
        var format // 替换文字
                : String? = null
        var imageUrl // 图片
                : String? = null

    }
}
