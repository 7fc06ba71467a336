/*
 * Maps booleans to Android View visibility constants and picks between two strings.
 */
package com.alvatia.bundle_looktm.ext

import android.view.View

/**
 * Null counts as false and yields GONE.
 */
fun Boolean?.toVisibility(): Int {
    return if (this == true) View.VISIBLE else View.GONE
}

fun Boolean.toShown(): Int {
    return if (this) View.VISIBLE else View.INVISIBLE
}

/**
 * The JVM name keeps this from clashing with the extension's identical static signature.
 */
@JvmName("toVisibilityOf")
fun toVisibility(value: Boolean?): Int = value.toVisibility()

@JvmName("toShownOf")
fun toShown(value: Boolean): Int = value.toShown()

fun Boolean.toOptions(source: String, empty: String): String {
    return if (this) empty else source
}
