/*
 * Glide target that turns a loaded bitmap into a BitmapDrawable, using the adapter's context
 * resources, and sets it as the background of the LinearLayout held in a shared reference.
 */
package com.alvatia.bundle_search.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

internal class BackgroundTarget(private val llShowCaseContainer: Ref.ObjectRef<LinearLayout>, private val adapter: ShowCaseAdapter) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The layout is read from the reference on delivery, so whichever layout it holds at that
        // moment gets the background.
        llShowCaseContainer.element.background = BitmapDrawable(adapter.mContext.getResources(), resource)
    }

    /**
     * Clearing the load leaves the current background as it is.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
