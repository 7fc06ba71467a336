/*
 * Binds each demand entry to an item_demandstatus row, filling in the type, title, status text and
 * action buttons, at most one value-added banner chosen from the entry's vasList, the latest
 * trend, and a list of related orders. convert first hides the banner pieces and both buttons,
 * because a recycled holder may still show the previous entry's state, and then turns on only what
 * the current entry needs. Banner taps either open a web page through ZbjContainer using a "url"
 * bundle, or call useRefresh/useCxyy. Those two show a confirmation dialog, send a request, and
 * post RefreshOrderListEvent on EventBus on success. Row, button and order taps go to the optional
 * OnMyItemClickListener.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.request.InviteUseRequest
import com.alvatia.bundle_demand_manager.model.request.RefreshUseRequest
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.RefreshOrderListEvent
import com.alvatia.utils.DateUtils
import com.alvatia.widget.LiveDialogUtils
import org.greenrobot.eventbus.EventBus
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 分页状态需求
 */
class StatusItemAdapter(
    data: MutableList<DemandsResponse.DemandListBean>?,
    val listener: OnMyItemClickListener? = null
) :
    BaseQuickAdapter<DemandsResponse.DemandListBean, BaseViewHolder>(
        R.layout.item_demandstatus, data
    ) {

    /**
     * Called by BaseQuickAdapter for each visible row, so every view this method may show must be
     * set again here. The order is: reset, banner, status and buttons, trend, orders, then the row
     * click. A null item leaves the banner and status views hidden or unchanged, but trend, orders
     * and the row click are still bound.
     */
    override fun convert(holder: BaseViewHolder, item: DemandsResponse.DemandListBean?) {

        // A missing busMode or format falls back to an empty label, so the previous row's label is
        // not kept.
        holder.getView<TextView>(R.id.rb_type).text = item?.busMode?.format ?: ""
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = item?.getTitleStr()
        // These five resets must come before the branches below, since each branch only switches
        // on its own views and never hides the others.
        holder.getView<View>(R.id.v_line).visibility = View.GONE
        holder.getView<View>(R.id.layout_vas).visibility = View.GONE
        holder.getView<View>(R.id.layout_vas_zd).visibility = View.GONE
        holder.getView<QMUIRoundButton>(R.id.rb_minor).visibility = View.GONE
        holder.getView<QMUIRoundButton>(R.id.rb_major).visibility = View.GONE
        // The banner, status text and button listeners are bound only when status is non-empty.
        // Otherwise the banner and both buttons stay hidden from the resets above.
        if (!item?.status.isNullOrEmpty()) {
            if (item != null && !item.vasList.isNullOrEmpty()) {
                val list = item.vasList!!
                // Picks one vas entry. The first entry is the default, but with more than one
                // entry the first entry whose vasType is 2 wins. For example, [7, 2] gives the
                // type-2 entry, and [7, 3] gives the type-7 entry.
                var vasList = list[0]
                if (list.size > 1) {
                    for (demandVasVO in list) {
                        if (demandVasVO.vasType == 2) {
                            vasList = demandVasVO
                            break;
                        }
                    }
                }
                // The type-2 banner uses the layout_vas_zd block and shows a countdown. Every
                // other type uses the shared layout_vas block.
                if (vasList.vasType == 2) {
                    holder.getView<View>(R.id.v_line).visibility = View.VISIBLE
                    holder.getView<View>(R.id.layout_vas_zd).visibility = View.VISIBLE
                    val drawable: Drawable =
                        mContext.resources.getDrawable(R.drawable.icon_hj)
                    // setCompoundDrawables draws nothing sensible without bounds, so the icon is
                    // sized to its minimum width and height first.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //设置显示范围
                    holder.getView<TextView>(R.id.tv_zd_title)
                        .setCompoundDrawables(drawable, null, null, null)
                    // When status is "0", total is read as a whole number of days. Otherwise the
                    // remaining time comes from endEffectTime. intValueExact throws if total has a
                    // fractional part or does not fit in an Int.
                    if (item.status == "0") {
                        // A total of 3 shows "3 days left" with the hour, minute and second pieces
                        // hidden. A total of 0 or less hides the whole banner and its divider
                        // again.
                        if (vasList.total.intValueExact() > 0) {
                            holder.getView<TextView>(R.id.tv_zd_title).text =
                                "任务置顶还剩" + vasList.total.intValueExact() + "天"
                            holder.getView<TextView>(R.id.tv_zd_1).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_zd_2).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_zd_h).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_zd_m).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_zd_s).visibility = View.GONE
                        } else {
                            holder.getView<View>(R.id.v_line).visibility = View.GONE
                            holder.getView<View>(R.id.layout_vas_zd).visibility = View.GONE
                        }
                    } else {
                        // surplus is in the same unit as endEffectTime and
                        // Config.getCurrentTime(), and is divided by 1000 before being handed to
                        // getTimeLimt. A value of zero or less means the pinned time has run out,
                        // so the banner is hidden.
                        val surplus = vasList.endEffectTime - Config.getCurrentTime()
                        if (surplus > 0) {
                            val time = DateTimeUtil.getTimeLimt(surplus / 1000)
                            // Index 0 of the result goes into the title as the day count, but only
                            // when it is not "0". Indexes 1 to 3 fill the h, m and s views, which
                            // are made visible here because the status "0" path hides them.
                            if (time[0] != "0") {
                                holder.getView<TextView>(R.id.tv_zd_title).text = "任务置顶还剩" + time[0] + "天"
                            } else {
                                holder.getView<TextView>(R.id.tv_zd_title).text = "任务置顶还剩"
                            }
                            holder.getView<TextView>(R.id.tv_zd_h).text = time[1]
                            holder.getView<TextView>(R.id.tv_zd_m).text = time[2]
                            holder.getView<TextView>(R.id.tv_zd_s).text = time[3]
                            holder.getView<TextView>(R.id.tv_zd_1).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_zd_2).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_zd_h).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_zd_m).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_zd_s).visibility = View.VISIBLE
                        } else {
                            holder.getView<View>(R.id.v_line).visibility = View.GONE
                            holder.getView<View>(R.id.layout_vas_zd).visibility = View.GONE
                        }
                    }
                } else if (vasList.vasType == 7 && vasList.vasStatus == 0) {//诚心邀约
                    val drawable: Drawable =
                        mContext.resources.getDrawable(R.drawable.icon_cxyy)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //设置显示范围
                    holder.getView<TextView>(R.id.tv_vas_title)
                        .setCompoundDrawables(drawable, null, null, null)
                    holder.getView<View>(R.id.v_line).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_vas_title).text =
                        "专属标签，同时需求刷新一次,吸引更多人才。"
                    holder.getView<TextView>(R.id.tv_vas_op).text = "去使用>"
                    holder.getView<TextView>(R.id.tv_vas_op).visibility = View.VISIBLE
                    holder.getView<View>(R.id.layout_vas).visibility = View.VISIBLE
                    holder.getView<View>(R.id.layout_vas).setOnClickListener {
                        // adapterPosition is read when the click happens, not when the row is
                        // bound, so it follows later moves of the row.
                        useCxyy(item, holder.adapterPosition)
                    }
                } else if (vasList.vasType == 3 && vasList.vasStatus == 0 && item.status != "0") {//需求刷新
                    val drawable: Drawable =
                        mContext.resources.getDrawable(R.drawable.icon_refresh)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //设置显示范围
                    holder.getView<TextView>(R.id.tv_vas_title)
                        .setCompoundDrawables(drawable, null, null, null)
                    holder.getView<View>(R.id.v_line).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_vas_title).text = "立即使用刷新，保持高曝光，"
                    holder.getView<TextView>(R.id.tv_vas_op).text = "立即使用>"
                    holder.getView<TextView>(R.id.tv_vas_op).visibility = View.VISIBLE
                    holder.getView<View>(R.id.layout_vas).visibility = View.VISIBLE
                    holder.getView<View>(R.id.layout_vas).setOnClickListener {
                        useRefresh(item, holder.adapterPosition)
                    }
                } else if (vasList.vasType == 6 && vasList.originVasType == 5 || vasList.vasType == 5 && vasList.vasStatus < 1) {//邀约，套餐邀约
                    var drawable: Drawable =
                        mContext.resources.getDrawable(R.drawable.icon_yy)
                    // Type 6 swaps in the package icon and shows the server's remindText and
                    // linkUrl instead of the fixed copy and built URL.
                    if (vasList.vasType == 6) {
                        drawable = mContext.resources.getDrawable(R.drawable.icon_tc)
                    }
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //设置显示范围
                    holder.getView<TextView>(R.id.tv_vas_title)
                        .setCompoundDrawables(drawable, null, null, null)
                    holder.getView<View>(R.id.v_line).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_vas_title).text =
                        if (vasList.vasType == 6) vasList.remindText else "人才响应少，购买精选邀约卡，快速解决任务。"
                    holder.getView<TextView>(R.id.tv_vas_op).text = "去购买>"
                    holder.getView<TextView>(R.id.tv_vas_op).visibility = View.VISIBLE
                    val linearLayout = holder.getView<View>(R.id.layout_vas)
                    linearLayout.visibility = View.VISIBLE
                    linearLayout.setOnClickListener {
                        val bundle = Bundle()
                        if (vasList.vasType == 6) {
                            bundle.putString("url", vasList.linkUrl)
                        } else {
                            // For type 5, the purchase page URL gets the demand's id appended as a
                            // demandId query parameter.
                            bundle.putString("url", Config.YAOYUE_URL + "?demandId=" + item.id)
                        }
                        // The web container reads the page address from the "url" key of the
                        // bundle.
                        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                    }
                } else if ((vasList.vasType == 6 && vasList.originVasType == 1 && vasList.free == 0 || vasList.vasType == 1 && vasList.free == 0) && item.status == "0") {//需求加油包，套餐加油包
                    holder.getView<View>(R.id.v_line).visibility = View.VISIBLE
                    // A total of zero shows a purchase prompt. Any other total shows the remaining
                    // count with a link to Config.MALL_WEB.
                    if (vasList.total.intValueExact() == 0) {
                        var drawable: Drawable =
                            mContext.resources.getDrawable(R.drawable.icon_gift)
                        if (vasList.vasType == 6) {
                            drawable = mContext.resources.getDrawable(R.drawable.icon_tc)
                        }
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        ) //设置显示范围
                        holder.getView<TextView>(R.id.tv_vas_title)
                            .setCompoundDrawables(drawable, null, null, null)
                        holder.getView<TextView>(R.id.tv_vas_title).text =
                            if (vasList.vasType == 6) vasList.remindText else "立即购买需求加油包，获取更多需求发布次数"
                        //去购买的地址也要判断多个包
                        holder.getView<TextView>(R.id.tv_vas_op).text = "去购买>"
                        holder.getView<TextView>(R.id.tv_vas_op).visibility = View.VISIBLE
                        val linearLayout = holder.getView<LinearLayout>(R.id.layout_vas)
                        // The banner is shown only for publishType "1" or "2". For any other
                        // publishType it is hidden, although its click listener is still set.
                        if (item.publishType == "1" || item.publishType == "2"){
                            linearLayout.visibility = View.VISIBLE
                        }else{
                            linearLayout.visibility = View.GONE
                        }
                        linearLayout.setOnClickListener {
                            val bundle = Bundle()
                            if (vasList.vasType == 6) {
                                bundle.putString("url", vasList.linkUrl)
                            } else {
                                bundle.putString("url", Config.DEMAND_BAO_URL + "&demandId=" + item.id)
                            }
                            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                        }
                    } else {//展示背景特权的总数
                        val df = DecimalFormat("0.00")
                        df.roundingMode = RoundingMode.HALF_UP
                        // total is shown as a plain whole-number count. For example, 4 gives "4
                        // remaining, use now". The op label is hidden in this case.
                        val remind = vasList.total.intValueExact()
                        holder.getView<TextView>(R.id.tv_vas_title).text =
                            "任务加油包当前剩余" + remind + "次，立即使用"
                        holder.getView<TextView>(R.id.tv_vas_op).visibility = View.GONE
                        val linearLayout = holder.getView<LinearLayout>(R.id.layout_vas)
                        if (item.publishType == "1" || item.publishType == "2") {
                            linearLayout.visibility = View.VISIBLE
                        }else{
                            linearLayout.visibility = View.GONE
                        }
                        linearLayout.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("url", Config.MALL_WEB)
                            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                        }
                    }
                }
            }
            // Maps the status string to a DemandStatus. A null result leaves tv_status untouched
            // and both buttons hidden from the reset.
            val demandStatus = DemandStatus.from(item?.status ?: "")
            demandStatus?.let {
                holder.getView<TextView>(R.id.tv_status).text = it.title
                it.minor?.let {
                    holder.getView<QMUIRoundButton>(R.id.rb_minor).text = it
                    // The minor button gets its text for every status that defines one, but stays
                    // hidden when publishType is "3".
                    if (item?.publishType != "3") {
                        holder.getView<QMUIRoundButton>(R.id.rb_minor).visibility = View.VISIBLE
                    }
                }
                it.major?.let {
                    holder.getView<QMUIRoundButton>(R.id.rb_major).text = it
                    holder.getView<QMUIRoundButton>(R.id.rb_major).visibility = View.VISIBLE
                }
            }
            // Both listeners are set even when the buttons are hidden. The minor button reports
            // onDelete with layoutPosition. The major button reuses the row's own click, so it
            // ends in onItemClick.
            holder.getView<QMUIRoundButton>(R.id.rb_minor).setOnClickListener {
                listener?.onDelete(item, holder.layoutPosition)
            }
            holder.getView<QMUIRoundButton>(R.id.rb_major).setOnClickListener {
                holder.itemView.performClick()
            }
        }

        // The trend block is always shown. The date is cleared first, so an entry with dataMap but
        // no time does not keep the date from a recycled row.
        holder.getView<LinearLayout>(R.id.newest_trends).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.newest_trends_date).text = ""
        if (item?.dataMap != null) {
            holder.getView<TextView>(R.id.newest_trends_desc).text = item.dataMap?.value

            // time is converted with toLong() and formatted with DateUtils.formatTime.
            item.dataMap?.time?.let { time ->
                holder.getView<TextView>(R.id.newest_trends_date).text =
                    DateUtils.getTimeString(
                        time.toLong(),
                        DateUtils.formatTime
                    )
            }
        } else {
            holder.getView<TextView>(R.id.newest_trends_desc).text = "暂无需求动态"
        }

        // An empty or null orderList hides both the order block and its title, so no stale rows
        // stay visible.
        if (!item?.orderList.isNullOrEmpty()) {
            holder.getView<LinearLayout>(R.id.relative_order).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.relative_order_title).visibility = View.VISIBLE

            item?.orderList?.let {
                // The order count is put into the string resource and the result is parsed as
                // HTML, so markup inside that resource is rendered. For example, 2 orders puts "2"
                // into the title.
                holder.getView<TextView>(R.id.relative_order_title).text =
                    Html.fromHtml(
                        holder
                            .itemView
                            .context
                            .resources
                            .getString(R.string.item_relative_order_title, it.size.toString())
                    )
                // Rebuilds the child rows every time the row is bound. See createRelativeOrder for
                // why it clears first.
                createRelativeOrder(holder.getView<LinearLayout>(R.id.relative_order), item)
            }
        } else {
            holder.getView<LinearLayout>(R.id.relative_order).visibility = View.GONE
            holder.getView<TextView>(R.id.relative_order_title).visibility = View.GONE
        }

        // Set outside the status check, so every row forwards taps to onItemClick when a listener
        // exists. With no listener, taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item, holder.layoutPosition)
        }
    }

    /**
     * Asks for confirmation on the current top activity before spending the refresh right. Only
     * the confirm callback sends RefreshUseRequest for this demand. position is not used.
     */
    private fun useRefresh(item: DemandsResponse.DemandListBean, position: Int) {
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：需求刷新\n使用后，需求将重新排到需求大厅前列。",
            "取消",
            "确定使用"
        ) { view ->
            //开始请求刷新
            Tina.build().call(RefreshUseRequest().apply {
                demandId = item.id
            }).callBack(object : TinaSingleCallBack<RefreshUseResponse> {
                // Nothing is shown when data is null or success is false. On success,
                // RefreshOrderListEvent is posted only from the callback given to showSureDialog,
                // not right away.
                override fun onSuccess(response: RefreshUseResponse) {
                    if (response.data != null && response.data!!.success) {
                        LiveDialogUtils(mContext).showSureDialog(
                            "刷新成功",
                            "您的需求曝光加速中，一大波人才正在来的路上。",
                            "知道了"
                        ) {
                            EventBus.getDefault().post(RefreshOrderListEvent())
                        }
                    }
                }

                // A failed request shows a toast only when errorMsg is non-null and non-empty.
                // Otherwise it fails silently.
                override fun onFail(exception: TinaException) {
                    exception.errorMsg?.let {
                        if (!it.isNullOrEmpty()) {
                            ZbjToast.show(mContext, it)
                        }
                    }
                }

            }).request()
        }
    }

    /**
     * Same confirm-then-request flow as useRefresh, but it sends InviteUseRequest with useType 1
     * and reads the reply as RefreshUseResponse.
     */
    private fun useCxyy(item: DemandsResponse.DemandListBean, position: Int) {
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：诚心优选\n使用后，需求得到专属标签，吸引更多人才。同时需求刷新一次。",
            "取消",
            "确定使用"
        ) { view ->
            //开始请求使用诚心优选
            Tina.build().call(InviteUseRequest().apply {
                demandId = item.id
                useType = 1
            }).callBack(object : TinaSingleCallBack<RefreshUseResponse> {
                // A reply with success posts RefreshOrderListEvent and shows a success toast at
                // once. A refusal shows the server's desc, or an empty toast when desc is null. A
                // null data field does nothing.
                override fun onSuccess(response: RefreshUseResponse) {
                    if (response.data != null) {
                        if (response.data!!.success) {
                            EventBus.getDefault().post(RefreshOrderListEvent())
                            ZbjToast.show(mContext, "使用成功")
                        } else {
                            ZbjToast.show(mContext, response.data?.desc ?: "")
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                    exception.errorMsg?.let {
                        if (!it.isNullOrEmpty()) {
                            ZbjToast.show(mContext, it)
                        }
                    }
                }

            }).request()
        }
    }

    /**
     * 为需求的每个关联订单生成一行并加入目标布局
     *
     * @param target LinearLayout
     * @param listBean DemandsResponse.DemandListBean?
     */
    fun createRelativeOrder(
        target: LinearLayout,
        listBean: DemandsResponse.DemandListBean?
    ) {
        // The holder's container is reused across bindings, so old rows are removed first. Without
        // this, each rebind would add the orders again.
        target.removeAllViews()
        listBean?.orderList?.let { orderList ->
            orderList.forEach { orderListBean ->
                val rlRelativeOrder =
                    LayoutInflater.from(target.context)
                        .inflate(R.layout.item_demandstatus_relative_order, target as ViewGroup, false)
                val tvRelativeOrderDesc =
                    rlRelativeOrder.findViewById<TextView>(R.id.relative_order_desc)
                tvRelativeOrderDesc.text = orderListBean?.orderTitle
                rlRelativeOrder.setOnClickListener {
                    // A tap on an order row passes both the order and its parent demand to
                    // onScanOrder.
                    listener?.onScanOrder(orderListBean, listBean)
                }
                // The pro icon is shown when marks contains "7". The image is loaded only when a
                // PRO_CONFIG entry is cached; without one, the icon view is made visible but
                // nothing is downloaded into it.
                if (listBean.marks!=null && listBean.marks!!.contains("7")){
                    val proConfigCache = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                    if (proConfigCache!=null){
                        // The cached model is cast to GetProConfigReponse.Data without a check, so
                        // a cached value of another type throws ClassCastException.
                        val gerProConfigReponse: GetProConfigReponse.Data = proConfigCache as GetProConfigReponse.Data
                        ZbjImageCache.getInstance().downloadImage(rlRelativeOrder.findViewById<ImageView>(R.id.mIvPro),gerProConfigReponse.proIcon,-1)
                    }
                    rlRelativeOrder.findViewById<ImageView>(R.id.mIvPro).visibility = View.VISIBLE
                }else{
                    rlRelativeOrder.findViewById<ImageView>(R.id.mIvPro).visibility = View.GONE
                }
                target.addView(rlRelativeOrder)
            }
        }
    }

    /**
     * Every callback is an open no-op, so a subclass overrides only the events it cares about.
     * Calls are made through listener?., so a null listener receives nothing.
     */
    abstract class OnMyItemClickListener {
        open fun onDelete(item: DemandsResponse.DemandListBean?, position: Int) {
        }

        open fun onItemClick(item: DemandsResponse.DemandListBean?, position: Int) {
        }

        open fun onScanOrder(
            orderListBean: DemandsResponse.OrderListBean?,
            listBean: DemandsResponse.DemandListBean?
        ) {
        }

    }
}
