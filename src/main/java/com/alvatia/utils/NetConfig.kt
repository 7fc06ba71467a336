package com.alvatia.utils

import com.alvatia.config.Config

/**
 * Base of the site's web pages, for the H5 links DialogManager opens (path appended after the slash).
 */
object NetConfig {
    val BASE_URL: String
        get() = Config.WAP_URL
}
