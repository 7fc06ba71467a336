/*
 * Triggers a detail refresh on the fragment's view model once a quick-mode invite callback fires.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.bundle_demand_manager.dialog.UseInviteDialog

//为快服务单的邀请成功添加回调监听
internal class InviteCallbackForQuickMode(private val fragment:PartTimeRecommendFragment):UseInviteDialog.InviteCallBack{
    override fun onInvite() {
        fragment.detailVM.doRefresh.value = true
    }

}
