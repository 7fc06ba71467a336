package com.alvatia.bundle_demand_manager.model

import android.os.Parcel
import android.os.Parcelable

enum class DemandStatus constructor(val id: String?, val title: String?, val major:String?, val minor: String?):Parcelable {
    ALL(null, "全部", null, null),
    WAITING("0", "待公开", "查看详情", "删除任务"),
    MATCHING("1", "投标中", "查看详情", null),
    SELECTBID("2", "选标中", "查看详情", null),
    PAUSED("3", "已暂停", "查看详情", null),
    END("4", "已结束", "查看详情", null),
    COLOSE("5", "已关闭", "查看详情", null);


    /**
     * ALL maps to an empty title; every other status keeps its own.
     */
    val realTitle: String?
        get() = if (title == "全部") "" else title

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant name is written; createFromParcel resolves it with valueOf, which
        // throws for an unknown name.
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<DemandStatus> {
        override fun createFromParcel(parcel: Parcel): DemandStatus {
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
