/*
 * Builds a TextView's content as a row of inline image spans followed by the caller's text, where
 * the images come from resource ids, from URLs or cached icons loaded by Glide, or from clickable
 * label icons. Each public fill clears the view and stores a fresh token in `fills`. Each Glide
 * loader captures that token and ignores its callbacks once the view has been refilled. Loads run
 * one after another through `result` callbacks, so each image is appended before the next load
 * starts, and the text is appended last. The label variant also keeps one shared SpannableString
 * in `spanStr`, with a fixed slot for each icon.
 */
package com.alvatia.bundle_search.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.qcloud.tim.uikit.utils.CenteredImageSpan
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.ShowUtils

import org.greenrobot.eventbus.EventBus

import java.util.WeakHashMap

/**
 * Holds no state other than `spanStr`, so one instance can fill many views, but a new
 * setDrawableListText call on the same instance replaces the field that earlier, still-running
 * label loads restore in their callbacks.
 */
class TextViewImageUtil {

    /**
     * Shared by the chained loads of one setDrawableListText call, and each call replaces it. It
     * must be assigned before loadTextViewClickLocal is called or it throws, because it is
     * lateinit.
     */
    lateinit var spanStr: SpannableString

    companion object {
        // Latest fill of each view; a load started for an earlier fill leaves the view alone.
        private val fills = WeakHashMap<TextView, Any>()
    }

