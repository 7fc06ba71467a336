package com.alvatia.bundle_parttime.fragmnet

internal class SysContactAltRefreshAction(private val fragment: PartTimeRecommendFragment): (()->Unit){
    override fun invoke() {
        // Unlike the other refresh actions, this one leaves firstEnter unchanged.
        fragment.detailVM.doRefresh.value = true
    }
}
