/*
 * Serializable ad slot settings with nullable size and a display switch that starts off.
 */
package com.alvatia.bundle_basic.category.model

import java.io.Serializable

class CsjAdver:Serializable {
    /**
     * 穿山甲广告位
     */
    var androidAdId:String? = null
    var androidAdWidth :Int?= null
    var androidAdHeight :Int?=null
    var displaySwitch = false
}
