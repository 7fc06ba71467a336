package com.alvatia.bundle_parttime.fragmnet

internal class SysInviteRefreshAction(private val fragment: PartTimeRecommendFragment): (()->Unit){
    override fun invoke() {
        // firstEnter is set before doRefresh, so observers triggered by doRefresh already see
        // it.
        fragment.detailVM.firstEnter = true
        fragment.detailVM.doRefresh.value = true
    }
}
