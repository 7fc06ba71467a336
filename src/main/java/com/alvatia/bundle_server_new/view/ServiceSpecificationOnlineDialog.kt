/*
 * Shows one version of a service in a bottom sheet with its image, title and price, and lets the
 * user close it or go on to buy or contact the shop. Constructor values pass through onCreateView
 * into updateView, which picks the version at the given index, fills the price views and wires
 * both buttons. updateView writes mCurrentPosition, and both button handlers read it later. Views
 * must be bound before updateView runs; otherwise the null-safe calls on the view fields do
 * nothing.
 */
package com.alvatia.bundle_server_new.view

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.imageview.ShapeableImageView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_server_new.adapter.ServiceContentAdapter
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.utils.PriceStringUtils

import java.io.Serializable

/**
 * Every constructor argument defaults to null, so the dialog can be built without data, but
 * updateView then returns early and nothing is shown.
 */
class ServiceSpecificationOnlineDialog constructor(var courrentPosition: Int? = null, var title: String? = null, var serviceId: String? = null, var imgUrl: String? = null, var amountUnit: String? = null, var serviceVersions:List<ServiceStandardResponse.ServiceVersions>? = null, var shopData: ShopGetReponse.ShopBasic? = null) : BottomSheetDialogFragment(){

    private var ivPro: ImageView? = null
    private var shapeIVHeader: ShapeableImageView?=null
    private var tvPromotion: TextView?=null
    private var tvPromotionPrice: TextView?=null
    private var tvPromotionUnit: TextView?=null
    private var tvPromotionPriceTy: TextView?=null
    private var tvPrice: TextView?=null
    private var ivClose:ImageView?=null

