/*
 * Takes the nullable allowed flag for the employer type and ignores it.
 */
package com.alvatia.publish_demand.v6

/**
 * 获取雇主类型是否合法
 */
internal object ModeTypeChangeCallback : (Boolean?) -> Unit {


    override fun invoke(allowed: Boolean?) {
    }
}
