/*
 * Takes the result of a demand save or edit request, fills the shared description view and then
 * scrolls the page to the bottom. On success it shows the server's AI content, title and body when
 * aiContent is non-empty. Otherwise it shows a summary built from the activity's demandId and
 * demandTitle. On failure it shows that summary with no order ID. The view arrives through a
 * Ref.ObjectRef, so its element must be set before either callback runs, or the !! throws.
 */
package com.alvatia.publish_demand.v8

import android.text.TextUtils
import android.widget.ScrollView
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.publish_demand.v8.view.DemandHDescView
import kotlin.jvm.internal.Ref

class DoAllSubmitCallback(
    private val demandHDescView: Ref.ObjectRef<DemandHDescView>,
    private val activity: PublishDemandHActivity
) : TinaSingleCallBack<SaveOrEditDemandResponse> {
    override fun onSuccess(data: SaveOrEditDemandResponse) {
        // TextUtils.isEmpty treats null and an empty string alike, so a missing data block also
        // takes this fallback branch.
        if(TextUtils.isEmpty(data.data?.aiContent)) {
            val demandDesc = "已帮您公开需求招募服务商。\n" +
                    "需求ID：${activity.demandId}\n" +
                    "需求标题：${activity.demandTitle}\n" +
                    "需求描述：--\n"
            // The description is a fixed placeholder, and publish mode and price come from the
            // activity's pending submitData rather than the response.
            demandHDescView.element!!.setContent(activity.demandId?:"",
                demandDesc, activity.demandTitle?:"",
                "", activity.extraParamsObject, activity.count,
                activity.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode,
                data.data?.orderId,
                activity.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price)
        } else {
            // The !! on aiContent holds because this branch runs only when it is non-empty.
            demandHDescView.element!!.setContent(activity.demandId?:"",
                data.data?.aiContent!!, data.data?.demandTitle?:"",
                data.data?.demandContent?:"", activity.extraParamsObject, activity.count,
                activity.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode,
                data.data?.orderId,
                activity.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price)
        }
        // Only a successful response moves the progress view to step 2, and onFail leaves the step
        // unchanged.
        activity.demandHPrograssView?.setStep(2)

        // The scroll is posted with a 300 ms delay rather than run at once, so it follows the
        // content update above.
        activity.mHandler.postDelayed(object : Runnable {
            override fun run() {
                activity.findViewById<ScrollView>(R.id.nsv).fullScroll(ScrollView.FOCUS_DOWN)
            }
        }, 300)
    }

    override fun onFail(exception: TinaException) {
        val content = "已帮您公开需求招募服务商。\n" +
                "需求ID：${activity.demandId}\n" +
                "需求标题：${activity.demandTitle}\n" +
                "需求描述：\n"
        // The order ID is null because no response arrived.
        demandHDescView.element!!.setContent(activity.demandId?:"",
            content, activity.demandTitle?:"", "", activity.extraParamsObject, activity.count,
            activity.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode, null,
            activity.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price)
        activity.mHandler.postDelayed(object : Runnable {
            override fun run() {
                activity.findViewById<ScrollView>(R.id.nsv).fullScroll(ScrollView.FOCUS_DOWN)
            }
        }, 300)
    }
}
