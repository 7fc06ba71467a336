/*
 * Drives a floating reward widget over drama playback. bindData takes a gold widget record and
 * either runs a per-second countdown or, when no reward targets remain, loops a panel announcing
 * unclaimed gold. When the countdown reaches zero, timeEnd reports the watch through a signed
 * GoldActiveRequest and switches to the post-countdown style. Once unlock is true, a successful
 * report copies targetReward into pendingGold, expands the left panel, and nextGold fetches the
 * next widget, which is fed back into bindData. All timing runs on one main-looper Handler:
 * message 0 ticks the countdown, message 1 shows the left panel, and runnables posted with
 * leftLoopToken form the all-done loop.
 */
package com.alvatia.bundle_find.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.sdk.djx.model.DJXDrama
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_find.MoneyDialogActivity
import com.alvatia.bundle_find.model.GoldActiveRequest
import com.alvatia.bundle_find.model.GoldInfoRequest
import com.alvatia.bundle_find.model.GoldInfoResponse
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.event.GoldRefreshEvent
import com.alvatia.event.OpenDramaGalleryEvent
import com.alvatia.utils.CryptoDigestUtil

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoStatsFloatView : FrameLayout {
    /**
     * Seconds left in the current countdown. timeEnd sets it to 0, and unlock() and
     * pause()/resume() read 0 as a finished countdown.
     */
    private var countdownTime: Int = 30 // 倒计时时间（秒）
    private var destTime: Int = 30
    /**
     * Latest widget record from bindData. Its targetReward, pendingGold and
     * targetSecondsOrEpisodes feed the labels, the report requests and the choice of whether to
     * show the left panel.
     */
    var widget: GoldInfoResponse.WidgetInfoVO? = null
    /**
     * Created lazily on first use and reused afterwards. showLeft and showLeftDelay share the same
     * expand animator, and showLeft and hideLeftDelay share the collapse animator.
     */
    private var rlIconStartAnimator: ValueAnimator? = null
    private var rlIconStopAnimator: ValueAnimator? = null
    /**
     * Tag for the runnables of the all-done loop, so removeCallbacksAndMessages(leftLoopToken)
     * stops that loop without touching messages 0 and 1, whose obj is null.
     */
    private val leftLoopToken = Any()
    var iv_gold: ImageView? = null
    var tv_content: TextView? = null
    var tv_button: TextView? = null
    var v_middle: View? = null
    var cpb_bg: CircularProgressBar? = null
    var qrl_left: QMUIRoundLinearLayout? = null
    var tv_result: TextView? = null
    var l_result_btn: LinearLayout? = null
    /**
     * Content described by the report and widget requests; its id, index, type and title are
     * copied into each request.
     */
    var drama: DJXDrama? = null

    /**
     * Set by unlock() and reset to false by nextGold before rebinding. It decides whether a
     * finished countdown may claim its reward and which variant showStyle2 shows.
     */
    var unlock: Boolean = false

    /**
     * Starts at 0, which matches neither STATE_PAUSE nor STATE_RESUME, so bindData and
     * onAttachedToWindow schedule timers until pause() is called.
     */
    var state = 0

    /**
     * Incremented once per countdown tick.
     */
    var durationSec = 0

    /**
     * Duration taken from the widget record in bindData, 0 when absent. unlock() adds the current
     * target to it for the reported duration.
     */
    private var totalDurationSec = 0

    /**
     * True when the bound widget has neither a current nor a next target reward, so only unclaimed
     * gold remains to be shown.
     */
    var allEnd: Boolean = false

    var STATE_PAUSE = 1

    var STATE_RESUME = 2

    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    
    /**
     * countdownHandler is declared below this block and is still uninitialised while it runs, so
     * setupViews must not use it outside the click lambdas.
     */
    init {
        inflate(context, R.layout.float_view_layout, this)
        setupViews()
    }

    private fun setupViews() {
        // 初始化视图组件
        iv_gold = findViewById(R.id.iv_gold)
        tv_content = findViewById(com.telnoren.parttime.R.id.tv_content)
        tv_button = findViewById(R.id.tv_button)
        v_middle = findViewById(R.id.v_middle)
        cpb_bg = findViewById(R.id.cpb_bg)
        qrl_left = findViewById(R.id.qrl_left)
        tv_result = findViewById(com.telnoren.parttime.R.id.tv_result)
        l_result_btn = findViewById(R.id.l_result_btn)

        // 设置点击事件
        findViewById<RelativeLayout>(R.id.rl_circle).setOnClickListener {

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("watchPlaylet", null))

            // The branch depends on the exact label text set in showStyle2, so the two strings
            // must stay identical.
            if (this.tv_content?.text.toString() == "解锁剧情") {
                EventBus.getDefault().post(OpenDramaGalleryEvent())
            }else {
                val bundle = Bundle()
                bundle.putString("url", Config.FIND_URL + "make-money?inAppDialog=true&taskType=4")

                val intent = Intent(context, MoneyDialogActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        qrl_left?.setOnClickListener {

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("watchPlaylet", null))

            val bundle = Bundle()
            bundle.putString("url", Config.FIND_URL + "make-money?inAppDialog=true&taskType=4")

            val intent = Intent(context, MoneyDialogActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
    }

    /**
     * Stops pending ticks and builds a GoldActiveRequest for the drama with the target seconds, or
     * 1 when missing. It signs five of the request's values and calls showStyle2 at once, without
     * waiting for the reply. The reply only matters when unlock is already true. Otherwise nothing
     * happens until unlock() sends its own report, which it does because countdownTime is left at
     * 0 here.
     */
    fun timeEnd(){

        // Clearing message 0 keeps a queued tick from decrementing past zero and calling timeEnd a
        // second time.
        countdownHandler.removeMessages(0)//移除未执行的倒计时消息
        countdownTime = 0

        val tinaInstance = Tina.build()
        val request = GoldActiveRequest()
        request.categoryId = drama?.typeId
        request.categoryName = drama?.type
        request.contentId = drama?.id.toString()
        request.contentIndex = drama?.index
        request.contentName = drama?.title
        request.durationSec = widget?.targetSecondsOrEpisodes?:1
        request.levelLabel = drama?.levelLabel
        request.params = null
        val isP = if ((drama?.isPotential ?: false)) 1 else 0
        request.potential = isP
        request.progress = null
        request.taskType = 4
        val isL = if(unlock) 1 else 0
        request.watchAd = isL
        // The signature covers userId, contentIndex, durationSec, the timestamp in seconds and
        // watchAd, with the same defaults as the request fields. A change to those fields has to
        // be mirrored here.
        val hashMap = HashMap<String, Any>()
        hashMap["userId"] = UserCache.getInstance().userId
        hashMap["contentIndex"] = drama?.index?:1
        hashMap["durationSec"] = widget?.targetSecondsOrEpisodes?:1
        hashMap["timestamp"] = Config.getCurrentTime() / 1000
        hashMap["watchAd"] = if(unlock) 1 else 0

        request.signature = CryptoDigestUtil.encrypt(hashMap)

        tinaInstance.call(request)
            .callBack(object : TinaSingleCallBack<IMBooleanResponse?> {
                override fun onSuccess(response: IMBooleanResponse?) {
                    // Success and failure both fetch the next widget, but only success credits
                    // targetReward as pending gold and shows it in the left panel.
                    if(unlock) {
                        widget?.pendingGold = widget?.targetReward
                        showLeft()
                        nextGold()
                    }
                }

                override fun onFail(exception: TinaException) {
                    if(unlock) {
                        nextGold()
                    }
                }
            })
            .request()
        showStyle2()
    }

    /**
     * Formats countdownTime as mm:ss, padding each part with a zero below ten. For example, 75
     * gives "01:15" and 125 gives "02:05", while 600 gives "10:00".
     */
    private fun updateCountdownUI() {
        val minutes = countdownTime / 60
        val seconds = countdownTime % 60

        if (seconds < 10){
            if (minutes < 10){
                tv_content?.setText("0"+minutes.toString() + ":0" + seconds.toString())
            }else{
                tv_content?.setText(minutes.toString() + ":0" + seconds.toString())
            }
        }else{
            if (minutes < 10){
                tv_content?.setText("0"+minutes.toString() + ":" + seconds.toString())
            }else{
                tv_content?.setText(minutes.toString() + ":" + seconds.toString())
            }
        }
    }

    /**
     * Any non-null refresh event, delivered on the main thread, reloads the widget through
     * nextGold.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoldRefreshEvent(event: GoldRefreshEvent?) {
        if(event != null){
            nextGold()
        }
    }

    // Registered while attached. It is unregistered in onDetachedFromWindow.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // onDetachedFromWindow clears every handler callback, so the left-panel timers are rebuilt
        // here. The all-done loop restarts after clearing stale copies; otherwise message 1 is
        // rescheduled five seconds out unless paused. Message 0 is not restarted here.
        if ((widget?.pendingGold?:0) > 0) {
            if (allEnd) {
                countdownHandler.removeCallbacksAndMessages(leftLoopToken)
                showLeftDelay()
            } else if (state != STATE_PAUSE) {
                countdownHandler.removeMessages(1)
                countdownHandler.sendEmptyMessageDelayed(1, 5000)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // Passing null removes all messages and runnables, including the ticks, message 1,
        // showLeft's collapse runnable and the all-done loop.
        countdownHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Countdown style: hides the left panel and labels the button with the reward that finishing
     * the countdown earns.
     */
    fun showStyle1(){
        qrl_left?.visibility = View.GONE
        cpb_bg?.color = "#FF6900"
        cpb_bg?.postInvalidate()
        tv_button?.setText("赚"+widget?.targetReward.toString())
    }

    /**
     * Shows the left panel with the pending amount. If that amount is positive, the panel widens
     * from 0 to 114dp over 500 ms and narrows back two seconds later. Message 1 is then queued for
     * five seconds out, and it calls this method again while pendingGold stays positive, giving a
     * repeating five-second cycle.
     */
    fun showLeft(){
        qrl_left?.visibility = View.VISIBLE
        tv_result?.setText((widget?.pendingGold.toString()+"待领取"))

        l_result_btn?.visibility = View.VISIBLE
        if ((widget?.pendingGold?:0) > 0){
            if(rlIconStartAnimator == null){
                rlIconStartAnimator = ValueAnimator.ofInt(
                    0,
                    ZbjConvertUtils.dip2px(getContext(), 114f)
                )
                rlIconStartAnimator?.addUpdateListener { animation: ValueAnimator ->
                    val params = qrl_left?.layoutParams
                    params?.width = (animation.animatedValue as Int)
                    qrl_left?.layoutParams = params
                }
                rlIconStartAnimator?.setDuration(500)
            }
            rlIconStartAnimator?.start()
            // Posted without a token, so removing message 1 does not cancel this collapse; only
            // removeCallbacksAndMessages(null) does.
            countdownHandler.postDelayed({
                if(rlIconStopAnimator == null){
                    rlIconStopAnimator = ValueAnimator.ofInt(
                        ZbjConvertUtils.dip2px(getContext(), 114f),
                        0
                    )
                    rlIconStopAnimator?.addUpdateListener { animation: ValueAnimator ->
                        val params = qrl_left?.layoutParams
                        params?.width = (animation.animatedValue as Int)
                        qrl_left?.layoutParams = params
                    }
                    rlIconStopAnimator?.setDuration(500)
                }
                rlIconStopAnimator?.start()
            },2000)
            countdownHandler.sendEmptyMessageDelayed(1,5000)
        }
    }

    /**
     * Post-countdown style. With unlock true it shows the gold icon and reward amount with a 1dp
     * spacer and no button. Otherwise it shows the locked-plot label that the circle click checks,
     * a 13dp spacer and the earn button.
     */
    fun showStyle2(){
        if(unlock){
            cpb_bg?.color = "#FFBF91"
            cpb_bg?.postInvalidate()
            iv_gold?.visibility = View.VISIBLE
            tv_content?.setText(widget?.targetReward.toString())
            v_middle?.layoutParams?.height = ZbjConvertUtils.dip2px(context,1f)
            tv_button?.visibility = View.GONE
        }else{
            cpb_bg?.color = "#FFBF91"
            cpb_bg?.postInvalidate()
            iv_gold?.visibility = View.GONE
            tv_content?.setText("解锁剧情")
            v_middle?.layoutParams?.height = ZbjConvertUtils.dip2px(context,13f)
            tv_button?.visibility = View.VISIBLE
            tv_button?.setText("赚"+widget?.targetReward.toString())
        }
    }

    /**
     * If the countdown already finished while locked (countdownTime 0) and rewards remain, this
     * sends the report that timeEnd's callback skipped. Its durationSec is totalDurationSec plus
     * the target, for example 40 + 30 = 70. If the countdown is still running, timeEnd's callback
     * acts on the new flag instead.
     */
    fun unlock(){
        unlock = true
        if(countdownTime == 0 && !allEnd) {
            showStyle2()

            val tinaInstance = Tina.build()
            val request = GoldActiveRequest()
            request.categoryId = drama?.typeId
            request.categoryName = drama?.type
            request.contentId = drama?.id.toString()
            request.contentIndex = drama?.index
            request.contentName = drama?.title
            request.durationSec = totalDurationSec+ (widget?.targetSecondsOrEpisodes?:1)
            request.levelLabel = drama?.levelLabel
            request.params = null
            val isP = if ((drama?.isPotential ?: false)) 1 else 0
            request.potential = isP

            request.taskType = 4
            val isL = if(unlock) 1 else 0
            request.watchAd = isL
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = UserCache.getInstance().userId
            hashMap["contentIndex"] = drama?.index?:1
            hashMap["durationSec"] = totalDurationSec+ (widget?.targetSecondsOrEpisodes?:1)
            hashMap["timestamp"] = Config.getCurrentTime() / 1000
            hashMap["watchAd"] = if(unlock) 1 else 0

            request.signature = CryptoDigestUtil.encrypt(hashMap)

            tinaInstance.call(request)
                .callBack(object : TinaSingleCallBack<IMBooleanResponse?> {
                    override fun onSuccess(response: IMBooleanResponse?) {
                        widget?.pendingGold = widget?.targetReward
                        showLeft()
                        nextGold()
                    }

                    override fun onFail(exception: TinaException) {
                        nextGold()
                    }
                })
                .request()
        }
    }

    /**
     * All-done style, used by bindData when only unclaimed gold remains: hides the left panel and
     * shows the pending amount with the claim label.
     */
    fun showStyle4(){
        qrl_left?.visibility = View.GONE
        tv_content?.setText(widget?.pendingGold.toString())
        v_middle?.layoutParams?.height = ZbjConvertUtils.dip2px(context,13f)
        tv_button?.setText("立即领取")
    }

    /**
     * state is always recorded, but ticks and the left-panel message are removed only while a
     * countdown with a positive reward is running. After this, bindData and onAttachedToWindow
     * start no timers until resume().
     */
    fun pause(){
        state = STATE_PAUSE
        if (countdownTime > 0){
            if ((widget?.targetReward?:0) > 0) {
                countdownHandler.removeMessages(0)
                countdownHandler.removeMessages(1)
            }
        }
    }

    /**
     * Restarts the tick after one second and the left-panel message after five, under the same
     * conditions as pause().
     */
    fun resume(){
        state = STATE_RESUME
        if (countdownTime > 0) {
            if ((widget?.targetReward?:0) > 0) {
                countdownHandler.removeMessages(0)
                countdownHandler.removeMessages(1)
                countdownHandler.sendEmptyMessageDelayed(0, 1000)
                countdownHandler.sendEmptyMessageDelayed(1, 5000)
            }
        }
    }

    /**
     * With no current or next reward, shows the all-done style and loop when pendingGold is
     * positive, or else hides the view. Otherwise the countdown is the target seconds (30 when
     * that is 0) minus useTime, so 30 with useTime 12 leaves 18 and shows "00:18". type 0 starts
     * the countdown unless paused; any other type ends it at once through timeEnd.
     */
    fun bindData(widget: GoldInfoResponse.WidgetInfoVO,useTime: Int,type: Int){
        this.widget = widget
        val pendingGold = widget.pendingGold?:0
        val targetSecondsOrEpisodes = widget.targetSecondsOrEpisodes?:0
        val nextTargetReward = widget.nextTargetReward?:0
        val targetReward = widget.targetReward?:0
        val dur = widget.durationSec
        totalDurationSec = dur ?: 0
        // Clears any previous all-done loop so that a rebind never runs two loops at once.
        countdownHandler.removeCallbacksAndMessages(leftLoopToken)
        if(nextTargetReward == 0 && targetReward == 0){
            if (pendingGold > 0){
                countdownHandler.removeMessages(1)
                visibility = View.VISIBLE
                allEnd = true
                showStyle4()
                showLeftDelay()
            }else{
                visibility = View.GONE
            }
        }else {
            allEnd = false
            val endSecond = if (targetSecondsOrEpisodes == 0) {
                30
            } else {
                targetSecondsOrEpisodes
            }

            // If useTime already reaches the target, countdownTime is 0 or negative and the first
            // tick calls timeEnd.
            countdownTime = endSecond - useTime

            visibility = View.VISIBLE

            destTime = countdownTime

            if(type == 0) {
                showStyle1()

                updateCountdownUI()

                if(state != STATE_PAUSE) {
                    countdownHandler.removeMessages(0)
                    countdownHandler.sendEmptyMessageDelayed(0, 1000)//开始倒计时
                    countdownHandler.removeMessages(1)
                    countdownHandler.sendEmptyMessageDelayed(1, 5000)//展示左侧
                }
            }else{
                timeEnd()
            }
            cpb_bg?.start()
        }
    }

    /**
     * Posts, three seconds out, an expansion of the left panel with the unclaimed-gold text, which
     * then calls hideLeftDelay. That collapses the panel two seconds later and calls back here.
     * The panel therefore opens at 3 s, closes at 5 s and opens again at 8 s, until the token's
     * callbacks are removed.
     */
    private fun showLeftDelay(){
        countdownHandler.postAtTime({
            qrl_left?.visibility = View.VISIBLE
            l_result_btn?.visibility = View.GONE
            tv_result?.setText("您有"+widget?.pendingGold.toString()+"金币\n待领取")
            tv_result?.let {
                (it.layoutParams as LinearLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(it.context, 9f)
            }
            if(rlIconStartAnimator == null){
                rlIconStartAnimator = ValueAnimator.ofInt(
                    0,
                    ZbjConvertUtils.dip2px(getContext(), 114f)
                )
                rlIconStartAnimator?.addUpdateListener { animation: ValueAnimator ->
                    val params = qrl_left?.layoutParams
                    params?.width = (animation.animatedValue as Int)
                    qrl_left?.layoutParams = params
                }
                rlIconStartAnimator?.setDuration(500)
            }
            rlIconStartAnimator?.start()
            hideLeftDelay()
        }, leftLoopToken, SystemClock.uptimeMillis() + 3000)
    }

    private fun hideLeftDelay(){
        countdownHandler.postAtTime({
            if(rlIconStopAnimator == null){
                rlIconStopAnimator = ValueAnimator.ofInt(
                    ZbjConvertUtils.dip2px(getContext(), 114f),
                    0
                )
                rlIconStopAnimator?.addUpdateListener { animation: ValueAnimator ->
                    val params = qrl_left?.layoutParams
                    params?.width = (animation.animatedValue as Int)
                    qrl_left?.layoutParams = params
                }
                rlIconStopAnimator?.setDuration(500)
            }
            rlIconStopAnimator?.start()
            showLeftDelay()
        }, leftLoopToken, SystemClock.uptimeMillis() + 2000)
    }

    /**
     * Requests widget type 4 for the current content. Each matching widget resets unlock and is
     * rebound with useTime 0 and type 0, so the countdown restarts from the full target; with
     * several matches, the last one wins. A failed request leaves the view as it is.
     */
    private fun nextGold(){
        val tinaInstance = Tina.build()
        val request = GoldInfoRequest()
        request.contentId = drama?.id.toString()
        request.widgetTypes = listOf(4)
        tinaInstance.call(request)
            .callBack(object : TinaSingleCallBack<GoldInfoResponse?> {
                override fun onSuccess(response: GoldInfoResponse?) {
                    response?.data?.widgets?.let{it ->
                        for (vo in it){
                            if(vo.widgetType != null && vo.widgetType == 4){
                                unlock = false
                                bindData(vo,0,0)
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            })
            .request()
    }

    /**
     * Runs on the main looper. Message 0 is the one-second tick, which decrements countdownTime,
     * redraws and reschedules itself until zero, then calls timeEnd. Any other message shows the
     * left panel when gold is pending.
     */
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> { // 倒计时更新
                    countdownTime--
                    durationSec++
                    updateCountdownUI()

                    if (countdownTime > 0) {
                        sendEmptyMessageDelayed(0, 1000)
                    }else{
                       timeEnd()
                    }
                }
                else -> { // 有待领取金币时展示左侧
                    if ((widget?.pendingGold?:0) > 0) {
                        showLeft()
                    }
                }
            }
        }
    }
}
