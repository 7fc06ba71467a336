/*
 * Handles the result of claiming a mission reward. A null list means the claim failed and only
 * shows a toast; otherwise a dialog may be shown and the live task list is reloaded.
 */
package com.alvatia.bundle_business.fragment

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.alvatia.bundle_business.model.response.GrowMissionListV2Response
import com.alvatia.bundle_business.model.response.RewardResponse

class ShopFragmentDoClickTodoReward(
    private val bean: GrowMissionListV2Response,
    private val fragment: ShopFragment
) : (MutableList<RewardResponse>?) -> Unit {
    override fun invoke(p1: MutableList<RewardResponse>?) {
        if (p1 != null) {
            // A popType of "2" shows the mission dialog keyed by missionId, which must be non-null
            // here or the call throws.
            if (bean.popType == "2") {
                fragment.showDialog(bean.missionId!!)
            } else {
                // Only the first reward is looked at, and only rewardType 3 gets a dialog; an
                // empty list shows nothing but still reloads.
                if (p1.isNotEmpty()) {
                    val rewardResponse = p1[0]
                    when (rewardResponse.rewardType) {
                        3 -> {
                            fragment.showBusinessBeansDialog(rewardResponse)
                        }
                        else -> {}
                    }
                }
            }
            // This runs for every non-null result, whichever dialog branch was taken.
            fragment.viewModel.loadLiveTaskItem("xxx")
        } else {
            ToastUtil.toastShortMessage("领取失败，请重试")
        }
    }

}
