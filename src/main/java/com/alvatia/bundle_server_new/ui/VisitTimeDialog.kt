/*
 * Presents a bottom dialog where the user picks a service date from a left list and a time period
 * from a sectioned right list, both built from a ZuoMuNiaoServiceTimeResponse. onCreate sets the
 * layout before initData, because initData looks up the RecyclerViews by id. initData copies the
 * dates, plus the periods of the marked date, into the lists backing the two adapters, and works
 * out the starting scroll positions. Tapping a date rebuilds the right list in place. The confirm
 * button passes the picks to choiceTimeClickListener only when both a date and a period are set.
 */
package com.alvatia.bundle_server_new.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_server_new.adapter.VisitTimeLeftAdapter
import com.alvatia.bundle_server_new.adapter.VisitTimeRightAdapter
import com.alvatia.bundle_server_new.model.ServiceTimeLeftBean
import com.alvatia.bundle_server_new.model.ServiceTimeRightBean
import com.alvatia.bundle_server_new.model.ZuoMuNiaoServiceTimeResponse
import com.alvatia.config.ClickElement

class VisitTimeDialog(
    val ctx: Context,
    var zuoMuNiaoServiceTimeResponse: ZuoMuNiaoServiceTimeResponse? = null
)  : BottomDialog(ctx) {
    /**
     * Backs the left adapter; it is created only when the response has at least one date, and
     * stays null otherwise.
     */
    private var serviceTimeLeftList: ArrayList<ServiceTimeLeftBean>? = null
    /**
     * Backs the right adapter; a date tap clears and refills this same instance before it is
     * handed to replaceData.
     */
    private var serviceTimeRightList: ArrayList<ServiceTimeRightBean>? = null
    private var visitTimeRightAdapter: VisitTimeRightAdapter? = null
    /**
     * The current picks; confirm needs both to be non-null, and a date tap resets the period.
     */
    private var choicedPeriod: ZuoMuNiaoServiceTimeResponse.PeriodVO? = null
    private var choicedServiceDate: ServiceTimeLeftBean? = null

    /**
     * Index of the date whose mark is true; if several dates are marked, the last one wins.
     */
    private var initLeftPosition = 0
    /**
     * Row offset of the marked period, counting one header row per section. For example, with
     * sections of 3 and 4 items and the marked period at index 1 of section 1, the value is
     * (3+1)+(1+1)=6. The value is added for each marked period.
     */
    private var initRightPosition = 0

    var choiceTimeClickListener: ChoiceTimeClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_visite_time)

        // The dialog can be closed only through the close icon or a successful confirm.
        setCanceledOnTouchOutside(false)
        initData()
        setListener()
    }

    private fun initData() {
        // With no dates, the method returns before any adapter is attached, so both lists remain
        // null.
        if(zuoMuNiaoServiceTimeResponse?.data==null || zuoMuNiaoServiceTimeResponse?.data!!.size<1){
            return;
        }
        serviceTimeLeftList = ArrayList()
        serviceTimeRightList = ArrayList<ServiceTimeRightBean>()

        zuoMuNiaoServiceTimeResponse?.data?.forEachIndexed { leftIndex, servcieDateDTO ->
            var serviceTimeLeftBean = ServiceTimeLeftBean()
            serviceTimeLeftBean.serviceDate = servcieDateDTO.serviceDate
            serviceTimeLeftBean.serviceDateLabel = servcieDateDTO.serviceDateLabel
            serviceTimeLeftBean.mark = servcieDateDTO.mark

            // Only the marked date's periods fill the right list; if no date is marked, the right
            // list is empty and choicedServiceDate stays null.
            if (servcieDateDTO.mark == true) {
                choicedServiceDate = serviceTimeLeftBean
                initLeftPosition = leftIndex
                servcieDateDTO.servicePeriodVOList?.forEachIndexed { rightIndex, periodVO ->
                    var serviceTimeRightBean = ServiceTimeRightBean();
                    serviceTimeRightBean.periodName = periodVO.periodName
                    serviceTimeRightBean.periodList = ArrayList()
                    periodVO.periodList?.forEachIndexed { periodIndex, dTO ->
                        if (dTO.mark == true) {
                            choicedPeriod = dTO
                            if(rightIndex>=1){
                                // each earlier section takes its items plus one header row
                                for (index in 0 until rightIndex){
                                    initRightPosition +=servcieDateDTO.servicePeriodVOList?.get(index)!!.periodList!!.size+1
                                }
                            }
                            initRightPosition +=periodIndex + 1
                        }
                        serviceTimeRightBean.periodList!!.add(dTO)
                    }
                    serviceTimeRightList!!.add(serviceTimeRightBean)
                }
            }
            serviceTimeLeftList!!.add(serviceTimeLeftBean)
        }

        //初始化左边
        val visitTimeLeftAdapter = VisitTimeLeftAdapter(serviceTimeLeftList!! as List<ServiceTimeLeftBean>)
        // Sets mark on the tapped date and clears it on the others. The mark flags are written
        // into the response's own objects, so they persist there. The first period of the first
        // section becomes marked and chosen; if that date has no periods, choicedPeriod stays
        // null.
        visitTimeLeftAdapter!!.setItemClickListener(object : VisitTimeLeftAdapter.OnItemClickListener {
            override fun onItemClicked(dateItem: ServiceTimeLeftBean) {
                choicedServiceDate = dateItem
                zuoMuNiaoServiceTimeResponse?.data?.forEach {
                    if (it.serviceDate == dateItem.serviceDate) {
                        it.mark = true
                        serviceTimeRightList!!.clear()
                        choicedPeriod = null
                        it.servicePeriodVOList?.forEachIndexed { rightIndex, periodVO ->
                            var serviceTimeRightBean = ServiceTimeRightBean();
                            serviceTimeRightBean.periodName = periodVO.periodName
                            serviceTimeRightBean.periodList = ArrayList()
                            periodVO.periodList?.forEachIndexed { periodIndex, dTO ->
                                dTO.mark = if (rightIndex == 0 && periodIndex == 0) true else false
                                if (dTO.mark == true) choicedPeriod = dTO
                                serviceTimeRightBean.periodList!!.add(dTO)
                            }
                            serviceTimeRightList!!.add(serviceTimeRightBean)
                        }
                        // Returns the right list to its top before the new date's periods replace
                        // the old ones.
                        findViewById<RecyclerView>(R.id.recyclerViewRight)?.scrollToPosition(0)
                        visitTimeRightAdapter?.replaceData(serviceTimeRightList!!)
                    } else {
                        it.mark = false
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.recyclerViewLeft).layoutManager = LinearLayoutManager(ctx,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.recyclerViewLeft).adapter = visitTimeLeftAdapter
        // Scrolls only when the marked date's index is above 5; at index 5 or below, the list
        // starts at the top.
        if(initLeftPosition>5){
            findViewById<RecyclerView>(R.id.recyclerViewLeft).scrollToPosition(initLeftPosition)
        }

        //初始化右边
        visitTimeRightAdapter = VisitTimeRightAdapter(serviceTimeRightList!! as List<ServiceTimeRightBean>)
        visitTimeRightAdapter?.setItemClickListener(object : VisitTimeRightAdapter.OnItemClickListener {
            override fun onItemClicked(timeItem: ZuoMuNiaoServiceTimeResponse.PeriodVO) {
                choicedPeriod = timeItem
            }

            // Called by the right adapter once it has loaded. After a 50 ms delay, it scrolls the
            // NestedScrollView by 50dp per row; position 10 gives 500dp. The scroll happens only
            // above 8 rows, and the reset to 0 stops later loads from scrolling again.
            override fun finlishLoad() {
                if(initRightPosition>8){
                    Handler().postDelayed(
                        Runnable {kotlin.run {
                             findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, ZbjConvertUtils.dip2px(context, 50F)*initRightPosition)
                             initRightPosition = 0
                        }},50)
                }
            }
        })
        findViewById<RecyclerView>(R.id.recyclerViewRight).layoutManager = LinearLayoutManager(ctx,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.recyclerViewRight).adapter = visitTimeRightAdapter
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { this@VisitTimeDialog.dismiss() }

        findViewById<QMUIRoundButton>(R.id.btClose)?.setOnClickListener {
            // The log is written on every tap, even when a pick is missing, in which case the
            // missing part shows as "null".
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("zmn_visit_time_dialog_ok", "${choicedServiceDate?.serviceDate}:${choicedPeriod?.timeRange}"))
            if (choicedServiceDate != null && choicedPeriod != null) {
                choiceTimeClickListener?.choiceItem(choicedServiceDate!!, choicedPeriod!!)
                this@VisitTimeDialog.dismiss()
            } else {
                // Shown when either the date or the period has not been picked; the dialog stays
                // open.
                ToastUtil.toastShortMessage("请正确选择上门服务时间");
            }
        }
    }

    /**
     * Receives the chosen date bean and the chosen period object from the confirm button.
     */
    interface ChoiceTimeClickListener {
        fun choiceItem(data: ServiceTimeLeftBean, item: ZuoMuNiaoServiceTimeResponse.PeriodVO)
    }
}
