/*
 * Custom FrameLayout that shows the platform guarantee banner: a row of short titles, a background
 * colour, an image, and a tap target that opens a web page. Both constructors inflate
 * view_platform_support_v3 into this view, so the child views exist before initData runs. initData
 * must then be called to fill the banner, and it can be called again because it clears the title
 * row first. A tap is logged through ZbjClickManager and then opens imgLinkUrl in the "web"
 * bundle.
 */
package com.alvatia.bundle_basic.home_v3.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.config.ClickElement

/**
 * desc   : 加载平台保障数据
 */
class PlatformSupportViewV3 : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_platform_support_v3, this, true)
    }

    fun initData(data: FindConfigResponse.IndexCmsItemV2VO) {
        val mLLItems = findViewById<LinearLayout>(R.id.mLLItems)
        // Clearing the row first keeps repeated initData calls from stacking old titles next to
        // the new ones.
        mLLItems.removeAllViews()
        data.items?.run {
            if (isNotEmpty()) {
                for (index in indices) {
                    val textView = TextView(context)
                    // A width of 0 with weight 1 shares the row equally, so three items each get a
                    // third of the width left after the dividers.
                    val params = LinearLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT, 1F)
                    textView.layoutParams = params
                    textView.gravity = Gravity.CENTER
                    textView.textSize = 11F
                    textView.setTextColor(Color.parseColor("#01A04B"))
                    textView.text = this[index].mainTitle
                    mLLItems.addView(textView)
                    // A divider follows every item except the last, so n items give n-1 dividers,
                    // for example T|T|T for three items.
                    if (index < size - 1) {
                        val view = View(context)
                        // Each divider is 1dp wide and 10dp tall.
                        val viewParams = LinearLayout.LayoutParams(1F.dp2px().toInt(), 10F.dp2px().toInt())
                        view.layoutParams = viewParams
                        view.setBackgroundColor(Color.parseColor("#D0EFDE"))
                        mLLItems.addView(view)
                    }
                }
            }
        }

        // The background is recoloured only for a non-empty bgColor. Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        data.bgColor?.takeIf {
            it.isNotEmpty()
        }?.let {
            val autoRollLayout = findViewById<QMUIRoundRelativeLayout>(R.id.auto_roll_layout)
            // The cast requires the layout's background to be a QMUIRoundButtonDrawable; any other
            // drawable throws ClassCastException.
            val bgDrawable = autoRollLayout.background as QMUIRoundButtonDrawable
            bgDrawable.setBgData(ColorStateList.valueOf(Color.parseColor(data.bgColor)))
        }

        val ivSupport = findViewById<ImageView>(R.id.mIvSupport)
        ZbjImageCache.getInstance().downloadImage(ivSupport, data.imgUrl, -1)

        // Each initData call replaces the previous listener, so it always uses the latest data's
        // imgLinkUrl.
        findViewById<QMUIRoundRelativeLayout>(R.id.auto_roll_layout).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("platformSafeguard", data.imgLinkUrl))
            val bundle = Bundle()
            bundle.putString("url", data.imgLinkUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }
}
