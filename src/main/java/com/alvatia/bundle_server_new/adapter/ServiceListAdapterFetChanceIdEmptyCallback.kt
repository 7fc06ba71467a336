package com.alvatia.bundle_server_new.adapter

/**
 * fetChanceId 的默认回调，不做任何处理
 */
val fetChanceIdEmptyCallback: (String?, String?, Boolean?) -> Unit = { _, _, _ -> }
