/*
 * Shows a floating countdown that ticks once a second on the main looper, redraws its label and
 * progress bar on each tick and marks the task done when it reaches zero. bindData starts a run:
 * it resets the time, queues the first tick unless paused and asks the server to create a task
 * whose id it keeps. pause and resume stop or restart the tick chain, and an optional life budget
 * pauses it after a set number of ticks. At the end updateTask reports completion with the saved
 * id, creating the task first if no id has arrived yet.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_find.model.PointsTaskCreateRequest
import com.alvatia.bundle_find.model.PointsTaskCreateResponse
import com.alvatia.bundle_find.model.PointsTaskUpdateRequest
import com.alvatia.bundle_find.model.RewardReadyResponse
import com.alvatia.config.Config
import com.alvatia.utils.CryptoDigestUtil

import java.net.URLEncoder

class ViewTimerFloatView : FrameLayout {
    /**
     * Tick budget that only takes effect when needLife is true, though it drops by one on every
     * tick either way; from 5, the chain pauses on the fifth tick unless the time runs out first.
     */
    var life = 5
    var needLife: Boolean = false
    private var maxCountdownTime = 15
    private var countdownTime = 15//倒计时时间
    /**
     * Each what-0 message is one second: it lowers both counters and redraws, then queues the next
     * tick a second later, pauses when the life budget is spent, or ends the countdown at zero.
     * Callers remove message 0 before queuing it, which keeps a single pending tick.
     */
    private var countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                countdownTime--
                life--
                updateCountdownUI()
                if (needLife) {
                    if (countdownTime > 0) {
                        if (life > 0) {
                            sendEmptyMessageDelayed(0, 1000)
                        } else {
                            pause()
                        }
                    } else timeEnd() //时间到
                } else {
                    if (countdownTime > 0) {
                        sendEmptyMessageDelayed(0, 1000)
                    } else timeEnd() //时间到
                }

            }
        }
    }

    var tv_content: TextView? = null
    var progress_bar: ProgressBar? = null
    var STATE_PAUSE = 1
    var STATE_RESUME = 2

    /**
     * Starts at 0, which matches neither state, so the first pause or resume call always takes
     * effect.
     */
    var state = 0

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.timer_float_view_layout, this)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.timer_float_view_layout, this)
        setupViews()
    }

    private fun setupViews() {
        tv_content = findViewById(com.telnoren.parttime.R.id.tv_content)
        progress_bar = findViewById(com.telnoren.parttime.R.id.progress_bar)

        // Until bindData runs, a click opens the mini program route; bindData and timeEnd replace
        // this listener.
        setOnClickListener {
            Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__PLACEHOLDER&path=" + URLEncoder.encode("/pages/zzb/index"))
        }

    }

    /**
     * Shows the finished label, fills the bar and makes a click close the top activity, then
     * reports completion.
     */
    fun timeEnd() {
        handler.removeMessages(0)
        tv_content?.text = "任务完成\n领取奖励"
        progress_bar?.progress = 100

        setOnClickListener {
            ZbjContainer.getInstance().getTopActivity().finish()

        }
        updateTask()
    }

    private fun updateCountdownUI() {
        // Only seconds modulo 60 are shown, padded to two digits: 75 shows 15 and 7 shows 07.
        val time = countdownTime % 60
        if (time < 10) {
            tv_content?.text = "\u901b" + "0" + time + "秒\n得奖励"
        } else {

            tv_content?.text = "\u901b" + time + "秒\n得奖励"
        }
        // Elapsed share in percent with integer division: a max of 15 with 12 left gives 3*100/15
        // = 20. maxCountdownTime must be nonzero because it is the divisor.
        progress_bar?.progress = (maxCountdownTime - countdownTime) * 100 / maxCountdownTime

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending tick so the chain stops once the view leaves the window.
        countdownHandler.removeMessages(0)
    }

    /**
     * 停止计时
     * */
    fun pause() {
        // Repeated pause calls are ignored, and pausing keeps countdownTime, so resume continues
        // from the same second.
        if (state == this.STATE_PAUSE) {
            return
        }
        this.state = this.STATE_PAUSE
        if (countdownTime > 0) {
            countdownHandler.removeMessages(0)

        }
    }

    /**
     * 继续计时
     * */
    fun resume() {
        if (state == this.STATE_RESUME) {
            return
        }
        // The next tick comes a full second after resuming. life is not reset, so with needLife
        // and a spent budget the chain pauses again after one tick.
        this.state = this.STATE_RESUME
        if (countdownTime > 0) {
            countdownHandler.removeMessages(0)
            countdownHandler.sendEmptyMessageDelayed(0, 1000)
        }
    }

    /**
     * 开始倒计时
     * @param  timer 时间,秒做单位
     * */
    fun bindData(timer: Int) {
        // Resets both the total and the remaining seconds; while paused the label updates, but no
        // tick is queued until resume.
        this.maxCountdownTime = timer
        this.countdownTime = timer
        updateCountdownUI()
        if (state != this.STATE_PAUSE) {
            countdownHandler.removeMessages(0)
            countdownHandler.sendEmptyMessageDelayed(0, 1000)
        }

        // The click closes the top activity, and any exception it throws is swallowed.
        setOnClickListener {
            try {
                ZbjContainer.getInstance().getTopActivity().finish()
            } catch (e: Exception) {
            }

        }
        createTask()
    }

    var taskId: Long? = null
    // True while a task creation request is pending; its reply sends the completion if due.
    private var creating = false
    var pageUrl: String? = null
    fun createTask() {
        try {
            // pageUrl is the route up to the character before "countTime": for "a/b?countTime=15",
            // indexOf gives 4 and substring(0, 3) gives "a/b". With no "countTime", indexOf gives
            // -1, substring throws and the catch keeps the whole route; a null route leaves
            // pageUrl null.
            val index: Int = BaseApplication.currentRouter?.indexOf("countTime") ?: 0
            pageUrl = BaseApplication.currentRouter?.substring(0, index - 1)
        } catch (e: Exception) {
            pageUrl = BaseApplication.currentRouter
        }
        val tina = Tina.build()
        var request = PointsTaskCreateRequest().apply {
            taskType = 5
            pageUrl = this@ViewTimerFloatView.pageUrl
        }
        // The signature is built from userId, taskType as a string and the timestamp in seconds,
        // then passed to CryptoDigestUtil.encrypt.
        val map = HashMap<String, Any>()
        val userId = UserCache.getInstance().userId
        map.put("userId", userId)
        map.put("taskType", request.taskType.toString())
        map.put("timestamp", Config.getCurrentTime() / 1000)
        request.signature = CryptoDigestUtil.encrypt(map)
        // Set before the call so that updateTask does not start a second creation while this one
        // is pending; both callbacks clear it.
        creating = true
        tina.call(request).callBack(object : TinaSingleCallBack<PointsTaskCreateResponse> {
            override fun onSuccess(response: PointsTaskCreateResponse?) {
                creating = false
                taskId = response?.data?.taskId
                // The countdown already ended without a task id, so the completion is sent now.
                if (countdownTime <= 0 && taskId != null) updateTask()
            }

            override fun onFail(exception: TinaException) {
                // On failure a null taskId stays null, so a later updateTask tries to create the
                // task again.
                creating = false
            }
        }).request()
    }

    fun updateTask() {
        if (taskId == null) {
            if (!creating) createTask()
            return
        }
        val tina = Tina.build()
        var request = PointsTaskUpdateRequest().apply {
            taskId = this@ViewTimerFloatView.taskId
            pageUrl = this@ViewTimerFloatView.pageUrl
        }
        // Signed the same way as the create request, with taskId in place of taskType.
        val map = HashMap<String, Any>()
        val userId = UserCache.getInstance().userId
        map.put("userId", userId)
        // taskId is set here; without it the task is created first and this runs on its reply.
        map.put("taskId", request.taskId.toString())
        map.put("timestamp", Config.getCurrentTime() / 1000)
        request.signature = CryptoDigestUtil.encrypt(map)
        tina.call(request).callBack(object : TinaSingleCallBack<RewardReadyResponse> {
            override fun onSuccess(response: RewardReadyResponse?) {

            }

            override fun onFail(exception: TinaException) {

            }
        }).request()
    }
}
