/*
 * Applies the outcome of a mark-as-alternative request to the DemandBidInfoActivity. A type of 1
 * means the bid was marked, and any other value means the mark was cancelled. On success it stores
 * "1" or "0" in shared preferences under the bid id, shows a toast, copies type into
 * bid.alternative, refreshes the activity's button and posts a BidChangeEvent. Failures change
 * nothing.
 */
package com.alvatia.bundle_demand_manager

import android.text.TextUtils

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.finance.wallet.utils.SharePreferenceUtils
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_demand_manager.dialog.BackupTipDialog
import com.alvatia.config.Settings
import com.alvatia.event.BidChangeEvent

import org.greenrobot.eventbus.EventBus

/**
 * 备选操作回调
 */
class BackupResultCallBack(private val type: Int, private val activity: DemandBidInfoActivity) : TinaSingleCallBack<ZbjTinaBaseResponse> {

    override fun onSuccess(response: ZbjTinaBaseResponse?) {
        if (type == 1) {
            if (!TextUtils.isEmpty(activity.bidId)) {
                SharePreferenceUtils.saveData(activity, activity.bidId, "1")
            }
            ZbjToast.show(activity, "备选成功")
            // The flag is set before the dialog opens, so only the first successful mark shows the
            // tip dialog.
            if (!Settings.isBackShow()) {
                Settings.setIsBackShow(true)
                val dialog = BackupTipDialog(activity)
                dialog.show()
            }
        } else {
            if (!TextUtils.isEmpty(activity.bidId)) {
                SharePreferenceUtils.saveData(activity, activity.bidId, "0")
            }
            ZbjToast.show(activity, "取消备选")
        }
        activity.bid?.let {
            it.alternative = type
        }
        activity.updateButton()
        //EventBus通知
        EventBus.getDefault().post(BidChangeEvent())
    }

    override fun onFail(exception: TinaException?) {

    }
}
