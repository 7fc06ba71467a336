/*
 * Applies a filter-conditions response to the search screen. Each array in the response becomes a
 * fresh CommonMapBean list stored on the view model. Some lists pre-check the entry whose id
 * equals a current view model value, then copy the first checked entry into searchFilterBean.
 * Next, the count of active items decides which activity-row views are shown. Finally it refreshes
 * tab selection and starts the keyword sensitivity check.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import android.view.View
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.common.CommonMapBean
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentConRep

class SearchPatentConRepHandler(val viewModel: SearchPatentViewModel, val activity: SearchPatentActivity) :
    (SearchPatentConRep) -> Unit {
    override fun invoke(conRep: SearchPatentConRep) {
        // Guarantee labels map labelId/labelName rather than id/name and get no preselection. The
        // popup receives the view model's list.
        viewModel.filterGuaranteeItems = conRep.protectTgArr.map {
            it.run {
                CommonMapBean(
                    id = this.labelId,
                    name = this.labelName,
                )
            }
        }.toMutableList()
        activity.guaranteePopup.setNewData(viewModel.filterGuaranteeItems)

        // An entry is checked only when its id equals viewModel.technical. For example, technical
        // "12" with ids ["11","12"] checks the second entry only.
        viewModel.filterTechnicalNameArr =
            conRep.technicalNameArr.map { technicalName ->
                CommonMapBean(
                    id = technicalName.id,
                    name = technicalName.name
                ).apply { checked = technicalName.id == viewModel.technical }
            }.toMutableList()

        // firstOrNull yields null when nothing matched, so any earlier selection is cleared. If
        // several entries share the matching id, the first one wins.
        viewModel.searchFilterBean.technicalName =
            viewModel.filterTechnicalNameArr.firstOrNull { technicalName -> technicalName.checked }


        // The status, enforceable, update-time and quality lists are built without any checked
        // preselection.
        viewModel.filterStatusNameArr = conRep.statusNameArr.map {
            it.run { CommonMapBean(id = this.id, name = this.name) }
        }.toMutableList()

        viewModel.filterApplyPersonNameArr = conRep.applyUserTypeArr.map { applyName ->
            CommonMapBean(
                id = applyName.id,
                name = applyName.name
            ).apply { checked = applyName.id == viewModel.applyUserType }
        }.toMutableList()

        viewModel.searchFilterBean.applyPersonType =
            viewModel.filterApplyPersonNameArr.firstOrNull { applyUser -> applyUser.checked }

        viewModel.filterEnforceableNameArr = conRep.implementablePatentArr.map {
            it.run { CommonMapBean(id = this.id, name = this.name) }
        }.toMutableList()

        viewModel.filterUpdateTimeNameArr = conRep.updateTimeArr.map {
            it.run { CommonMapBean(id = this.id, name = this.name) }
        }.toMutableList()

        viewModel.filterQualityNameArr = conRep.qualityTagIdsArr.map {
            it.run { CommonMapBean(id = this.id, name = this.name) }
        }.toMutableList()

        // The price options do not come from the response. They are two fixed entries with ids "2"
        // and "3", rebuilt on every call.
        viewModel.filterPriceNameArr = mutableListOf(
            CommonMapBean(
                id = "2", name = "一口价"
            ), CommonMapBean(
                id = "3", name = "面议"
            )
        )

        // The same match-then-select pattern is used here with viewModel.categorys, and below with
        // viewModel.applications.
        viewModel.filterTypeNameArr = conRep.typeNameArr.map { typeName ->
            CommonMapBean(
                id = typeName.id, name = typeName.name
            ).apply { checked = typeName.id == viewModel.categorys }
        }.toMutableList()

        viewModel.searchFilterBean.type = viewModel.filterTypeNameArr.firstOrNull { type -> type.checked }

        viewModel.filterAreaNameArr = conRep.areaNameArr.map { areaName ->
            CommonMapBean(
                id = areaName.id, name = areaName.name
            ).apply { checked = areaName.id == viewModel.applications }
        }.toMutableList()

        viewModel.searchFilterBean.areaName = viewModel.filterAreaNameArr.firstOrNull { area -> area.checked }


        // Active items also carry the label's keyword.
        viewModel.filterActiveItems = conRep.activeArr.map {
            it.run {
                CommonMapBean(id = this.labelId, name = this.labelName, keyword = this.keyword)
            }
        }.toMutableList()

        // The layout is chosen by item count: zero hides both views, one uses the single rlScanBg
        // row, and two or more use the rvScanActivity list.
        when {
            viewModel.filterActiveItems.isEmpty() -> {
                activity.binding.rvScanActivity.visibility = View.GONE
                activity.binding.rlScanBg.visibility = View.GONE
            }
            viewModel.filterActiveItems.size == 1 -> {
                activity.binding.rvScanActivity.visibility = View.GONE
                activity.binding.rlScanBg.visibility = View.VISIBLE
                activity.binding.tvScanName.text = viewModel.filterActiveItems[0].name.string()
                // The drawable is set only for id "75". For any other id, the next line hides the
                // image view.
                if (viewModel.filterActiveItems[0].id == "75") {
                    activity.binding.imageScanView.setImageResource(R.drawable.ic_deal_list_activity_unchecked)
                }
                activity.binding.imageScanView.visibility = (viewModel.filterActiveItems[0].id == "75").toVisibility()
                // When boutique is on, performClick runs the single row's click listener as if the
                // user had tapped it.
                if (activity.viewModel.boutique) {
                    activity.binding.rlScanBg.performClick()
                }
            }
            else -> {
                activity.binding.rvScanActivity.visibility = View.VISIBLE
                activity.binding.rlScanBg.visibility = View.GONE
                // Only the id "75" item's checked flag is set here, from boutique. The active
                // filter then becomes the first checked item in list order.
                var quality = viewModel.filterActiveItems.firstOrNull { activeName ->
                    activeName.id == "75"
                }
                quality?.checked = activity.viewModel.boutique
                activity.viewModel.searchFilterBean.active =
                    viewModel.filterActiveItems.firstOrNull { activeName -> activeName.checked }
                activity.activeAdapter.setNewData(viewModel.filterActiveItems)
            }
        }

        // This runs only after every filter list above has been rebuilt.
        activity.setTabSelected()
        // Only the result callback acts; the other two do nothing.
        activity.viewModel.compareSensitive(activity.viewModel.keyword, NoOpAction, SensitiveResultAction(activity), TinaErrorAction)
    }
}
