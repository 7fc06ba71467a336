/*
 * Shows punishment rows, each with its description and, when the remaining time is below one year,
 * a highlighted countdown after it. convert starts a CountdownRunnable for the row through
 * CountdownManager, keyed by layout position. Each run takes 60 seconds off the item's
 * punishDiffTime, redraws the text and schedules itself again. When the time reaches zero it stops
 * that position's countdown and calls timeCancleListener. The TextView tag ties each view to the
 * item it shows, so a recycled row is not overwritten by another item's countdown.
 */
package com.alvatia.bundle_business.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R
import com.alvatia.bundle_business.manager.CountdownManager
import com.alvatia.bundle_business.model.response.PunishResponse
import com.alvatia.utils.ShowUtils

class DispatchPunishAdapter(data: MutableList<PunishResponse.PunishItem>?) :
    BaseQuickAdapter<PunishResponse.PunishItem, BaseViewHolder>(R.layout.recycleview_item_punish, data) {

    /**
     * Called when any row's countdown reaches zero; while null, nobody is told.
     */
    var timeCancleListener: TimeCancleListener? = null

    override fun convert(helper: BaseViewHolder?, item: PunishResponse.PunishItem?) {
        if (helper == null)
            return

        if (item == null)
            return

        var tvExamKpiContent = helper.getView<TextView>(R.id.tvExamKpiContent)
        // Marks which item this TextView currently shows, so a countdown for another item leaves it alone.
        tvExamKpiContent.tag = item

        if (!TextUtils.isEmpty(item.punishDesc)){
            // The description may hold HTML, so it is turned into plain text before it is shown.
            val violationTypeDesc = Html.fromHtml(item?.punishDesc).toString()
            tvExamKpiContent.text = violationTypeDesc
            // Only counts down when the remaining time (in seconds) is under one year
            if (item?.punishDiffTime != null && item?.punishDiffTime!! > 0 && item?.punishDiffTime!! < 31536000){
                // punishDiffTime is in seconds and is multiplied by 1000 before formatting; the
                // formatted time is wrapped in hl tags, which are passed to ShowUtils with the
                // highlight colour.
                tvExamKpiContent.text = ShowUtils.getHighLightShowV3(
                    violationTypeDesc + "<hl>" + DateUtils.getNewCountDayByLongV2(item.punishDiffTime!! * 1000) + "</hl>",
                    "#2D68EA",
                    "<hl>",
                    "</hl>")
            // The runnable changes the item itself, so the remaining time lives on the data and
            // survives rebinding; the 1000 * 60 passed here pairs with the 60 seconds each run
            // subtracts.
            CountdownManager.getInstance().startCountdown(helper.layoutPosition,
                CountdownRunnable(
                    violationTypeDesc,
                    tvExamKpiContent,
                    helper.layoutPosition,
                    item
                ){
                    timeCancleListener?.timeCancle()
                }, 1000 * 60)
            }
        }

    }

    class CountdownRunnable(
        var violationTypeDesc: String,
        var tvExamKpiContent: TextView,
        var position : Int,
        var item : PunishResponse.PunishItem,
        var timeCancleCallBack: (() -> Unit)
    )  : Runnable{

        override fun run() {
            // Example: 120 becomes 60, which redraws and reschedules; the next run gives 0 and
            // takes the stop branch. The !! holds because a countdown only starts for a non-null
            // value.
            item.punishDiffTime = item.punishDiffTime!! - 60
            if (item.punishDiffTime!! <= 0L){
                // A TextView since rebound to another item is left alone.
                if (tvExamKpiContent.tag === item) tvExamKpiContent.text = "00:00:00"
                CountdownManager.getInstance().stopCountdown(position)
                timeCancleCallBack()
            } else{
                if (tvExamKpiContent.tag === item) tvExamKpiContent.text = ShowUtils.getHighLightShowV3(
                    violationTypeDesc + "<hl>" + DateUtils.getNewCountDayByLongV2(item.punishDiffTime!! * 1000) + "</hl>",
                    "#2D68EA",
                    "<hl>",
                    "</hl>")
                // Each run schedules only the next one under the same position, which keeps the
                // chain going until zero.
                CountdownManager.getInstance().startCountdown(position, this, 1000 * 60)
            }
        }

    }

    public interface  TimeCancleListener{
        fun timeCancle()
    }

}
