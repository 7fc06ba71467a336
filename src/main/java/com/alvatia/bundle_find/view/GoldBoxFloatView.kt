/*
 * Shows a floating treasure-box button whose image, label and click action come from a GoldBox
 * record passed to bindData. bindData picks one of three modes: first claim when stage is 1, a
 * per-second countdown when nextAvailableAt is positive, and repeat claim otherwise. Claim clicks
 * branch on rewardRiseType: type 1 goes straight to getGold's two-request reward flow, and types 2
 * and 3 go through an upgrade or video dialog. Each of these paths ends in a success dialog whose
 * close calls getNext, which fetches the next box for pageUrl and then rebinds or hides the view.
 * The countdown handler also reaches getNext through timeEnd, and attaching or detaching the view
 * resumes or pauses the ticks.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.aliyun.svideo.base.utils.FastClickUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_find.dialog.GoldBoxSuccessDialog
import com.alvatia.bundle_find.dialog.GoldBoxUpgradeDialog
import com.alvatia.bundle_find.dialog.GoldBoxVideoDialog
import com.alvatia.bundle_find.dialog.GoldBoxWaitDialog
import com.alvatia.bundle_find.model.GoldBoxCallBack
import com.alvatia.bundle_find.model.GoldBoxRequest
import com.alvatia.bundle_find.model.GoldBoxResponse
import com.alvatia.bundle_find.model.RewardCallBackRequest
import com.alvatia.bundle_find.model.RewardReadyRequest
import com.alvatia.bundle_find.model.RewardReadyResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.CryptoDigestUtil

import java.util.HashMap

class GoldBoxFloatView : FrameLayout {
    /**
     * Page the box belongs to; bindData overwrites it, and getNext sends it (or an empty string if
     * null) when it asks for the next box.
     */
    var pageUrl: String? = null
    var tv_content: TextView? = null
    var iv_box: ImageView? = null
    private var countdownHandler: Handler? = null
    /**
     * Set on detach only when a tick was pending, so a re-attach restarts the countdown only if
     * one was actually running.
     */
    private var countdownPaused = false
    /**
     * Seconds left until the box can be claimed; the handler decrements it once per tick, and the
     * countdown branch of bindData recomputes it from server times.
     */
    private var countdownTime: Long = 30 // 秒

    /**
     * Both constructors inflate the same layout into this frame before setupViews, because
     * setupViews looks up the child views by id and would find nothing without the inflated
     * layout.
     */
    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.goldbox_float_view_layout, this)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.goldbox_float_view_layout, this)
        setupViews()
    }

    /**
     * The countdown handler is bound to the main looper, so each tick and its text update run on
     * the UI thread, and message what 0 is the only tick message.
     */
    private fun setupViews() {
        tv_content = findViewById(com.telnoren.parttime.R.id.tv_content)
        iv_box = findViewById(R.id.iv_box)
        countdownHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    // The value is decremented before the text is drawn, so a countdown started at
                    // 3 shows 2, then 1, then 0, and timeEnd runs on the tick that reaches 0.
                    countdownTime--
                    updateCountdownUI()
                    if (countdownTime > 0) {
                        // Each tick schedules the next one, so exactly one pending message keeps
                        // the countdown alive, and removing what 0 anywhere stops it.
                        sendEmptyMessageDelayed(0, 1000)
                    }
                    else{
                        timeEnd()
                    }
                }
            }
        }
    }
    /**
     * 倒计时结束
     */
    fun timeEnd(){
        // Clears any tick still queued, so a countdown cannot keep running while getNext replaces
        // the box.
        countdownHandler?.removeMessages(0)
        getNext()
    }
    /**
     * 下一个宝箱是否还有
     */
    fun getNext(){
        // On success, the box is either rebound with the fresh data or hidden. On failure nothing
        // changes: the view keeps its last content, and no new tick is scheduled.
        val request = GoldBoxRequest()
        request.pageUrl = pageUrl
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GoldBoxResponse> {
            override fun onSuccess(response: GoldBoxResponse) {
                // hasComponent must be exactly true, so a null flag hides the view just as false
                // does.
                if (response.data != null && response.data!!.hasComponent == true) {
                    bindData(pageUrl ?: "", response.data!!)
                }
                else{
                    visibility=View.GONE
                }
            }

            override fun onFail(exception: TinaException) {
            }
        }).request()
    }
    /**
     * 更新倒计时UI
     */
    private fun updateCountdownUI() {
        // Splits the seconds into whole minutes and the remainder. For example, 75 gives 1 and 15
        // and shows "01:15后领取", and 605 gives 10 and 5 and shows "10:05后领取".
        val totalMinutes = countdownTime / 60
        val totalSeconds = countdownTime % 60

        // A leading 0 is added only to parts below 10, so each part takes at least two digits, and
        // minutes of 100 or more are shown in full.
        if(totalSeconds<10){
            if(totalMinutes<10){
                tv_content?.text = "0${totalMinutes}:0${totalSeconds}后领取"
            }
            else{
                tv_content?.text = "${totalMinutes}:0${totalSeconds}后领取"
            }
        }
        else{
            if(totalMinutes<10){
                tv_content?.text = "0${totalMinutes}:${totalSeconds}后领取"
            }
            else{
                tv_content?.text = "${totalMinutes}:${totalSeconds}后领取"
            }
        }
    }

    /**
     * 在 View 被销毁时清理资源
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending ticks are dropped when the view leaves the window, and a running countdown
        // resumes when the view is attached again.
        countdownPaused = countdownHandler?.hasMessages(0) == true
        // Removal comes after hasMessages, because removing first would always make the paused
        // flag false.
        countdownHandler?.removeMessages(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (countdownPaused) {
            countdownPaused = false
            // Clears any queued tick before scheduling one. Without this, two pending messages
            // would each reschedule themselves, and the countdown would drop two seconds per
            // second.
            countdownHandler?.removeMessages(0)
            countdownHandler?.sendEmptyMessageDelayed(0, 1000)
        }
    }
    /**
     * 数据绑定
     */
    fun bindData(pageUrl: String, data: GoldBoxResponse.GoldBox) {
        this.pageUrl=pageUrl
        // Rebinding discards any pause or running countdown left from the previous box; only the
        // countdown branch starts ticking again.
        countdownPaused = false
        countdownHandler?.removeMessages(0)
        if(data.stage?.stage==1){
            ZbjImageCache.getInstance().downloadImage(iv_box, data.incentiveSceneConfig?.firstClaimImage,R.drawable.icon_gold_box)
            tv_content?.text=data.incentiveSceneConfig?.firstClaimText ?: "开宝箱领金币"
            // setOnClickListener replaces the previous listener, so each bind fully swaps what a
            // click does. The click is logged before the fast-click check, so suppressed repeat
            // taps are still counted.
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("openTreasureBox", "1"))
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                // Without a cached user, the click only starts login, and no reward request is
                // sent.
                if (UserCache.getInstance().getUser() == null){
                    val loginMgr = LoginMgr()
                    loginMgr.login(context)
                }
                else{
                    // Only rise types 1 to 3 are handled; any other value, including null, makes
                    // the click do nothing after logging.
                    when(data.stage?.rewardRiseType){
                        1->{
                            // Type 1 pays the original reward directly, and the success dialog
                            // appears only after both reward requests in getGold succeed.
                            getGold(pageUrl,data){
                                val successDialog = GoldBoxSuccessDialog(context)
                                successDialog.setContent("${data.stage?.originalRewardValue}")
                                successDialog.listener = object : GoldBoxSuccessDialog.OnFinishListener {
                                    override fun onFinish() {
                                        getNext()
                                    }
                                }
                                successDialog.show()
                            }
                        }
                        2->{
                            // For types 2 and 3, the dialog receives the page and box and reports
                            // a count through onFinish; that count, not originalRewardValue, is
                            // what the success dialog shows.
                            val dialog = GoldBoxUpgradeDialog(context)
                            dialog.setContent(pageUrl,data)
                            dialog.listener = object : GoldBoxUpgradeDialog.OnFinishListener {
                                override fun onFinish(count: String) {
                                    // The success dialog is built from the upgrade dialog's
                                    // context rather than the view's.
                                    val successDialog = GoldBoxSuccessDialog(dialog.context)
                                    successDialog.setContent(count)
                                    successDialog.listener = object : GoldBoxSuccessDialog.OnFinishListener {
                                        override fun onFinish() {
                                            getNext()
                                        }
                                    }
                                    successDialog.show()
                                }
                            }
                            dialog.show()
                        }
                        3->{
                            val dialog = GoldBoxVideoDialog(context)
                            dialog.setContent(pageUrl,data)
                            dialog.listener = object : GoldBoxVideoDialog.OnFinishListener {
                                override fun onFinish(count: String) {
                                    val successDialog = GoldBoxSuccessDialog(dialog.context)
                                    successDialog.setContent(count)
                                    successDialog.listener = object : GoldBoxSuccessDialog.OnFinishListener {
                                        override fun onFinish() {
                                            getNext()
                                        }
                                    }
                                    successDialog.show()
                                }
                            }
                            dialog.show()
                        }
                    }
                }
            }
        }
        else{
            // A missing nextAvailableAt counts as 0 and falls through to the repeat-claim branch.
            if((data.nextAvailableAt ?: 0)>0){
                ZbjImageCache.getInstance().downloadImage(iv_box, data.incentiveSceneConfig?.countdownImage,R.drawable.icon_gold_box)
                // Converts the millisecond gap between the two server times to whole seconds by
                // integer division. For example, 90,500 ms gives a countdown of 90.
                countdownTime=((data.nextAvailableAt ?: 0)-(data.sysCurrentTime ?: 0))/1000
                updateCountdownUI()
                countdownHandler?.removeMessages(0)
                // The first tick fires one second after binding, so the initial value stays on
                // screen for a full second.
                countdownHandler?.sendEmptyMessageDelayed(0,1000)
                setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("openTreasureBox", "2"))
                    if (FastClickUtil.isFastClick()) return@setOnClickListener
                    if (UserCache.getInstance().getUser() == null){
                        val loginMgr = LoginMgr()
                        loginMgr.login(context)
                    }
                    else{
                        val dialog = GoldBoxWaitDialog(context)
                        // countdownTime is read when the click happens, so the wait dialog
                        // receives the seconds still left, not the value set at bind time.
                        dialog.setContent(countdownTime,data.incentiveSceneConfig?.waitingModalText,data.incentiveSceneConfig?.waitingModalButtonText,data.incentiveSceneConfig?.waitingModalStyleImage,data.incentiveSceneConfig?.waitingModalButtonUrl)
                        dialog.show()
                    }
                }
            }
            else{
                ZbjImageCache.getInstance().downloadImage(iv_box, data.incentiveSceneConfig?.repeatClaimImage,R.drawable.icon_gold_box)
                // Every "$" in the label is replaced with the original reward value. For example,
                // a text of "$金币" with a value of 50 becomes "50金币", and a null value becomes
                // "null".
                tv_content?.text=(data.incentiveSceneConfig?.repeatClaimText ?: "开宝箱领金币").replace("$","${data.stage?.originalRewardValue}")
                setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("openTreasureBox", "3"))
                    if (FastClickUtil.isFastClick()) return@setOnClickListener
                    if (UserCache.getInstance().getUser() == null){
                        val loginMgr = LoginMgr()
                        loginMgr.login(context)
                    }
                    else{
                        when(data.stage?.rewardRiseType){
                            1->{
                                getGold(pageUrl,data){
                                    val successDialog = GoldBoxSuccessDialog(context)
                                    successDialog.setContent("${data.stage?.originalRewardValue}")
                                    successDialog.listener = object : GoldBoxSuccessDialog.OnFinishListener {
                                        override fun onFinish() {
                                            getNext()
                                        }
                                    }
                                    successDialog.show()
                                }
                            }
                            2->{
                                val dialog = GoldBoxUpgradeDialog(context)
                                dialog.setContent(pageUrl,data)
                                dialog.listener = object : GoldBoxUpgradeDialog.OnFinishListener {
                                    override fun onFinish(count: String) {
                                        val successDialog = GoldBoxSuccessDialog(dialog.context)
                                        successDialog.setContent(count)
                                        successDialog.listener = object : GoldBoxSuccessDialog.OnFinishListener {
                                            override fun onFinish() {
                                                getNext()
                                            }
                                        }
                                        successDialog.show()
                                    }
                                }
                                dialog.show()
                            }
                            3->{
                                val dialog = GoldBoxVideoDialog(context)
                                dialog.setContent(pageUrl,data)
                                dialog.listener = object : GoldBoxVideoDialog.OnFinishListener {
                                    override fun onFinish(count: String) {
                                        val successDialog = GoldBoxSuccessDialog(dialog.context)
                                        successDialog.setContent(count)
                                        successDialog.listener = object : GoldBoxSuccessDialog.OnFinishListener {
                                            override fun onFinish() {
                                                getNext()
                                            }
                                        }
                                        successDialog.show()
                                    }
                                }
                                dialog.show()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * 领取金币：先生成领取记录，再带签名回调确认
     */
    fun getGold(pageUrl: String, data: GoldBoxResponse.GoldBox, success: ()->Unit){
        // Claims in two requests: the first creates a reward record from the box's stage fields,
        // and the second confirms that record with a signature. success runs only when both
        // requests succeed; any failure is dropped silently.
        Tina.build()
            .call(RewardReadyRequest().apply {
                source= 6
                // The stage fields are sent as a single JSON string in params rather than as
                // separate request fields.
                params= ZbjJSONHelper.objToJson(GoldBoxCallBack().apply {
                    this.pageUrl=pageUrl
                    rewardRaise=data.stage?.rewardRaise
                    rewardRiseType=data.stage?.rewardRiseType
                    stage=data.stage?.stage
                    originalRewardValue=data.stage?.originalRewardValue
                })
            })
            .callBack(object : TinaSingleCallBack<RewardReadyResponse> {
                override fun onSuccess(response: RewardReadyResponse?) {
                    // This id feeds both the confirmation request and its signature, so the record
                    // created above is the one being confirmed.
                    val recordId = response?.data?.recordId
                    Tina.build()
                        .call(RewardCallBackRequest().apply {
                            this.recordId=recordId
                            // The signature is computed over a map of user id, record id as a
                            // string, and Config.getCurrentTime() divided by 1000 with integer
                            // division.
                            signature=CryptoDigestUtil.encrypt(HashMap<String, Any>().apply {
                                put("userId", UserCache.getInstance().getUserId())
                                put("recordId", recordId.toString())
                                put("timestamp", Config.getCurrentTime() / 1000)
                            })
                        })
                        .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
                            override fun onSuccess(response: ZbjTinaBaseResponse?) {
                                success()
                            }
                            override fun onFail(exception: TinaException) {}
                        }).request()
                }
                override fun onFail(exception: TinaException) {}
            }).request()
    }
}
