/*
 * Demand scenes, each tagged with a string id that from() maps back to its constant.
 */
package com.alvatia.bundle_demand_manager.model.detail

import kotlin.jvm.JvmStatic

/**
 * Description: 需求场景
 */

enum class DemandScene(val id: String) {

    /** 发布需求 */
    INVITEBID("1"),

    /** 邀约成交 */
    RXACTINVITEENGAGE("2"),

    /** 购买服务 */
    BUYSERVICE("3");


    companion object {
        @JvmStatic
        fun from(id: String): DemandScene? {
            // Linear scan; an unmatched id such as "4" returns null, never an exception.
            for (demandScene in values()) {
                if (id == demandScene.id) return demandScene
            }
            return null
        }
    }

}
