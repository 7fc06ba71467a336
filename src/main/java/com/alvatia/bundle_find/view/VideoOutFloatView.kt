/*
 * A floating reward widget counts down a viewing target, then switches to an unlock state, and
 * from time to time slides out a side panel that shows gold waiting to be claimed. bindData must
 * run first: it stores the widget data and then starts the countdown, starts the pending-gold
 * panel loop, or hides the view. A main-looper Handler does all the timing: message 0 ticks the
 * countdown once a second, message 1 shows the panel every five seconds, and posted runnables
 * drive the pending-only loop. pause and resume cancel and reschedule those messages, and
 * detaching from the window clears everything the handler holds.
 */
package com.alvatia.bundle_find.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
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
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_find.MoneyDialogActivity
import com.alvatia.bundle_find.model.GoldInfoResponse
import com.alvatia.config.Config
import com.alvatia.event.OpenDramaOutEvent
import org.greenrobot.eventbus.EventBus

class VideoOutFloatView : FrameLayout {
    var iv_gold: ImageView? = null
    var tv_content: TextView? = null
    var tv_button: TextView? = null
    var v_middle: View? = null
    var cpb_bg: CircularProgressBar? = null
    var qrl_left: QMUIRoundLinearLayout? = null
    var tv_result: TextView? = null
    var l_result_btn: LinearLayout? = null
    private var totalDurationSec = 0
    /**
     * Goes up by one on each countdown tick and is never reset in this class, so it keeps growing
     * across several bindData calls.
     */
    var durationSec = 0
    private var rlIconStartAnimator: ValueAnimator? = null
    private var rlIconStopAnimator: ValueAnimator? = null
    var widget: GoldInfoResponse.WidgetInfoVO? = null
    var allEnd = false
    private var destTime = 30
    /**
     * Seconds left in the countdown: bindData sets it, each message 0 lowers it, and reaching 0
     * ends the countdown.
     */
    private var countdownTime = 30


