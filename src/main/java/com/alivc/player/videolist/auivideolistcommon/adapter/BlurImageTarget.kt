/*
 * Glide target for a cover image. A static bitmap is set as the image, and a blurred copy made by
 * the holder becomes the view's background. An animated GIF is set and started instead. The
 * ImageView is reached through a Ref.ObjectRef, so its element must be set before a resource
 * arrives.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

/**
 * 封面图加载 target：静态图设置原图并以模糊图作背景，GIF 则直接播放。
 */
class BlurImageTarget(
    private val imageView: Ref.ObjectRef<ImageView>,
    private val holder: AUIVideoListViewHolder,
    private val context: Context
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Drawables that are neither BitmapDrawable nor GifDrawable are ignored and leave the view
        // unchanged.
        if (resource is BitmapDrawable) {
            imageView.element!!.setImageDrawable(resource)
            // The holder's blurImage receives the decoded bitmap, and its result is only used as
            // the background.
            val newBitmap = holder.blurImage(context, resource.bitmap)
            imageView.element!!.background = BitmapDrawable(newBitmap)
        } else if (resource is GifDrawable) {
            imageView.element!!.setImageDrawable(resource)
            // A GifDrawable does not animate until start is called.
            resource.start()
        }
    }

    /**
     * Nothing is cleared here, so the view keeps its last drawable and background.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
