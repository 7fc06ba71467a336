/*
 * Loads images into ImageViews with Glide and wraps every call in guards. A method returns quietly
 * when the view or its context is null, and any Exception thrown while building the request is
 * caught and swallowed. The run blocks let each early return@run leave just that block. showImage
 * takes a String or Uri and can bypass the cache or load a thumbnail. The circle and crop variants
 * apply fixed placeholders and transforms. loadRoundedCorners first maps the URL through
 * ZbjImageCache and skips finishing activities before it center-crops and rounds the corners.
 */
package com.alvatia.utils

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telnoren.base.R
import com.telnoren.toolkit.GlideApp
import com.telnoren.toolkit.cache.ZbjImageCache

object GlideUtils {


    /**
     * Only String and Uri urls are loaded; a url of any other type leaves the view untouched. A
     * null placeholderRes or errorPlaceholderRes is passed to Glide as 0.
     */
    fun showImage(view: ImageView?, url: Any?, placeholderRes: Int? = R.drawable.icon_place_image, errorPlaceholderRes: Int? = R.drawable.icon_place_image, sign: Boolean = false, thumbnail: Float = 0f) {
        run {
            try {
                view ?: return@run
                view.context ?: return@run
                url ?: return@run
                val requestManager = Glide.with(view.context)
                if (url is String) {
                    var builder = requestManager.load(url)
                    // When sign is true, both memory and disk caching are turned off, so every
                    // call fetches the image again.
                    if (sign) {
                        builder = builder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    }
                    // thumbnail is a size multiplier. For example, 0.25 first shows a version at a
                    // quarter of the size while the full image loads, and 0 or less adds no
                    // thumbnail.
                    if (thumbnail > 0F) {
                        builder = builder.thumbnail(thumbnail)
                    }
                    builder
                            .placeholder(placeholderRes ?: 0)
                            .error(errorPlaceholderRes ?: 0)
                            .into(view)
                } else if (url is Uri) {
                    // This is the same chain as the String branch, kept separate so each typed
                    // load overload is used. A change to one branch must be copied to the other.
                    var builder = requestManager.load(url)
                    if (sign) {
                        builder = builder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    }
                    if (thumbnail > 0F) {
                        builder = builder.thumbnail(thumbnail)
                    }
                    builder
                            .placeholder(placeholderRes ?: 0)
                            .error(errorPlaceholderRes ?: 0)
                            .into(view)
                }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * Crops the image to a circle and shows a gray circle while it loads.
     */
    fun showImageCircle(view: ImageView?, url: String) {
        run {
            if (view != null) {
                try {
                    if (view.context == null) return@run
                    val options = RequestOptions.circleCropTransform()
                            .placeholder(com.telnoren.lite.R.drawable.shape_circle_gray)
                    Glide.with(view.context)
                            .load(url).apply(options)
                            .into(view)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun showImageCrop(view: ImageView?, url: String) {
        run {
            if (view != null) {
                try {
                    if (view.context == null) return@run
                    //圆形和圆角
                    val options = RequestOptions.circleCropTransform()
                            .centerCrop().transform(RoundedCorners(3)).placeholder(com.telnoren.lite.R.drawable.default_head)
                    Glide.with(view.context)
                            .load(url).apply(options)
                            .into(view)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun showImageCircle(view: ImageView?, url: String, defaultRes: Int) {
        run {
            if (view != null) {
                try {
                    if (view.context == null) return@run
                    // The resource is set directly, before Glide starts, only when it is a
                    // positive id. Glide's own placeholder then replaces it while the load is
                    // running.
                    if (defaultRes > 0) {
                        view.setImageResource(defaultRes)
                    }
                    Glide.with(view.context)
                            .load(url)
                            .apply(RequestOptions.circleCropTransform().placeholder(com.telnoren.lite.R.drawable.tag_recruit_header_default))
                            .into(view)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 可设置矩形缩放和圆角的加载图片
     */
    fun loadRoundedCorners(
            view: ImageView?,
            url: String?,
            defaultRes: Int,
            radius: Int,
            cornerType: GlideRoundedCornersTransform.CornerType) {

        // A null or empty url returns before the view is touched, so the view keeps whatever image
        // it showed before.
        if (TextUtils.isEmpty(url)) return
        val url = ZbjImageCache.getUrl(url)
        run {
            if (view != null) {
                try {
                    if (view.context == null) return@run
                    // Loading is skipped when the view belongs to an Activity that is finishing,
                    // since the result would never be seen.
                    if (view.context is Activity) {
                        val activity = view.context as Activity
                        if (activity.isFinishing) return@run
                    }
                    // The memory cache is skipped but the disk cache is left at its default.
                    // CenterCrop runs before GlideRoundedCornersTransform, so the corners are cut
                    // from the cropped bitmap.
                    GlideApp.with(view.context)
                            .load(url)
                            .skipMemoryCache(true)
                            .placeholder(defaultRes)
                            .transform(
                                    CenterCrop(),
                                    GlideRoundedCornersTransform(radius, cornerType)).into(view)
                } catch (e: Exception) {
                }
            }
        }
    }
}
