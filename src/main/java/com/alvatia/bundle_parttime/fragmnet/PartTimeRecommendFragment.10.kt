package com.alvatia.bundle_parttime.fragmnet

import android.content.Intent
import android.view.View
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.event.DemandSysRecomdChangeEvent
import com.alvatia.widget.LiveDialogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PartTimeRecommendFragment : BaseLazyFragment() {

    private fun confirmPublishTask(view: View) {
        // A true result from check stops here, so no dialog is shown.
        if (detailVM.check(requireContext()))
            return

        LiveDialogUtils(requireContext()).showDialog(
                "公开任务",
                "是否公开需求让人才参与？",
                "取消",
                "公开任务") {
            openPublishTask(it)
        }
    }

    private fun openPublishTask(view: View) {

        detailVM.openDemand(openDemandSuccessCallback(), openDemandFailCallback(), openDemandErrorCallback())
    }

    private fun editDemandFromDetail(view: View) {
        var intent = Intent(requireContext(), NewPartTimeJobSetpOneActivity::class.java)
        // Only a version of exactly "v1" opens the older step-one screen; a null or any other
        // version keeps the new one.
        if(detailVM.detailBean.value?.data?.baseView?.version!=null&&detailVM.detailBean.value?.data?.baseView?.version.equals("v1")){
            intent = Intent(requireContext(), PartTimeJobSetpOneActivity::class.java)
        }
       // A null publishMode compares unequal, so the directional-invite flag is set only for "7".
       if(detailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")){
           intent.putExtra("isDirectionalInvite",true)
       }
        // A missing demand id is sent as "-1".
        intent.putExtra("demandIdFromDetail", detailVM.demandId ?: "-1")
        // The result (request code 4660) goes to the host activity, not this fragment; with no
        // attached activity nothing starts.
        activity?.startActivityForResult(intent,4660)
    }

    private fun editDemandFromEmpty(view: View) {
        var intent = Intent(requireContext(), NewPartTimeJobSetpOneActivity::class.java)
        if(detailVM.detailBean.value?.data?.baseView?.version!=null&&detailVM.detailBean.value?.data?.baseView?.version.equals("v1")){
            intent = Intent(requireContext(), PartTimeJobSetpOneActivity::class.java)
        }
      if(detailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")){
          intent.putExtra("isDirectionalInvite",true)
      }
        intent.putExtra("demandIdFromDetail", detailVM.demandId ?: "-1")
        activity?.startActivityForResult(intent,4660)
    }
    private fun openDemandSuccessCallback(): () -> Unit = {

    }

    private fun openDemandFailCallback(): () -> Unit = {

    }

    private fun openDemandErrorCallback(): (Any) -> Unit = {

    }

    // Drops the invited shop from the recommendation list and marks it as invited
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sysRecomdChangeEvent(event: DemandSysRecomdChangeEvent) {
        // Only publishMode "5" reacts, and an event index of 0 is ignored.
        if(detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")){
            if (event.index != 0) {
                val recommendItems = arrayListOf<FShopVO>()
                syncRecommendVM.recommendItems.value?.run {
                    forEach {
                        // The invited shop is matched by id. It is left out of the new list but
                        // still flagged as invited.
                        if(!(it.id == event.fShopVOItem?.id)) {
                            recommendItems.add(it)
                        }else{
                            it.hasInvite = "1"
                        }
                    }
                }
                syncRecommendVM.recommendItems.value?.remove(event.fShopVOItem)
                // The tab count is the size of the filtered list, e.g. 5 items with one match
                // shows "4".
                detailVM.recommendTabNum.value = recommendItems.size.toString()
                adapterSys.replaceData(recommendItems)
            }
        }

    }
}
