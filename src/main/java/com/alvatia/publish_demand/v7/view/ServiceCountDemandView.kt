/*
 * Shows one demand step where the user picks a service count from a vertical list, stores the pick
 * in the shared submit data, and collapses to a header summary. initView inflates the layout and
 * wires the header edit click. setData then fills the label, builds the list and, when stepJump is
 * 1, starts collapsed. An item click collapses the list, marks the step chosen, shows the item's
 * format text and stores its origin as allowedBidNum before notifying the listener.
 * showNeedDisplayUI toggles between the list and the header edit area.
 */
package com.alvatia.publish_demand.v7.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v7.adapter.ServiceCountDemandAdapter
import com.alvatia.publish_demand.v7.model.StepDemandResponse
import kotlinx.android.synthetic.main.service_count_demand_view.view.*

class ServiceCountDemandView(context: Context) : BaseDemandView(context) {
    // Receives both item selection and header edit events. Until setOnEditClickedListener is
    // called it is null, so clicks still log and update state but notify no one.
    private var onItemClickedListener: EditOnClickedListener? = null

    interface EditOnClickedListener {
        fun onItemClickListener()
        fun onEditClickListener()
    }

    /**
     * 初始化布局
     */
    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.service_count_demand_view, this)
        setListener()
    }

    private fun setListener() {
        // A header click logs an edit_sellerNum event and hands control to the host so the step
        // can be reopened.
        llHeaderRightContainer?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_sellerNum", ""))
            onItemClickedListener?.onEditClickListener()
        }
    }

    fun setData(stepInfo: StepDemandResponse.StepInfo) {
        tvLabeName.text = stepInfo.stepName
        // Default summary text shown until an item is chosen.
        tvLabelDes.text = "不限"
        // With a null or empty option list the method stops here, so the list stays empty and
        // allowedBidNum is not reset.
        if (stepInfo.sellerNum == null) return
        if (stepInfo.sellerNum!!.size < 1) return
        // Resets allowedBidNum to 0 so that a later item with an empty origin leaves 0 rather than
        // an earlier value.
        submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.allowedBidNum = 0
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A transparent 12dp divider only adds vertical spacing between items.
        val divider = HorizontalDividerItemDecoration.Builder(context)
                .colorResId(com.telnoren.base.R.color.transparent)
                .size(ZbjConvertUtils.dip2px(context, 12f))
                .build()
        recyclerView.addItemDecoration(divider)
        val serviceCountDemandAdapter = ServiceCountDemandAdapter(stepInfo.sellerNum)
        serviceCountDemandAdapter.itemClickListener = object : ServiceCountDemandAdapter.OnItemClickListener {
            override fun onItemClicked(integerFormat: StepDemandResponse.IntegerFormat) {
                hideDisplayUI()
                isChoiceItem = true
                tvLabelDes.text = integerFormat.format
                // A non-empty origin must parse as an integer. For example, origin "3" sets
                // allowedBidNum to 3, while a null or empty origin keeps the 0 set above.
                if (!TextUtils.isEmpty(integerFormat.origin)) {
                    submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.apply {
                        allowedBidNum = integerFormat.origin!!.toInt()
                    }
                }
                onItemClickedListener?.onItemClickListener()
            }
        }
        recyclerView.adapter = serviceCountDemandAdapter
        // When stepJump is 1 the step opens already collapsed with isChoiceItem true, though no
        // item was clicked and allowedBidNum keeps its reset value. This is reached only when the
        // option list is non-empty.
        val stepJump = stepJump
        if (stepJump == 1) {
            hideDisplayUI()
            isChoiceItem = true
        }
    }

    /**
     * 设置当有数据回来时候的选择item监听
     */
    fun setOnEditClickedListener(onClickedListener: EditOnClickedListener) {
        onItemClickedListener = onClickedListener
    }

    /**
     * 隐藏展示的UI（逻辑）
     */
    override fun hideDisplayUI() {
        recyclerView?.visibility = View.GONE
        llHeaderRightContainer?.visibility = View.VISIBLE
        viewSpaceLine?.visibility = View.VISIBLE
    }

    /**
     * 显示不需要展示的UI（逻辑）
     */
    override fun showNeedDisplayUI() {
        // Acts as a toggle. A visible list collapses back to the header edit area; otherwise the
        // list opens and the edit area hides. The spacer line is hidden either way.
        if (recyclerView?.visibility == View.VISIBLE) {
            recyclerView?.visibility = View.GONE
            llHeaderRightContainer?.visibility = View.VISIBLE
        } else {
            recyclerView?.visibility = View.VISIBLE
            llHeaderRightContainer?.visibility = View.GONE
        }
        viewSpaceLine?.visibility = View.GONE
    }

    /**
     * @return 判断 当前view在屏幕的y轴坐标
     */
    override fun locationYScreen(): Int {
        // Index 1 of the pair filled by getLocationOnScreen is the y coordinate of the header's
        // top-left corner.
        val locations = IntArray(2)
        rlHeaderContainer.getLocationOnScreen(locations)
        return locations[1]
    }
}
