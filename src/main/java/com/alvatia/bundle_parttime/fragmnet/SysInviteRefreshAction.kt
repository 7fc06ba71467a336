package com.alvatia.bundle_parttime.fragmnet

internal class SysInviteRefreshAction(private val fragment: PartTimeRecommendFragment): (()->Unit){
    override fun invoke() {
        // isFirstEnter is set before doRefresh, so observers triggered by doRefresh already see
        // it.
        fragment.detailVM.isFirstEnter = true
        fragment.detailVM.doRefresh.value = true
    }
}
