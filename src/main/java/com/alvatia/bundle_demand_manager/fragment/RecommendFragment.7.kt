package com.alvatia.bundle_demand_manager.fragment

import android.os.Bundle
import android.view.View
import com.zallevik.client.tina.Tina
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.GetVasConfigReponse
import com.alvatia.bundle_demand_manager.dialog.UseInviteDialog
import com.alvatia.bundle_demand_manager.model.request.InviteUseRequest
import com.alvatia.bundle_demand_manager.model.request.RefreshUseRequest
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.Config
import com.alvatia.widget.LiveDialogUtils

class RecommendFragment : BaseLazyFragment() {

    /**
     * 快速邀请点击事件
     */
    private fun quickInvite(view: View) {
        // Only an openState of "0" blocks the invite. Any other value, including null when the
        // detail has not loaded, opens the dialog.
        when (getDetailVM().detailBean.value?.data?.baseView?.openState) {
            "0" ->{
                showPublishRequiredToast()
            }
            else -> {
                val demandId = getDetailVM().getDemandId().orEmpty()
                UseInviteDialog(
                    requireContext(),
                    demandId,
                    QuickInviteCallBack(this)
                ).show()
            }
        }
    }

    /**
     * 需求未公开时的点击事件
     */
    private fun notPublishedClick(view: View) {
        showPublishRequiredToast()
    }

    private fun showPublishRequiredToast() {
        ZbjToast.show(
            requireContext(),
            "任务公开到需求大厅后才可使用，请先公开需求。"
        )
    }

    /**
     * 使用需求刷新特权
     */
    private fun useRefresh() {
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：需求刷新\n使用后，需求将重新排到需求大厅前列。",
            "取消",
            "确定使用"
        ) {
            // The request is sent only from the confirm callback, after the user accepts the
            // dialog.
            Tina.build().call(RefreshUseRequest().also {
                it.demandId = getDetailVM().getDemandId()
            }).callBack(RefreshCallBack(this))
                .request()
        }

    }

    private fun usePermission(view: View) {
        useCxyy()
    }

    private fun openCxyyPage(view: View) {
        val bundle = Bundle()
        // The id is joined with "&", so Config.CXYY_URL must already contain a query string.
        bundle.putString("url", Config.CXYY_URL + "&demandId=" + getDetailVM().getDemandId())
        ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
    }

    private fun useCxyy() {
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：诚心优选\n使用后，需求得到专属标签，吸引更多人才。同时需求刷新一次。",
            "取消",
            "确定使用"
        ) {
            Tina.build().call(InviteUseRequest().also {
                it.demandId = getDetailVM().getDemandId()
                it.useType = 1
            }).callBack(CxyyCallBack(this))
                .request()
        }
    }

    private fun openVasLink(vo: GetVasConfigReponse.VasCardVO?, view: View) {
        val bundle = Bundle()
        // A null vo or link puts a null url in the bundle.
        bundle.putString("url", vo?.btnLinkUrl)
        ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
    }

    /**
     * A null or empty list is empty, and so is one whose items are all null. Only a null or empty
     * list sets the tab count to "0"; an all-null list shows the empty page but leaves the count
     * unchanged.
     */
    private fun isEmpty(recommendUser: MutableList<FShopVO?>?): Boolean {
        //推荐人才为空或全部为null时显示空页面
        val isEmpty = if (recommendUser.isNullOrEmpty()) {
            getDetailVM().recommendTabNum.value = "0"
            true
        } else {
            recommendUser.all { it == null }
        }
        if (isEmpty) {
            showEmpty()
        }
        return isEmpty
    }
}
