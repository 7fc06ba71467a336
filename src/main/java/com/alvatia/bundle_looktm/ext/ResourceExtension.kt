package com.alvatia.bundle_looktm.ext

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * A colour resource id read as a colour value.
 */
fun Int.toColor(resources: Resources): Int {
    return resources.getColor(this)
}

/** The same, with the id as the first argument. */
@JvmName("toColorOf")
fun toColor(id: Int, resources: Resources): Int = id.toColor(resources)

/**
 * A drawable resource id read as a drawable, with its intrinsic bounds set so it can be used as a
 * compound drawable.
 */
fun Int.toDrawable(context: Context): Drawable? {
    return ContextCompat.getDrawable(context, this)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
}

/** The same, with the id as the first argument. */
@JvmName("toDrawableOf")
fun toDrawable(id: Int, context: Context): Drawable? = id.toDrawable(context)

/**
 * A dimension resource id read as whole pixels.
 */
fun Int.dimen(context: Context): Int {
    return context.resources.getDimensionPixelSize(this)
}

/**
 * A tinted copy of the drawable; the original is left as it is.
 */
fun Drawable.tint(colors: ColorStateList): Drawable {
    val wrapped = DrawableCompat.wrap(mutate())
    DrawableCompat.setTintList(wrapped, colors)
    return wrapped
}
