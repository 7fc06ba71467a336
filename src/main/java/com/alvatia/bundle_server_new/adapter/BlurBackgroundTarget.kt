/*
 * Glide target that shows a loaded image in an ImageView held through a Ref, so the view can be
 * assigned after this target is built.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

internal class BlurBackgroundTarget(
    private val imageView: Ref.ObjectRef<ImageView?>,
    private val adapter: ServiceListAdapter,
    private val context: Context
) : CustomTarget<Drawable?>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        // Bitmaps are shown and also blurred by the adapter into the view's background; GIFs are
        // shown and started with no blurred background; other drawable types are not displayed.
        if (resource is BitmapDrawable) {
            // The Ref must hold a view by the time loading finishes, or the !! throws.
            imageView.element!!.setImageDrawable(resource)
            val frist = adapter.blurImage(context, resource.bitmap)
            imageView.element!!.setBackground(BitmapDrawable(frist))
        } else if (resource is GifDrawable) {
            imageView.element!!.setImageDrawable(resource)
            resource.start()
        }
    }

    /**
     * Nothing is cleared here, so the view keeps its last drawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }


}
