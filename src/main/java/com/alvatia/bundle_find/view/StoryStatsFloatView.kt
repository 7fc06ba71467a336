/*
 * Shows a floating reward widget over a story reader. It runs a one-second countdown toward a
 * reading target, reports the reading time gathered so far to the server, and shows an animated
 * panel with the pending gold. bindData drives it: it picks a finished layout when no targets
 * remain, or a countdown layout, then arms the handler's tick (what 0) and panel loop (what 1).
 * Every tenth second the tick compares the paragraph ids last given to pageSelected with those
 * from the previous checkpoint and pauses when they match, so the count keeps running only while
 * pages change. When the count reaches zero a final report is sent, and checkNext or a
 * GoldRefreshEvent refetches the widget and calls bindData again.
 */
package com.alvatia.bundle_find.view

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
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

import com.bytedance.sdk.nov.api.model.NovPage
import com.bytedance.sdk.nov.api.model.NovStory
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_find.MoneyDialogActivity
import com.alvatia.bundle_find.model.GoldActiveRequest
import com.alvatia.bundle_find.model.GoldInfoRequest
import com.alvatia.bundle_find.model.GoldInfoResponse
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.event.GoldRefreshEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.utils.CryptoDigestUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList
import java.util.HashMap

/**
 * Entry points are bindData, pageSelected, pause and resume. story is read only when building
 * reports and fetches; while it is null those fields are null and the signed contentIndex falls
 * back to 1.
 */
class StoryStatsFloatView : FrameLayout {

    var story: NovStory? = null

    /**
     * Current task widget. After a successful final report, pendingGold is raised here by
     * targetReward before the refetch replaces the widget.
     */
    var widget: GoldInfoResponse.WidgetInfoVO? = null

    /**
     * 持续时间
     */
    private var durationSec = 0
    private var destTime = 30

    /**
     * Seconds left in the current target. bindData sets it to the target, each tick lowers it by
     * one, and at 0 pause and resume stop touching the handler.
     */
    private var countdownTime = 30// 30s

    //需要判断是否用户停在原地
    var lastParagraphIds: List<String>? = null
    /**
     * Paragraph ids of the page last passed to pageSelected. lastParagraphIds holds the snapshot
     * from the previous ten-second checkpoint, and bindData clears both.
     */
    var newParagraphIds: List<String>? = null

    /**
     * Set by checkIfStop when the reader seems not to have moved. While it is true resume returns
     * at once, so only pageSelected, which clears it, can restart the tick.
     */
    private var isStay = false

    /**
     * Set when checkNext runs while the view is GONE. The next resume that gets past the isStay
     * check clears it and calls checkNext.
     */
    var waitNext = false

    /**
     * True after bindData finds no current or next target. pageSelected then does nothing, so the
     * countdown stays off.
     */
    var allEnd = false

    /**
     * Both animators are built on first use and reused, and showLeft and the
     * showLeftDelay/hideLeftDelay cycle share them. Each animates the qrl_left width between 0 and
     * 114dp over 500 ms.
     */
    private var rlIconStartAnimator: ValueAnimator? = null
    private var rlIconStopAnimator: ValueAnimator? = null

    /**
     * Records at detach whether a panel-loop message (what 1) was pending, so that attach can
     * queue it again.
     */
    private var panelLoopStopped = false

    var STATE_PAUSE = 1
    var STATE_RESUME = 2
    var state: Int = 0

    /**
     * 总时间
     */
    private var totalDurationSec = 0

    /**
     * Both constructors inflate the same layout and run setupViews, so the view starts GONE until
     * bindData shows it.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.float_view_layout, this)
        setupViews()
        // onAttachedToWindow registers with EventBus. onDetachedFromWindow unregisters.
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.float_view_layout, this)
        setupViews()
    }

    /**
     * Runs on the main looper, so ticks and the panel loop change views on the UI thread. what 0
     * is the one-second tick; any other what, and only 1 is sent here, runs one step of the
     * pending-gold panel loop.
     */
    private val countdownHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // durationSec counts seconds since the last bindData. Every report adds it to
                    // the server's totalDurationSec.
                    countdownTime--
                    durationSec++

                    // 更新倒计时UI
                    updateCountdownUI()
                    updateWatchTimeUI()

