package com.alvatia.bundle_server_new.adapter

/**
 * 将结果原样转交给调用方传入的回调
 */
fun fetChanceIdCallback(callback: (String?, String?, Boolean?) -> Unit): (String?, String?, Boolean?) -> Unit =
        { first, second, third -> callback(first, second, third) }
