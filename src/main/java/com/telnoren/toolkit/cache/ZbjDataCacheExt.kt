package com.telnoren.toolkit.cache

import java.io.Serializable

/** Typed forms of ZbjDataCache's reads and writes, for the Kotlin callers that name the stored type. */
@Suppress("UNCHECKED_CAST")
fun <T> ZbjDataCache.getModelData(key: String): T? = getModelData(key) as T?

fun <T : Serializable> ZbjDataCache.saveModelData(key: String, data: T, seconds: Int): Boolean =
    saveModelData(key, data as Serializable, seconds)
