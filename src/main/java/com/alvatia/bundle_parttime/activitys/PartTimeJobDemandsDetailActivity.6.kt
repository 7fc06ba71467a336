package com.alvatia.bundle_parttime.activitys

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.DemandCancelInfoActivity
import com.alvatia.bundle_demand_manager.dialog.PickRelaOrderDialog
import com.alvatia.bundle_demand_manager.model.detail.DemandOrderVO
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.config.ClickElement
import com.alvatia.widget.LiveDialogUtils

class PartTimeJobDemandsDetailActivity : BaseActivity() {

    /**
     * Inviting a service provider closes this screen on success, while inviting a seller only
     * shows the tip.
     */
    private fun inviteSPSucceeded(): () -> Unit = {
        showTip("邀请成功")
        finish()
    }

    private fun inviteSPFailed(): () -> Unit = {}
    /**
     * The error callbacks show the message only when it is non-empty; the failed callbacks do
     * nothing.
     */
    private fun inviteSPError(): (String?) -> Unit = { msg ->
        if (!TextUtils.isEmpty(msg))
            showTip(msg)
    }

    private fun inviteSellerSucceeded(): () -> Unit = {
        showTip("邀请成功")
    }

    private fun inviteSellerFailed(): (Any?) -> Unit = {}
    private fun inviteSellerError(): (String?) -> Unit = { msg ->
        if (!TextUtils.isEmpty(msg))
            showTip(msg)
    }

    /**
     * Open and pause reload the detail on success, whereas delete closes the screen.
     */
    private fun openDemandSucceeded(): () -> Unit = {
        demandRefresh()
    }

    private fun openDemandFailed(): () -> Unit = {}
    private fun openDemandError(): (String?) -> Unit = { msg ->
        if (!TextUtils.isEmpty(msg))
            showTip(msg)
    }

    private fun pickRelaOrderSelected(): (DemandOrderVO) -> Unit = {}

    private fun deleteDemandSucceeded(): () -> Unit = {
        showTip("删除成功")
        finish()
    }

    private fun deleteDemandFailed(): () -> Unit = {}

    private fun deleteDemandError(): (String?) -> Unit = { msg ->
        if (!TextUtils.isEmpty(msg))
            showTip(msg)
    }

    private fun pauseDemandSucceeded(): () -> Unit = {
        demandRefresh()
    }

    private fun pauseDemandFailed(): () -> Unit = {}
    private fun pauseDemandError(): (String?) -> Unit = { msg ->
        if (!TextUtils.isEmpty(msg))
            showTip(msg)
    }

