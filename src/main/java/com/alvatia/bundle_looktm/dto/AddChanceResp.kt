/*
 * Read-only string fields of an add-chance response, each defaulting to an empty string.
 */
package com.alvatia.bundle_looktm.dto

class AddChanceResp {
    val state:String = ""
    val chanceId:String = ""
    val copyrightId:String = ""
    val isCreatedNewChance:String = ""

    //    verifykey
    val verifyKey:String = ""
    // 跳转路由
    val jpUrl:String = ""

}
