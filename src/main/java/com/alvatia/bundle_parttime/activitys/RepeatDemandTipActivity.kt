/*
 * Shows a tip screen for a publish attempt that was turned down as a repeat demand. onCreate reads
 * an intent extra holding a JSON string, maps its nested "taskFailVO" object into a TaskFailResp
 * with Gson, and initView fills the layout from it. initEvent then wires three click targets. Each
 * one opens another screen through ZbjContainer or Routers, closes this screen, or does both, and
 * then posts a RepeatPubEvent on the default EventBus. The event carries pubType 1 for continuing
 * and 2 for handling the old demand. initView and initEvent depend on failResp and the flags being
 * read first in onCreate.
 */
package com.alvatia.bundle_parttime.activitys

import android.os.Bundle
import android.os.Handler
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.bean.RepeatPubEvent
import com.alvatia.bundle_public.model.TaskFailResp
import kotlinx.android.synthetic.main.activity_repeat_demand_tip.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class RepeatDemandTipActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key whose value is a JSON string with a "taskFailVO" field.
         */
        val KEY = "fail_key"
    }
    private var failResp: TaskFailResp? = null
    private var fromComponent: Boolean? = null
    private var publishType: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repeat_demand_tip)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        topbar.addLeftBackImageButton().setOnClickListener({ onBackPressed() })
        topbar.setTitle("发布任务")

        // Defaults to false, so only callers that set this extra get the container route when
        // continuing.
        fromComponent = intent.getBooleanExtra("fromComponent", false)
        val failRespStrJson = intent.extras?.getString(KEY)
        // The outer object is parsed only to reach the nested taskFailVO string, which Gson then
        // maps; org.json's getString throws if that field is absent.
        val json = JSONObject(failRespStrJson)
        failResp = Gson().fromJson<TaskFailResp>(json.getString("taskFailVO"), TaskFailResp::class.java)
        // Falls back to 1 when absent; 1 selects the requirementsdetail route below, and any other
        // value selects parttimejobrequirementsdetail.
        publishType = intent.extras?.getInt("publishType", 1)
        initView()
        initEvent()
    }

    private fun initView() {
        mTvTipTitle?.setText(failResp?.tipsTitle)
        mTvReason?.setText(failResp?.tipDesc)
        mTvDemandId?.setText("任务ID:" + failResp?.demandId)
        mTvTime?.setText(failResp?.pubTimeStr)
        mTvTitle?.setText(failResp?.demandTitle)
        mBtnStatus?.setText(
                when (failResp?.status) {
                    0 -> "待公开"
                    1 -> "投标中"
                    2 -> "待选标"
                    3 -> "已暂停"
                    4 -> "已结束"
                    else -> ""
                }
        )
        mTvDes?.setText(failResp?.content)
        mTvCompleteOld?.setText(failResp?.buttonDesc)

        // The continue button shows only when continuePub is exactly true; null hides it.
        if (failResp?.continuePub == true) {
            mTvContinue.visible()
        } else {
            mTvContinue.gone()
        }
    }

    private fun initEvent() {
        mTvContinue.setOnClickListener {
            // From a component, the publish flow reopens with an empty Bundle; otherwise the
            // screen closes and pubType 1 tells listeners to continue publishing.
            if(fromComponent == true){
                ZbjContainer.getInstance().goBundle(this@RepeatDemandTipActivity, "publish_demand_progress", Bundle())
                finish()
            }else{
                finish()
                EventBus.getDefault().post(RepeatPubEvent().apply { this.pubType = 1 })
            }
        }

        // Opens the detail route chosen by publishType; for example, publishType 2 opens
        // parttimejobrequirementsdetail with failResp's demandId.
        mDemandLayout.clickWithTrigger(1000) {
            if (publishType != 1) {
                Routers.open(this@RepeatDemandTipActivity, "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${failResp?.demandId}")
            } else {
                Routers.open(this@RepeatDemandTipActivity, "zbj://telnoren.com/me/requirementsdetail?demandId=${failResp?.demandId}")
            }
            // Closing waits 2000 ms after the detail opens, then posts pubType 2.
            Handler().postDelayed({
                finish()
                EventBus.getDefault().post(RepeatPubEvent().apply { this.pubType = 2 })
            }, 2000)
        }


        mTvCompleteOld.setOnClickListener {
            // Status 0 reopens the publish flow at step 0 for this demand and closes at once;
            // every other status, null included, behaves like tapping the demand card.
            when (failResp?.status) {
                0 -> {
                    ZbjContainer.getInstance().goBundle(this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", failResp?.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        putInt("stepProgress", 0)
                    })

                    finish()
                    EventBus.getDefault().post(RepeatPubEvent().apply { this.pubType = 2 })
                }
                else -> {
                    if (publishType != 1) {
                        Routers.open(this@RepeatDemandTipActivity, "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${failResp?.demandId}")
                    } else {
                        Routers.open(this@RepeatDemandTipActivity, "zbj://telnoren.com/me/requirementsdetail?demandId=${failResp?.demandId}")
                    }
                    Handler().postDelayed({
                        finish()
                        EventBus.getDefault().post(RepeatPubEvent().apply { this.pubType = 2 })
                    }, 2000)
                }
            }
        }
    }

    private fun showContinueBtn() {
        mTvContinue.visible()
    }
}
