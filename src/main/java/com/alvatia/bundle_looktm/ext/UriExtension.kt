/*
 * Reads one query parameter from a java.net.URI with Android's Uri decoding and a caller-chosen
 * separator.
 */
package com.alvatia.bundle_looktm.ext

import android.net.Uri
import java.net.URI

/**
 * 按 splitMark 拆分 rawQuery，解码后以第一个“=”分隔键与值，返回 key 对应的值，没有则返回空串
 */
fun URI.getQueryParameter(key: String, splitMark: String = "&"): String {
    if (!rawQuery.isNullOrBlank()) {
        // splitMark is matched literally, and each piece is decoded before its first '=' is
        // sought, so an encoded %3D in a key also splits.
        for (query in rawQuery.split(splitMark)) {
            val decodeItem = Uri.decode(query)
            if (decodeItem.indexOf("=") != -1) {
                val keyValuePairs = arrayOf(
                    decodeItem.substring(0, decodeItem.indexOf("=")),
                    decodeItem.substring(decodeItem.indexOf("=") + 1, decodeItem.length)
                )
                // The first matching pair wins; for "b=x=y" and key b the result is "x=y".
                if (keyValuePairs.first() == key) {
                    return keyValuePairs.getOrNull(1) ?: ""
                }
            }
        }
    }
    return ""
}
