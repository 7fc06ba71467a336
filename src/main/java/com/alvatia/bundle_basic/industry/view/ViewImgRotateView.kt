/*
 * Loads one remote image into a viewer with tap-to-finish, a rotate button and long-press barcode
 * scanning. renderView takes a url, an optional "w,h" size string and a height from a Bundle and
 * passes them to initData. initData starts the spinner and fetches the image with Glide. When
 * addWatermark is set, it fetches through ZbjImageCache instead. Once a Bitmap arrives, an image
 * whose height-to-width ratio is above height/BaseApplication.WIDTH goes to the
 * SubsamplingScaleImageView through initSuperImg, and any other goes to the PhotoView through
 * initNormalImg. Each of those keeps its own rotation angle, and the last one called owns the
 * rotate button.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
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
import android.widget.LinearLayout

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

class ViewImgRotateView(context: Context) : BaseView(context) {


    //是否添加水印
    var addWatermark = false

    var isLoading = false
    override fun loadView(context: Context): View {
        // The layout has no parent here, and it must hold the load, ivThumb, ssiv, pv and llRotate
        // views that the methods below look up by id.
        return View.inflate(context, R.layout.view_dynamic_rotate_image, null)
    }

    /**
     * Only the first call loads, unless the watermarked load fails. isLoading is set before the
     * url check, so later calls return here even if that first bundle had no url.
     */
    override fun renderView(data: Bundle?) {
        if (isLoading){
            return
        }
        isLoading = true
        if (data == null || !data.containsKey("url") || data.getString("url") == null) {
            return
        }
        val size = data.getString("size")
        if(size != null){
            // The size string is split only when it has a comma, so "800,1200" gives ["800",
            // "1200"]. A string with no comma falls through to the "0", "0" default, and that
            // default skips the size override in initData.
            if(size.indexOf(",") > -1){
                val url = data.getString("url","")
                val list = size.split(",")
                // If "height" is absent it is 0. The ratio tests below then compare against 0, so
                // any image with a positive height takes the tall, zoomable branch.
                initData(url,list,data.getInt("height",0))
                return
            }
        }
        val url = data.getString("url","")
        initData(url, arrayListOf("0", "0"),data.getInt("height",0))
    }

    private fun initData(imageUrl: String, size: List<String>,height:Int) {
        // With an empty url the method returns before the spinner starts, and isLoading stays
        // true.
        if (TextUtils.isEmpty(imageUrl)) {
            return
        }
        findViewById<QMUILoadingView>(R.id.load).start()
        val requestOptions = RequestOptions()
        // Any exception from parsing or indexing the size leaves requestOptions with no override,
        // and loading still goes on.
        try {
            val w = ZbjStringUtils.parseInt(size[0])
            val h = ZbjStringUtils.parseInt(size[1])
            if (w > 0 && h > 0) {
                // Wide images are capped at the screen width with the aspect kept. For example,
                // w=2160, h=3840 and WIDTH=1080 give override(1080, 3840*1080/2160 = 1920).
                // Multiplying before dividing keeps the integer result from truncating early.
                if (w > BaseApplication.WIDTH) {
                    requestOptions.override(BaseApplication.WIDTH, h * BaseApplication.WIDTH / w)
                } else {
                    requestOptions.override(w, h)
                }
            }
        } catch (e: Exception) {
        }

        // The watermark transformation goes into requestOptions, so the second, full Bitmap load
        // below is watermarked too. downloadImage gets its own WaterBitmapTransformation instance.
        if (addWatermark) {
            requestOptions.transform(
                WaterBitmapTransformation(
                    context
                )
            )

            // This first load targets ivThumb as a preview, and its listener starts the second
            // Bitmap load. Returning false from both callbacks lets Glide carry on with its
            // default handling of the target.
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivThumb),imageUrl,object :RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<QMUILoadingView>(R.id.load).stop()
                    findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                    // This is the only place isLoading is reset, so only a failed watermarked load
                    // lets a later renderView call try again.
                    isLoading = false
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if(resource is BitmapDrawable){
                        val bitmapDrawable = resource
                        // The test checks whether intrinsicHeight/intrinsicWidth is above
                        // height/WIDTH. For example, height=1920, WIDTH=1080 and a 1080x3000 image
                        // give 1920*1080/1080 = 1920. Since 3000 > 1920, the tall branch sizes
                        // ivThumb to 1080*3000/1080 = 3000.
                        if(bitmapDrawable.intrinsicHeight > height*bitmapDrawable.intrinsicWidth/BaseApplication.WIDTH){
                            // The cast assumes ivThumb sits in a FrameLayout. lp is the same
                            // object as layoutParams, so the gravity change and the height change
                            // below both land on it.
                            val lp = findViewById<ImageView>(R.id.ivThumb).layoutParams as FrameLayout.LayoutParams
                            lp.gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                            findViewById<ImageView>(R.id.ivThumb).layoutParams.height = BaseApplication.WIDTH*bitmapDrawable.intrinsicHeight/bitmapDrawable.intrinsicWidth
                        }else {
                            // In the watermarked path, gravity is left as it was for images that
                            // fit.
                            findViewById<ImageView>(R.id.ivThumb).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        // The second load decodes a Bitmap with the size override and watermark
                        // for the zoomable views. The ratio test is repeated on it because the
                        // override may give it a different size from the preview.
                        Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .apply(requestOptions)
                            .into(object : CustomTarget<Bitmap>(){
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    try {
                                        findViewById<QMUILoadingView>(R.id.load).stop()
                                        findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                                        if(resource.height > height*resource.width/BaseApplication.WIDTH){
                                            findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                            initSuperImg(resource)
                                        }else {
                                            findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                            initNormalImg(resource)
                                        }
                                    }catch ( e: OutOfMemoryError){
                                        // If building the zoom view runs out of memory, the
                                        // preview in ivThumb is shown again as a fallback.
                                        findViewById<ImageView>(R.id.ivThumb).visibility = View.VISIBLE
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }
                            })

                    }else{
                        // A preview that is not a BitmapDrawable, such as a GIF, only stops the
                        // spinner. ivThumb keeps whatever the first load gave it, and no rotate or
                        // zoom handlers are attached.
                        findViewById<QMUILoadingView>(R.id.load).stop()
                        findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                    }
                    return false
                }
            },0,WaterBitmapTransformation(context))

        } else {
            // This first load uses empty RequestOptions, so the size override applies only to the
            // Bitmap load nested below. Because it targets a CustomTarget and not ivThumb, nothing
            // appears until a handler sets an image.
            Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions())
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        if(resource is BitmapDrawable){
                            val bitmapDrawable = resource
                            if(bitmapDrawable.intrinsicHeight > height*bitmapDrawable.intrinsicWidth/BaseApplication.WIDTH){
                                val lp = findViewById<ImageView>(R.id.ivThumb).layoutParams as FrameLayout.LayoutParams
                                lp.gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                                findViewById<ImageView>(R.id.ivThumb).layoutParams.height = BaseApplication.WIDTH*bitmapDrawable.intrinsicHeight/bitmapDrawable.intrinsicWidth
                            }else {
                                // Images that fit are centred. The tall branch clears gravity so
                                // the enlarged ivThumb starts at the top-left.
                                val lp = findViewById<ImageView>(R.id.ivThumb).layoutParams as FrameLayout.LayoutParams
                                lp.gravity = Gravity.CENTER
                                findViewById<ImageView>(R.id.ivThumb).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            Glide.with(context)
                                .asBitmap()
                                .load(imageUrl)
                                .apply(requestOptions)
                                .into(object : CustomTarget<Bitmap>(){
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        // An OutOfMemoryError here is swallowed with the spinner
                                        // already stopped, so ivThumb may be hidden and neither
                                        // viewer filled.
                                        try {
                                            findViewById<QMUILoadingView>(R.id.load).stop()
                                            findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                                            if(resource.height > height*resource.width/BaseApplication.WIDTH){
                                                findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                                initSuperImg(resource)
                                            }else {
                                                findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                                initNormalImg(resource)
                                            }
                                        }catch ( e: OutOfMemoryError){

                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })

                        }else if(resource is GifDrawable){
                            // A GIF is shown and animated in ivThumb, with no rotate, zoom or scan
                            // handlers attached.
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

    /**
     * Each angle starts at 0 and then goes 90, 180, 270 and 360 before wrapping. 360 shows the
     * image upright again, and neither field is reset when a new bitmap is set up.
     */
    var degreeSuperImg = 0f
    var degreeNormalImg = 0f
    fun initSuperImg(bm: Bitmap) {
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).visibility = View.VISIBLE
        findViewById<PhotoView>(R.id.pv).visibility = View.GONE
        var matrix = Matrix()
        matrix.setRotate(0f)
        // The identity rotation gives the unrotated image. The scale WIDTH/bm.width fits it to the
        // screen width, so a 2160-wide bitmap opens at 0.5.
        var imageSource = ImageSource.bitmap(Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true))
        var width = BaseApplication.WIDTH.toFloat() / bm.width
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).setImage(imageSource,ImageViewState(width, PointF(0f, 0f), 0))
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)

        findViewById<SubsamplingScaleImageView>(R.id.ssiv).setOnClickListener {
            ZbjContainer.getInstance().topActivity.finish()
        }

        findViewById<SubsamplingScaleImageView>(R.id.ssiv).setOnLongClickListener {
            // Returning false leaves the long press unconsumed.
            scanImg(bm)
            false
        }
        // Each tap rotates by a further 90 degrees, wrapping from 450 back to 90
        findViewById<LinearLayout>(R.id.llRotate).setOnClickListener {
            degreeSuperImg += 90f
            if (degreeSuperImg == 450f) {
                degreeSuperImg = 90f
            }
            var matrix = Matrix()
            matrix.setRotate(degreeSuperImg)
            // Each rotation starts from the original bm and not from the last rotated bitmap, so
            // turns never compound. The scale uses the rotated width, so a 1080x3000 image turned
            // 90 degrees opens at 1080/3000 = 0.36.
            val rotated = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
            var imageSource = ImageSource.bitmap(rotated)
            var width = BaseApplication.WIDTH.toFloat() / rotated.width
            findViewById<SubsamplingScaleImageView>(R.id.ssiv).setImage(imageSource,ImageViewState(width, PointF(0f, 0f), 0))
            findViewById<SubsamplingScaleImageView>(R.id.ssiv).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        }
    }

    /**
     * This sets up the PhotoView for images that fit. PhotoView handles zoom and fit itself, so no
     * scale is computed here.
     */
    fun initNormalImg(bm: Bitmap) {
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).visibility = View.GONE
        findViewById<PhotoView>(R.id.pv).visibility = View.VISIBLE
        var matrix = Matrix()
        matrix.setRotate(0f)
        var bmp = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        findViewById<PhotoView>(R.id.pv).setImageBitmap(bmp)
        findViewById<PhotoView>(R.id.pv).setOnClickListener {
            ZbjContainer.getInstance().topActivity.finish()
        }
        findViewById<PhotoView>(R.id.pv).setOnLongClickListener {
            try {
                // Unlike the ssiv long press, any exception from scanning is caught and ignored
                // here.
                scanImg(bm)
            } catch (e: Exception) {
            }
            false
        }
        // Setting this listener replaces the one that initSuperImg may have set on the same
        // button. The rotate button therefore always follows the viewer set up last.
        findViewById<LinearLayout>(R.id.llRotate).setOnClickListener {
            degreeNormalImg += 90f
            if (degreeNormalImg == 450f) {
                degreeNormalImg = 90f
            }
            var matrix = Matrix()
            matrix.setRotate(degreeNormalImg)
            var bmp = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
            findViewById<PhotoView>(R.id.pv).setImageBitmap(bmp)
        }
    }

    private fun scanImg(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        // Nothing happens when no code is decoded or the bitmap is null.
        val result = BarcodeReader.getInstance().read(bitmap) ?: return
        val contents = result.text
        // Only contents that QrRule accepts as an http URL offer the single "open link" sheet
        // item. Any other decoded text is ignored.
        if (QrRule.isHttpUrl(contents)) {
            QMUIBottomSheet.BottomListSheetBuilder(context)
                .addItem("打开链接")
                .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                    val bundle = Bundle()
                    // guessUrl turns the decoded text into a full URL before it is passed as "url"
                    // to the "ten_order_web" bundle.
                    bundle.putString("url", URLUtil.guessUrl(contents))
                    ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
                    dialog.dismiss()
                }
                .build().show()
        }
    }
}
