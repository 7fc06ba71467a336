/*
 * Renders an HTML string into a TextView and loads each image source with Glide, swapping a
 * placeholder span for the loaded bitmap once it arrives. setRichContent turns raw line breaks
 * into br tags, then Html.fromHtml calls ImageGetterWithGlide for each image. The getter returns a
 * gray placeholder, as wide as the screen minus 20dp and one text line high, and starts an
 * asynchronous load. When the bitmap is ready, the callback rebuilds the text, replacing the
 * ImageSpan whose source matches with a scaled drawable, with a newline before it when isImgSpace
 * is true. CenterImageSpan draws a drawable centered on the text line.
 */
package com.alvatia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telnoren.toolkit.ZbjConvertUtils
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import java.util.regex.Pattern

/**
 * isImgSpace set to null or false both mean no newline is added; only true adds one.
 */
class RichTextUtil(
    var context: Context,
    var textView: TextView,
    var isImgSpace: Boolean? = null
) {
    /** glide加载图片方式 */
    inner class ImageGetterWithGlide : Html.ImageGetter {
        /**
         * The drawable returned here is what fromHtml places in the span at parse time, and the
         * span keeps the URL as its source so the load callback can find it later.
         */
        override fun getDrawable(source: String): Drawable {
            val defaultDrawable = ColorDrawable(Color.GRAY)
            defaultDrawable.setBounds(0, 0,
                ScreenUtil.getScreenWidth(context) - ZbjConvertUtils.dip2px(context, 20f),
                textView.lineHeight)
            Glide.with(context)
                .asBitmap()
                .apply(RequestOptions().skipMemoryCache(true))
                .load(source)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        try {
                            val bitmapDrawable = BitmapDrawable(resource)
                            val left = resource.width.toFloat()
                            val leftDensity = context.resources.displayMetrics.density
                            val bottom = resource.height.toFloat()
                            val bottomDensity = context.resources.displayMetrics.density
                            // scale the image to the screen width minus 20dp, keeping its aspect ratio
                            val scrollWidth = (ScreenUtil.getScreenWidth(context) -
                                    ZbjConvertUtils.dip2px(context, 20f))
                            // Height keeps the aspect ratio: with a screen 1080px wide and 20dp
                            // equal to 60px, the width is 1020; a 500x250 bitmap has ratio 2, so
                            // the height is 510.
                            bitmapDrawable.setBounds(0, 0,
                                scrollWidth,
                                (scrollWidth / (left * 1f / bottom)).toInt())
                            // The text may have been cleared by the time the load finishes, and
                            // empty text stops here; text that is not Spanned fails the cast below
                            // and is only logged by the catch.
                            if (textView.text.isNullOrEmpty()) {
                                return
                            }
                            val html = textView.text as Spanned
                            val builder = SpannableStringBuilder(html)
                            val imageSpans =
                                builder.getSpans(0, builder.length, ImageSpan::class.java)
                            // Only one span is replaced per callback. The new span is built from a
                            // drawable and has no source, so a second load of the same URL matches
                            // a remaining placeholder instead.
                            for (span in imageSpans) {
                                if (span.source == source) {
                                    val start = builder.getSpanStart(span)
                                    if (isImgSpace == true) {
                                        // Inserting at the span start pushes the exclusive span
                                        // forward by one, so end is read after the insert and
                                        // start + 1 puts the new span just after the newline.
                                        builder.insert(start, "\n")
                                    }
                                    val end = builder.getSpanEnd(span)
                                    builder.removeSpan(span)
                                    if (isImgSpace == true) {
                                        builder.setSpan(
                                            ImageSpan(bitmapDrawable), start + 1, end,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    } else {
                                        builder.setSpan(
                                            ImageSpan(bitmapDrawable), start, end,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    // Assigning the builder redraws the whole text with the real
                                    // image in place.
                                    textView.text = builder
                                    break
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            return defaultDrawable
        }

    }

    fun setRichContent(htmlString: String) {
        var htmlDescription = htmlString
        var htmlDescription1 = htmlDescription
        // Each \r or \n becomes its own br tag, so a \r\n pair yields two breaks.
        val p = Pattern.compile("[\\r\\n]")
        val m = p.matcher(htmlDescription1)
        htmlDescription1 = m.replaceAll("<br>")
        val p2 = Pattern.compile("<img>")
        val m2 = p2.matcher(htmlDescription1)
        // The second pass runs on the line-break result, so htmlDescription carries both changes:
        // new br tags and every bare "<img>" tag removed.
        htmlDescription = m2.replaceAll("")
        try {
            val spanned: Spanned
            // API 24 and later use FROM_HTML_MODE_COMPACT, which separates block elements with
            // single line breaks; older releases use the legacy overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned =
                    Html.fromHtml(htmlDescription, Html.FROM_HTML_MODE_COMPACT, ImageGetterWithGlide(), null)
            } else {
                spanned = Html.fromHtml(htmlDescription, ImageGetterWithGlide(), null)
            }
            textView.text = spanned
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback parses without an image getter, so no Glide loads start.
            textView.text = Html.fromHtml(htmlDescription)
        }
    }

    private class CenterImageSpan(drawable: Drawable) :
        ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val b = drawable
            val fm = paint.fontMetricsInt
            // The drawable's middle is placed at the midpoint of ascent and descent: with y 100,
            // ascent -30, descent 8 and a bounds bottom of 40, (208 + 70) / 2 = 89, and 89 - 20
            // gives 69.
            val transY = ((y + fm.descent + y + fm.ascent) / 2
                    - b.bounds.bottom / 2)
            // save and restore keep the translation from shifting whatever is drawn on the canvas
            // afterwards.
            canvas.save()
            canvas.translate(x, transY * 1.0f)
            b.draw(canvas)
            canvas.restore()
        }
    }
}
