/*
 * Holds one nullable flag, which stays null until a publisher sets it.
 */
package com.alvatia.event

class ZuomuliaoWenAnEvent {

    /**
     * 是否为优惠券
     */
    var isYouhuiquan: Boolean? = null
}
