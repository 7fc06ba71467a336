/*
 * Budget-guidance view that shows a reply text and a guide line, then types out the budget text
 * for a service mode a few characters at a time. The constructors inflate the layout and fill the
 * assistant header from the cached config. setContent stores the text and posts a runnable that
 * reposts itself every 50 ms until the whole text is shown, then calls listener.loadFinish. The
 * runnable and setContent share index and textToDisplay.
 */
package com.alvatia.publish_demand.v8.view

import android.widget.ImageView
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetDemandHResponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v8.model.DemandHConfigResponse

import java.util.Random
import com.telnoren.toolkit.cache.getModelData

class DemandHBGPriceView : FrameLayout {
    var viewList: List<View>? = null
    /**
     * Exclusive end of the prefix to show next. Starting at 1 means the first tick shows one
     * character.
     */
    var index = 1
    var textToDisplay = ""
    /**
     * Called only when the typing finishes, after the full text is set.
     */
    var listener: OnSelectListener? = null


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


    /**
     * 定义一个回调接口，用于通知文字加载完成
     */
    interface OnSelectListener {
        fun loadFinish()
    }


    private fun initView() {
        inflate(context, R.layout.view_demand_h_bg_price, this)
        val data =
            ZbjDataCache.getInstance()
                .getModelData<GetDemandHResponse.Data>(DataCacheConfig.DEMAND_H_CONFIG)
        data?.let {
            (findViewById<TextView>(R.id.tv_ai)).setText(it.aideName)
            ZbjImageCache.getInstance()
                .downloadImage(findViewById<ImageView>(R.id.iv_ai), it.aideHeadImg, -1)
        }
    }

    fun setContent(txt: String?, data: DemandHConfigResponse.DemandHStepModeInfo) {
        (findViewById<TextView>(R.id.qrb_pub)).setText(txt)
        (findViewById<TextView>(R.id.tv_hint)).setText(data.guideText)
        // A null budgetText falls back to a fixed default message.
        textToDisplay =
            data.budgetText
                ?: "当前服务要求的预算金额至少不低于300元，请您合理设置预算便于为您收集更高质量的稿件"
        post(updateTextViewRunnable)
    }

    // 逐步追加随机长度的文字，模拟打字效果
    private val updateTextViewRunnable = object : Runnable {
        override fun run() {
            // With an empty or one-character text, this check fails on the first tick, so the full
            // text is set and the listener is notified at once.
            if (index < textToDisplay.length) {
                // Appends from the currently shown length, so the view must start empty or hold a
                // prefix of the text. Example: with 2 characters shown and index 4, substring(2,
                // 4) is appended, leaving 4 characters shown.
                val currentText = findViewById<TextView>(R.id.tv_question).getText().toString()
                findViewById<TextView>(R.id.tv_question).setText(
                    currentText + textToDisplay.substring(
                        currentText.length,
                        index
                    )
                )
                // nextInt(3)+1 adds 1, 2 or 3 characters per tick.
                index += Random().nextInt(3)+1
                // The clamp keeps the next substring end in range. After it, the next tick fails
                // the check above.
                if (index >= textToDisplay.length) {
                    index = textToDisplay.length
                }
                postDelayed(this, 50)
            } else {
                // The loop never appends the last characters once index reaches the length, so
                // this line sets the complete text.
                findViewById<TextView>(R.id.tv_question).setText(textToDisplay)
                listener?.loadFinish()
            }
        }
    }

}