                    // With a 30-second target the tick runs 30 times. Checkpoints and interim
                    // reports fire when the count reaches 20 and 10, and the 30th tick, at count
                    // 0, takes the final branch.
                    if (countdownTime > 0) {
                        // 继续发送下一次消息
                        this.sendEmptyMessageDelayed(0, 1000)

                        if (countdownTime % 10 == 0) {
                            // This may set isStay and pause, but the interim report below is sent
                            // either way.
                            checkIfStop()
                            //发动接口
                            val tina = Tina.build()
                            val goldActiveRequest =
                                GoldActiveRequest()
                            goldActiveRequest.categoryId = story?.categoryId
                            goldActiveRequest.categoryName = story?.categoryName
                            goldActiveRequest.contentId = story?.id.toString()
                            goldActiveRequest.contentIndex = story?.index
                            goldActiveRequest.contentName = story?.title
                            // The cumulative time is the server total plus the local seconds. For
                            // example, a server total of 120 at the first checkpoint of a
                            // 30-second target gives 120 + 10 = 130.
                            goldActiveRequest.durationSec = totalDurationSec + durationSec
                            goldActiveRequest.params = null
                            // Interim reports always send a fixed progress of 0.1; the final
                            // report sends the story's own progress.
                            goldActiveRequest.progress = 0.1f
                            goldActiveRequest.taskType = 5
                            goldActiveRequest.watchAd = 0

                            // The signature is computed by CryptoDigestUtil.encrypt over these
                            // values: user id, content index (1 when the story has none),
                            // cumulative seconds, the current time in whole seconds and watchAd.
                            // The request itself carries the story's index as it is.
                            val signatureStringMap: MutableMap<String, Any> = HashMap()
                            val userId = UserCache.getInstance().userId
                            signatureStringMap["userId"] = userId
                            signatureStringMap["contentIndex"] = story?.index ?: 1
                            signatureStringMap["durationSec"] = totalDurationSec + durationSec
                            signatureStringMap["timestamp"] = Config.getCurrentTime() / 1000
                            signatureStringMap["watchAd"] = 0
                            val signature = CryptoDigestUtil.encrypt(signatureStringMap)
                            goldActiveRequest.signature = signature

                            // Both outcomes are ignored for interim reports, and the countdown
                            // never waits on them.
                            tina.call(goldActiveRequest)
                                .callBack(object : TinaSingleCallBack<IMBooleanResponse> {
                                    override fun onSuccess(response: IMBooleanResponse?) {
                                        // 请求成功
                                    }

                                    override fun onFail(exception: TinaException) {
                                        // 请求失败
                                    }
                                })
                                .request()
                        }
                    } else {
                        // 倒计时结束
                        checkIfStop()
                        // Ensures no further tick follows. pause cannot do this here, because it
                        // skips removal once countdownTime is 0.
                        removeMessages(0)
                        //上传完成
                        val tina = Tina.build()
                        val goldActiveRequest =
                            GoldActiveRequest()
                        goldActiveRequest.categoryId = story?.categoryId
                        goldActiveRequest.categoryName = story?.categoryName
                        goldActiveRequest.contentId = story?.id.toString()
                        goldActiveRequest.contentIndex = story?.index
                        goldActiveRequest.contentName = story?.title
                        goldActiveRequest.durationSec = totalDurationSec + durationSec
                        goldActiveRequest.params = null
                        // Same fields and signature as the interim report, except that progress
                        // comes from the story.
                        goldActiveRequest.progress = story?.progress
                        goldActiveRequest.taskType = 5
                        goldActiveRequest.watchAd = 0

                        val signatureStringMap: MutableMap<String, Any> = HashMap()
                        val userId = UserCache.getInstance().userId
                        signatureStringMap["userId"] = userId
                        signatureStringMap["contentIndex"] = story?.index ?: 1
                        signatureStringMap["durationSec"] = totalDurationSec + durationSec
                        signatureStringMap["timestamp"] = Config.getCurrentTime() / 1000
                        signatureStringMap["watchAd"] = 0
                        val signature = CryptoDigestUtil.encrypt(signatureStringMap)
                        goldActiveRequest.signature = signature

                        tina.call(goldActiveRequest)
                            .callBack(object : TinaSingleCallBack<IMBooleanResponse> {
                                override fun onSuccess(response: IMBooleanResponse?) {
                                    // 请求成功
                                    widget?.pendingGold = (widget?.pendingGold ?: 0) + (widget?.targetReward ?: 0)

                                    showLeft()

                                    // Waits 3 seconds before fetching the next target so the
                                    // pending panel can appear first. On failure the fetch runs at
                                    // once.
                                    postDelayed(
                                        {
                                            checkNext()
                                        }, 3000
                                    )
                                }

                                override fun onFail(exception: TinaException) {
                                    // 请求失败
                                    checkNext()
                                }
                            })
                            .request()


                        //更新样式
                        showStyle2()
                    }
                }

                else -> {
                    // One step of the panel loop. While pendingGold stays positive, showLeft
                    // queues this message again 5 seconds later, so the panel expands and
                    // collapses every 5 seconds; at 0 or null the loop ends.
                    val pendingGold = widget?.pendingGold ?: 0
                    if (pendingGold > 0) {
                        showLeft()
                    }
                }
            }
        }
    }

    /**
     * Hides the view and makes the whole of it a click target. A click logs the watchStory element
     * and opens MoneyDialogActivity with the money page URL for task type 5.
     */
    private fun setupViews() {
        visibility = View.GONE
        setOnClickListener { view: View? ->
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("watchStory", null))

            val bundle = Bundle()
            bundle.putString(
                "url",
                Config.FIND_URL + "make-money?inAppDialog=true&taskType=5"
            )
            val intent = Intent(context, MoneyDialogActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private fun updateWatchTimeUI() {
    }


    /**
     * Formats countdownTime as zero-padded mm:ss, so 75 gives 01:15 and 5 gives 00:05. Minutes are
     * not wrapped, so 6000 gives 100:00.
     */
    private fun updateCountdownUI() {
        val i1 = countdownTime / 60
        val i = countdownTime % 60

        val m: String
        val s: String

        if (i1 < 10) {
            m = "0$i1"
        } else {
            m = i1.toString()
        }

        if (i < 10) {
            s = "0$i"
        } else {
            s = i.toString()
        }

        var str = "${m}:${s}"

        findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).setText(str)
    }

    /**
     * Layout for the finished state: hides the left panel, shows the gold icon with the pending
     * amount in tv_content, thins the v_middle spacer to 1dp and relabels the button as a claim
     * prompt.
     */
    fun showStyle4() {
        findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.iv_gold).setVisibility(View.VISIBLE)
        findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).setText(widget?.pendingGold.toString())
        val layoutParams1 =
            findViewById<View>(R.id.v_middle).layoutParams
        layoutParams1.height = ZbjConvertUtils.dip2px(context, 1f)
        findViewById<TextView>(R.id.tv_button).text = "立即领取"
    }

    /**
     * Countdown layout: resets the ring to 0 in orange, labels the button with the target reward,
     * hides the gold icon and opens v_middle to 13dp. bindData follows it with updateCountdownUI
     * and starts the progress bar.
     */
    fun showStyle1() {
        findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).setVisibility(View.GONE)

        val cpbBg = findViewById<CircularProgressBar>(R.id.cpb_bg)

        cpbBg.setProgress(0f)

        cpbBg.color = "#FF6900"
        cpbBg.postInvalidate()
        findViewById<TextView>(R.id.tv_button).setText("赚${widget?.targetReward}")
        findViewById<ImageView>(R.id.iv_gold).setVisibility(View.GONE)
        val layoutParams1 =
            findViewById<View>(R.id.v_middle).layoutParams
        layoutParams1.height = ZbjConvertUtils.dip2px(context, 13f)
        findViewById<TextView>(R.id.tv_button).setVisibility(View.VISIBLE)
    }

    /**
     * Shows the panel with the pending amount. When pendingGold is positive it also expands the
     * panel, collapses it 2 seconds later and queues what 1 for 5 seconds; that message calls
     * showLeft again, which keeps the cycle going.
     */
    fun showLeft() {
        findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).setVisibility(View.VISIBLE)
        findViewById<TextView>(com.telnoren.parttime.R.id.tv_result).setText("${widget?.pendingGold.toString()}待领取")
        findViewById<LinearLayout>(R.id.l_result_btn).setVisibility(View.VISIBLE)
        if ((widget?.pendingGold ?: 0) > 0) {
            if (rlIconStartAnimator == null) {
                rlIconStartAnimator = ValueAnimator.ofInt(
                    0, ZbjConvertUtils.dip2px(
                        context, 114f
                    )
                )
                rlIconStartAnimator?.addUpdateListener(
                    AnimatorUpdateListener { animation: ValueAnimator ->
                        val value =
                            animation.animatedValue as Int
                        // Writing the width back through layoutParams on every frame makes the
                        // panel lay out again at each animated value.
                        val params = findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).layoutParams
                        if (null != params) {
                            params.width = value
                        }
                        findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).layoutParams = params
                    })
                rlIconStartAnimator?.setDuration(500)
            }
            rlIconStartAnimator?.start()

            // The collapse starts 2 seconds after the expand began, which is 1.5 seconds after the
            // 500 ms expand ends.
            countdownHandler.postDelayed({

                if (rlIconStopAnimator == null) {
                    rlIconStopAnimator = ValueAnimator.ofInt(
                        ZbjConvertUtils.dip2px(
                            context, 114f
                        ), 0
                    )
                    rlIconStopAnimator?.addUpdateListener(
                        AnimatorUpdateListener { animation: ValueAnimator ->
                            val value =
                                animation.animatedValue as Int
                            val params =
                                findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).layoutParams
                            if (null != params) {
                                params.width = value
                            }
                            findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).layoutParams = params
                        })
                    rlIconStopAnimator?.setDuration(500)
                }
                rlIconStopAnimator?.start()

            }, 2000)

            countdownHandler.sendEmptyMessageDelayed(1, 5000)
        }
    }

    /**
     * Target-reached layout: a paler ring colour, the gold icon with targetReward in tv_content, a
     * 1dp spacer and no button.
     */
    fun showStyle2() {
        findViewById<CircularProgressBar>(R.id.cpb_bg).color = "#FFBF91"
        findViewById<CircularProgressBar>(R.id.cpb_bg).postInvalidate()
        findViewById<ImageView>(R.id.iv_gold).setVisibility(View.VISIBLE)
        findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).setText(widget?.targetReward.toString())
        val layoutParams1 =
            findViewById<View>(R.id.v_middle).layoutParams
        layoutParams1.height = ZbjConvertUtils.dip2px(context, 1f)
        findViewById<TextView>(R.id.tv_button).setVisibility(View.GONE)
    }


    /**
     * Removes the queued tick and panel-loop messages, but only while a countdown is live, meaning
     * time is left and targetReward is positive. Otherwise queued messages are left alone.
     */
    fun pause() {
        this.state = STATE_PAUSE
        if (countdownTime > 0 && (widget?.targetReward ?: 0) > 0) {
            countdownHandler.removeMessages(0)
            countdownHandler.removeMessages(1)
        }
    }

    /**
     * Does nothing while isStay holds. Otherwise it first runs any deferred checkNext, then
     * restarts the tick at 1 second and the panel loop at 5 seconds. Removing before sending keeps
     * only one of each queued, and a restart drops the part of a second already elapsed.
     */
    fun resume() {
        if (this.isStay) {
            return
        }

        if (this.waitNext) {
            this.waitNext = false
            checkNext()
        }

        this.state = STATE_RESUME
        if (countdownTime > 0 && (widget?.targetReward ?: 0) > 0) {
            countdownHandler.removeMessages(0)
            countdownHandler.removeMessages(1)
            countdownHandler.sendEmptyMessageDelayed(0, 1000)
            countdownHandler.sendEmptyMessageDelayed(1, 5000)
        }
    }

    /**
     * Resets the local counters for a new target and picks the layout. With no current or next
     * target, it shows the finished layout and a looping pending message when pendingGold is
     * positive, or hides the view otherwise. Else it counts down targetSecondsOrEpisodes seconds,
     * or 30 when that is 0 or null; 60, for example, shows 01:00 and sends interim reports at 50,
     * 40, 30, 20 and 10.
     */
    fun bindData(widget: GoldInfoResponse.WidgetInfoVO) {
        durationSec = 0
        this.widget = widget

        val pendingGold = widget.pendingGold ?: 0
        var targetSecondsOrEpisodes = widget.targetSecondsOrEpisodes ?: 0
        val nextTargetReward = widget.nextTargetReward ?: 0
        val targetReward = widget.targetReward ?: 0
        totalDurationSec = widget.durationSec ?: 0

        // Because both lists are cleared, the first checkpoint after a bind always pauses. With
        // newParagraphIds null it pauses directly; otherwise lastParagraphIds is null, so the
        // current ids are stored and it pauses.
        lastParagraphIds = null
        newParagraphIds = null

        if (nextTargetReward == 0 && targetReward == 0) {
            if (pendingGold > 0) {
                // The finished state uses the showLeftDelay cycle instead, so a pending what 1 is
                // dropped to keep the two panel loops from running together.
                countdownHandler.removeMessages(1)
                visibility = View.VISIBLE
                allEnd = true
                showStyle4()
                showLeftDelay()
            } else {
                visibility = View.GONE
            }
            return
        } else {
            allEnd = false
        }

        if (targetSecondsOrEpisodes == 0) {
            targetSecondsOrEpisodes = 30
        }
        visibility = View.VISIBLE
        countdownTime = targetSecondsOrEpisodes
        destTime = targetSecondsOrEpisodes
        showStyle1()
        updateCountdownUI()
        findViewById<CircularProgressBar>(R.id.cpb_bg).start()

        // A bind while the reader is judged stalled leaves the tick off until pageSelected resumes
        // it.
        if (isStay) {
            pause()
        } else {
            countdownHandler.removeMessages(0)
            countdownHandler.sendEmptyMessageDelayed(0, 1000)
            countdownHandler.removeMessages(1)
            countdownHandler.sendEmptyMessageDelayed(1, 5000)
        }
    }

    /**
     * After 3 seconds this shows the panel with the pending-gold message, hides its button, sets a
     * 9dp top margin and expands it. It then hands over to hideLeftDelay, which collapses the
     * panel 2 seconds later and posts this again, giving a 5-second cycle.
     */
    private fun showLeftDelay() {
        countdownHandler.postDelayed(
            {
                findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.l_result_btn).setVisibility(View.GONE)
                findViewById<TextView>(com.telnoren.parttime.R.id.tv_result).setText("您有${widget?.pendingGold}金币\n待领取")
                val tvParams = findViewById<TextView>(com.telnoren.parttime.R.id.tv_result).layoutParams
                (tvParams as LinearLayout.LayoutParams).topMargin =
                    ZbjConvertUtils.dip2px(findViewById<TextView>(com.telnoren.parttime.R.id.tv_result).context, 9f)
                if (rlIconStartAnimator == null) {
                    rlIconStartAnimator = ValueAnimator.ofInt(
                        0, ZbjConvertUtils.dip2px(
                            context, 114f
                        )
                    )
                    rlIconStartAnimator?.addUpdateListener(
                        AnimatorUpdateListener { animation: ValueAnimator ->
                            val value =
                                animation.animatedValue as Int
                            val params =
                                findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).layoutParams
                            if (null != params) {
                                params.width = value
                            }
                            findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).layoutParams =
                                params
                        })
                    rlIconStartAnimator?.setDuration(500)
                }
                rlIconStartAnimator?.start()

                hideLeftDelay()

            }, 3000
        )
    }

    /**
     * Second half of the showLeftDelay cycle; it reuses the shared collapse animator.
     */
    private fun hideLeftDelay() {
        countdownHandler.postDelayed({

            if (rlIconStopAnimator == null) {
                rlIconStopAnimator = ValueAnimator.ofInt(
                    ZbjConvertUtils.dip2px(
                        context, 114f
                    ), 0
                )
                rlIconStopAnimator?.addUpdateListener(
                    AnimatorUpdateListener { animation: ValueAnimator ->
                        val value =
                            animation.animatedValue as Int
                        val params =
                            findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).layoutParams
                        if (null != params) {
                            params.width = value
                        }
                        findViewById<QMUIRoundLinearLayout>(R.id.qrl_left).layoutParams = params
                    })
                rlIconStopAnimator?.setDuration(500)
            }
            rlIconStopAnimator?.start()

            showLeftDelay()

        }, 2000)
    }

    /**
     * Decides at each checkpoint whether the reader has moved since the previous one. Having no
     * ids yet, or no earlier snapshot, counts as stalled. Otherwise the lists match when they have
     * the same size and the same sum of parsed values, so [3, 4] and [2, 5] are treated as the
     * same page. A stall sets isStay and pauses; a change stores the new ids as the snapshot.
     */
    private fun checkIfStop() {
        if (newParagraphIds == null) {
            isStay = true
            pause()
            return
        }

        if (lastParagraphIds == null) {
            // Stores a copy, so later changes to the page's list object do not alter the snapshot.
            lastParagraphIds = ArrayList(newParagraphIds!!)

            isStay = true
            pause()
        } else {
            var i1 = 0
            for (s in lastParagraphIds!!) {
                var parseInt = ZbjStringUtils.parseInt(s)
                i1 += parseInt
            }
            var i2 = 0
            for (s in newParagraphIds!!) {
                var parseInt = ZbjStringUtils.parseInt(s)
                i2 += parseInt
            }
            if (lastParagraphIds!!.size == newParagraphIds!!.size && i1 == i2) { //要相等才是停住了
                isStay = true
                pause()
            } else {
                lastParagraphIds = ArrayList(newParagraphIds!!)
            }
        }
    }

    private fun checkIfResume() {
        if (lastParagraphIds == null) {
            lastParagraphIds = ArrayList(newParagraphIds!!)
            resume()
        } else {
            var i1 = 0
            for (s in lastParagraphIds!!) {
                var parseInt = ZbjStringUtils.parseInt(s)
                i1 += parseInt
            }
            var i2 = 0
            for (s in newParagraphIds!!) {
                var parseInt = ZbjStringUtils.parseInt(s)
                i2 += parseInt
            }
            if (lastParagraphIds!!.size == newParagraphIds!!.size && i1 == i2) { //要相等才是停住了
                pause()
            } else {
                lastParagraphIds = ArrayList(newParagraphIds!!)
                resume()
            }
        }
    }

    /**
     * Stores the page's paragraph ids for the next checkpoint, clears isStay and resumes; it is
     * ignored once allEnd is set.
     */
    fun pageSelected(novPage: NovPage) {
        if (allEnd) {
            return
        }
        newParagraphIds = novPage.paragraphIds
        isStay = false
        resume()
    }

    /**
     * Fetches the type-5 widget for the current story and rebinds it. If the view is GONE it only
     * sets waitNext, so resume can retry later. When several type-5 widgets come back, each is
     * bound in turn and the last one wins; an empty or failed response changes nothing.
     */
    private fun checkNext() {
        if (visibility == View.GONE) {
            this.waitNext = true
            return
        }

        val tina = Tina.build()
        val goldInfoRequest = GoldInfoRequest()
        goldInfoRequest.contentId = story?.id.toString()
        goldInfoRequest.widgetTypes = listOf(5)
        tina.call(goldInfoRequest)
            .callBack(object : TinaSingleCallBack<GoldInfoResponse> {
                override fun onSuccess(response: GoldInfoResponse?) {
                    if (response?.data != null) {
                        if (response?.data?.widgets != null && response?.data?.widgets?.isNotEmpty() == true) {
                            for (widget in response?.data?.widgets ?: emptyList()) {
                                if (widget.widgetType != null && widget.widgetType == 5) {
                                    bindData(widget)
                                }
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                    // 请求失败
                }
            })
            .request()
    }

    /**
     * Runs the same fetch as checkNext on the main thread for any non-null event, even while the
     * view is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoldRefreshEvent(goldRefreshEvent: GoldRefreshEvent?) {
        goldRefreshEvent?.let {
            val tina = Tina.build()
            val goldInfoRequest = GoldInfoRequest()
            goldInfoRequest.contentId = story?.id.toString()
            goldInfoRequest.widgetTypes = listOf(5)
            tina.call(goldInfoRequest)
                .callBack(object : TinaSingleCallBack<GoldInfoResponse> {
                    override fun onSuccess(response: GoldInfoResponse?) {
                        if (response?.data != null) {
                            if (response?.data?.widgets != null && response?.data?.widgets?.isNotEmpty() == true) {
                                for (widget in response?.data?.widgets ?: emptyList()) {
                                    if (widget.widgetType != null && widget.widgetType == 5) {
                                        bindData(widget)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        // 请求失败
                    }
                })
                .request()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Only the panel loop recorded at detach is queued again, 5 seconds out; the tick restarts
        // through resume or bindData.
        if (panelLoopStopped) {
            panelLoopStopped = false
            countdownHandler.sendEmptyMessageDelayed(1, 5000)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // The tick (what 0) and the panel loop (what 1) are removed here.
        countdownHandler.removeMessages(0)
        // This is checked before the removal below, since afterwards it would always be false.
        panelLoopStopped = countdownHandler.hasMessages(1)
        countdownHandler.removeMessages(1)
    }
}
