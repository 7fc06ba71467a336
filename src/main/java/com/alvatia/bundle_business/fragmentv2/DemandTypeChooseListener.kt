/*
 * Maps a settlement-type choice from the demand popup to a DemandTypeEnum value on both the view
 * model and the request. It marks or unmarks the tab view and then refetches.
 */
package com.alvatia.bundle_business.fragmentv2

import android.view.View

import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.view.DemandScreenPop

internal class DemandTypeChooseListener(
    private val fragment: DispatchListV2Fragment,
    private val view: View
) : DemandScreenPop.OnItemClickListener {

    override fun itemClick(demand: String) {
        // The label takes the chosen text first, and the last branch overwrites it with the
        // default label. Any other string changes only the label, leaves both type fields as they
        // were and still refetches.
        fragment.binding.mTvDemandType.text = demand
        when (demand) {
            "按时间付费" -> {
                view.isSelected = true
                fragment.viewModel.currentType = DemandTypeEnum.Part.type
                fragment.demandRequest.demandType = DemandTypeEnum.Part.type
            }
            "按项目付费" -> {
                view.isSelected = true
                fragment.viewModel.currentType = DemandTypeEnum.OutSource.type
                fragment.demandRequest.demandType = DemandTypeEnum.OutSource.type
            }
            "全部" -> {
                view.isSelected = false
                fragment.viewModel.currentType = DemandTypeEnum.All.type
                // The all choice stores All.type on the view model but null on the request, so no
                // type filter is sent.
                fragment.demandRequest.demandType = null
                fragment.binding.mTvDemandType.text = "结算方式"
            }
        }
        fragment.viewModel.fetchV2List(fragment.demandRequest)
    }
}
