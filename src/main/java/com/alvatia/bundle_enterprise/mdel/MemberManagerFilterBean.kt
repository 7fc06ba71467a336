/*
 * Model for one filter group: a label, selectable items, a visibility flag that defaults to true,
 * and a module number.
 */
package com.alvatia.bundle_enterprise.mdel

class MemberManagerFilterBean {
    var label: String? = null

    var childItem: List<Item>? = null

    var isShow: Boolean? = true

    var mainType: Int? = null //1 2 3 分别表示当前数据是哪个模块的

    class Item {

        /**
         * mark : true
         * id : 1
         * type : 1
         * childLabel : 已锁定
         */

        var type: Int? = null
        var id: Int? = null
        var childLabel: String? = null
        /**
         * mark is nullable, so readers must handle null separately from false.
         */
        var mark: Boolean? = null
    }
}
