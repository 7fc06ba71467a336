package com.alvatia.bundle_looktm.ext

/**
 * An 11-digit mobile number with its middle four digits hidden: "13812345678" gives
 * "138****5678". Anything shorter than 11 characters is returned as it is.
 */
fun String.maskPhone(): String {
    if (length < 11) return this
    return substring(0, 3) + "****" + substring(7)
}

/**
 * The string, or defaultValue when it is null or empty.
 */
fun String?.withDefault(defaultValue: String): String {
    return if (this.isNullOrEmpty()) defaultValue else this
}
