/*
 * Shows a list of shop labels as a flowing row of tag views: fillData clears the row and, for each
 * label, inflates one item layout and shows an image tag, a two-colour text tag or a plain text
 * tag, chosen by the label's type and id. Every tag opens a "web" bundle through ZbjContainer on
 * tap, passing the label's linkUrl when one is present and logging the click. The context kept by
 * the constructors must be non-null, or fillData adds nothing. jointStr builds the two-colour
 * text, white for the prefix and a pale yellow for the value.
 */
package com.alvatia.widget

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement

class QflTagLayout : QMUIFloatLayout {

    /**
     * Set by every constructor through initView; fillData skips each label while this is null.
     */
    var mContext: Context? = null

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context?) {
        mContext = context
    }

    /**
     * lodeImageContext is used only for Glide image loads, so those requests follow that context's
     * lifecycle rather than this view's.
     */
    fun fillData(labels: List<FShopVO.LabelVO>, lodeImageContext: Context) {
        // Clearing first makes each call replace the previous tags instead of appending to them.
        removeAllViews()
        labels.forEach { vo ->
            mContext?.let {
                // Inflating with a null parent means the item root's layout attributes from XML
                // are not applied; addView later gives it this layout's default params.
                val convertView = LayoutInflater.from(context).inflate(
                    R.layout.new_item_provider_tag_authtication,
                    null
                )
                val imageView: ImageView = convertView.findViewById(R.id.iv_tag)
                val textview: TextView = convertView.findViewById(R.id.tv_tag)
                val textviewTwo: TextView = convertView.findViewById(R.id.tv_tagtwo)
                // An image tag needs a non-empty format, which is loaded as the image source; a
                // type 2 label with empty format falls through and keeps the layout's default
                // visibilities.
                if (vo.labelType == 2 && !TextUtils.isEmpty(vo.format)) {
                    imageView.visibility = View.VISIBLE
                    textview.visibility = View.GONE
                    textviewTwo.visibility = View.GONE
                    Glide.with(lodeImageContext).load(vo.format).
                    into(imageView)
                } else if (vo.labelType == 1) {
                    // Everything is hidden first, so a type 1 label whose id is neither 8 nor 10
                    // still takes a slot but shows nothing.
                    imageView.visibility = View.GONE
                    textview.visibility = View.GONE
                    textviewTwo.visibility = View.GONE
                    when (vo.labelId) {
                        8 ->
                            if (!TextUtils.isEmpty(vo.format)) {
                                textview.visibility = View.VISIBLE
                                // The prefix is format up to the last occurrence of labelValue,
                                // then labelValue is appended in the highlight colour; e.g. format
                                // "Rating 4.9", value "4.9" gives "Rating " plus "4.9". If the
                                // value is not found, the whole format is kept and the value is
                                // appended after it.
                                textview.text =
                                    jointStr(
                                        vo.format.substring(
                                            0,
                                            vo.format.lastIndexOf(vo.labelValue ?: "")
                                                .takeIf { it >= 0 } ?: vo.format.length
                                        ), vo.labelValue ?: ""
                                    )
                            }
                        10 -> {
                            textviewTwo.visibility = View.VISIBLE
                            textviewTwo.text = vo.format
                        }
                    }
                }

                // The log entry and the url are added only when linkUrl is non-empty; the
                // navigation call runs in both cases.
                convertView.setOnClickListener {
                    val bundle = Bundle()
                    if (!TextUtils.isEmpty(vo.linkUrl)) {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "service_shop_item_tag",
                                vo.labelId.toString()
                            )
                        )
                        bundle.putString("url", vo.linkUrl)
                    }
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                }
                addView(convertView)
            }
        }

    }

    /**
     * Returns strCountA + strCountB with strCountA in white and strCountB in #FFE484; an empty
     * strCountA gives an empty first span.
     */
    private fun jointStr(strCountA: String, strCountB: String): SpannableStringBuilder {
        val strCount = strCountA + strCountB
        val stringBuilder = SpannableStringBuilder(strCount)
        val span1 = ForegroundColorSpan(android.graphics.Color.parseColor("#ffffff"))
        val span2 = ForegroundColorSpan(android.graphics.Color.parseColor("#FFE484"))
        try {
            stringBuilder.setSpan(span1, 0, strCountA.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(
                span2,
                strCountA.length,
                strCount.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            // On a span failure the builder is still returned, holding the joined text with
            // whatever spans were already set.
            e.printStackTrace()
        }
        return stringBuilder
    }
}
