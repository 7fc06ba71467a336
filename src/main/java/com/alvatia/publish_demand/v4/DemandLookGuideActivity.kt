/*
 * Shows a post-publish guide screen that either asks the user to turn on notifications or, when
 * they are already on, counts down three seconds and then opens the published demand's detail
 * page. The demand id and publish mode come from the launching intent, while a config request may
 * replace the title, the description and an h5Url template. onResume decides which panel is
 * visible and starts the shared countDownTimer. The timer's finish and the detail buttons all go
 * through goDemandDetail, which picks a destination and then finishes the activity on every path.
 */
package com.alvatia.publish_demand.v4

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity
import com.alvatia.config.Config
import com.alvatia.publish_demand.v4.model.FacilitatorConfigRequest
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

class DemandLookGuideActivity : BaseActivity() {

    /**
     * Created lazily in onResume and reset to null when it finishes or the activity is destroyed,
     * so a later onResume builds a fresh one.
     */
    private var countDownTimer: CountDownTimer? = null
    private var demandId: String? = null
    /**
     * Template URL from the config response; it stays null if the request fails or has not
     * returned yet, and goDemandDetail then falls back to publishMode routing.
     */
    private var h5Url: String? = null
    private var publishMode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demand_look_guid)
        initData()
        setLinstener()
    }

    private fun initData() {
        demandId = intent.getStringExtra("demandId")
        publishMode = intent.getStringExtra("publishMode")
        // Fired without waiting; the layout's own texts stay in place until the response arrives.
        fetchConfig()
    }


    fun fetchConfig() {
        Tina.build().call(FacilitatorConfigRequest())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse> {
                override fun onSuccess(response: FacilitatorConfigResponse) {
                    // Only a present successVO changes anything; a missing mainTitle or subTitle
                    // falls back to the built-in default text.
                    if (response.data?.successVO != null) {
                        findViewById<TextView>(R.id.tvTitle).setText(
                            response.data?.successVO?.mainTitle ?: "任务发布成功！"
                        )
                        findViewById<TextView>(R.id.tvDes).setText(
                            response.data?.successVO?.subTitle ?: "服务商即将参与你的需求并提供报价方案…"
                        )
                        h5Url = response.data?.successVO?.h5Url
                    }
                }

                override fun onFail(msg: TinaException) {
                    //走默认
                }

            }).request()
    }

    override fun onResume() {
        super.onResume()
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            findViewById<LinearLayout>(R.id.llNOtificationContainer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llDemandContainer).visibility = View.VISIBLE
            // An existing timer is reused, and start() is called on it again each time the
            // activity resumes with notifications on.
            if (countDownTimer == null) {
                countDownTimer = object : CountDownTimer(3000, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        // Whole seconds left, shown one higher: for 2995 ms, 2995 / 1000 = 2 and
                        // the label reads 3s.
                        var time = millisUntilFinished / 1000
                        findViewById<TextView>(R.id.tvTime).text = "${(time + 1).toString()}s"
                    }

                    override fun onFinish() {
                        goDemandDetail()
                        // 3秒到
                        if (null != countDownTimer) {
                            countDownTimer!!.cancel()
                            countDownTimer = null
                        }
                    }
                }
            }
            countDownTimer!!.start()
        } else {
            findViewById<LinearLayout>(R.id.llNOtificationContainer).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llDemandContainer).visibility = View.GONE
        }
    }

    private fun setLinstener() {
        findViewById<LinearLayout>(R.id.llClose).setOnClickListener {
            finish()
        }
        // Opens push settings; coming back runs onResume again, which switches to the countdown
        // panel if notifications were turned on.
        findViewById<LinearLayout>(R.id.llOpenNotification).setOnClickListener {
            ZbjContainer.getInstance()
                .goBundle(this, "push_set", Bundle())
        }
        findViewById<LinearLayout>(R.id.llGoDemandDetail).setOnClickListener {
            goDemandDetail()
        }
        findViewById<LinearLayout>(R.id.llGoDemandDetailLabel).setOnClickListener {
            goDemandDetail()
        }

    }

    private fun goDemandDetail() {
        // Without a demand id there is no detail page to open, so the screen only closes.
        if (demandId == null) {
            finish()
            return
        }
        // The literal text demandId in the template is replaced by the real id, e.g. id=demandId
        // with id 42 becomes id=42; every occurrence is replaced.
        if (!TextUtils.isEmpty(h5Url) && h5Url!!.contains("demandId")) {
            ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply {
                putString("url", h5Url!!.replace("demandId", demandId!!))
            })
            finish()
            return
        }

        // Any publishMode other than 1, 5 or 2, including null, opens nothing and only finishes.
        when (publishMode) {
            "1" -> {
                Routers.open(
                    this,
                    "zbj://telnoren.com/me/requirementsdetail?demandId=${demandId}&from=2&isDelay=1"
                )
            }
            "5" -> {
                Routers.open(
                    this,
                    "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${demandId}&from=2&isDelay=1"
                )
            }
            "2" -> {
                ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply {
                    putString("url", Config.TASK_URL + demandId)
                })
            }
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from touching views or opening the detail page after
        // destruction.
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }
}
