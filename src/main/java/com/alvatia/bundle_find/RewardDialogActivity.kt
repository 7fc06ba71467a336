/*
 * Shows a rewarded video ad described by the "json" extra and returns the outcome as a "count"
 * string extra with RESULT_OK. The JSON carries optional params, source (default 0) and
 * noNeedClicked (default 1), plus a required adId. A missing adId key throws JSONException and an
 * empty one shows a toast, and both cases close the screen. CsjAdverUtils.showRewardVideoAd gets
 * two callbacks. The first reports "1" or "0" after 500 ms, and the second reports "2" but only on
 * success.
 */
package com.alvatia.bundle_find

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.bytedance.sdk.nov.api.NovRewardAdResult
import com.bytedance.sdk.nov.api.iface.INovUnlockListener
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.CsjAdverUtils
import com.alvatia.af.BaseActivity
import org.json.JSONException
import org.json.JSONObject

class RewardDialogActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_normal)
        // Tapping the container finishes without setResult, so the caller gets a cancelled result.
        findViewById<LinearLayout>(R.id.rl_container).setOnClickListener {
            finish()
        }
        try {
            val json = intent.extras?.getString("json")
            val jsonOb = JSONObject(json)
            val params = if (jsonOb.has("params")) jsonOb.getString("params") else null
            val source = if (jsonOb.has("source")) ZbjStringUtils.parseInt(jsonOb.getString("source")) else 0
            val adId = jsonOb.getString("adId")
            val noNeedClicked = if (jsonOb.has("noNeedClicked")) ZbjStringUtils.parseInt(jsonOb.getString("noNeedClicked")) else 1

            if (adId.isEmpty()) {
                ZbjToast.show(this, "广告位获取失败，请联系官方客服")
                finish()
                return
            }
            CsjAdverUtils.showRewardVideoAd(this, params, source, adId, object : INovUnlockListener.CustomAdCallback {
                override fun onShow(s: String) {
                }

                override fun onRewardVerify(novRewardAdResult: NovRewardAdResult) {
                    val intent = Intent()
                    if (novRewardAdResult.isSuccess) {
                        intent.putExtra("count", "1")
                    } else {
                        intent.putExtra("count", "0")
                    }
                    // With noNeedClicked set to 0, a failed verification also shows a toast saying
                    // a click on the ad earns the reward. The "0" count is still returned.
                    if (noNeedClicked == 0 && !novRewardAdResult.isSuccess) {
                        ZbjToast.show(this@RewardDialogActivity, "点击广告可获得奖励")
                    }
                    // The result is set only inside this delayed post, so it is applied 500 ms
                    // after verification, just before finishing.
                    mHandler.postDelayed({
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }, 500)

                }
            }, noNeedClicked, object : INovUnlockListener.CustomAdCallback {
                override fun onShow(s: String) {
                }

                override fun onRewardVerify(novRewardAdResult: NovRewardAdResult) {
                    // A failed verification in this callback does nothing and leaves the screen
                    // open.
                    if (novRewardAdResult.isSuccess) {
                        val intent = Intent()
                        intent.putExtra("count", "2")
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            })
        } catch (e: JSONException) {
                finish()
        }

    }
}
