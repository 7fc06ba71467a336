/*
 * Glide target that sets each loaded bitmap as the background of the given LinearLayout, wrapping
 * it in a BitmapDrawable built from the context's resources.
 */
package com.alvatia.bundle_search.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide 背景图 Target：把加载到的 Bitmap 设置为 llEmployeePub 的背景
 */
internal class BackgroundBitmapTarget(
    private val llEmployeePub: LinearLayout,
    private val context: Context
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The bitmap is wrapped with the context's resources so the drawable is created against
        // that context's resources.
        llEmployeePub.background = BitmapDrawable(context.resources, resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
