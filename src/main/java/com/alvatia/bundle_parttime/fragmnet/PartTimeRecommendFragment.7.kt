package com.alvatia.bundle_parttime.fragmnet

import android.os.Bundle
import android.view.View
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.callback.TinaSingleCallBack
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

class PartTimeRecommendFragment : BaseLazyFragment() {

    private fun onQuickModeFirstClick(view: View) {
        // Only a demand that is open in the hall may use the invite privilege
        if (getDetailVM().getDetailBean().value?.data?.baseView?.openState == "0") {
            ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用，请先公开需求。")
        } else {
            // A null demand id is passed to the dialog as an empty string.
            val demandId = getDetailVM().getDemandId() ?: ""
            UseInviteDialog(requireContext(), demandId, QuickModeInviteCallback(this)).show()
        }
    }

    private fun onQuickModeNotOpenedClick(view: View) {
        // Uses the same text as the closed-demand branch of the first quick-mode click.
        ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用，请先公开需求。")
    }

    private fun onQuickModeWebClick(view: View) {
        val bundle = Bundle()
        bundle.putString("url", Config.CXYY_URL + "&demandId=" + getDetailVM().getDemandId())
        ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
    }

    private fun onQuickModeCxyyClick(view: View) {
        useInvite()
    }

    private fun onQuickModeVasClick(data: GetVasConfigReponse.VasCardVO?, view: View) {
        val bundle = Bundle()
        // With null data the bundle carries a null url.
        bundle.putString("url", data?.btnLinkUrl)
        ZbjContainer
            .getInstance()
            .goBundle(requireContext(), "web", bundle)
    }


    private fun useRefresh() {
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：需求刷新\n使用后，需求将重新排到需求大厅前列。",
            "取消",
            "确定使用"
        ) { view ->
            val tina = Tina.build()
            val req = RefreshUseRequest()
            req.demandId = getDetailVM().getDemandId()
            tina.call(req).callBack(object : TinaSingleCallBack<DemandRefreshBean>() {
                override fun onSuccess(data: DemandRefreshBean?) {
                    // Any non-empty server message is shown, even when the refresh did not
                    // succeed.
                    if (data?.baseRspVo?.msg?.isNotEmpty() == true) {
                        ZbjToast.show(requireContext(), data?.baseRspVo?.msg)
                    }
                    // Only a successful refresh reloads the detail and stores the
                    // "DemandManagerPagerFragment" marker in the cache.
                    if (data?.baseRspVo?.isSuccess == true) {
                        getDetailVM().setDemandDetailBean()
                        getDetailVM().getCacheManager().put("DemandManagerPagerFragment","DemandManagerPagerFragment")
                    }
                }

                override fun onFail(erroCode: String?, erroMessage: String?) {
                    ZbjToast.show(requireContext(), erroMessage)
                }
            }).request()
        }
    }

    /**
     * One callback instance is kept as a field and reused for every invite request.
     */
    private val useInviteCallback: TinaSingleCallBack<InviteUseBean> =
        object : TinaSingleCallBack<InviteUseBean>() {
            override fun onSuccess(data: InviteUseBean?) {
                // On success the detail and recommended users are reloaded and a "demandRecommend"
                // marker is cached. Otherwise the server message is shown, even if it is null or
                // empty.
                if (data?.baseRspVo?.isSuccess == true) {
                    getDetailVM().setDemandDetailBean()
                    getDetailVM().getRecommendUser()
                    getDetailVM().getCacheManager().put("demandRecommend", "demandRecommend")
                } else {
                    ZbjToast.show(requireContext(), data?.baseRspVo?.msg)
                }
            }

            override fun onFail(erroCode: String?, erroMessage: String?) {
                ZbjToast.show(requireContext(), erroMessage)
            }
        }

    private fun useInvite() {
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
            "权益使用",
            "使用特权：诚心优选\n使用后，需求得到专属标签，吸引更多人才。同时需求刷新一次。",
            "取消",
            "确定使用"
        ) { view ->
            val tina = Tina.build()
            val req = InviteUseRequest()
            req.demandId = getDetailVM().getDemandId()
            req.useType = 1
            tina.call(req).callBack(useInviteCallback).request()
        }
    }

    //判断  显示 空
    private fun isEmpty(list: List<FShopVO>?): Boolean {
        // An empty or null list resets the recommend tab count to "0". An ended or closed demand
        // with shops keeps its count but still shows the empty view.
        if (list == null || list.isEmpty()) {
            getDetailVM().getRecommendTabNum().value = "0"
        }
        // Returns true when the empty view was shown: either there are no shops, or the demand's
        // flow node is ended or closed.
        if (list.isNullOrEmpty()
            || getDetailVM().getDetailBean()
                .value?.data?.flowNodeView?.dataMap?.isEndStatus() == true
            || getDetailVM().getDetailBean()
                .value?.data?.flowNodeView?.dataMap?.isClosedStatus() == true
        ) {
            showEmpty()
            return true
        }
        return false
    }

}
