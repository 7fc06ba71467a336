package com.alvatia.bundle_demand_manager.fragment

import android.view.View
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.event.DemandSysRecomdChangeEvent
import com.alvatia.widget.LiveDialogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendFragment : BaseLazyFragment() {

    /**
     * 点击公开任务
     */
    fun firstPublishClick(view:View){
        // If check returns true, stop before any confirm dialog is shown.
        if (detailVM.check(ZbjContainer.getInstance().topActivity)){
            return
        }

        LiveDialogUtils(ZbjContainer.getInstance().topActivity)
            .showDialog(
                "公开任务",
                "是否公开需求让人才参与？",
                "取消",
                "公开任务") {
                // Here this is the fragment, passed on so the nested dialog callbacks can reach
                // it.
                firstPublishConfirm(this)
            }
    }

    /**
     * 公开任务弹窗确认
     */
    private fun firstPublishConfirm(thisFragment: RecommendFragment) {

        // On success nothing happens here. The second callback offers re-editing and the third
        // shows a failure toast.
        detailVM.openDemand(
            {},
            {
                LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
                    "系统提示",
                    "公开任务存在问题，请修改后重新公开",
                    "取消",
                    "重新编辑"
                ) {
                    thisFragment.openDemandDetail(it)
                }
            },
            { thisFragment.showToast("公开失败") }
        )
    }


    /**
     * Same flow as firstPublishClick, but re-editing goes through openDemandDetailAlt.
     */
    fun secondPublishClick(view:View){
        if (detailVM.check(ZbjContainer.getInstance().topActivity)){
            return
        }

        LiveDialogUtils(ZbjContainer.getInstance().topActivity)
            .showDialog(
                "公开任务",
                "是否公开需求让人才参与？",
                "取消",
                "公开任务") {
                secondPublishConfirm(this)
            }
    }

    /**
     * 公开任务弹窗确认
     */
    private fun secondPublishConfirm(thisFragment: RecommendFragment) {

        detailVM.openDemand(
            {},
            {
                LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
                    "系统提示",
                    "公开任务存在问题，请修改后重新公开",
                    "取消",
                    "重新编辑"
                ) {
                    thisFragment.openDemandDetailAlt(it)
                }
            },
            { thisFragment.showToast("公开失败") }
        )
    }



    /**
     * 前往编辑
     */
    private fun openDemandDetail(view: View){
        // A missing version counts as not "v2", so it opens PublicActivity.
        if ((detailVM.detailBean.value as DemandDetailResponse?)?.data?.baseView?.version.equals("v2")){
            NewPublicActivity.setShowSolveType(false)
            NewPublicActivity.open(
                (ZbjContainer.getInstance().topActivity),
                detailVM.demandId?.toLong(),
                1,
                "APP_DEMAND_INDEX"
            )
        }else{
            PublicActivity.Companion.setShowSolveType(false)
            PublicActivity.Companion.open(
                (ZbjContainer.getInstance().topActivity),
                detailVM.demandId?.toLong(),
                1,
                "APP_DEMAND_INDEX"
            )
        }
    }

    /**
     * 前往编辑
     */
    private fun openDemandDetailAlt(view: View){
        if ((detailVM.detailBean.value as DemandDetailResponse?)?.data?.baseView?.version.equals("v2")){
            NewPublicActivity.setShowSolveType(false)
            NewPublicActivity.open(
                (ZbjContainer.getInstance().topActivity),
                detailVM.demandId?.toLong(),
                1,
                "APP_DEMAND_INDEX"
            )
        }else{
            PublicActivity.Companion.setShowSolveType(false)
            PublicActivity.Companion.open(
                (ZbjContainer.getInstance().topActivity),
                detailVM.demandId?.toLong(),
                1,
                "APP_DEMAND_INDEX"
            )
        }
    }


    /**
     * 主要更新推荐的内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun demandSysRecomdChangeEvent(event: DemandSysRecomdChangeEvent){
        val demandVoResponse = detailVM.detailBean.getValue() as DemandDetailResponse?
        val animtionArry = arrayListOf<FShopVO>()
        // Only publish mode "1" is handled. A missing response or mode compares unequal to "1", so
        // nothing changes.
        if (demandVoResponse?.data?.baseView?.publishMode.equals("1")){
            // Index 0 leaves the list as it is; any other index drops the event's shop from the
            // recommendations.
            if (event.index!=0){
                animtionArry.clear()
                // If recommendItems is null, the list stays empty, so the adapter is cleared and
                // the tab count becomes "0".
                syncRecommendVM.recommendItems.value?.let {
                    for (data in it){
                        // Every item with the event's id is removed, not just the first one.
                        if (data.id!=event.fShopVOItem.id){
                            animtionArry.add(data)
                        }
                    }
                }
                adapterSys.replaceData(animtionArry)
                detailVM.recommendTabNum.setValue("${animtionArry.size}") //刷新推荐个数
            }
        }
    }


}