    private var bt_cancel:Button?=null
    private var rlvOnline: RecyclerView?=null
    /**
     * Holds the index into serviceVersions of the version on screen, which is reported to
     * dialogLis when the dialog closes.
     */
    var mCurrentPosition :Int? = 0
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dialog?.setOnShowListener { dialogInterface ->
            // Expand the sheet to its full height once shown
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
            // The double-bang throws if the framework sheet container is not found.
            val parent = bottomSheet!!.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Setting the peek height to the sheet's full measured height makes it open fully
            // expanded instead of partly collapsed.
            behavior.peekHeight = bottomSheet.height
            parent.parent.requestLayout()
        }
        val view = inflater.inflate(R.layout.dialog_service_specification_online, container, false)
        tvPromotionPrice = view.findViewById(com.telnoren.parttime.R.id.tvPromotionPrice)
        tvPromotionUnit = view.findViewById(com.telnoren.parttime.R.id.tvPromotionUnit)
        tvPromotionPriceTy = view.findViewById(com.telnoren.parttime.R.id.tvPromotionPriceTy)
        tvPromotion = view.findViewById(R.id.tvPromotion)
        tvPrice= view.findViewById(com.telnoren.parttime.R.id.tvPrice)
        ivClose = view.findViewById(com.telnoren.parttime.R.id.ivClose)
        bt_cancel = view.findViewById(com.telnoren.parttime.R.id.bt_cancel)
        rlvOnline = view.findViewById(R.id.rlvOnline)
        shapeIVHeader = view.findViewById(R.id.shapeIVHeader)
        view.findViewById<TextView>(com.telnoren.parttime.R.id.service_title).text = title
        // Runs only after every view field above is bound, so the price and button setup can reach
        // them.
        updateView(courrentPosition,serviceId,imgUrl,serviceVersions)
        return view
    }
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val bottomSheet = window?.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
        // Clears the framework container's background so only the inflated layout's own background
        // is visible.
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }

    fun updateView(courrentPosition: Int?,serviceId: String?, imgUrl: String?, serviceVersions:List<ServiceStandardResponse.ServiceVersions>?){
        // A null list leaves the position, image, adapter and buttons untouched, so neither button
        // gets a click handler.
        if (serviceVersions==null){
            return
        }
        mCurrentPosition = courrentPosition
        ZbjImageCache.getInstance().downloadImage(shapeIVHeader, imgUrl, R.drawable.icon_default_pig)
        // The position must be non-null and within the list's bounds, or this throws.
        val data = serviceVersions?.get(mCurrentPosition!!)
        // 促销或折扣
        tvPromotion?.setVisibility(View.VISIBLE)
        tvPromotionPrice?.setVisibility(View.VISIBLE)
        tvPromotionPriceTy?.setVisibility(View.VISIBLE)
        tvPrice?.setVisibility(View.VISIBLE)
        // A promotional amount of "0" falls through to the else branch, which shows the original
        // price instead.
        if (data!!.actAmount != null && data.actAmount!!.toFloat() > 0) {//促销价>0优先显示促销价
            tvPromotion?.setText("促销价")
            tvPromotionPrice?.setText(PriceStringUtils.changTVsize(PriceStringUtils.getResultString(data.actAmount!!)))
            if (data.unit.isNullOrEmpty()) {
                tvPromotionUnit?.setText("")
            } else {
                // A unit of "hour" is shown as "/hour" after the price.
                tvPromotionUnit?.setText("/"+data.unit)
            }
            // The raw amount, not the formatted text, is kept as the view's tag.
            tvPromotionPrice?.setTag(data.actAmount)
            tvPrice?.setText("原价 ￥" + PriceStringUtils.getResultString(data.originalAmount))
            tvPrice?.setVisibility(View.VISIBLE)
            // Strike-through is added to the other paint flags already set on this view.
            tvPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        } else {
            tvPrice?.setVisibility(View.GONE)
            tvPromotion?.setVisibility(View.GONE)
            // The original price is shown only when it is neither null nor empty; otherwise both
            // price views are hidden.
            if (data.originalAmount != null && "" != (data.originalAmount)) {
                tvPromotionPrice?.setText(PriceStringUtils.changTVsize(PriceStringUtils.getResultString(data.originalAmount!!)))
                if (data.unit.isNullOrEmpty()) {
                    tvPromotionUnit?.setText("")
                } else {
                    tvPromotionUnit?.setText("/" + data.unit)
                }
                tvPromotionPrice?.setTag(data.originalAmount)
                tvPromotionPrice?.setVisibility(View.VISIBLE)
                tvPromotionPriceTy?.setVisibility(View.VISIBLE)
            } else {
                tvPromotionPrice?.setVisibility(View.GONE)
                tvPromotionPriceTy?.setVisibility(View.GONE)
            }
        }
        // The layout manager and a new adapter replace any previous ones on every call; no items
        // are passed to the adapter here.
        rlvOnline?.layoutManager = AutoLineFeedLayoutManager()
        val onlineAdapter = context?.let { ServiceContentAdapter(it) }
        rlvOnline?.adapter = onlineAdapter
        ivClose?.setOnClickListener {
            // The listener is told before the dialog is dismissed.
            dialogLis?.onDialogDismiss(mCurrentPosition)
            dismiss()
        }
        bt_cancel?.setOnClickListener {
            dialogLis?.onDialogDismiss(mCurrentPosition)
            // This lambda reads the list passed to updateView, not the constructor field, at the
            // index current when the button is clicked.
            val data = serviceVersions?.get(mCurrentPosition!!)
            if (data!!.standCustMode !=null){
                // The shop id, name and avatar must all be non-null, or the double-bang operators
                // throw before navigation.
                PublicActivity.open4Directional(requireContext(),shopData?.id?.toLong()!!,
                    shopData?.name!!,
                    shopData?.avatar!!,
                    "APP_DEMAND_SHOP_SERVICE_DETAIL_EM",true)
                dismiss()
            } else {
                data.jdyActPackageServiceInfoVOS?.let {
                    // Clears every checked package item, so the purchase screen receives the
                    // version with nothing selected.
                    for (item in data.jdyActPackageServiceInfoVOS!!) {
                        if (item.isChecked == true) {
                            item.isChecked = false
                        }
                    }
                }
                val bundle = Bundle()
                bundle.putString("serviceId", serviceId)
                // A missing version type is sent as 1.
                bundle.putInt("verTypeIds", data.verType ?: 1)
                // The version object itself is passed, and the cast throws if it is not
                // Serializable.
                bundle.putSerializable("serviceContents", data as Serializable)
                ZbjContainer.getInstance().goBundle(context, "new_buy_service", bundle)
            }
            dismiss()
        }
    }
    /**
     * Set by the host. While it is null, closing the dialog still works, but the position is not
     * reported.
     */
    var dialogLis: ServiceSpecificationDialog.DialogListener?=null
    interface DialogListener {
        /**
         * Receives the index of the version that was on screen, which may be null.
         */
        fun onDialogDismiss(mCurrentPosition :Int?)
    }
}
