/*
 * Renders one service version of a service detail page from a Bundle that holds a serializable
 * ServiceVersions object. When standCustMode is present it shows only a custom-order block.
 * Otherwise it shows a version block: a milestone list, a cycle tag, an extra-service checkbox,
 * per-item quantity steppers and a collapsible list of free services. User edits are written back
 * into the same ServiceVersions instance, which is then posted on the default EventBus with
 * refreshType 1 for the checkbox or 2 for a quantity change. The public refresh methods adjust the
 * view after renderView has run.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseView
import com.alvatia.bundle_server_new.adapter.ExtServiceNumAdapter
import com.alvatia.bundle_server_new.adapter.FreeContentAdapter
import com.alvatia.bundle_server_new.adapter.SpecificationTypeAdapter
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.utils.PriceStringUtils
import com.alvatia.utils.ShowUtils

import org.greenrobot.eventbus.EventBus

/**
 * shopId is used only to open a free service's detail page; when it is null, such a click is
 * logged but opens nothing. ensure is passed unchanged to the milestone adapter.
 */
class SpecificationTypeView(context: Context, var shopId: String?, var ensure: Int?) : BaseView(context) {

    /**
     * Assigned only in the version branch of renderView, and reassigned with a new adapter on
     * every call of that branch.
     */
    private lateinit var adapter: SpecificationTypeAdapter
    /**
     * Assigned only when fenBanBenExtList is non-null, so refreshExtServiceNumAdapter before that
     * point throws UninitializedPropertyAccessException.
     */
    private lateinit var extServiceAdapter: ExtServiceNumAdapter

    override fun loadView(context: Context): View {
        // Inflated with a null root, so the layout is not attached to any parent here.
        return inflate(context, R.layout.view_specification_type, null)
    }

