package com.alvatia.bundle_basic.home_new.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class DemandListResponse : ZbjTinaBaseResponse() {
    var data: DemandList? = null

    class DemandList {
        var count = 0
        var data: List<Demand>? = null
    }

    class Demand : Parcelable {
        var category1Id: String? = null //类目1
        var category1Name: String? = null
        /**
         * Reading returns null when the stored value is "0", so callers test null only; the field
         * itself still holds "0".
         */
        var category3Id: String? = null //类目3
            get() = if (field == "0") null else field //为 0，没有类目，置 null
        var category3Name: String? = null
        var id: String? = null //需求 id
        var pubTime //发布时间
                : Long? = null
        var price: String? = null //价格描述
        var priceType: Int? = null //0 元|1 元/时|2 元/天|3 元/周|4 元/月|5 元/季度|6 元/年|7 面议
        var publishType //竞价 1是2否
                = 0
        var title: String? = null
        var workMode //工作方式：1 全职2 兼职 3.实习  4 全职 5 兼职  6 实习
                = 0
        var status //状态：0-个人已开口 1-待报价 2-待发送邀请函 3-已发送邀请函 4-即将结束 5-个人已开口 6-已开启第一名 7-已开启优先雇佣 8-已开启低价降临 9-商家已开口 10-待确认 11-已选渠道 12-超时33-已选中商家 4-已评价 44-已成单
                = 0
        var subBusMode //子业务模式  0 没有标签 21 低价降临 23 快速响应 24 双重保障  29 带佣金
                : TaskListResponse.BusMode? = null
        var busMode //0 悬赏  1中标  3 雇佣
                : TaskListResponse.BusMode? = null
        var bidSellers: List<BidSellerVO>? = null
        var bidSellerIds //参与商家数量
                : Int? = null
        /**
         * Defaults to false rather than null, though the type still allows null.
         */
        var mark //是否标记重点关注
                : Boolean? = false
        var statusVO: StatusVO? = null
        var statusGuidVO: StatusGuidVO? = null
        var mode: Int = 0 //模板 10,20,30,40, 50
        var loadMore: Boolean = false
        var priceText: String? = null
        var h5Url: String? = null
        /**
         * Starts at -1, as does positionEducation, until the response sets it.
         */
        var positionExperience = -1
        var positionEducation = -1
        var positionExperienceDesc: String? = null
        var positionEducationDesc: String? = null
        var demandSellerCityId //需求城市
                : Int? = null
        var demandSellerScale //需求企业规模
                : Int? = null
        var settleManner: String? = null
        var priceMin: String? = null
        var priceMax: String? = null

        /**
         * Reads back the int and the JSON of all fields that writeToParcel writes. The two methods
         * must keep the same parcel layout, in the same order.
         */
        class Creator : Parcelable.Creator<Demand> {
            override fun createFromParcel(parcel: Parcel): Demand {
                parcel.readInt()
                return Gson().fromJson(parcel.readString(), Demand::class.java)
            }

            override fun newArray(size: Int): Array<Demand?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Android looks for a static field named CREATOR when rebuilding Demand from a Parcel.
         * JvmField exposes it as that field.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Demand> = Creator()
        }

        /**
         * Zero means no file descriptors are in the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the int 1 and the fields as JSON, which Creator reads. Any write added here needs
         * a matching read in createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            out.writeString(Gson().toJson(this))
        }
    }

    class StatusVO {
        var status: Int? = null //0:发布状态 1:参与状态 2:托管状态
        var mainTitle: String? = null
        var title: String? = null
        var items: List<DemandStatusItemVO>? = null
        var statusDesc: String? = null
        var bgTextColor //需求状态右上角背景色，如果不标注这个背景色则不显示角标
                : String? = null
        var showItemVO //当前需要页面
                : ShowItemVO? = null
        var buttonTxt //按钮文字
                : String? = null
    }

    class ShowItemVO {
        var showDesc: String? = null
        var showButtonTxt: String? = null
    }


    class BidSellerVO {
        var sellerId: Int? = null
        var avatar: String? = null
    }

    class DemandStatusItemVO {
        var mainTitle: String? = null //0,1 需求待发布有
        var inviteCard //是否显示邀请条标记（用户非首次发布，且邀请开关打开，显示灰色不可点击态）
                : Boolean? = null
        var demandPerfect: Int? = null
        var bidState: Int? = null
    }

    class StatusGuidVO {
        var demandId: Int? = null
        var bidState //投标状态 0：无标 1：已开启第一名 2：已开启优先雇佣 3：已开启低价降临
                : Int? = null
        var inviteCard //是否显示邀请条标记（用户非首次发布，且邀请开关打开，显示灰色不可点击态）
                : Boolean? = null
        var demandPerfect //需求完善度
                : Int? = null
        var userInvite //0 可邀请  1邀请人满 2今日邀请人满 3邀请关闭
                : Int? = null
    }
}