    // Handles the action buttons shown at the top of the demand detail page.
    private fun handleButtonClick(type: DemandDetailViewModel.ButtonType, view: View) {
        val buttonName = findViewById<TextView>(R.id.tv_status)
        // The log element joins the current status label and the button title, as
        // "<status>-<title>".
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("operating_demand", buttonName.text.toString() + "-" + type.title))
        when (type) {
            DemandDetailViewModel.ButtonType.PUBLISH -> {
                // A true result from check stops the publish here, before the dialog is shown.
                if (rmsDetailVM.check(this))
                    return
                LiveDialogUtils(this)
                        .showDialog(
                                "公开任务",
                                "是否公开需求让人才参与？",
                                "取消",
                                "公开任务"
                        ) { _ ->
                            rmsDetailVM.openDemand(
                                openDemandSucceeded(), openDemandFailed(), openDemandError()
                            )
                        }
            }
            // Both buttons open the same cancel screen; the publish extras are null if the detail
            // has not loaded yet.
            DemandDetailViewModel.ButtonType.CLOSE, DemandDetailViewModel.ButtonType.CANCEL -> {
                val intent = Intent(this@PartTimeJobDemandsDetailActivity, DemandCancelInfoActivity::class.java)
                intent.putExtra("publishType", rmsDetailVM.detailBean.value?.data?.baseView?.publishType)
                intent.putExtra("publishMode", rmsDetailVM.detailBean.value?.data?.baseView?.publishMode)
                intent.putExtra("bidResult", rmsDetailVM.detailBean.value?.data?.baseView?.bidResult)
                intent.putExtra("demandId", rmsDetailVM.demandId)
                // Request code 4097 marks a return from the cancel screen, distinct from 4660 used
                // by republish.
                startActivityForResult(intent, 4097)
            }
            DemandDetailViewModel.ButtonType.PAUSE -> {
                LiveDialogUtils(this)
                        .showDialog(
                                "暂停任务",
                                "暂停后将停止为你推荐人才，无法继续招募人才参与你的需求。暂停后可再次公开需求。\n\n\n是否确认暂停需求？",
                                "取消",
                                "暂停任务"
                        ) { _ ->
                            rmsDetailVM.pauseDemand(
                                    pauseDemandSucceeded(), pauseDemandFailed(), pauseDemandError()
                            )
                        }
            }
            DemandDetailViewModel.ButtonType.REPUBLISH -> {
                val intent = Intent(this@PartTimeJobDemandsDetailActivity, PartTimeJobSetpOneActivity::class.java)
                // The equals call on a nullable string returns false when publishMode is null, so
                // the directional-invite extras are skipped.
                if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {
                    if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId))
                        // The seller id is only added when it is non-empty, and it is converted to
                        // Int before being passed on.
                        intent.putExtra("userId", rmsDetailVM.detailBean.value?.data?.baseView?.sellerId?.toInt())
                    intent.putExtra("isDirectionalInvite", true)
                }
                // When demandId is null, "-1" is sent instead.
                intent.putExtra("demandIdFromDetail", rmsDetailVM.demandId ?: "-1")
                startActivityForResult(intent, 4660)
            }
            DemandDetailViewModel.ButtonType.IMPROVE -> {
                demandRefresh()
            }
            DemandDetailViewModel.ButtonType.SCANORDER -> {
                // A null order list is not treated as empty: it fails both checks below, and the
                // let in the else branch then skips the picker, so the tap does nothing.
                if (rmsDetailVM.detailBean.value?.data?.orderVOS?.isEmpty() == true) {
                    showTip("没有关联订单")
                    return
                }
                // A single related order opens its detail directly; two or more open a picker
                // whose selection callback does nothing.
                if (rmsDetailVM.detailBean.value?.data?.orderVOS?.size == 1) {
                    rmsDetailVM.goOrderDetail(
                        this, rmsDetailVM.detailBean.value?.data?.orderVOS?.get(
                            0
                        )?.orderId
                    )
                } else {
                    rmsDetailVM.detailBean.value?.data?.orderVOS?.let {
                        PickRelaOrderDialog(
                            this,
                            it,
                            pickRelaOrderSelected()
                        )
                    }?.show()
                }
            }
            DemandDetailViewModel.ButtonType.STARTINVITE -> {
                LiveDialogUtils(this)
                    .showDialog("开始邀约", "是否立即开始邀请人才？", "取消", "立即邀约") {
                        // Publish modes "3" and "7" invite a seller; any other mode, including
                        // null, invites a service provider.
                        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals(
                                "3"
                            )
                            || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")
                        ) {
                            rmsDetailVM.inviteSeller(null, inviteSellerSucceeded(), inviteSellerFailed(), inviteSellerError())
                        } else {
                            rmsDetailVM.inviteSP(null, inviteSPSucceeded(), inviteSPFailed(), inviteSPError())
                        }
                    }
            }
            DemandDetailViewModel.ButtonType.DELETE -> {
                LiveDialogUtils(this)
                        .showDialog(
                                "删除任务",
                                "任务还未公开，删除后需求将从你的需求管理列表中消失。\n\n\n是否确认删除需求？",
                                "取消",
                                "删除任务"
                        ) { _ ->
                            rmsDetailVM.deleteDemand(
                                deleteDemandSucceeded(), deleteDemandFailed(), deleteDemandError()
                            )
                        }
            }
            else -> {
            }
        }
    }

}