    override fun renderView(data: Bundle?) {
        // The cast targets a non-null type, so a null Bundle or a missing "ServiceVersions" entry
        // throws instead of rendering.
        val serviceVersions: ServiceStandardResponse.ServiceVersions = data?.getSerializable("ServiceVersions") as ServiceStandardResponse.ServiceVersions

        // A non-null standCustMode selects the order layout and skips the whole version branch,
        // leaving both lateinit adapters unassigned.
        if (serviceVersions.standCustMode != null) {
            findViewById<LinearLayout>(R.id.llVersions).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llOrder).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOrType).text = serviceVersions.standCustMode?.title
            findViewById<TextView>(R.id.tvOrContent).text = Html.fromHtml(
                serviceVersions.standCustMode?.desc
            )
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivOrder), serviceVersions.standCustMode?.appImg, R.drawable.icon_default_pig)
        } else {
            findViewById<LinearLayout>(R.id.llVersions).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llOrder).visibility = View.GONE
            findViewById<TextView>(R.id.tvTypeName).text = serviceVersions.verVal
            // The descriptions are set only when serviceDesc is non-empty; otherwise both
            // TextViews keep their layout text.
            if (!serviceVersions.serviceDesc.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvDescription).text = Html.fromHtml(
                    serviceVersions.serviceDesc
                )
                findViewById<TextView>(R.id.tvDescription1).text = Html.fromHtml(
                    serviceVersions.serviceDesc
                )
            }

            adapter = SpecificationTypeAdapter(context, ensure)
            findViewById<RecyclerView>(R.id.rlvTypeContent).layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            findViewById<RecyclerView>(R.id.rlvTypeContent).isNestedScrollingEnabled = true
            findViewById<RecyclerView>(R.id.rlvTypeContent).adapter = adapter
            adapter.setNewData(serviceVersions.milestoneList)

            // The day label joins the formatted defaultAmount with numberUnit. For example, an
            // amount of 3 gives the result of getResultString("3") with the unit appended
            // directly, without a separator.
            if (serviceVersions.cycleTag != null) {
                findViewById<RelativeLayout>(R.id.rlDeal).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvDeal).text = serviceVersions.cycleTag!!.serviceExtName
                findViewById<TextView>(R.id.tvDealDay).text =
                        PriceStringUtils.getResultString("${serviceVersions.cycleTag!!.defaultAmount}") + serviceVersions.cycleTag!!.numberUnit

            } else {
                findViewById<RelativeLayout>(R.id.rlDeal).visibility = View.GONE
            }
            // The row is shown only when extSysTag exists and has a non-empty name. ShowUtils
            // colours the text between the <g> and </g> markers in #FF6900.
            if (serviceVersions.extSysTag != null && !(serviceVersions.extSysTag!!.serviceExtName.isNullOrEmpty())) {
                findViewById<RelativeLayout>(R.id.rlDealDay).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvDealTitle).text = ShowUtils.getHighLightShowV3(
                    serviceVersions.extSysTag!!.serviceExtName,
                    "#FF6900",
                    "<g>",
                    "</g>"
                )
                findViewById<CheckedTextView>(R.id.ctvDealRadio).isChecked =
                    serviceVersions.extSysTag!!.isChecked
            } else {
                findViewById<RelativeLayout>(R.id.rlDealDay).visibility = View.GONE
            }
            if (serviceVersions.fenBanBenExtList != null) {
                findViewById<RecyclerView>(R.id.rlFenBanBenExt).layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                extServiceAdapter = ExtServiceNumAdapter()
                findViewById<RecyclerView>(R.id.rlFenBanBenExt).adapter =
                        extServiceAdapter
                extServiceAdapter.setNewData(serviceVersions.fenBanBenExtList)

                // The current count is read from the adapter's item at the clicked position. The
                // click log is written before the child id is checked, so it is also written for
                // other child views and for a minus press at zero.
                extServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
                    var number: Int =
                        (extServiceAdapter.data[position] as ServiceStandardResponse.FenBanBenExtList).currentAddAmount
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("numServiceExt", "加量加时长"))

                    when (view.id) {
                        R.id.tvNumberMinus -> {
                            // The count never goes below zero. For example, 1 becomes 0 and posts
                            // an event, while a press at 0 changes nothing and posts nothing.
                            if (number > 0) {
                                --number
                                serviceVersions.fenBanBenExtList!![position].currentAddAmount =
                                    number
                                extServiceAdapter.notifyItemChanged(position)
                                serviceVersions.refreshType = 2
                                EventBus.getDefault().post(serviceVersions)
                            }
                        }
                        // There is no upper bound. Each press adds one, stores the value in the
                        // list entry at the same position, redraws that row and posts refreshType
                        // 2.
                        R.id.tvNumberAdd -> {
                            ++number
                            serviceVersions.fenBanBenExtList!![position].currentAddAmount =
                                number
                            extServiceAdapter.notifyItemChanged(position)
                            serviceVersions.refreshType = 2
                            EventBus.getDefault().post(serviceVersions)
                        }
                    }
                }
            }

            // The listener is attached even when the extra-service row is hidden. Each click flips
            // the checkbox, copies the new state into extSysTag and posts refreshType 1. The click
            // is logged only when the box becomes checked.
            findViewById<CheckedTextView>(R.id.ctvDealRadio).setOnClickListener {
                findViewById<CheckedTextView>(R.id.ctvDealRadio).isChecked =
                    !findViewById<CheckedTextView>(R.id.ctvDealRadio).isChecked
                serviceVersions.extSysTag!!.isChecked =
                    findViewById<CheckedTextView>(R.id.ctvDealRadio).isChecked
                serviceVersions.refreshType = 1
                EventBus.getDefault().post(serviceVersions)
                if (findViewById<CheckedTextView>(R.id.ctvDealRadio).isChecked) {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "fastServiceExt",
                            "加急服务"
                        )
                    )
                }
            }
            // Free services start collapsed: serviceExtData holds only the first entry, and the
            // title click swaps its contents.
            if (serviceVersions.serviceDetailGiveExtVOS != null && serviceVersions.serviceDetailGiveExtVOS!!.size > 0) {
                findViewById<QMUIRoundLinearLayout>(R.id.llFreeService).visibility = View.VISIBLE
                var serviceExtData = mutableListOf<ServiceStandardResponse.ServiceDetailGiveExtVOS>()
                findViewById<RecyclerView>(R.id.rlFreeContent).layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val freeContentAdapter = FreeContentAdapter()
                findViewById<RecyclerView>(R.id.rlFreeContent).adapter =
                        freeContentAdapter
                serviceVersions.serviceDetailGiveExtVOS?.let { serviceExtData.add(it[0]) }
                freeContentAdapter.setNewData(serviceExtData)

                // Only items whose type is 1 react to a click. They are logged with their id and
                // open the service detail page without a finish or extra flag.
                freeContentAdapter.setOnItemClickListener { adapter, view, position ->
                    val item =
                        freeContentAdapter.data[position] as ServiceStandardResponse.ServiceDetailGiveExtVOS
                    if (item.type == 1) {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement("give_service", "${item.id}")
                        )
                        shopId?.let {
                            ServiceDetailStandardActivity.open(
                                context,
                                item.id.toString(),
                                false,
                                it,
                                false
                            )
                        }
                    }
                }
                // Toggles between showing only the first free service and the full list
                findViewById<QMUIRoundRelativeLayout>(R.id.rlFreeServiceTitle).setOnClickListener {
                    // The list is emptied first, then refilled according to ivArrrow, where
                    // checked means expanded. For example, with three services, a click on the
                    // collapsed list checks the arrow and shows all three, and the next click
                    // shows only the first again.
                    serviceExtData.clear()
                    if (findViewById<CheckedTextView>(R.id.ivArrrow).isChecked) {
                        findViewById<CheckedTextView>(R.id.ivArrrow).isChecked = false
                        serviceVersions.serviceDetailGiveExtVOS?.let { serviceExtData.add(it[0]) }
                    } else {
                        findViewById<CheckedTextView>(R.id.ivArrrow).isChecked = true
                        serviceExtData.addAll(serviceVersions.serviceDetailGiveExtVOS!!)
                    }
                    freeContentAdapter.notifyDataSetChanged()
                }
            } else {
                findViewById<QMUIRoundLinearLayout>(R.id.llFreeService).visibility = View.GONE
            }

        }

    }

    /**
     * Both branches hide the type name and the two descriptions. Only deliveryMethod 2 also hides
     * the dashed line. Nothing is made visible again.
     */
    fun isTimePay(deliveryMethod: Int) {
        if (deliveryMethod == 2) {
            findViewById<View>(R.id.vLineDash).visibility = View.GONE
            findViewById<TextView>(R.id.tvTypeName).visibility = View.GONE
            findViewById<TextView>(R.id.tvDescription).visibility = View.GONE
            findViewById<TextView>(R.id.tvDescription1).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvTypeName).visibility = View.GONE
            findViewById<TextView>(R.id.tvDescription).visibility = View.GONE
            findViewById<TextView>(R.id.tvDescription1).visibility = View.GONE
        }
    }

    /**
     * Sets only the checkbox. Unlike the click handler, it neither updates extSysTag nor posts an
     * event, so it can mirror state changed elsewhere without starting another refresh.
     */
    fun refreshExtSys(isChecked: Boolean) {
        findViewById<CheckedTextView>(R.id.ctvDealRadio).isChecked = isChecked
    }

    fun refreshExtServiceNumAdapter() {
        // Redraws every quantity row, for example after the underlying amounts change outside this
        // view.
        extServiceAdapter.notifyDataSetChanged()
    }

}
