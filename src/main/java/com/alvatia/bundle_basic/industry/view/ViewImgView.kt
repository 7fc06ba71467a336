/*
 * Shows one image from a URL passed in a Bundle. A first load sizes the ivThumb ImageView, and a
 * second load decodes a Bitmap. That Bitmap goes to a SubsamplingScaleImageView when the image
 * drawn at screen width would be taller than the given height, and to a PhotoView otherwise.
 * renderView unpacks the bundle and calls initData, which takes either a watermarked path through
 * ZbjImageCache or a plain Glide path. Both paths end in initSuperImg or initNormalImg, which make
 * a tap close the top activity and a long press run a barcode scan. addWatermark must be set
 * before renderView.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.QrRule
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.utils.WaterBitmapTransformation
import me.devilsen.czxing.code.BarcodeReader

class ViewImgView(context: Context) : BaseView(context) {

    /**
     * Set once a load starts and cleared again if the watermarked load fails. While it is set,
     * later renderView calls on the same instance do nothing.
     */
    var isLoading: Boolean = false
    /**
     * Read only inside initData, so it only takes effect when set before renderView; when true,
     * the final Bitmap load gets WaterBitmapTransformation in its options.
     */
    var addWatermark: Boolean = false

    override fun loadView(context: Context): View {
        // Inflated with no parent, so the layout root's own layout params are not resolved against
        // a container here.
        return inflate(context, R.layout.view_dynamic_image, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        // Set before the bundle is checked, so a call with a null bundle or no url also leaves the
        // flag set.
        isLoading = true
        if (data != null && data.containsKey("url") && data.getString("url") != null) {
            // size is expected as "width,height"; the comma test only proves one separator is
            // present, and initData reads just the first two pieces of the split.
            if (data.getString("size") != null && data.getString("size")!!.indexOf(",") > -1) {
                val imageUrl = data.getString("url", "")
                val size = data.getString("size")!!.split(",")
                initData(imageUrl, size, data.getInt("height", 0))
            } else {
                val imageUrl = data.getString("url", "")
                // Zero dimensions make initData skip the size override entirely.
                val size = arrayListOf("0", "0")
                initData(imageUrl, size, data.getInt("height", 0))
            }
        }
    }

    private fun initData(imageUrl: String, size: List<String>, height: Int) {
        if (TextUtils.isEmpty(imageUrl)) {
            return
        }
        // The spinner started here is stopped only in the result callbacks below, not on every
        // outcome.
        findViewById<QMUILoadingView>(R.id.load).start()
        val options = RequestOptions()
        try {
            // This local height is the declared image height and shadows the parameter only inside
            // this try; the callbacks below use the parameter, the height from the bundle.
            val width = ZbjStringUtils.parseInt(size[0])
            val height = ZbjStringUtils.parseInt(size[1])
            if (width > 0 && height > 0) {
                // A declared width above the screen width is scaled down keeping the aspect ratio:
                // 2160x1080 with WIDTH 1080 gives override(1080, 540), multiplying before the
                // integer division.
                if (width > BaseApplication.WIDTH) {
                    options.override(BaseApplication.WIDTH, height * BaseApplication.WIDTH / width)
                } else {
                    options.override(width, height)
                }
            }
        } catch (e: Exception) {
        }
        if (addWatermark) {
            options.transform(WaterBitmapTransformation(context))
            // The listener reacts to the preliminary load that downloadImage runs for ivThumb,
            // which is also given the watermark transformation.
            ZbjImageCache.getInstance().downloadImage(findViewById(R.id.ivThumb), imageUrl, object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    findViewById<QMUILoadingView>(R.id.load).stop()
                    findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                    // Clearing the flag here lets a later renderView start a fresh attempt.
                    isLoading = false
                    // Returning false leaves the failure to Glide's normal handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    if (resource is BitmapDrawable) {
                        // Tall test: the image would be taller than height when drawn at screen
                        // width; with height 1920, WIDTH 1080 and a 1000x3000 image,
                        // 1920*1000/1080 is 1777 and 3000 is above it.
                        if (resource.intrinsicHeight > height * resource.intrinsicWidth / BaseApplication.WIDTH) {
                            (findViewById<ImageView>(R.id.ivThumb).layoutParams as FrameLayout.LayoutParams).gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                            // For that example the thumbnail becomes 1080*3000/1000 = 3240 pixels
                            // high, so it spans the full scaled image from the top.
                            findViewById<ImageView>(R.id.ivThumb).layoutParams.height = BaseApplication.WIDTH * resource.intrinsicHeight / resource.intrinsicWidth
                        } else {
                            findViewById<ImageView>(R.id.ivThumb).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        // The second load decodes a Bitmap with the override and watermark from
                        // options; only this result reaches the zoomable views.
                        Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .apply(options)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // Either branch hides ivThumb; an OutOfMemoryError while
                                    // handing over a large bitmap is caught and dropped.
                                    try {
                                        findViewById<QMUILoadingView>(R.id.load).stop()
                                        findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                                        // Same tall test, repeated on the decoded Bitmap, whose
                                        // size can differ from the preliminary drawable once the
                                        // override applies.
                                        if (resource.height > height * resource.width / BaseApplication.WIDTH) {
                                            findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                            initSuperImg(resource)
                                        } else {
                                            findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                            initNormalImg(resource)
                                        }
                                    } catch (e: OutOfMemoryError) {
                                    }

                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    } else {
                        // A result that is not a BitmapDrawable, such as a GIF, only stops the
                        // spinner here; no zoom view is set up.
                        findViewById<QMUILoadingView>(R.id.load).stop()
                        findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                    }
                    // Returning false lets Glide still hand the drawable to the preliminary load's
                    // own target.
                    return false
                }
            }, 0, WaterBitmapTransformation(context))
        } else {
            // This path has no failure callback, so a failed load leaves the spinner running and
            // isLoading set.
            Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions())
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (resource is BitmapDrawable) {
                            if (resource.intrinsicHeight > height * resource.intrinsicWidth / BaseApplication.WIDTH) {
                                (findViewById<ImageView>(R.id.ivThumb).layoutParams as FrameLayout.LayoutParams).gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                                findViewById<ImageView>(R.id.ivThumb).layoutParams.height = BaseApplication.WIDTH * resource.intrinsicHeight / resource.intrinsicWidth
                            } else {
                                (findViewById<ImageView>(R.id.ivThumb).layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                                findViewById<ImageView>(R.id.ivThumb).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            Glide.with(context)
                                .asBitmap()
                                .load(imageUrl)
                                .apply(options)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        try {
                                            findViewById<QMUILoadingView>(R.id.load).stop()
                                            findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                                            if (resource.height > height * resource.width / BaseApplication.WIDTH) {
                                                findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                                initSuperImg(resource)
                                            } else {
                                                findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                                initNormalImg(resource)
                                            }
                                        } catch (e: OutOfMemoryError) {
                                        }

                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        } else if (resource is GifDrawable) {
                            // A GIF is shown and animated in ivThumb and never reaches the zoom
                            // views; drawables of any other type leave the spinner running.
                            findViewById<ImageView>(R.id.ivThumb).setImageDrawable(resource)
                            resource.start()
                            findViewById<QMUILoadingView>(R.id.load).stop()
                            findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    fun initSuperImg(bm: Bitmap) {
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).visibility = View.VISIBLE
        findViewById<PhotoView>(R.id.pv).visibility = View.GONE
        val imageSource = ImageSource.bitmap(bm)
        // The start scale fits the bitmap to screen width: a 540 pixel wide bitmap with WIDTH 1080
        // starts at scale 2.0.
        val scaleStart = BaseApplication.WIDTH.toFloat() / bm.width
        // The saved state puts the view centre at source point (0,0) with no rotation.
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).setImage(imageSource, ImageViewState(scaleStart, PointF(0f, 0f), 0))
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        // A tap finishes whatever activity ZbjContainer reports as top.
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).setOnClickListener { ZbjContainer.getInstance().topActivity.finish() }
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).setOnLongClickListener {
            try {
                // Scan errors are swallowed so a long press cannot crash the view.
                scanImg(bm)
            } catch (e: Exception) {
            }
            // Returning false leaves the long press unconsumed.
            return@setOnLongClickListener false
        }
    }

    fun initNormalImg(bm: Bitmap) {
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).visibility = View.GONE
        findViewById<PhotoView>(R.id.pv).visibility = View.VISIBLE
        // The PhotoView path shows the whole bitmap without the custom start scale used for tall
        // images.
        findViewById<PhotoView>(R.id.pv).setImageBitmap(bm)
        findViewById<PhotoView>(R.id.pv).setOnClickListener { ZbjContainer.getInstance().topActivity.finish() }
        findViewById<PhotoView>(R.id.pv).setOnLongClickListener {
            try {
                scanImg(bm)
            } catch (e: Exception) {
            }
            return@setOnLongClickListener false
        }
    }

    private fun scanImg(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        val reader = BarcodeReader.getInstance()
        // A bitmap with no readable code ends the scan silently.
        val result = reader.read(bitmap) ?: return
        val contents = result.text
        // Only contents that QrRule accepts as an HTTP URL get the sheet; any other decoded text
        // is ignored.
        if (QrRule.isHttpUrl(contents)) {
            val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
            builder.addItem("打开链接")
                    .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                        val bundle = Bundle()
                        // guessUrl turns the decoded text into a full URL, for example adding a
                        // missing scheme, before it is opened through the "ten_order_web" bundle.
                        bundle.putString("url", URLUtil.guessUrl(contents))
                        ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
                        dialog.dismiss()
                    }
                    .build()
                    .show()
        }
    }
}
