package com.telnoren.base.ext

import java.net.URI
import java.net.URLDecoder

/** The value as text, or defult when it is null or empty. Low priority: inside a class, string(x) is the one below. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@kotlin.internal.LowPriorityInOverloadResolution
fun Any?.string(defult: String = ""): String {
    val text = this?.toString()
    return if (text.isNullOrEmpty()) defult else text
}

/** value as text, or default when it is null or empty. */
@JvmName("stringOf")
fun string(value: Any?, default: String = ""): String = value.string(default)

/** The decoded value of the first query parameter called name, or null when the URI has none. */
fun URI.getQueryParameter(name: String): String? {
    val query = rawQuery ?: return null
    for (pair in query.split('&')) {
        val index = pair.indexOf('=')
        val key = if (index < 0) pair else pair.substring(0, index)
        if (URLDecoder.decode(key, "UTF-8") == name) {
            return if (index < 0) "" else URLDecoder.decode(pair.substring(index + 1), "UTF-8")
        }
    }
    return null
}
