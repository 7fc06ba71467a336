package com.alvatia.bundle_channel.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_channel.modle.ChannelFloatItem
import com.alvatia.bundle_channel.modle.ChannelPageResponse
import com.alvatia.bundle_channel.modle.ChannelTextItem

class ChannelPageFragment : BaseLazyFragment() {

    private var layoutAd: LinearLayout? = null
    /**
     * 0 means no animation. createFloat sets it to 1 or 2 depending on the float's position.
     */
    private var isFloatAnimation: Int = 0//浮窗动画

    /**
     * 页面元素 - 文本链接
     */
    private fun createText(it: ChannelPageResponse.PageComponents) {
        val textItem =
            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelTextItem::class.java)
        // If parsing fails or there is no data, nothing is added to the page.
        if (textItem?.data == null) return

        val view: View = View.inflate(requireContext(), R.layout.view_channel_text, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val vLine = view.findViewById<View>(R.id.v_line)
        val tvMore = view.findViewById<TextView>(R.id.tv_more)

        tvTitle.text = textItem.data?.title
        tvContent.text = textItem.data?.desc

        when (textItem.style?.wrapStyle?.justifyContent) {
            "center" -> {
                tvTitle.gravity = Gravity.CENTER_HORIZONTAL
                tvContent.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
        if (textItem.data?.desc.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
        }

        //容器样式
        try {
            // With no background given, the container is fully transparent. An unparsable colour
            // is ignored and leaves the layout's background.
            view.setBackgroundColor(
                Color.parseColor(
                    textItem.style?.wrapStyle?.background ?: "#00000000"
                )
            )
        } catch (e: Exception) {
        }
        //文字样式
        if (textItem.style?.titleStyle != null) {
            try {
                tvTitle.setTextColor(
                    Color.parseColor(
                        textItem.style?.titleStyle?.color ?: "#333333"
                    )
                )
            } catch (e: Exception) {
            }
            // The size defaults to 16dp. Bold is applied only when fontWeight is exactly 700.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (textItem.style?.titleStyle?.fontSize ?: 16).toFloat())
            if (textItem.style?.titleStyle?.fontWeight == 700) {
                tvTitle.setTypeface(null, Typeface.BOLD)
            }
        }
        //描述样式
        if (textItem.style?.descStyle != null) {
            try {
                tvContent.setTextColor(
                    Color.parseColor(
                        textItem.style?.descStyle?.color ?: "#333333"
                    )
                )
            } catch (e: Exception) {
            }
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (textItem.style?.descStyle?.fontSize ?: 16).toFloat())
            if (textItem.style?.descStyle?.fontWeight == 700) {
                tvContent.setTypeface(null, Typeface.BOLD)
            }
            tvContent.setPadding(
                ZbjConvertUtils.dip2px(context, textItem.style?.descStyle?.paddingLeft ?: 0),
                ZbjConvertUtils.dip2px(context, textItem.style?.descStyle?.paddingTop ?: 0),
                ZbjConvertUtils.dip2px(context, textItem.style?.descStyle?.paddingRight ?: 0),
                ZbjConvertUtils.dip2px(context, textItem.style?.descStyle?.paddingBottom ?: 0),
            )
        }
        //更多样式
        if (textItem.data?.isShowMore == true) {
            tvMore.visibility = View.VISIBLE
            when (textItem.data?.moreStyleIndex) {
                0 -> {
                    // A missing or invalid colour throws here. The exception is swallowed and the
                    // layout's colour is kept.
                    try {
                        tvMore.setTextColor(
                            Color.parseColor(
                                textItem.style?.moreStyle!![0].color
                            )
                        )
                    } catch (e: Exception) {
                    }
                    // Style 0 removes the compound drawables, so only the coloured text shows.
                    // Style 1 keeps the drawables from the layout.
                    tvMore.setCompoundDrawables(null, null, null, null)
                }

                1 -> {
                    try {
                        tvMore.setTextColor(
                            Color.parseColor(
                                textItem.style?.moreStyle!![1].color
                            )
                        )
                    } catch (e: Exception) {
                    }
                }

                else -> {
                    // Any other index empties the text, but the view stays visible.
                    tvMore.text = ""
                }
            }
        } else {
            tvMore.visibility = View.GONE
        }
        //底部是否显示分割线
        if (textItem.data?.isShowBorderBottom == true) {
            vLine.visibility = View.VISIBLE
        } else {
            vLine.visibility = View.GONE
        }

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The wrap padding values are applied as horizontal margins inside layoutAd, not as
        // padding on the view.
        layoutParams.setMargins(
            ZbjConvertUtils.dip2px(context, textItem.style?.wrapStyle?.paddingLeft ?: 0), 0,
            ZbjConvertUtils.dip2px(context, textItem.style?.wrapStyle?.paddingRight ?: 0), 0
        )
        layoutAd?.addView(view, layoutParams)

        view.setOnClickListener {
            if (textItem.data?.textList != null && textItem.data?.textList!!.isNotEmpty()) {
                val dataItem = textItem.data!!.textList!![0]
                if (dataItem.jumpUrl != null && dataItem.jumpUrl!!.startsWith("zbj://")) {
                    Routers.open(context, dataItem.jumpUrl)
                } else {
                    val bundle = Bundle().apply {
                        putString("url", dataItem.jumpUrl)
                    }
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
        }
    }

    /**
     * 页面元素 - 浮窗
     */
    private fun createFloat(it: ChannelPageResponse.PageComponents) {
        val floatItem =
            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelFloatItem::class.java)
        // An empty or missing list adds no floats.
        if (floatItem?.data?.imageTextList.isNullOrEmpty()) return
        floatItem?.data?.imageTextList?.forEach {
            // Exactly "left-center" selects the left layout and the left container below. Any
            // other value, including null, uses the default ones.
            val view: View = if (floatItem?.data?.position == "left-center") {
                View.inflate(requireActivity(), R.layout.view_channel_float_left, null)
            } else {
                View.inflate(requireActivity(), R.layout.view_channel_float, null)
            }
            val operation = view.findViewById<FrameLayout>(R.id.iv_operation)
            val operationDelete = view.findViewById<ImageView>(R.id.iv_operation_delete)

            //浮窗图片
            Glide.with(requireContext())
                .asBitmap()
                .load(it.imgUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The image becomes the frame's background only once it has loaded. Until
                        // then the frame shows no image.
                        operation.background = BitmapDrawable(resources, resource)
                    }
                })
            //浮窗动画样式
            isFloatAnimation = when (floatItem?.data?.showStyle) {
                2 -> {
                    if (floatItem?.data?.position == "left-center") {
                        2
                    } else {
                        1
                    }
                }

                else -> 0
            }
            // The flag is a string, and only "true" or "1" shows the close button.
            if (floatItem?.data?.isShowClose == "true" || floatItem?.data?.isShowClose == "1") {
                operationDelete.visibility = View.VISIBLE
            } else {
                operationDelete.visibility = View.GONE
            }

            //点击、关闭事件
            view.clickWithTrigger { _ ->
                Routers.open(context, it.jumpUrl)
            }
            // Closing only hides this float. It stays attached to its container.
            operationDelete.clickWithTrigger { _ ->
                view.visibility = View.GONE
            }

            if (floatItem?.data?.position == "left-center") {
                requireView().findViewById<LinearLayout>(R.id.ll_operation_left).visibility = View.VISIBLE
                // requireView() throws if the fragment's view has not been created yet, so this
                // must run after onCreateView.
                requireView().findViewById<LinearLayout>(R.id.ll_operation_left).addView(view)
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_operation).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_operation).addView(view)
            }
        }
    }

}
