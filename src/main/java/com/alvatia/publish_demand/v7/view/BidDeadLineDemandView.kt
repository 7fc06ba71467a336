/*
 * Shows the bid end time step of a demand. initView inflates the layout, reveals the header's
 * right container and wires it so a tap logs a click event and forwards to the registered
 * EditOnClickedListener. setData fills the step name and the first bidEndTing timestamp, formatted
 * by DateUtils, and copies that timestamp into the submit data's endTime.
 */
package com.alvatia.publish_demand.v7.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v7.model.StepDemandResponse
import com.alvatia.utils.DateUtils

class BidDeadLineDemandView(context: Context) : BaseDemandView(context) {
    private var onItemClickedListener: EditOnClickedListener? = null
    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.bid_deadline_demand_view, this)
        findViewById<RelativeLayout>(R.id.llHeaderRightContainer)?.setVisibility(View.VISIBLE)
        setListener()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.llHeaderRightContainer)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_bidEndTime", ""))
            onItemClickedListener?.onItemClickListener()
        }
    }

    public fun setData(stepInfo: StepDemandResponse.StepInfo) {
        findViewById<TextView>(R.id.tvLabeName).text = stepInfo.stepName
        // Only the first element is used. With a null or empty list the label keeps its layout
        // text and endTime is left alone, yet the item is still marked chosen below.
        if (stepInfo.bidEndTing != null && stepInfo.bidEndTing!!.size > 0) {
            findViewById<TextView>(R.id.tvLabelDes).text =
                    DateUtils.getTimeString(stepInfo.bidEndTing!![0], DateUtils.formatDateWord)//时间戳转换
            submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.endTime = stepInfo.bidEndTing!![0]
        }
        isChoiceItem = true
    }

    fun setOnEditClickedListener(onClickedListener: EditOnClickedListener) {
        onItemClickedListener = onClickedListener
    }

    interface EditOnClickedListener {
        fun onItemClickListener()
    }

    /**
     * Null or empty input is ignored, so the current label stays. Any other value is shown as
     * given, with no date formatting, and the submit data's endTime is not touched.
     */
    fun restEndTime(endTime: String?) {
        if (TextUtils.isEmpty(endTime)) {
            return
        }
        findViewById<TextView>(R.id.tvLabelDes).text = endTime
    }

    override fun locationYScreen(): Int {
        val location = IntArray(2)
        // location[0] receives x and location[1] receives y, so the header's top edge in screen
        // pixels is returned.
        findViewById<RelativeLayout>(R.id.rlHeaderContainer).getLocationOnScreen(location)
        return location[1]
    }
}
