/*
 * Renders a support banner: a row of short green titles separated by thin dividers, an image, an
 * optional background color and a tap that logs a click and opens a web page. Both constructors
 * inflate view_platform_support before initData looks up its children. Each initData call rebuilds
 * the title row from scratch.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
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

class PlatformSupportView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initView()

    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_platform_support, this, true);
    }

    fun initData(data: FindConfigResponse.IndexCmsItemV2VO) {
        findViewById<LinearLayout>(R.id.mLLItems).run {
            // Clearing first means a repeated call replaces the old titles and dividers rather
            // than appending to them.
            removeAllViews()
            // A null or empty items list leaves the row empty, and the background, image and click
            // setup below still run.
            if (!data.items.isNullOrEmpty()) {
                for (index in 0 until data.items!!.size) {
                    //添加文本
                    val text = TextView(context)
                    text.layoutParams =LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    text.gravity=Gravity.CENTER_VERTICAL
                    text.textSize=11f
                    text.setTextColor(Color.parseColor("#01A04B"))
                    text.text=data.items!![index].mainTitle
                    //设置文字的小间距
                    text.letterSpacing = 0.2f
                    addView(text)
                    //添加线
                    if (index < data.items!!.size - 1) {
                        val view = View(context)
                        // Each divider is 1dp wide and 14dp tall with 8dp on each side, converted
                        // to pixels and truncated to Int.
                        view.layoutParams =LinearLayout.LayoutParams(1f.dp2px().toInt(), 14f.dp2px().toInt()).apply {
                            leftMargin = 8f.dp2px().toInt()
                            rightMargin = 8f.dp2px().toInt()
                        }
                        view.setBackgroundColor(Color.parseColor("#D0EFDE"))
                        addView(view)
                    }
                }
            }
        }
        // The color changes only for a non-empty bgColor. Otherwise the drawable keeps the
        // layout's color.
        if (!data.bgColor.isNullOrEmpty()){
            //设置背景色
            val drawable=findViewById<QMUIRoundRelativeLayout>(com.telnoren.parttime.R.id.auto_roll_layout).background as QMUIRoundButtonDrawable
            drawable.setBgData(ColorStateList.valueOf(Color.parseColor(data.bgColor)))
        }
        //添加图片
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.mIvSupport),data.imgUrl,-1)
        // On a tap, the click is logged with platformSafeguard and the link URL first, and then
        // the web bundle opens with that URL under the key url.
        findViewById<QMUIRoundRelativeLayout>(com.telnoren.parttime.R.id.auto_roll_layout).setOnClickListener{
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("platformSafeguard", data.imgLinkUrl))
            val bundle=Bundle().apply {
                putString("url",data.imgLinkUrl)
            }
            ZbjContainer.getInstance().goBundle(context,"web",bundle)
        }
    }
}
