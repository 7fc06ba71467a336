package com.alvatia.bundle_demand_manager

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.dialog.PickRelaOrderDialog
import com.alvatia.bundle_demand_manager.model.detail.MessageDTO
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.LiveDialogUtils
import java.util.ArrayList

// This file is one excerpt of the demand-detail activity. It covers the reminder roll-view items
// and the action buttons shown for the demand's current flow state. rmsDetailVM is declared
// elsewhere in the class.
class DemandsDetailActivity : BaseActivity() {

    /**
     * Kept in step with viewFloatRemindInfoContainer. Each MessageDTO adds one view to each list,
     * and the two views are inflated separately because a View can have only one parent.
     */
    private var viewRemindInfoContainer: ArrayList<View>? = arrayListOf()
    private var viewFloatRemindInfoContainer: ArrayList<View>? = arrayListOf()




    // reminder info
    fun initREmindImfoRollview(item: MessageDTO) {

        // item for the inline reminder list
        val builder1 = LayoutInflater.from(this).inflate(R.layout.demanddetail_rollview_item, null)
        val ivThingIcon1 = builder1.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
        val tvTitle1 = builder1.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
        val btShiming1 = builder1.findViewById<TextView>(R.id.bt_shiming)
        // With an empty icon no download starts, and the image view keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(item.icon)) {
            ZbjImageCache.getInstance().downloadImage(ivThingIcon1, item.icon, R.drawable.default_header_2)
        }
        // An empty subTitle leaves the layout's own text in place.
        if (!TextUtils.isEmpty(item.subTitle)) {
            tvTitle1.text = item.subTitle
        }
        // Only type "2" shows the button, and tapping it calls ZbjCommonUtils.realAuth. Every
        // other type hides it.
        if (item.type.equals("2")) {
            btShiming1.visibility = View.VISIBLE
            // An empty buttonText keeps the label defined in the layout.
            if (!TextUtils.isEmpty(item.buttonText)) {
                btShiming1.text = item.buttonText
            }
            btShiming1.setOnClickListener {
                ZbjCommonUtils.realAuth(this)
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
            btShiming1.visibility = View.GONE
        }
        viewRemindInfoContainer?.add(builder1)

        // item for the floating reminder list
        val builder2 = LayoutInflater.from(this).inflate(R.layout.demanddetail_rollview_item, null)
        val ivThingIcon2 = builder2.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
        val tvTitle2 = builder2.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
        val btShiming2 = builder2.findViewById<TextView>(R.id.bt_shiming)
        if (!TextUtils.isEmpty(item.icon)) {
            ZbjImageCache.getInstance().downloadImage(ivThingIcon2, item.icon, R.drawable.default_header_2)
        }
        if (!TextUtils.isEmpty(item.subTitle)) {
            tvTitle2.text = item.subTitle
        }
        if (item.type.equals("2")) {
            btShiming2.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.buttonText)) {
                btShiming2.text = item.buttonText
            }
            btShiming2.setOnClickListener {
                ZbjCommonUtils.realAuth(this)
            }
        } else {
            btShiming2.visibility = View.GONE
        }
        viewFloatRemindInfoContainer?.add(builder2)
    }



    /**
     * Appends one view to ll_btnContainer for each flow button that has a known ButtonType, in the
     * order the buttons arrive. It returns without adding anything when data or flowNodeView is
     * null.
     */
    private fun showFllowwButtons() {
        val value = rmsDetailVM.detailBean.value

        if (value?.data == null) return
        if (value.data.flowNodeView == null) return
        if (value.data.flowNodeView.buttons != null) {
            for (button in value.data.flowNodeView.buttons) {
                if (button.id.isNullOrEmpty()) {
                    continue
                }

                // Ids with no entry in btnsWithModeAndStatus are skipped, so a button with no icon
                // or title is never shown.
                val btnType = rmsDetailVM.btnsWithModeAndStatus?.get(button.id) ?: continue

                val btn: View = LayoutInflater.from(this)
                    .inflate(R.layout.layout_demand_detail_button, findViewById<LinearLayout>(R.id.ll_btnContainer), false)
                val ivIcon = btn.findViewById<ImageView>(R.id.iv_button_icon)
                val icon = btnType.icon
                ivIcon.setBackgroundResource(icon)
                val tvDesc = btn.findViewById<View>(com.telnoren.parttime.R.id.tv_desc) as TextView
                tvDesc.text = btnType.title
                btn.setOnClickListener {

                    // The log label joins the current tv_status text and the button title with
                    // "-". For example, status "A" and title "B" give "A-B".
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("operating_demand", findViewById<TextView>(R.id.tv_status).text.toString() + "-" + btnType.title))
                    when (btnType) {
                        DemandDetailViewModel.ButtonType.BTN_RMS_CANCEL_DEMAND, DemandDetailViewModel.ButtonType.BTN_RMS_REJECT_INVITE_TYPE8 -> {
                            val intent = Intent(this, DemandCancelInfoActivity::class.java)
                            // These values are read from detailBean when the button is clicked,
                            // not when the buttons were built.
                            intent.putExtra("publishType", rmsDetailVM.detailBean.value?.data?.baseView?.publishType)
                            intent.putExtra("publishMode", rmsDetailVM.detailBean.value?.data?.baseView?.publishMode)
                            intent.putExtra("bidResult", rmsDetailVM.detailBean.value?.data?.baseView?.bidResult)

                            intent.putExtra("demandId", rmsDetailVM.demandId)
                            // The result comes back under REQ_CODE_CANCEL (4097).
                            startActivityForResult(intent, REQ_CODE_CANCEL)
                        }
                        DemandDetailViewModel.ButtonType.BTN_RMS_RELATED_ORDER -> {
                            // True only for a non-null empty list. A null orderVOS fails both
                            // checks, reaches the let below, and does nothing.
                            val isEmpty = rmsDetailVM.detailBean.value?.data?.orderVOS?.isEmpty() == true
                            if (isEmpty) {
                                showTip("没有关联订单")
                                return@setOnClickListener
                            }
                            // Exactly one order opens it directly. Two or more open a picker, and
                            // the chosen order's orderId is opened.
                            if (rmsDetailVM.detailBean.value?.data?.orderVOS?.size == 1) {
                                rmsDetailVM.goOrderDetail(this, rmsDetailVM.detailBean.value?.data?.orderVOS?.get(0)?.orderId)
                            } else rmsDetailVM.detailBean.value?.data?.orderVOS?.let { orderVOS ->
                                PickRelaOrderDialog(this, orderVOS) { order ->
                                    rmsDetailVM.goOrderDetail(this, order?.orderId)
                                }.show()
                            }
                        }
                        DemandDetailViewModel.ButtonType.BTN_RMS_PUBLIC_AGAIN -> PublicActivity.open(this, null, PICKPERSON, APP_DEMAND_DETAIL_AGAIN_INDEX)
                        DemandDetailViewModel.ButtonType.BTN_RMS_PUBLIC_TASK -> {

                            // When check returns true, the action stops before the confirmation
                            // dialog is shown.
                            if (rmsDetailVM.check(this)) {
                                return@setOnClickListener
                            }
                            LiveDialogUtils(this).showDialog("公开任务", "是否公开需求让人才参与？", "取消",
                                "公开任务") {
                                rmsDetailVM.processPublicTask { demandId, code, desc ->
                                    if (demandId == rmsDetailVM.demandId) {
                                        if (code != 0) {
                                            showTip(desc)
                                            return@processPublicTask
                                        } else {
                                            // On success the detail is emptied and reloaded, so
                                            // the buttons are rebuilt from the new state.
                                            rmsDetailVM.emptyDetailBeanAndRefreshPage()
                                        }
                                    }
                                }
                            }
                        }
                        DemandDetailViewModel.ButtonType.BTN_RMS_SUSPENT_TASK -> {

                            LiveDialogUtils(this).showDialog(
                                "暂停任务",
                                "暂停后将停止为你推荐人才，无法继续招募人才参与你的需求。暂停后可再次公开需求。\n\n\n是否确认暂停需求？",
                                "取消",
                                "暂停任务"
                            ) {
                                rmsDetailVM.processSuspentTask { demandId, code, desc ->
                                    if (demandId == rmsDetailVM.demandId) {
                                        if (code != 0) {
                                            showTip(desc)
                                            return@processSuspentTask
                                        } else {
                                            rmsDetailVM.emptyDetailBeanAndRefreshPage()
                                        }
                                    }
                                }
                            }
                        }
                        DemandDetailViewModel.ButtonType.BTN_RMS_DELETE_TASK -> {

                            LiveDialogUtils(this).showDialog(
                                "删除任务",
                                "任务还未公开，删除后需求将从你的需求管理列表中消失。\n\n\n是否确认删除需求？",
                                "取消",
                                "删除任务"
                            ) {
                                rmsDetailVM.processDeleteTask2 { demandId, code, desc ->
                                    if (demandId == rmsDetailVM.demandId) {
                                        if (code != 0) {
                                            showTip(desc)
                                            return@processDeleteTask2
                                        }
                                        // A failed delete only shows desc. A successful delete
                                        // closes the page.
                                        finish()
                                    }
                                }
                            }
                        }
                        DemandDetailViewModel.ButtonType.BTN_RMS_START_INVITE_TYPE3 -> {
                            LiveDialogUtils(this).showDialog(
                                "开始邀约",
                                "是否立即开始邀请人才？",
                                "取消",
                                "立即邀约"
                            ) {


                                val buttons = rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons

                                // Start-invite dispatch on version and publishMode. "v2" with a
                                // mode other than "3" goes to NewPublicActivity, and "v3" with a
                                // mode other than "3" goes to the progress bundle. "v2" with mode
                                // "3" goes to PublicActivity.openDetail, and "v3" with mode "3"
                                // goes to PublicActivity.open. Any other version, including null,
                                // falls through to the last open call.
                                if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v2" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3") {
                                    var isHasOfferButton = false
                                    buttons?.let {
                                        for (button in buttons) {
                                            // A flow button with id "2" counts as the offer
                                            // button, and its presence becomes isShowSolveType.
                                            if (button?.id == "2") {
                                                isHasOfferButton = true
                                            }
                                        }
                                    }

                                    // These companion flags are set before open() so that they are
                                    // already in place when the screen is launched.
                                    NewPublicActivity.isFromDetail = true
                                    NewPublicActivity.isShowSolveType = isHasOfferButton

                                    NewPublicActivity.open(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                        APP_DEMAND_DETAIL_AGAIN_INDEX)

                                    return@showDialog
                                }

                                if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v3" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3") {

                                    ZbjContainer.getInstance()
                                        .goBundle(
                                            this, "publish_demand_progress",
                                            Bundle().run {
                                                putString("demandId", rmsDetailVM.demandId)
                                                putString("demandSign", APP_DEMAND_DETAIL_INDEX)
                                                putBoolean("fromDetailPage", true)
                                                putInt("stepProgress", 0)
                                                this
                                            })
                                    return@showDialog
                                }

                                if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v2" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3") {

                                    var isHasOfferButton = false
                                    buttons?.let {
                                        for (button in buttons) {
                                            if (button?.id == "2") {
                                                isHasOfferButton = true
                                            }
                                        }
                                    }

                                    PublicActivity.isFromDetail = true
                                    PublicActivity.isShowSolveType = isHasOfferButton

                                    // An empty or null sellerId becomes -1L. A sellerId that is
                                    // not numeric makes toLong throw NumberFormatException.
                                    val sellerId = if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId)) {
                                        rmsDetailVM.detailBean.value?.data?.baseView?.sellerId!!.toLong()
                                    } else {
                                        -1L
                                    }

                                    PublicActivity.openDetail(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                        APP_DEMAND_DETAIL_AGAIN_INDEX, sellerId)

                                    return@showDialog
                                }


                                if (rmsDetailVM.detailBean.value?.data?.baseView?.version == "v3" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3") {

                                    // This path passes APP_DEMAND_DETAIL_INDEX. The fallback below
                                    // passes APP_DEMAND_DETAIL_AGAIN_INDEX.
                                    PublicActivity.open(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                        APP_DEMAND_DETAIL_INDEX)
                                    return@showDialog
                                }


                                PublicActivity.open(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                    APP_DEMAND_DETAIL_AGAIN_INDEX)
                            }
                        }
                        DemandDetailViewModel.ButtonType.BTN_RMS_COMPLEMENT_TYPE4 -> {

                            // Any publishMode other than "3", including null, opens the replenish
                            // bundle with request code 4105 and ends the click.
                            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3") {
                                ZbjContainer.getInstance()
                                    .goBundle(
                                        this, "publish_demand_progress_replenish",
                                        Bundle().run {
                                            putString("demandId", rmsDetailVM.demandId)
                                            this
                                        }, 4105)
                                return@setOnClickListener
                            }
                            if (rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v3" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3") {
                                ZbjContainer.getInstance()
                                    .goBundle(
                                        this, "publish_demand_progress",
                                        Bundle().run {
                                            putString("demandId", rmsDetailVM.demandId)
                                            putString("demandSign", APP_DEMAND_DETAIL_INDEX)
                                            putBoolean("fromDetailPage", true)
                                            putInt("stepProgress", 0)
                                            this
                                        })
                                return@setOnClickListener
                            }

                            // Set when any current flow button has id "2". It is read below as
                            // isShowSolveType.
                            var isHasOfferButton = false
                            rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons?.let { buttons ->
                                for (offerButton in buttons) {
                                    if (offerButton.id == "2") {
                                        isHasOfferButton = true
                                    }
                                }
                            }

                            if (rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v2" && rmsDetailVM.detailBean.value?.data?.baseView?.publishMode != "3") {
                                NewPublicActivity.isFromDetail = true
                                NewPublicActivity.isShowSolveType = isHasOfferButton
                                NewPublicActivity.open(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                    APP_DEMAND_DETAIL_INDEX)
                                return@setOnClickListener
                            }

                            // Both PublicActivity flags are set together before openDetail, so the
                            // screen never sees a value left from an earlier launch.
                            PublicActivity.isFromDetail = true
                            PublicActivity.isShowSolveType = isHasOfferButton

                            // As in the start-invite path, an empty sellerId becomes -1L and a
                            // non-numeric one throws.
                            val sellerId = if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId)) {
                                rmsDetailVM.detailBean.value?.data?.baseView!!.sellerId.toLong()
                            } else {
                                -1L
                            }

                            PublicActivity.openDetail(this, rmsDetailVM.demandId?.toLong(), PICKPERSON,
                                APP_DEMAND_DETAIL_INDEX, sellerId)
                        }
                        else -> {
                        }
                    }
                }
                // The container is looked up again for every button, and views are only ever added
                // to it here.
                findViewById<LinearLayout>(R.id.ll_btnContainer).addView(btn)
            }
        }
    }


    companion object {
        private val REQ_CODE_CANCEL = 4097
        /**
         * Passed as the pick-person argument on every PublicActivity and NewPublicActivity launch
         * in this file.
         */
        private val PICKPERSON = 1
        private val APP_DEMAND_DETAIL_INDEX = "APP_DEMAND_INDEX"
        private val APP_DEMAND_DETAIL_AGAIN_INDEX = "APP_DEMAND_DETAIL_AGAIN_INDEX"
    }
}
