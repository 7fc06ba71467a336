/*
 * Shows a logo tile that holds either a downloaded image or up to four characters of text on a
 * rounded, stroked background. Every bindView overload ends in one of the two full versions, which
 * follow the same path. A non-empty image URL wins and returns early; otherwise the text is cut to
 * four characters and its size is picked from textSizes by length. The two full versions differ
 * only in how the text branch colours the background.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import kotlinx.android.synthetic.main.layout_logo.view.*

class LogoView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {

    init {
        // Inflates layout_logo into this view; the synthetic iv_logoview, mTvLogo and mBtnLogo
        // references used below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.layout_logo, this)
    }

    private fun addItemView() {

    }

    // logoImg picks the mode: when it is non-empty, the image is shown and logo, logoColor,
    // bgColor and textSizes are ignored. isRemandLogo chooses between rounding all four corners
    // and rounding only the top two.
    fun bindView(logoImg: String, logo: String, logoColor: String?, bgColor: String?, isRemandLogo: Boolean, textSizes: FloatArray) {
        if (logoImg.isNotEmpty()) {
            ZbjImageCache.getInstance().downloadImage(iv_logoview, logoImg, 0)
            iv_logoview.visibility = View.VISIBLE
            mTvLogo.visibility = View.GONE
            var bg = mBtnLogo.background as QMUIRoundButtonDrawable
            // The radius is 3 dp. setCornerRadii takes x/y pairs for top-left, top-right,
            // bottom-right and bottom-left, so the shorter-rounded array curves only the top
            // corners.
            val dimension=ZbjConvertUtils.dip2px(context,3f).toFloat()
            if (isRemandLogo) {
                bg.setCornerRadii(floatArrayOf(dimension,dimension,dimension,dimension,dimension,dimension,dimension,dimension))
            } else {
                bg.setCornerRadii(floatArrayOf(dimension,dimension,dimension,dimension,0f,0f,0f,0f))
            }
            // The image branch sets only the corners and a fixed stroke; it leaves the background
            // fill and mTvLogo's text as they were.
            bg.setStrokeData(dp2px(1F).toInt(), ColorStateList.valueOf(Color.parseColor("#F2F4FC")))
            return
        }
        mTvLogo.visibility = View.VISIBLE
        iv_logoview.visibility = View.GONE
        var textLogo = logo
        // Text longer than four characters keeps only its first four, e.g. "ABCDEF" becomes
        // "ABCD".
        if (logo!!.length > 4) {
            textLogo = logo.substring(0, 4)
        }
        var bg = mBtnLogo.background as QMUIRoundButtonDrawable
        val dimension=ZbjConvertUtils.dip2px(context,3f).toFloat()
        if (isRemandLogo) {
            bg.setCornerRadii(floatArrayOf(dimension,dimension,dimension,dimension,dimension,dimension,dimension,dimension))
        } else {
            bg.setCornerRadii(floatArrayOf(dimension,dimension,dimension,dimension,0f,0f,0f,0f))
        }
        // A null bgColor falls back to the same default for both stroke and fill, so the border
        // matches the fill.
        bg.setStrokeData(dp2px(1F).toInt(), ColorStateList.valueOf(Color.parseColor(bgColor ?: "#f4f4f4")))
        bg.setBgData(ColorStateList.valueOf(Color.parseColor(bgColor ?: "#f4f4f4")))
        mTvLogo.setTextColor(Color.parseColor(logoColor ?: "#F01F94"))
        // Each length check below tests textLogo on its own. An empty logo shows the fallback
        // character at textSizes[0], and none of the later checks can match it.
        if (textLogo.isNullOrEmpty()) {
            mTvLogo!!.text = "企"
            mTvLogo!!.textSize = textSizes[0]
        }
        // textSizes is indexed by length minus one, so it needs four entries whenever a
        // four-character logo can arrive; shorter logos read only the lower indexes.
        if (textLogo.length == 1) {
            mTvLogo!!.text = textLogo
            mTvLogo!!.textSize =textSizes[0]
        }
        if (textLogo.length == 2) {
            mTvLogo!!.text = textLogo
            mTvLogo!!.textSize = textSizes[1]
        }
        if (textLogo.length == 3) {
            mTvLogo!!.text = textLogo
            mTvLogo!!.textSize = textSizes[2]
        }
        // Four characters are split two per line, e.g. "ABCD" shows as "AB" above "CD".
        if (textLogo.length == 4) {
            val buffer = StringBuffer(textLogo)
            buffer.insert(2, "\n")
            mTvLogo!!.text = buffer
            mTvLogo!!.textSize = textSizes[3]
        }
    }

    // Same flow as the overload above, except that the text branch strokes the border with
    // logoColor (or its default) and sets no background fill, so mBtnLogo keeps whatever fill it
    // already had.
    fun bindView(logoImg: String, logo: String, logoColor: String?, isRemandLogo: Boolean, textSizes: FloatArray) {
        if (logoImg.isNotEmpty()) {
            ZbjImageCache.getInstance().downloadImage(iv_logoview, logoImg, 0)
            iv_logoview.visibility = View.VISIBLE
            mTvLogo.visibility = View.GONE
            var bg = mBtnLogo.background as QMUIRoundButtonDrawable
            val dimension=ZbjConvertUtils.dip2px(context,3f).toFloat()
            if (isRemandLogo) {
                bg.setCornerRadii(floatArrayOf(dimension,dimension,dimension,dimension,dimension,dimension,dimension,dimension))
            } else {
                bg.setCornerRadii(floatArrayOf(dimension,dimension,dimension,dimension,0f,0f,0f,0f))
            }
            bg.setStrokeData(dp2px(1F).toInt(), ColorStateList.valueOf(Color.parseColor("#F2F4FC")))
            return
        }
        mTvLogo.visibility = View.VISIBLE
        iv_logoview.visibility = View.GONE
        var textLogo = logo
        if (logo!!.length > 4) {
            textLogo = logo.substring(0, 4)
        }
        var bg = mBtnLogo.background as QMUIRoundButtonDrawable
        val dimension=ZbjConvertUtils.dip2px(context,3f).toFloat()
        if (isRemandLogo) {
            bg.setCornerRadii(floatArrayOf(dimension,dimension,dimension,dimension,dimension,dimension,dimension,dimension))
        } else {
            bg.setCornerRadii(floatArrayOf(dimension,dimension,dimension,dimension,0f,0f,0f,0f))
        }
        bg.setStrokeData(dp2px(1F).toInt(), ColorStateList.valueOf(Color.parseColor(logoColor ?: "#F01F94")))
        mTvLogo.setTextColor(Color.parseColor(logoColor ?: "#F01F94"))
        if (textLogo.isNullOrEmpty()) {
            mTvLogo!!.text = "企"
            mTvLogo!!.textSize = textSizes[0]
        }
        if (textLogo.length == 1) {
            mTvLogo!!.text = textLogo
            mTvLogo!!.textSize =textSizes[0]
        }
        if (textLogo.length == 2) {
            mTvLogo!!.text = textLogo
            mTvLogo!!.textSize = textSizes[1]
        }
        if (textLogo.length == 3) {
            mTvLogo!!.text = textLogo
            mTvLogo!!.textSize = textSizes[2]
        }
        if (textLogo.length == 4) {
            val buffer = java.lang.StringBuffer(textLogo)
            buffer.insert(2, "\n")
            mTvLogo!!.text = buffer
            mTvLogo!!.textSize = textSizes[3]
        }
    }

    // Text-only logo with all four corners rounded.
    fun bindView(logo: String, logoColor: String?, textSizes: FloatArray) {
        bindView("", logo, logoColor, true, textSizes)
    }

    // Always rounds all four corners; a non-empty logoImg shows the image, otherwise the text logo
    // is drawn in logoColor.
    fun bindView(logoImg: String, logo: String, logoColor: String?, textSizes: FloatArray) {
        bindView(logoImg, logo, logoColor, true, textSizes)
    }
}
