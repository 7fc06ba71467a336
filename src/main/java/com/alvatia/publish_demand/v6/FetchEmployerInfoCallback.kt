/*
 * Accepts the success flag of the employer-info fetch without acting on it.
 */
package com.alvatia.publish_demand.v6

/**
 * 获取用户详情请求成功的回调
 */
internal object FetchEmployerInfoCallback : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
    }
}
