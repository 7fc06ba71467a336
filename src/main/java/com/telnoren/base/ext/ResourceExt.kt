/*
 * Shorthands that resolve colours and drawables from a Context, View or Fragment through
 * ContextCompat, each receiver form forwarding to a top-level function. The String forms only
 * parse the text and throw IllegalArgumentException on text Color.parseColor does not know.
 */
package com.telnoren.base.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun color(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/** A colour written as #RRGGBB or #AARRGGBB. */
fun color(context: Context, color: String): Int = Color.parseColor(color)

/**
 * The JvmName keeps this extension apart on the JVM from the top-level color(Context, Int), which
 * would otherwise share its signature.
 */
@JvmName("contextColor")
fun Context.color(@ColorRes id: Int): Int = color(this, id)

@JvmName("contextColor")
fun Context.color(color: String): Int = color(this, color)

fun View.color(@ColorRes id: Int): Int = color(context, id)

fun View.color(color: String): Int = color(context, color)

fun Fragment.color(@ColorRes id: Int): Int = color(requireContext(), id)

fun Fragment.color(color: String): Int = color(requireContext(), color)

fun drawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

@JvmName("contextDrawable")
fun Context.drawable(@DrawableRes id: Int): Drawable? = drawable(this, id)
