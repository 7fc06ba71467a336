package com.alvatia.bundle_public.utils

import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Puts the drawable at the right of the text, keeping the other compound drawables; null removes it.
 */
fun TextView.setDrawRight(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val drawables = compoundDrawables
    setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3])
}

/**
 * Puts the drawable resource at the right of the text.
 */
fun TextView.setDrawRight(drawableRes: Int) {
    setDrawRight(ContextCompat.getDrawable(context, drawableRes))
}

/**
 * Puts the drawable at the left of the text, keeping the other compound drawables; null removes it.
 */
fun TextView.setDrawLeft(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val drawables = compoundDrawables
    setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3])
}

/**
 * Puts the drawable resource at the left of the text.
 */
fun TextView.setDrawLeft(drawableRes: Int) {
    setDrawLeft(ContextCompat.getDrawable(context, drawableRes))
}

/**
 * Runs an update of the field with the watcher taken off, so the watcher does not see the
 * field's own changes; the watcher is put back afterwards, also when the update throws.
 */
fun EditText.safeUpdateState(watcher: TextWatcher, update: () -> Unit) {
    removeTextChangedListener(watcher)
    try {
        update()
    } finally {
        addTextChangedListener(watcher)
    }
}