    /**
     * Runs synchronously: each resource id becomes a centered image span followed by a space, and
     * `str` follows the last image; an empty array leaves only the text.
     */
    fun setDrawableText(
        context: Context,
        tv: TextView,
        str: String?,
        drawables: IntArray
    ) {
        tv.text = ""
        fills[tv] = Any()
        if (drawables.isNotEmpty()) {
            for (i in drawables.indices) {
                val drawable = ContextCompat.getDrawable(context, drawables[i])
                // Sizes each icon to its minimum dimensions, which is what CenterImageSpan uses
                // for its height when centering.
                drawable?.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                val image =
                    if (drawable != null) CenterImageSpan(drawable) else null
                // The placeholder "custom0", "custom1" and so on is covered entirely by the span,
                // so the view shows the image rather than these characters.
                val spanStr = SpannableString("custom$i")
                spanStr.setSpan(image, 0, spanStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tv.append(spanStr)
                tv.append(" ")
            }
        }
        tv.append(str.toString())
    }

    /**
     * Same image handling as the IntArray setDrawableText; only the trailing text differs, since
     * it is passed through ShowUtils.getHighLightShowV2 with the given color string.
     */
    fun setDrawableHightText(
        context: Context,
        tv: TextView,
        str: String?,
        drawables: IntArray
    ) {
        tv.text = ""
        fills[tv] = Any()
        if (drawables.isNotEmpty()) {
            for (i in drawables.indices) {
                val drawable = ContextCompat.getDrawable(context, drawables[i])
                drawable?.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                val image =
                    if (drawable != null) CenterImageSpan(drawable) else null
                val spanStr = SpannableString("custom$i")
                spanStr.setSpan(image, 0, spanStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tv.append(spanStr)
                tv.append(" ")
            }
        }

        tv.append(ShowUtils.getHighLightShowV2(str.toString(), "#FFFFF2AD"))

    }

    /**
     * Asynchronous: the text is appended only from the last callback in the chain, so the view
     * stays empty or shows only images until every load in that chain reports back.
     */
    fun setDrawableText(
        context: Context, tv: TextView,
        strCotent: String?,
        urls: ArrayList<String>, standard: Boolean
    ) {
        tv.text = ""
        fills[tv] = Any()
        if (urls.isNotEmpty()) {
            // With one URL, the optional pro icon can follow the first image; with two or more,
            // only urls[0] and urls[1] are used and `standard` is not consulted.
            if (urls.size == 1) {
                loadTextViewImage1(context, urls[0], tv, {
                    if (standard) {
                        // Reads the cached PRO_CONFIG entry; a missing entry or an empty proIcon
                        // skips the icon and appends the text at once.
                        val data = ZbjDataCache.getInstance()
                            .getModelData(DataCacheConfig.PRO_CONFIG) as GetProConfigReponse.Data?
                        if (data != null && !TextUtils.isEmpty(data.proIcon)) {
                            loadTextViewImageLocal(context, data.proIcon!!, tv, {
                                tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
                            })
                        } else {
                            tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
                        }
                    } else {
                        tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
                    }
                })
            } else if (urls.size >= 2) {
                // Nesting makes the order image 1, image 2, then text; the second load starts only
                // after the first one reports back.
                loadTextViewImage1(context, urls[0], tv, {
                    loadTextViewImage2(context, urls[1], tv, {
                        tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
                    })
                })
            } else {
                tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
            }
        } else {
            // With no URLs, the pro icon, when `standard` is set and cached, is the only image
            // before the text.
            if (standard) {
                val data = ZbjDataCache.getInstance()
                    .getModelData(DataCacheConfig.PRO_CONFIG) as GetProConfigReponse.Data?
                if (data != null && !TextUtils.isEmpty(data.proIcon)) {
                    loadTextViewImageLocal(context, data.proIcon!!, tv, {
                        tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
                    })
                } else {
                    tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
                }
            } else {
                tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
            }
        }
    }

    /**
     * Builds a clickable label row for up to three labels; each label icon fills a six-character
     * slot of the shared `spanStr`, and with more than three labels only the text is shown.
     */
    fun setDrawableListText(
        context: Context?,
        tv: TextView,
        strCotent: String?,
        urls:  List<ServiceStandardResponse.ServicePreLabels>?

    ) {
        tv.text = ""
        fills[tv] = Any()
        if (urls != null) {
            if (urls.isNotEmpty()) {
                if (urls.size == 1) {
                    // Each "custom" is one six-character slot, separated by single spaces; this
                    // matches the ranges 0–6, 7–13 and 14–20 that loadTextViewClickLocal writes
                    // to.
                    spanStr = SpannableString("custom")
                    // A null context with one to three labels starts no load and appends no text,
                    // so the view stays empty apart from the cleared text.
                    if (context != null) {
                        loadTextViewClickLocal(context, urls[0], tv, 0, {
                            tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
                        })
                    }
                } else if (urls.size == 2) {
                    spanStr = SpannableString("custom custom")
                    if (context != null) {
                        loadTextViewClickLocal(context, urls[0], tv, 0, {
                            loadTextViewClickLocal(context, urls[1], tv, 1, {
                                tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
                            })
                        })
                    }
                } else if (urls.size == 3) {
                    spanStr = SpannableString("custom custom custom")
                    if (context != null) {
                        loadTextViewClickLocal(context, urls[0], tv, 0, {
                            loadTextViewClickLocal(context, urls[1], tv, 1, {
                                loadTextViewClickLocal(context, urls[2], tv, 2, {
                                    tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
                                })
                            })
                        })
                    }
                } else {
                    // Four or more labels show no icons at all.
                    tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
                }
            } else {
                tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
            }
        } else {
            tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
        }
        //开启link点击
        tv.isClickable = true
        // A ClickableSpan's onClick is reached through the view's movement method, so the
        // MyClickableSpan set on a label would receive no taps without these two lines.
        tv.movementMethod = LinkMovementMethod.getInstance()  //开启点击链接属性
    }


    /**
     * Shows only the optional pro icon, sized smaller than in the other loaders, followed by the
     * text.
     */
    fun setSmallerDrawableText(
        context: Context, tv: TextView,
        strCotent: String?, standard: Boolean
    ) {
        tv.text = ""
        fills[tv] = Any()
        if (standard) {
            val data = ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.PRO_CONFIG) as GetProConfigReponse.Data?
            if (data != null && !TextUtils.isEmpty(data.proIcon)) {
                loadTextViewSmallerImageLocal(context, data.proIcon!!, tv, {
                    tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
                })
            } else {
                tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
            }
        } else {
            tv.append(ShowUtils.getHighLightShowV2(strCotent.toString(), "#FFFFF2AD"))
        }
    }


    /**
     * 加载本地图片
     */
    private fun loadTextViewSmallerImageLocal(
        context: Context,
        url: String,
        tv: TextView,
        result: (result: Boolean) -> Unit = {}
    ) {
        // Captures the current fill token; if the view is refilled before Glide answers, the
        // callbacks below see a different token and return.
        val fill = fills[tv]
        // The application context ties the request to the app's lifecycle rather than a screen's,
        // which is why the token check, not cancellation, keeps stale results out of a reused
        // view.
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(url).apply(
                RequestOptions()
                    .override(
                        ZbjConvertUtils.dip2px(context, 37.0f),
                        ZbjConvertUtils.dip2px(context, 14.0f)
                    )
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Identity check: a newer fill stores a new Any(), so even an equal-looking
                    // state counts as stale, and the stale chain stops here without calling
                    // `result`.
                    if (fills[tv] !== fill) return
                    val width = resource.width
                    // A bitmap with zero width appends nothing and does not call `result`, so the
                    // rest of the chain, including the text, does not run.
                    if (width > 0) {
                        val drawable: Drawable = BitmapDrawable(resource)
                        drawable.setBounds(0, 0, resource.width, resource.height)
                        val span: Any = CenterImageSpan(drawable)
                        var spanStr = SpannableString("custom")
                        spanStr!!.setSpan(
                            span, 0, spanStr!!.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        tv.append(spanStr)
                        // The spacer from Html.fromHtml separates this image from whatever the
                        // chain appends next.
                        tv.append(Html.fromHtml("&nbsp"))
                        result(true)
                    }
                }

                // Callers ignore the Boolean, so a cleared or failed load still lets the chain
                // append the text.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (fills[tv] !== fill) return
                    result(false)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (fills[tv] !== fill) return
                    result(false)
                }
            })
    }

    /**
     * 加载网络图片
     */
    private fun loadTextViewImage1(
        context: Context,
        url: String,
        tv: TextView,
        result: (result: Boolean) -> Unit = {}
    ) {
        // Loads the first URL image; wide or square bitmaps are normalised to a height of 48 px,
        // and tall ones keep their own size.
        val fill = fills[tv]
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (fills[tv] !== fill) return
                    val width = resource.width
                    if (width > 0) {
                        val drawable: Drawable = BitmapDrawable(resource)
                        // Example: a 120×60 bitmap gives scale 0.8, so the bounds become 96×48; a
                        // 100×100 bitmap becomes 48×48; a 30×60 bitmap falls to the else branch
                        // and stays 30×60.
                        if (resource.width >= resource.height) {
                            val scale: Float = 48f / resource.height
                            drawable.setBounds(
                                0,
                                0,
                                (resource.width * scale).toInt(),
                                48
                            )
                        } else {
                            drawable.setBounds(
                                0,
                                0,
                                resource.width,
                                resource.height
                            )
                        }
                        val span: Any = CenterImageSpan(drawable)
                        var spanStr = SpannableString("custom")
                        spanStr!!.setSpan(
                            span,
                            0,
                            spanStr!!.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        tv.append(spanStr)
                        tv.append(Html.fromHtml("&nbsp"))
                        result(true)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    if (fills[tv] !== fill) return
                    result(false)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (fills[tv] !== fill) return
                    result(false)
                }
            })
    }

    /**
     * 加载网络图片
     */
    private fun loadTextViewImage2(
        context: Context,
        url: String,
        tv: TextView,
        result: (result: Boolean) -> Unit = {}
    ) {
        // Identical sizing and appending to loadTextViewImage1; it is used for the second URL, and
        // the caller starts it from the first image's callback.
        val fill = fills[tv]
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (fills[tv] !== fill) return
                    val width = resource.width
                    if (width > 0) {
                        val drawable: Drawable = BitmapDrawable(resource)
                        if (resource.width >= resource.height) {
                            val scale: Float = 48f / resource.height
                            drawable.setBounds(
                                0, 0, (resource.width * scale).toInt(),
                                48
                            )
                        } else {
                            drawable.setBounds(
                                0, 0, resource.width,
                                resource.height
                            )
                        }
                        val span: Any = CenterImageSpan(drawable)
                        var spanStr = SpannableString("custom")
                        spanStr!!.setSpan(
                            span, 0, spanStr!!.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        tv.append(spanStr)
                        tv.append(Html.fromHtml("&nbsp"))
                        result(true)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    if (fills[tv] !== fill) return
                    result(false)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (fills[tv] !== fill) return
                    result(false)
                }
            })
    }

    /**
     * 加载本地图标
     */
    fun loadTextViewDrawable(
        context: Context,
        drawableId: Int,
        tv: TextView,
        strCotent: String?
    ) {
        // Runs synchronously and neither clears the view nor updates `fills`, so it appends after
        // any existing content, and a pending Glide chain for this view can still append after it.
        val span: Any =
            CenteredImageSpan(context, drawableId)
        var spanStr = SpannableString("custom")
        spanStr!!.setSpan(span, 0, spanStr!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tv.append(spanStr)
        // A null text appends nothing after the icon.
        tv.append(strCotent ?: "")
    }


    /**
     * 加载本地图片
     */
    private fun loadTextViewImageLocal(
        context: Context,
        url: String,
        tv: TextView,
        result: (result: Boolean) -> Unit = {}
    ) {
        // Used for the cached pro icon; it sizes and appends the same way as loadTextViewImage1,
        // so a chained URL image and the pro icon share the 48 px height rule.
        val fill = fills[tv]
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (fills[tv] !== fill) return
                    val width = resource.width
                    if (width > 0) {
                        val drawable: Drawable = BitmapDrawable(resource)
                        if (resource.width >= resource.height) {
                            val scale: Float = 48f / resource.height
                            drawable.setBounds(
                                0,
                                0,
                                (resource.width * scale).toInt(),
                                48
                            )
                        } else {
                            drawable.setBounds(
                                0,
                                0,
                                resource.width,
                                resource.height
                            )
                        }
                        val span: Any = CenterImageSpan(drawable)
                        var spanStr = SpannableString("custom")
                        spanStr!!.setSpan(
                            span,
                            0,
                            spanStr!!.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        tv.append(spanStr)
                        tv.append(Html.fromHtml("&nbsp"))
                        result(true)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    if (fills[tv] !== fill) return
                    result(false)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (fills[tv] !== fill) return
                    result(false)
                }
            })
    }


    /**
     * 加载可点击图片
     */
    private  fun loadTextViewClickLocal(context: Context,datas : ServiceStandardResponse.ServicePreLabels ,
         tv: TextView,startPosition:  Int,
         result: (result: Boolean) -> Unit = {}
    ) {
        // Copies the field at call time, so this load keeps writing to the SpannableString of the
        // fill that started it even if a later call assigns a new one.
        val spanStr = this.spanStr
        val fill = fills[tv]
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(datas.icon)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (fills[tv] !== fill) return
                    // Puts this fill's string back into the field before `result` runs the next
                    // load in the chain, because that next load reads `spanStr` when it starts.
                    this@TextViewImageUtil.spanStr = spanStr
                    val width = resource.width
                    if (width > 0) {
                        val drawable: Drawable = BitmapDrawable(resource)
                        if (resource.width >= resource.height) {
                            val scale: Float = 48f / resource.height
                            drawable.setBounds(
                                0, 0, (resource.width * scale).toInt(),
                                48
                            )
                        } else {
                            drawable.setBounds(
                                0, 0, resource.width,
                                resource.height
                            )
                        }
                        val span: Any = CenterImageSpan(drawable)
                        // `startPosition` picks the slot: 0 covers characters 0–6, 1 covers 7–13
                        // and 2 covers 14–20 of "custom custom custom"; any other value sets no
                        // span.
                        if(startPosition == 0){
                            spanStr!!.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            tv.append(spanStr)
                            if (!datas.jumpH5.isNullOrEmpty()) {
                                // Only labels with a non-empty jumpH5 get a click span, over the
                                // same range as their icon.
                                var myClickableSpan = MyClickableSpan(context ,datas.jumpH5!!)
                                spanStr!!.setSpan(myClickableSpan, 0, 6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }else if(startPosition == 1){
                            spanStr!!.setSpan(span, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            tv.append(spanStr)
                            if (!datas.jumpH5.isNullOrEmpty()) {
                                var myClickableSpan = MyClickableSpan(context ,datas.jumpH5!!)
                                spanStr!!.setSpan(myClickableSpan, 7, 13,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }else if(startPosition == 2){
                            spanStr!!.setSpan(span, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            tv.append(spanStr)
                            if (!datas.jumpH5.isNullOrEmpty()) {
                                var myClickableSpan = MyClickableSpan(context ,datas.jumpH5!!)
                                spanStr!!.setSpan(myClickableSpan, 14, 20,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        // Sets the view's text from the shared string, replacing what the chain
                        // appended so far, so after slot 1 loads the view shows slots 0 and 1
                        // together once, followed by one spacer.
                        tv.text = spanStr
                        tv.append(Html.fromHtml("&nbsp"))
                        result(true)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    if (fills[tv] !== fill) return
                    // The field is restored on clear and on failure too, so the next label still
                    // finds this fill's string; that label's slot keeps its placeholder
                    // characters.
                    this@TextViewImageUtil.spanStr = spanStr
                    result(false)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (fills[tv] !== fill) return
                    this@TextViewImageUtil.spanStr = spanStr
                    result(false)
                }
            })
    }

    /**
     * A click target for a label icon; the constructor values are kept in `url` and `mContext`.
     */
    class MyClickableSpan ( context: Context,jumpH5: String) : ClickableSpan() {
        var url = jumpH5
        var mContext = context
        override fun onClick(widget: View) {
            // Each tap posts the same String event on the default EventBus, whichever label was
            // tapped, so subscribers cannot tell labels apart from the event.
            EventBus.getDefault().post("autotrophyclicked")
        }
    }

    /**
     * An ImageSpan that overrides only drawing, placing the drawable so its vertical middle lines
     * up with the middle of the font's ascent–descent band on that line.
     */
    class CenterImageSpan(b: Drawable) : ImageSpan(b) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = drawable
            val fm = paint.fontMetricsInt
            // Example: baseline y = 100, ascent = -40, descent = 10 gives a text middle of (110 +
            // 60) / 2 = 85; a 48 px drawable gives 85 - 24 = 61, so it spans 61 to 109, centered
            // on 85. Both divisions are integer divisions.
            val transY = ((y + fm.descent + y + fm.ascent) / 2
                    - drawable.bounds.bottom / 2) //此处相减恰为此ImageSpan在此行的居中位置
            // save/restore undoes the translation so that later drawing on the shared canvas is
            // not shifted.
            canvas.save()
            canvas.translate(x, transY * 1.0f)
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
