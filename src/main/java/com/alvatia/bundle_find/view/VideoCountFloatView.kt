/*
 * Floating reward badge that tracks a watch-episodes goal from a WidgetInfoVO and opens the
 * make-money page in MoneyDialogActivity when tapped. bindData picks the starting state: hidden
 * when there is neither target nor pending gold, the claim state when only pending gold exists,
 * otherwise a prompt with the episodes left. updateStep recounts the remaining episodes and
 * switches to the claim state at zero. From the claim state a main-looper handler calls showLeft
 * every 5 seconds; it slides the left panel out, then after 2 seconds swaps its text and slides it
 * back. Detaching clears the handler, and reattaching restarts it when isEnd is set.
 */
package com.alvatia.bundle_find.view

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_find.MoneyDialogActivity
import com.alvatia.bundle_find.model.GoldInfoResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class VideoCountFloatView : FrameLayout {
    /**
     * Set by showReceive and never cleared here; onAttachedToWindow reads it to decide whether to
     * restart the 5-second loop.
     */
    var isEnd = false
    var widget: GoldInfoResponse.WidgetInfoVO? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.float_view_count_layout, this)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.float_view_count_layout, this)
        setupViews()
    }

    private fun setupViews() {
        // Starts hidden; bindData decides whether the badge appears.
        visibility = GONE
        setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("fixedPlaylet", null) as ZbjClickElement)
            val bundle = Bundle()
            // The page address is built from Config.FIND_URL and passed to the activity under the
            // "url" extra.
            bundle.putString("url", Config.FIND_URL + "make-money?inAppDialog=true&taskType=6")
            val intent = Intent(context, MoneyDialogActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Both animators are built on first use and then reused; each drives the translationX of the
     * qrl_left panel.
     */
    private var rlIconStartAnimator: ObjectAnimator? = null
    private var rlIconStopAnimator: ObjectAnimator? = null

    fun showLeft() {
        findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).visibility = VISIBLE
        // When targetReward is null or 0 the label shows pendingGold, otherwise targetReward; with
        // no widget bound, the nullable toString yields the text "null".
        if ((widget?.targetReward ?: 0) == 0) {
            findViewById<TextView>(com.telnoren.parttime.R.id.tv_result)
                .setText(widget?.pendingGold.toString() + "待领取")
        } else {
            findViewById<TextView>(com.telnoren.parttime.R.id.tv_result)
                .setText(widget?.targetReward.toString() + "待领取")
        }
        findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
            .setTextColor(Color.parseColor("#733A00"))
        findViewById<TextView>(R.id.tv_button).visibility = GONE
        findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
            .setText(widget?.targetReward.toString())
        findViewById<ImageView>(R.id.iv_gold).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.l_content)
            .setBackgroundResource(R.drawable.gradient_ffe9b5_fffbf0_8)

        if (rlIconStartAnimator == null) {
            // Slides the panel 138dp to the left over 500 ms, for example 414 px at 3x density.
            rlIconStartAnimator = ObjectAnimator.ofFloat(
                findViewById<View>(R.id.qrl_left),
                "translationX",
                0f,
                -context.let { ZbjConvertUtils.dip2px(it, 138f) }.toFloat()
            )
                .apply {
                    duration = 500
                }
        }

        if (rlIconStartAnimator != null) {
            rlIconStartAnimator!!.start()
        }
        // Two seconds after the slide-out, the panel turns into a claim button showing the same
        // amount and slides back from -138dp to 0.
        countdownHandler.postDelayed({
            findViewById<ImageView>(R.id.iv_gold).visibility = GONE
            findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).setText("立即领取")
            if ((widget?.targetReward ?: 0) == 0) {
                findViewById<TextView>(R.id.tv_button).setText("赚" + widget?.pendingGold.toString())
            } else {
                findViewById<TextView>(R.id.tv_button).setText("赚" + widget?.targetReward.toString())
            }
            findViewById<TextView>(R.id.tv_button).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.l_content)
                .setBackgroundResource(R.drawable.bg_ff5300_fe8a2b_gradient_8)
            if (rlIconStopAnimator == null) {
                rlIconStopAnimator = ObjectAnimator.ofFloat(
                    findViewById<View>(R.id.qrl_left), "translationX",
                    -(context.let { ZbjConvertUtils.dip2px(it, 138f) }).toFloat(), 0f
                )
                    .apply {
                        duration = 500
                    }
            }
            rlIconStopAnimator?.start()
        }, 2000)

        // Each call queues the next cycle, so the loop keeps repeating while the view is attached.
        countdownHandler.sendEmptyMessageDelayed(0, 5000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only restarts the loop once showReceive has run; removing queued messages first keeps a
        // single pending cycle.
        if (isEnd) {
            countdownHandler.removeMessages(0)
            countdownHandler.sendEmptyMessageDelayed(0, 5000)
        }
    }

    override fun onDetachedFromWindow() {
        // Clears both the looping message and the pending 2-second Runnable, so neither touches
        // the views after detach.
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    // Each delayed message replays the reward hint, keeping the loop going
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            this@VideoCountFloatView.showLeft()
        }
    }

    /**
     * Hides the left panel and enters the claim state; the first showLeft runs 5 seconds later and
     * makes the panel visible again.
     */
    fun showReceive() {
        findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).visibility = GONE
        findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).setText("立即领取")
        isEnd = true
        // Dropping any queued cycle first means repeated calls do not stack parallel loops.
        countdownHandler.removeMessages(0)
        countdownHandler.sendEmptyMessageDelayed(0, 5000)
    }

    fun bindData(widget: GoldInfoResponse.WidgetInfoVO) {
        this.widget = widget
        // Null counts are treated as 0, so a widget with neither value set hides the badge.
        val targetRewardValue = widget.targetReward ?: 0
        val pendingGoldValue = widget.pendingGold ?: 0
        if (targetRewardValue == 0) {
            if (pendingGoldValue > 0) {
                visibility = VISIBLE
                showReceive()
            } else {
                visibility = GONE
            }
        } else {
            visibility = VISIBLE
            findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).text =
                ("观看${(widget.targetSecondsOrEpisodes ?: 0) - (widget.currentProgress ?: 0)}集")
            findViewById<TextView>(R.id.tv_button).setText("赚" + widget.targetReward.toString())
        }
    }

    fun updateStep(size: Int) {
        // size is subtracted on top of the bound progress, so target 10, progress 3 and size 2
        // shows 再看5集.
        findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).text =
            ("再看${(widget?.targetSecondsOrEpisodes ?: 0) - (widget?.currentProgress ?: 0) - size}集")
        // Only an exact zero triggers showReceive; a count that goes straight from positive to
        // negative does not.
        if ((widget?.targetSecondsOrEpisodes ?: 0) - (widget?.currentProgress ?: 0) - size == 0) {
            showReceive()
        }
    }
}
