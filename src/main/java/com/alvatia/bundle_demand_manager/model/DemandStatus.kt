/*
 * Lists demand states, each with an optional filter id, a display title and optional major and
 * minor labels. Entries are parcelled by their enum name and restored with valueOf. from and
 * fromTitle each return the first entry whose id or title matches, or null if none does.
 */
package com.alvatia.bundle_demand_manager.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only WAITING through COLOSE carry ids "0" to "5", and only WAITING has a minor value.
 */
enum class DemandStatus constructor(val id: String?, val title: String?, val major:String?, val minor: String?):Parcelable {
    ALL(null, "全部", null, null),
    WAITING("0", "待公开", "查看详情", "删除任务"),
    MATCHING("1", "投标中", "查看详情", null),
    SELECTBID("2", "选标中", "查看详情", null),
    PAUSED("3", "已暂停", "查看详情", null),
    END("4", "已结束", "查看详情", null),
    COLOSE("5", "已关闭", "查看详情", null),

    // Stages of the flow node (stateName) that the detail pages react to; they have no list filter id.
    SHORT_LIST(null, "入围中", null, null),
    ELECTION(null, "评选中", null, null),
    ALREADY_ENGAGED(null, "已雇佣", null, null),
    REPUBLISH(null, "待重新发布", null, null),
    NO_TRANSACTION_SUCCESSFUL(null, "未成交", null, null),
    AGREE_REFUND(null, "已退款", null, null),
    ONLINE(null, "进行中", null, null),
    RECOMMEND(null, "推荐中", null, null),
    OPEN(null, "已公开", null, null),
    BIDDING(null, "报名中", null, null),
    RECOMMEND_FAILED(null, "推荐失败", null, null),
    FAIL(null, "已失败", null, null),
    ABNORMAL(null, "异常", null, null),
    DEMAND_LATER(null, "待完善", null, null);


    /**
     * Gives ALL an empty title, so it shows as blank text, and returns every other title
     * unchanged.
     */
    val realTitle: String?
        get() = if (title == "全部") "" else title

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, so the ordinal and fields are rebuilt from the enum itself
        // when read back.
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<DemandStatus> {
        override fun createFromParcel(parcel: Parcel): DemandStatus {
            // valueOf throws for a name that is not an entry, and the !! throws if the parcel
            // holds a null string.
            return DemandStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DemandStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DemandStatus> = Creator()

        @JvmStatic
        fun from(id: String): DemandStatus? {
            for (status in values()) {
                if (id == status.id) {
                    return status
                }
            }
            return null
        }

        @JvmStatic
        fun fromTitle(title: String): DemandStatus? {
            for (status in values()) {
                if (title == status.title) {
                    return status
                }
            }
            return null
        }

    }


}
