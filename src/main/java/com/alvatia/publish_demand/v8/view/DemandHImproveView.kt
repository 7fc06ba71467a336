/*
 * Shows an assistant's name and avatar from a data cache, types a question out a few characters at
 * a time, then reveals an "open" button and an "improve" button. setContent sets the texts, starts
 * the typing runnable, wires both buttons and starts a countdown on a main-looper handler. When
 * the countdown reaches zero the open button is clicked automatically. Each click sends a
 * DpsSaveRequest through Tina with a step code, notifies the listener and disables buttons.
 * Pending countdown messages are removed on either click, in disableBtn and on detach.
 */
package com.alvatia.publish_demand.v8.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetDemandHResponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v8.model.DemandHConfigResponse
import com.alvatia.publish_demand.v8.model.DpsSaveRequest
import java.util.Random

class DemandHImproveView : FrameLayout {

    var viewList: List<View>? = null

    var listener: OnSelectListener? = null

    /**
     * Seconds left before the open button is clicked automatically; decremented once per handler
     * message.
     */
    var openTime = 5
    var openText = ""

    /**
     * End position of the typed prefix of textToDisplay; starting at 1 makes the first tick show
     * one character.
     */
    var index = 1
    var textToDisplay = ""
    /**
     * Each message decrements openTime and then either shows the plain label and clicks qrl_open
     * at zero, or shows the remaining seconds and schedules the next message in one second. With
     * openTime 5, the label reads "(5s)" at setContent, 4 at 2s, 3 at 3s, and so on until the
     * click at 6s.
     */
    var mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            openTime--
            if (openTime == 0) {
                findViewById<TextView>(R.id.tv_open).text = openText
                findViewById<QMUIRoundLinearLayout>(R.id.qrl_open).performClick()
            } else {
                findViewById<TextView>(R.id.tv_open).text =  "${openText}(${openTime}s)"
                sendEmptyMessageDelayed(0, 1000)
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_demand_h_improve, this)
        // Name and avatar are filled only when the cache holds a value; the cast requires it to be
        // a GetDemandHResponse.Data.
        val any = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_H_CONFIG)
        if(any != null){
            val data = any as GetDemandHResponse.Data
            findViewById<TextView>(R.id.tv_ai).text = data.aideName
            ZbjImageCache.getInstance()
                .downloadImage(findViewById<QMUIRadiusImageView2>(R.id.iv_ai), data.aideHeadImg, -1)
        }
    }

    /**
     * Leaves the same end state as clicking open (countdown stopped, both buttons disabled, open
     * greyed), but sends no request and calls no listener.
     */
    fun disableBtn() {
        mHandler.removeMessages(0)
        findViewById<TextView>(R.id.tv_open).text = openText
        findViewById<QMUIRoundLinearLayout>(R.id.qrb_improve).isEnabled = false
        findViewById<QMUIRoundLinearLayout>(R.id.qrl_open).isEnabled = false
        val drawable =
            findViewById<QMUIRoundLinearLayout>(R.id.qrl_open).background as QMUIRoundButtonDrawable
        drawable.setBgData(ColorStateList.valueOf(Color.parseColor("#DDDDDD")))
    }

    fun setContent(
        txt: String?,
        data: DemandHConfigResponse.DemandHQuestionInfo?,
        dId: String?
    ) {
        findViewById<TextView>(R.id.qrb_pub).text = txt
        // A null data object falls back to a 5-second countdown and built-in labels.
        openTime = data?.opentimeOut ?: 5
        openText = data?.openSubmit ?: "没有补充公开需求"
        // This local shadows the property: the property is the open button label, this value is
        // the question text.
        val openText =
            data?.openText
                ?: "为了更好地了解您的业务场景，方便提供一下您所在的行业和公司名称吗？\n如需跳过此问题，您也可以立即公开需求匹配服务商。"
        // Turns literal backslash-n sequences from the config into real line breaks.
        textToDisplay = openText.replace("\\n", "\n")
        post(updateTextViewRunnable)
        findViewById<TextView>(R.id.tv_open).text = "${this.openText}(${openTime}s)"
        findViewById<TextView>(R.id.tv_improve).text = data?.continueSubmit ?: "我要继续补充"
        findViewById<QMUIRoundLinearLayout>(R.id.qrl_open).setOnClickListener {
            val tina = Tina.build()
            val dpsSaveRequest = DpsSaveRequest()
            dpsSaveRequest.demandId = dId
            dpsSaveRequest.sellerIds = listOf(1)
            dpsSaveRequest.staticsType = 3
            // Step 4 marks the automatic click when the countdown reached zero; 5 marks a tap
            // before that.
            dpsSaveRequest.step = if (openTime == 0) 4 else 5
            tina.call(dpsSaveRequest)
                .request()
            listener?.onOpen()
            findViewById<TextView>(R.id.tv_open).text = this.openText
            findViewById<QMUIRoundLinearLayout>(R.id.qrb_improve).isEnabled = false
            findViewById<QMUIRoundLinearLayout>(R.id.qrl_open).isEnabled = false
            val drawable =
                findViewById<QMUIRoundLinearLayout>(R.id.qrl_open).background as QMUIRoundButtonDrawable
            drawable.setBgData(ColorStateList.valueOf(Color.parseColor("#DDDDDD")))
            mHandler.removeMessages(0)
        }
        findViewById<QMUIRoundLinearLayout>(R.id.qrb_improve).setOnClickListener {
            val tina = Tina.build()
            val dpsSaveRequest = DpsSaveRequest()
            dpsSaveRequest.demandId = dId
            dpsSaveRequest.sellerIds = listOf(1)
            dpsSaveRequest.staticsType = 3
            // Only the improve button is disabled here; the open button stays enabled while the
            // countdown stops.
            dpsSaveRequest.step = 6
            tina.call(dpsSaveRequest)
                .request()
            listener?.onInmprove()
            findViewById<QMUIRoundLinearLayout>(R.id.qrb_improve).isEnabled = false
            mHandler.removeMessages(0)
        }
        // The first countdown tick comes after two seconds, not one.
        mHandler.sendEmptyMessageDelayed(0, 2000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks that would otherwise keep updating and clicking this view after it leaves
        // the window.
        mHandler.removeMessages(0)
    }

    interface OnSelectListener {
        fun onOpen()
        fun onInmprove()
        fun loadFinish()
    }
    /**
     * Every 50 ms appends the characters between the shown length and index, then advances index
     * by 1 to 3. For "abcdef": "a" with index 1, then index 3 appends "bc". Once index reaches the
     * length, the else branch sets the full text, shows both buttons and calls loadFinish.
     */
    private val updateTextViewRunnable = object : Runnable {
        override fun run() {
            if (index < textToDisplay.length) {
                val original = findViewById<TextView>(R.id.tv_question).text.toString()
                // The substring assumes tv_question currently holds a prefix of textToDisplay no
                // longer than index.
                findViewById<TextView>(R.id.tv_question).text = original + textToDisplay.substring(original.length, index)
                val randomStep = Random().nextInt(3) + 1 // 生成1到3之间的随机步长
                index += randomStep
                // 确保自己不要超过字符串的长度
                if (index >= textToDisplay.length) {
                    index = textToDisplay.length
                }
                postDelayed(this, 50)
            } else {
                findViewById<TextView>(R.id.tv_question).text = textToDisplay
                findViewById<QMUIRoundLinearLayout>(R.id.qrl_open).visibility = VISIBLE
                findViewById<QMUIRoundLinearLayout>(R.id.qrb_improve).visibility = VISIBLE
                listener?.loadFinish()
            }
        }
    }
}
