package com.alvatia.bundle_business.enum_

/**
 * Tabs of the demand hall (sourceType / demandTabType / seller tab id): the hall itself, the
 * dispatch tabs, a custom web tab and the new-arrivals tab.
 */
enum class DemandTabEnum(val type: Int) {
    /** 任务大厅 */
    DemandHall(1),
    /** 派单 直采 */
    Dispatch_ZC(2),
    /** 派单 派场 */
    Dispatch_PC(3),
    /** 派单 公开 */
    Dispatch_GK(4),
    /** 派单 随访 */
    Dispatch_SFC(5),
    /** 自定义（网页） */
    Custom(6),
    /** 新需求 */
    NEW(7)
}

/***
 * 按type查找对应的需求Tab，找不到时返回null
 */
fun Int.toDemandTab(): DemandTabEnum? {
    // values() builds a new array on each call. If two entries share a type, the one declared
    // first wins.
    return DemandTabEnum.values().find {
        it.type == this
    }
}
