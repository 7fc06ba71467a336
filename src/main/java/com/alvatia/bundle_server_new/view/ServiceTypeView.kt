/*
 * Renders one service version's specification in a lazily loaded fragment and lets the user change
 * the quantities and options tied to it. initViews inflates the layout once and looks up its
 * widgets. When standCustMode is set it shows a custom-order card; otherwise it shows the version
 * details: description, buy-count stepper, milestone list, cycle and extra tags, and a list of
 * add-on amounts. Each user change edits the response object in place, sets refreshType to a code
 * for the control that changed, and posts that same object on the default EventBus so a subscriber
 * can recompute from it.
 */
package com.alvatia.bundle_server_new.view

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_server_new.adapter.ExtServiceNumAdapter
import com.alvatia.bundle_server_new.adapter.ServiceSpecificationAdapter
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.PriceStringUtils
import com.alvatia.utils.ShowUtils

import org.greenrobot.eventbus.EventBus

/**
 * 服务产品规格
 */
class ServiceTypeView(
    var response: ServiceStandardResponse.ServiceVersions = ServiceStandardResponse.ServiceVersions(),
    var deliveryMethod: Int? = null
) : BaseLazyFragment() {
    /**
     * View references start null and are filled in initViews; every use goes through ?. so a
     * widget whose id is not in the inflated layout turns that step into a no-op.
     */
    var llOrder: LinearLayout? = null
    var llVersions: LinearLayout? = null
    var tvOrType: TextView? = null
    var ivOrder: ImageView? = null
    var tvOrContent: TextView? = null
    var rlNumberContent: RelativeLayout? = null
    var vNumber: View? = null
    var tvNumberAdd: ImageView? = null
    var tvNumberMinus: ImageView? = null
    var tvNumber: TextView? = null
    var tvDescription: TextView? = null
    var rlvContent: RecyclerView? = null

    /**
     * Kept across calls so the layout is inflated only once; a later initViews call reuses this
     * view and looks up widgets and sets listeners on it again.
     */
    var rootView: View? = null

    /**
     * Binds the whole UI from response and deliveryMethod in one pass and returns rootView. Values
     * are read from response only at this point, so changes made outside the listeners below show
     * up only when this runs again.
     */
    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.view_service_type, viewGroup, false)
        }
        llOrder = rootView?.findViewById(com.telnoren.parttime.R.id.llOrder)
        llVersions = rootView?.findViewById(com.telnoren.parttime.R.id.llVersions)
        tvOrType = rootView?.findViewById(com.telnoren.parttime.R.id.tvOrType)
        ivOrder = rootView?.findViewById(com.telnoren.parttime.R.id.ivOrder)
        tvOrContent = rootView?.findViewById(com.telnoren.parttime.R.id.tvOrContent)
        rlNumberContent = rootView?.findViewById(R.id.rlNumberContent)
        vNumber = rootView?.findViewById(R.id.vNumber)
        tvNumberAdd = rootView?.findViewById(R.id.tvNumberAdd)
        tvNumberMinus = rootView?.findViewById(R.id.tvNumberMinus)
        tvNumber = rootView?.findViewById(com.telnoren.parttime.R.id.tvNumber)
        val rlDeal = rootView?.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rlDeal)
        val tvDeal = rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.tvDeal)
        val rlDealDay = rootView?.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rlDealDay)
        val tvDealDay = rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.tvDealDay)
        val tvDealTitle = rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.tvDealTitle)
        val ctvDealRadio = rootView?.findViewById<CheckedTextView>(com.telnoren.parttime.R.id.ctvDealRadio)
        val rlvFenBanBenExt = rootView?.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rlFenBanBenExt)

        // A non-null standCustMode selects the custom-order card: the version block and quantity
        // stepper are hidden, and only the title, description and image from standCustMode are
        // shown.
        if (response.standCustMode != null) {
            llOrder?.visibility = View.VISIBLE
            llVersions?.visibility = View.GONE
            llVersions?.visibility = View.GONE
            vNumber?.visibility = View.GONE
            rlNumberContent?.visibility = View.GONE
            llOrder?.visibility = View.VISIBLE

            tvOrType?.text = response.standCustMode?.title
            tvOrContent?.text = response.standCustMode?.desc
            // The image is loaded into ivOrder, with the given drawable resource passed as the
            // default image.
            ZbjImageCache.getInstance().downloadImage(
                ivOrder,
                response.standCustMode?.appImg,
                R.drawable.icon_default_pig
            )
        } else {
            llOrder?.visibility = View.GONE
            llVersions?.visibility = View.VISIBLE

            // deliveryMethod 2 hides the quantity stepper; null or any other value shows it.
            if (deliveryMethod != null && deliveryMethod == 2) {
                vNumber?.visibility = View.GONE
                rlNumberContent?.visibility = View.GONE
            } else {
                vNumber?.visibility = View.VISIBLE
                rlNumberContent?.visibility = View.VISIBLE
            }

            tvDescription = rootView?.findViewById(com.telnoren.parttime.R.id.tvDescription)
            rlvContent = rootView?.findViewById(com.telnoren.parttime.R.id.rlvContent)

            // TextUtils.isEmpty treats null and the empty string alike, so either one hides the
            // description; any other text is parsed as HTML before display.
            if (TextUtils.isEmpty(response.serviceDesc)) {
                tvDescription?.visibility = View.GONE
            } else {
                tvDescription?.visibility = View.VISIBLE
                tvDescription?.text = Html.fromHtml(response.serviceDesc)
            }

            // The minus button's background shows whether a decrement is allowed: a count above 1
            // gets the active drawable, and 1 or less gets the unchecked one. For example,
            // buyCount 2 shows the active minus and buyCount 1 the unchecked one.
            tvNumber?.text = response.buyCount.toString()
            if (response.buyCount > 1) {
                tvNumberMinus?.setBackgroundResource(R.drawable.number_minus)
            } else {
                tvNumberMinus?.setBackgroundResource(R.drawable.number_minus_uncheked)
            }

            // Each tap raises buyCount with no upper limit in this code, logs a click, sets
            // refreshType 5, updates the label and the minus background, then posts the response.
            tvNumberAdd?.setOnClickListener {
                response.buyCount ++
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("buyNum", "购买数量"))
                response.refreshType = 5
                tvNumber?.text = response.buyCount.toString()
                if (response.buyCount > 1) {
                    tvNumberMinus?.setBackgroundResource(R.drawable.number_minus)
                } else {
                    tvNumberMinus?.setBackgroundResource(R.drawable.number_minus_uncheked)
                }
                EventBus.getDefault().post(response)
            }
            tvNumberMinus?.setOnClickListener {
                // A tap at exactly 1 does nothing, so a count that starts at 1 or more never drops
                // below 1.
                if (response.buyCount == 1) {
                    return@setOnClickListener
                }
                response.buyCount --
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("buyNum", "购买数量"))
                response.refreshType = 5
                tvNumber?.text = response.buyCount.toString()

                // On this path the event is posted before the minus background is updated, while
                // the add path updates the background first; both posts carry the already-changed
                // count.
                EventBus.getDefault().post(response)

                if (response.buyCount > 1) {
                    tvNumberMinus?.setBackgroundResource(R.drawable.number_minus)
                } else {
                    tvNumberMinus?.setBackgroundResource(R.drawable.number_minus_uncheked)
                }
            }
            rlvContent?.layoutManager = LinearLayoutManager(context)
            // The adapter is created only when the fragment has a context; without one, rlvContent
            // gets a null adapter and no milestone data is set.
            val mAdapter = context?.let { ServiceSpecificationAdapter(it) }
            rlvContent?.adapter = mAdapter
            mAdapter?.setNewData(response.milestoneList)

            if (response.cycleTag != null) {
                rlDeal?.visibility = View.VISIBLE
                tvDeal?.text = response.cycleTag!!.serviceExtName
                // The label is the formatted defaultAmount followed directly by numberUnit, with
                // no separator; for example, a formatted "3" and a unit "天" give "3天".
                tvDealDay?.text = PriceStringUtils.getResultString(response.cycleTag!!.defaultAmount.toString()) +
                        response.cycleTag!!.numberUnit
            } else {
                rlDeal?.visibility = View.GONE
            }

            // The extra-tag row needs both a non-null extSysTag and a non-empty serviceExtName;
            // text between the <g> and </g> markers is highlighted in the given color.
            if (response.extSysTag != null && !response.extSysTag!!.serviceExtName.isNullOrEmpty()) {
                rlDealDay?.visibility = View.VISIBLE
                tvDealTitle?.text = ShowUtils.getHighLightShowV3(response.extSysTag!!.serviceExtName,"#FF6900","<g>","</g>")
                ctvDealRadio?.isChecked = response.extSysTag!!.isChecked
            } else {
                rlDealDay?.visibility = View.GONE
            }

            // The add-on list is bound only when fenBanBenExtList is non-null. The click handler
            // reads an amount from the adapter's item at a position and writes it to
            // response.fenBanBenExtList at the same position, so it relies on both lists matching
            // by index.
            if (response.fenBanBenExtList != null) {
                rlvFenBanBenExt?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                val adapter = ExtServiceNumAdapter()
                rlvFenBanBenExt?.adapter = adapter
                adapter.setNewData(response.fenBanBenExtList)
                adapter.setOnItemChildClickListener { _, view, position ->
                    // amount is read from the adapter item and written back into the response list
                    var currentAddAmount = (adapter.data[position] as ServiceStandardResponse.FenBanBenExtList).currentAddAmount
                    // Child clicks are told apart by view id. Add raises the amount with no limit.
                    // Minus lowers it only while it is above 0, so an amount of 0 stays 0. Each
                    // change sets refreshType 4, redraws only that row and posts the response.
                    when (view.id) {
                        R.id.tvNumberAdd -> {
                            currentAddAmount ++
                            response.fenBanBenExtList!![position].currentAddAmount = currentAddAmount
                            adapter.notifyItemChanged(position)
                            response.refreshType = 4
                            EventBus.getDefault().post(response)
                        }
                        R.id.tvNumberMinus -> {
                            if (currentAddAmount > 0) {
                                currentAddAmount --
                                response.fenBanBenExtList!![position].currentAddAmount = currentAddAmount
                                adapter.notifyItemChanged(position)
                                response.refreshType = 4
                                EventBus.getDefault().post(response)
                            }
                        }
                    }
                }
            }



            // A tap flips the checked state, copies it into extSysTag.isChecked, sets refreshType
            // 3 and posts the response.
            ctvDealRadio?.setOnClickListener {
                ctvDealRadio.isChecked = !ctvDealRadio.isChecked
                response.extSysTag!!.isChecked = ctvDealRadio.isChecked
                response.refreshType = 3
                EventBus.getDefault().post(response)
            }
        }

        // rootView is non-null here because it is inflated at the start of this method when
        // absent.
        return rootView!!
    }

    /**
     * Nothing is loaded here; all binding happens in initViews from the response passed to the
     * constructor.
     */
    override fun initData() {
    }
}
