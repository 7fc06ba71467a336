/*
 * Filter entry in which only type and value are meant for sending. The @Transient fields are JVM
 * transient, which Gson and Java serialization skip by default, so they hold local selection state
 * only.
 */
package com.alvatia.bundle_enterprise.mdel

//筛选 的item
class MoreFilterItem {
    var filterType: String? = null
    var filterValue: String? = null

    //==============下面的都不穿值给后端============================
    //(是不穿值给后端的)
    @Transient
    var showValue: String? = null

    //要派单到的岗位
    @Transient
    var filterDateValue: String? = null

    /**
     * 锁定和绑定的标识
     */
    @Transient
    var localId: Int? = null
    /**
     * 选中的数据在集成的数据模块的第几个,方便重选(岗位)
     */
    @Transient
    var positionDate: Int? = null
    /**
     * 选中的数据在集成的数据模块的第几个,方便重选(编辑)
     */
    @Transient
    var positionEdit: Int? = null

    /**
     * mark defaults to false but is nullable, and is transient like the fields above it.
     */
    @Transient
    var mark: Boolean? = false
}
