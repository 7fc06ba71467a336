package com.alvatia.bundle_business.enum_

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
