/*
 * Chat-style view that shows a reply text beneath an assistant header. Each constructor inflates
 * the layout and fills the assistant name, avatar and hint from the config cached under
 * DEMAND_H_CONFIG. setContent then sets the reply text and shows or hides the header based on
 * hideAsk. Set hideAsk before calling setContent, since it is only read there.
 */
package com.alvatia.publish_demand.v8.view

import android.widget.ImageView
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetDemandHResponse
import com.alvatia.config.DataCacheConfig
import com.telnoren.toolkit.cache.getModelData

class DemandHAnswerView : FrameLayout {
    /**
     * Changing this after setContent has no effect until setContent is called again.
     */
    var hideAsk = false

    /**
     * A null context throws at the !! before initView runs. The same holds for every constructor.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!,
        attrs
    ) {
        initView()
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_demand_h_answer, this)
        // When nothing is cached, the let block is skipped and the header views keep their layout
        // defaults.
        val data =
            ZbjDataCache.getInstance()
                .getModelData<GetDemandHResponse.Data>(DataCacheConfig.DEMAND_H_CONFIG)

        data?.let {
            (findViewById<TextView>(R.id.tv_ai)).setText(it.aideName)
            ZbjImageCache.getInstance()
                .downloadImage(findViewById<ImageView>(R.id.iv_ai), it.aideHeadImg, -1)
            // If sureObj or its aideText is null, a fixed default prompt is shown instead.
            var src = it.sureObj
            (findViewById<TextView>(R.id.tv_hint)).setText(
                src?.aideText ?: "您好，您想发布什么类型的任务？"
            )
        }
    }

    fun setContent(txt: String) {
        (findViewById<TextView>(R.id.qrb_pub)).setText(txt)

        if (hideAsk) {
            (findViewById<QMUIRadiusImageView2>(R.id.iv_ai)).visibility = View.GONE
            (findViewById<TextView>(R.id.tv_ai)).visibility = View.GONE
            (findViewById<TextView>(R.id.tv_hint)).visibility = View.GONE
        } else {
            (findViewById<QMUIRadiusImageView2>(R.id.iv_ai)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_ai)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_hint)).visibility = View.VISIBLE
        }


    }
}
