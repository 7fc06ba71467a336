/*
 * Shows work-hour details for one order. It reads the order id from the intent extras and sends
 * two independent requests to the JDY host. The top response fills the summary texts, the daily
 * progress bar and the record button colour. The bottom response fills a screenshot image, its
 * time and a segmented activity bar. Both results are kept in fields, so the click handlers decide
 * at click time which page to open through the container's "web" bundle. A failed or empty top
 * response closes the screen, while a failed or empty bottom response only swaps in an empty
 * layout.
 */
package com.alvatia.bundle_work

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_work.model.WorkDetailBottomRequest
import com.alvatia.bundle_work.model.WorkDetailBottomResponse
import com.alvatia.bundle_work.model.WorkDetailTopRequest
import com.alvatia.bundle_work.model.WorkDetailTopResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class WorkDetailActivity : BaseActivity() {
    private var orderId: String? = null
    /**
     * Stays null until the top request succeeds; the record button handler treats null as "not
     * loaded" and does nothing but log.
     */
    private var topData: WorkDetailTopResponse.Data? = null
    /**
     * Stays null until the bottom request returns data; the "see all" handler uses this to choose
     * between two web pages.
     */
    private var bottomData: WorkDetailBottomResponse.Data? = null
    lateinit var mEasyLoad: EasyLoad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_detail)
        setStatusBarLightMode(this)
        ZbjClickManager.getInstance().setPageValue(UserCache.getInstance().user.userId)
        // Shown by the top request's start callback and dismissed by its end callback; the bottom
        // request never touches it.
        mEasyLoad = EasyLoad(this, 0)
        getActivityData()
        initEvent()
    }

    private fun initEvent() {
        findViewById<ImageView>(R.id.title_left_image_view).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.mTvAll).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("seeAll", "${orderId}_${bottomData?.printscreenTime}"))
            // With no bottom data (still loading, failed or empty), the general order-details page
            // opens instead of the task-time details page.
            if (bottomData == null) {
                ZbjContainer.getInstance()
                    .goBundle(this, "web", Bundle().apply {
                        this.putString(
                            "url",
                            Config.WAP_URL + "taskh5/v/service-orderDetails/index?orderId=" + orderId
                        )
                    })
                return@setOnClickListener
            }
            // Keeps only the text before the first space, so "A B" gives "A"; null or empty time
            // sends an empty dateTime parameter.
            val time: String = if (bottomData?.printscreenTime.isNullOrEmpty()) {
                ""
            } else {
                bottomData?.printscreenTime!!.split(" ")[0]
            }
            ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply {
                this.putString(
                    "url",
                    Config.WAP_URL + "speed/tasktime-details?roleType=2&orderId=" + orderId + "&dateTime=" + time
                )
            })
        }
        findViewById<QMUIRoundButton>(R.id.mBtnRecord).setOnClickListener {
            // Only states other than null, 0, 2 and 3 open the recording page; the other known
            // states show a toast.
            when (topData?.workState) {
                null -> {
                    // work state not loaded yet: nothing to open
                }
                0 -> {
                    ToastUtil.toastShortMessage("此订单还未开工，请开工后在开始工作～")
                }
                2 -> {
                    ToastUtil.toastShortMessage("此订单已在pc端开启工时记录")
                }
                3 -> {
                    ToastUtil.toastShortMessage("此订单已结束～")
                }
                else -> recordTime()
            }
            // Runs after the when for every click, including the null state, so each tap is logged
            // with the current state and order id.
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("inputWorkHour", "${topData?.workState}_${orderId}"))
        }
    }

    private fun recordTime() {
        ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply {
            putString(
                "url",
                Config.WAP_URL + "speed/timetracker/manual-escalation?orderId=$orderId"
            )
        })
    }

    private fun getActivityData() {
        // With no extras, the activity backs out and `let { return }` leaves this function;
        // without the return, the `!!` on the next line would throw.
        intent.extras ?: onBackPressed().let { return }
        // A missing "id" extra leaves orderId null, and it is then placed into the request and
        // every URL as is.
        orderId = intent.extras!!.getString("id")
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("", orderId))
        Tina.build().startCallBack { mEasyLoad.show() }
            .endCallBack { mEasyLoad.success() }
            .call(WorkDetailTopRequest().apply {
                this.orderId = this@WorkDetailActivity.orderId
            }).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<WorkDetailTopResponse> {
                override fun onSuccess(response: WorkDetailTopResponse) {
                    // A response without data is handled the same way as a failure: a toast is
                    // shown and the screen closes.
                    if (response.data == null) {
                        ZbjToast.show(this@WorkDetailActivity, "数据获取异常,请重试")
                        finish()
                        return
                    }
                    setTopUi(response)
                }

                override fun onFail(exception: TinaException?) {
                    ZbjToast.show(this@WorkDetailActivity, "数据获取异常,请重试")
                    finish()
                }
            }).request()

        // Sent right after the top request without waiting for it, so the two responses can arrive
        // in either order; this one shows no loading view.
        Tina.build()
            .call(WorkDetailBottomRequest().apply {
                this.orderId = this@WorkDetailActivity.orderId
            }).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<WorkDetailBottomResponse> {
                override fun onSuccess(response: WorkDetailBottomResponse) {
                    if (response.data == null) {
                        // The empty state hides both the progress and image sections and shows the
                        // placeholder layout.
                        findViewById<LinearLayout>(R.id.mProgressLayout).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.mImageLayout).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.mEmptyLayout).visibility = View.VISIBLE
                    } else {
                        setBottomUi(response)
                    }
                }

                override fun onFail(exception: TinaException?) {
                    findViewById<LinearLayout>(R.id.mProgressLayout).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.mImageLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.mEmptyLayout).visibility = View.VISIBLE
                }

            }).request()
    }

    private fun setBottomUi(response: WorkDetailBottomResponse) {
        // Storing the data here is what switches the "see all" handler to the task-time details
        // route.
        bottomData = response.data
        val drawable = R.drawable.default_cover_image
        ZbjImageCache.getInstance()
            .downloadImage(findViewById<ImageView>(R.id.mIvImg), bottomData?.file, drawable)
        val roundButton = findViewById<QMUIRoundButton>(R.id.mRecordTime)
        roundButton.text = bottomData?.printscreenTime
        val segmentProgressBar = findViewById<SegmentProgressBar>(R.id.mRecordProgressBar)
        // activeIndex arrives as text and is divided by 10 and truncated, so "85" gives 8 and a
        // missing value gives 0. Empty text or text that is not a number also gives 0.
        segmentProgressBar.setProgress(((bottomData?.activeIndex?.toFloatOrNull() ?: 0f) / 10).toInt())
    }

    private fun setTopUi(response: WorkDetailTopResponse) {
        topData = response.data
        findViewById<TextView>(R.id.mTvTitle).text = topData?.orderName
        findViewById<TextView>(R.id.mTvTime).text = topData?.createTime
        findViewById<TextView>(R.id.mTvName).text = topData?.customerName
        findViewById<TextView>(R.id.mTvPrice).text = "¥" + topData?.predictAmount + "元"
        findViewById<TextView>(R.id.mTvUseTime).text =
            Html.fromHtml("累计工时<font color='#2D68EA'>${topData?.totalHours}</font>")
        findViewById<TextView>(R.id.mTvTotalTime).text =
            Html.fromHtml("每日<font color='#2D68EA'>${topData?.dayLimitHours}</font>小时限制")
        // The bar's max is the daily limit converted to minutes and its progress is the minutes
        // worked; a limit of 8 gives a max of 480, so 240 minutes fills half. A null limit gives a
        // max of 0.
        findViewById<ProgressBar>(R.id.progress_bar).max = (topData?.dayLimitHours ?: 0) * 60
        findViewById<ProgressBar>(R.id.progress_bar).progress = topData?.totalMinute ?: 0
        findViewById<TextView>(R.id.mTvAutoTime).text = topData?.automaticManHour
        findViewById<TextView>(R.id.mTvHandTime).text = topData?.manualManHour
        findViewById<TextView>(R.id.mTvOutTime).text = topData?.timeOutManHour
        findViewById<TextView>(R.id.mTvMouseCount).text = topData?.mouseClickNumber
        findViewById<TextView>(R.id.mTvKeyboardCount).text = topData?.keyboardClickNumber
        findViewById<TextView>(R.id.mTvActiveCount).text = topData?.activeIndex
        // A null state leaves the button as laid out. State 1 counts as started, and any other
        // state turns the button background grey. Greying does not disable the button, so the
        // click handler still shows its toasts.
        topData?.workState?.let {
            val started = it == 1
            if (!started) {
                val background: QMUIRoundButtonDrawable =
                    findViewById<QMUIRoundButton>(R.id.mBtnRecord).background as QMUIRoundButtonDrawable
                background.setBgData(
                    ColorStateList.valueOf(Color.parseColor("#DCDCDC"))
                )
            }
        }
    }
}
