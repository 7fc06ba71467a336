/*
 * Renders a dispatch guide from a DispatchStatusResponse, switching its whole look on the response
 * status. The constructor only inflates the layout. initData must be called afterwards to fill the
 * icon, the texts and the button. Status 1 gets a highlighted style and the other statuses a plain
 * one. Status 3 hands button clicks to the caller's listener, while every other status opens the
 * response url in the web bundle.
 */
package com.alvatia.bundle_business.manager

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.android.hydra.doraemon.dp2px
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.invisible
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_business.model.response.DispatchStatusResponse
import kotlinx.android.synthetic.main.layout_dispatch_guide.view.*

class DiapatchGuideView : FrameLayout {
    // Holds the last response given to initData. The web button listener reads its url when
    // clicked, not when bound, so a later initData call changes where an earlier listener goes.
    private var mData: DispatchStatusResponse? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_dispatch_guide, this, true)
    }

    fun initData(dispatchStatusResponse: DispatchStatusResponse, onClickListener: View.OnClickListener) {
        mData = dispatchStatusResponse
        ZbjImageCache.getInstance().downloadImage(mIvIcon, mData?.pic, R.drawable.icon_demands_empty)
        mTvTitle.text = mData?.title ?: ""
        mTvSubTitle.text = mData?.subtitle ?: ""
        // The server text holds the two characters backslash and n as a line break marker. For
        // example, raw a\nb is turned into a real newline and shows as two lines.
        mTvContent.text = (mData?.content ?: "").replace("\\n", "\n")
        mTvTips.text = mData?.buttonTip ?: ""
        mBtn.text = mData?.buttonName ?: ""
        // Any status other than 1 gets the plain look: the divider is hidden, the title is grey
        // and the subtitle is regular 14sp. The content is made invisible, so it still takes up
        // space, and the icon is 120dp.
        if (dispatchStatusResponse?.status != 1) {
            findViewById<LinearLayout>(R.id.mLine).gone()
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color._333333))
            mTvSubTitle.textSize = 14f
            mTvSubTitle.paint.typeface = Typeface.DEFAULT
            mTvSubTitle.setTextColor(ContextCompat.getColor(context, R.color._666666))
            mTvContent.invisible()
            // Fresh LayoutParams replace the icon's existing ones, so only centering and the 46dp
            // top margin set here apply.
            RelativeLayout.LayoutParams(120f.dp2px().toInt(), 120f.dp2px().toInt()).apply {
                this.addRule(RelativeLayout.CENTER_HORIZONTAL)
                topMargin = 46f.dp2px().toInt()
            }.also {
                mIvIcon.layoutParams = it
            }
        } else {
            // Status 1 gets the highlighted look: a blue title, a bold 16sp subtitle, visible
            // content and a larger 156dp icon.
            findViewById<LinearLayout>(R.id.mLine).visible()
            mTvTitle.setTextColor(
                ContextCompat.getColor(
                    context, R.color._2D68EA
                )
            )
            mTvSubTitle.textSize = 16f
            mTvSubTitle.paint.typeface = Typeface.DEFAULT_BOLD
            mTvSubTitle.setTextColor(
                ContextCompat.getColor(
                    context, R.color._333333
                )
            )
            mTvContent.visible()
            RelativeLayout.LayoutParams(156f.dp2px().toInt(), 156f.dp2px().toInt()).apply {
                this.addRule(RelativeLayout.CENTER_HORIZONTAL)
                topMargin = 46f.dp2px().toInt()
            }.also {
                mIvIcon.layoutParams = it
            }
        }
        // Only status 3 routes the click to the caller's listener. All other statuses pass mData's
        // url as "url" to the web bundle.
        if (dispatchStatusResponse?.status == 3) {
            mBtn.setOnClickListener(onClickListener)
        } else {
            mBtn.setOnClickListener {
                Bundle().apply {
                    this.putString("url", mData?.url)
                }.also {
                    ZbjContainer.getInstance().goBundle(context, "web", it)
                }
            }
        }
    }
}