    constructor(context: Context) : super(context) {
        inflate(context, R.layout.float_view_layout, this)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.float_view_layout, this)
        setupViews()
    }

    private fun setupViews() {
        iv_gold = findViewById(R.id.iv_gold)
        tv_content = findViewById(com.telnoren.parttime.R.id.tv_content)
        tv_button = findViewById(R.id.tv_button)
        v_middle = findViewById(R.id.v_middle)
        cpb_bg = findViewById(R.id.cpb_bg)
        qrl_left = findViewById(R.id.qrl_left)
        tv_result = findViewById(com.telnoren.parttime.R.id.tv_result)
        l_result_btn = findViewById(R.id.l_result_btn)

        // Only showStyle2 writes the unlock label, so this text check tells whether the countdown
        // has finished. Before that, and in the pending-gold state where the text is a number, a
        // click opens the reward dialog page instead.
        setOnClickListener {
            if (tv_content?.text.toString() == "解锁剧情") {
                EventBus.getDefault().post(OpenDramaOutEvent())
            } else {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    Config.FIND_URL + "make-money?inAppDialog=true&taskType=4"
                )
                val intent = Intent(
                    context,
                    MoneyDialogActivity::class.java
                )
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        // The side panel always opens the reward dialog page, whatever the countdown state. This
        // listener takes clicks on the panel in place of the parent's listener.
        qrl_left?.setOnClickListener {

            val bundle = Bundle()
            bundle.putString(
                "url",
                Config.FIND_URL + "make-money?inAppDialog=true&taskType=4"
            )
            val intent = Intent(
                context,
                MoneyDialogActivity::class.java
            )
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Formats countdownTime as mm:ss and puts a leading zero on each part under 10: 75 shows 01:15
     * and 605 shows 10:05. Minutes are not wrapped into hours, so 6000 seconds shows 100:00.
     */
    private fun updateCountdownUI() {
        val minute = countdownTime / 60
        val second = countdownTime % 60
        if (second < 10) {
            if (minute < 10) {
                tv_content?.text = "0$minute:0$second"
            } else {
                tv_content?.text = "$minute:0$second"
            }
        } else {
            if (minute < 10) {
                tv_content?.text = "0$minute:$second"
            } else {
                tv_content?.text = "$minute:$second"
            }
        }
    }

    // what 0: countdown tick; other: show the pending reward panel
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        // Each tick lowers the remaining time, raises the elapsed count and reschedules itself one
        // second later until the time reaches zero. With 30 seconds, that is 30 ticks before
        // showStyle2 runs. Message 1 shows the panel only while gold is pending, and showLeft
        // queues the next message 1 itself, so the cycle stops once pendingGold is zero or
        // missing.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                countdownTime--
                durationSec++
                updateCountdownUI()
                if (countdownTime > 0) {
                    sendEmptyMessageDelayed(0, 1000)
                } else {
                    removeMessages(0)
                    showStyle2()
                }
            }else{
                if ((widget?.pendingGold?:0)>0){
                    showLeft()
                }
            }
        }
    }

    /**
     * Clearing the handler stops ticks, panel messages and the posted expand and collapse
     * runnables, which would otherwise keep touching views after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //记得释放
        countdownHandler.removeCallbacksAndMessages(null)
    }

    //倒数A风格
    fun showStyle1() {
        // Countdown look: hides the side panel, tints the progress ring and labels the button with
        // the target reward.
        qrl_left?.visibility = View.GONE
        cpb_bg?.color = "#FF6900"
        cpb_bg?.postInvalidate()
        tv_button?.run {
            text = "赚${widget?.targetReward}"
        }
    }

    //待领取A风格
    fun showLeft() {
        // Each call widens the panel from zero to 114 dp over 500 ms and narrows it again 2 s
        // later. It also queues the next message 1 five seconds on, so the panel slides out once
        // per cycle.
        qrl_left?.visibility = View.VISIBLE
        tv_result?.run {
            text = "${widget?.pendingGold}待领取"
        }
        l_result_btn?.visibility = View.VISIBLE

        if ((widget?.pendingGold ?: 0) > 0) {
            // The animators are built once and then reused. showLeftDelay shares these same
            // fields, so whichever path runs first creates them, with the same range and duration.
            if (rlIconStartAnimator == null) {
                rlIconStartAnimator = ValueAnimator.ofInt(0, ZbjConvertUtils.dip2px(context, 114f))
                rlIconStartAnimator?.addUpdateListener {
                    val value = it.animatedValue as Int

                    val mLayoutParams = qrl_left?.getLayoutParams()
                    if (mLayoutParams != null) {
                        mLayoutParams.width = value
                    }

                    qrl_left?.setLayoutParams(mLayoutParams)
                }
                rlIconStartAnimator?.duration = 500
            }
            rlIconStartAnimator?.start()

            countdownHandler.postDelayed({
                if (rlIconStopAnimator == null) {
                    rlIconStopAnimator =
                        ValueAnimator.ofInt(ZbjConvertUtils.dip2px(context, 114f), 0)
                    rlIconStopAnimator?.addUpdateListener {
                        val value = it.animatedValue as Int

                        val mLayoutParams = qrl_left?.getLayoutParams()
                        if (mLayoutParams != null) {
                            mLayoutParams.width = value
                        }

                        qrl_left?.setLayoutParams(mLayoutParams)
                    }
                    rlIconStopAnimator?.duration = 500
                }
                rlIconStopAnimator?.start()
            }, 2000)

            countdownHandler.sendEmptyMessageDelayed(1, 5000)
        }
    }

    //倒数B风格
    fun showStyle2() {
        // Marks the countdown as finished and swaps to the unlock look. The unlock text set here
        // is what the root click listener compares against.
        allEnd = true
        cpb_bg?.color = "#FFBF91"
        cpb_bg?.postInvalidate()
        iv_gold?.visibility = View.GONE
        tv_content?.text = "解锁剧情"
        val mLayoutParams = v_middle?.getLayoutParams()
        if (mLayoutParams != null) {
            mLayoutParams.height = ZbjConvertUtils.dip2px(context, 13f)
        }
        tv_button?.visibility = View.VISIBLE
        tv_button?.run {
            text = "赚${widget?.targetReward}"
        }
    }

    //待领取B风格
    fun showStyle4() {
        // Pending-only look, used by bindData when no reward target remains: the main text shows
        // the pending gold amount, and the panel stays hidden until showLeftDelay slides it out.
        qrl_left?.visibility = View.GONE
        tv_content?.run {
            text = "${widget?.pendingGold}"
        }

        val mLayoutParams = v_middle?.getLayoutParams()
        if (mLayoutParams != null) {
            mLayoutParams.height = ZbjConvertUtils.dip2px(context, 13f)
        }

        tv_button?.run {
            text = "立即领取"
        }
    }

    /**
     * state is read only by bindData, which schedules nothing while paused. STATE_PAUSE and
     * STATE_RESUME are plain mutable fields used as fixed codes.
     */
    var state = 0
    var STATE_PAUSE = 1
    var STATE_RESUME = 2

    fun pause() {
        state = STATE_PAUSE
        // Only messages 0 and 1 are removed, and only while the countdown is still running with a
        // positive target reward. Runnables already posted by showLeft or showLeftDelay stay
        // queued.
        if (countdownTime > 0 && (widget?.targetReward ?: 0) > 0) {
            countdownHandler.removeMessages(0)
            countdownHandler.removeMessages(1)
        }
    }

    fun resume() {
        state = STATE_RESUME
        // Restarting with fresh delays drops any partial second. A tick that was 0.6 s away at
        // pause comes a full second after resume, and the panel waits another five seconds.
        if (countdownTime > 0 && (widget?.targetReward ?: 0) > 0) {
            countdownHandler.removeMessages(0)
            countdownHandler.removeMessages(1)
            countdownHandler.sendEmptyMessageDelayed(0, 1000)
            countdownHandler.sendEmptyMessageDelayed(1, 5000)
        }
    }

    fun bindData(widget: GoldInfoResponse.WidgetInfoVO) {
        this.widget = widget
        // Missing numbers are treated as zero in every check below.
        val pendingGold = widget.pendingGold ?: 0
        val targetSecondsOrEpisodes = widget.targetSecondsOrEpisodes ?: 0
        val nextTargetReward = widget.nextTargetReward ?: 0
        val targetReward = widget.targetReward ?: 0
        totalDurationSec = widget.durationSec ?: 0

        // With neither a current nor a next reward target, the view only shows pending gold, and
        // with none pending it is hidden.
        if (nextTargetReward == 0 && targetReward == 0) {
            if (pendingGold > 0) {
                // Stops the countdown tick, the 5 s reward panel cycle and any earlier panel
                // loop; showLeftDelay drives the panel from here.
                countdownHandler.removeCallbacksAndMessages(null)
                visibility = View.VISIBLE
                allEnd = true
                showStyle4()
                showLeftDelay()
            } else {
                visibility = View.GONE
            }
        } else {
            allEnd = false

            // A zero target falls back to 30 seconds, so a missing targetSecondsOrEpisodes still
            // gives a 00:30 countdown.
            var time = targetSecondsOrEpisodes
            if (time == 0) {
                time = 30
            }
            visibility = View.VISIBLE
            countdownTime = time
            destTime = time
            showStyle1()
            updateCountdownUI()
            cpb_bg?.start()

            // Bound while paused, nothing is scheduled, and resume starts the tick and panel
            // messages later. Otherwise each message is removed before it is sent, which keeps a
            // single pending tick so that binding again does not double the countdown speed.
            if (state != STATE_PAUSE) {

                //                倒计时
                countdownHandler.removeMessages(0)
                countdownHandler.sendEmptyMessageDelayed(0, 1000)

//                待领取
                countdownHandler.removeMessages(1)
                countdownHandler.sendEmptyMessageDelayed(1, 5000)
            }
        }
    }

    /**
     * Together with hideLeftDelay this forms an endless loop: wait 3 s, widen the panel, wait 2 s,
     * narrow it, and repeat, a five-second cycle. Only clearing the handler in bindData or on
     * detach stops it.
     */
    private fun showLeftDelay() {
        countdownHandler.postDelayed({
            qrl_left?.visibility = View.VISIBLE
            l_result_btn?.visibility = View.GONE
            tv_result?.run {
                text = "您有${widget?.pendingGold}金币\n待领取"
                // The cast needs tv_result's parent to be a LinearLayout, or this runnable throws
                // a ClassCastException.
                val lp = layoutParams as LinearLayout.LayoutParams
                lp.topMargin = ZbjConvertUtils.dip2px(context, 9f)
            }

            if (rlIconStartAnimator == null) {
                rlIconStartAnimator = ValueAnimator.ofInt(0, ZbjConvertUtils.dip2px(context, 114f))
                rlIconStartAnimator?.addUpdateListener {
                    val value = it.animatedValue as Int
                    val mLayoutParams = qrl_left?.getLayoutParams()
                    if (mLayoutParams != null) {
                        mLayoutParams.width = value
                    }
                    qrl_left?.setLayoutParams(mLayoutParams)
                }
                rlIconStartAnimator?.duration = 500
            }
            rlIconStartAnimator?.start()
            hideLeftDelay()
        }, 3000)
    }

    private fun hideLeftDelay() {
        countdownHandler.postDelayed({
            if (rlIconStopAnimator == null) {
                rlIconStopAnimator = ValueAnimator.ofInt(ZbjConvertUtils.dip2px(context, 114f), 0)
                rlIconStopAnimator?.addUpdateListener {
                    val value = it.animatedValue as Int
                    val mLayoutParams = qrl_left?.getLayoutParams()
                    if (mLayoutParams != null) {
                        mLayoutParams.width = value
                    }
                    qrl_left?.setLayoutParams(mLayoutParams)
                }
                rlIconStopAnimator?.duration = 500
            }
            rlIconStopAnimator?.start()
            // Scheduling the next widening from inside the narrowing runnable is what keeps the
            // loop going.
            showLeftDelay()
        }, 2000)
    }
}
