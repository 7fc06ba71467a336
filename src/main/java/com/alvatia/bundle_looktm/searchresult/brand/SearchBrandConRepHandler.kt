/*
 * Applies a filter-condition response to the brand search screen. It turns each option list in
 * SearchConRep into the model's filter lists, and marks as checked the category and name-length
 * entries that match the current search. It then shows the activity strip as hidden, a single
 * toggle or a list, depending on how many activity items arrived. Finally it refreshes the tab
 * selection and starts the sensitive-keyword check for the keyword.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import android.view.View

import com.telnoren.base.ext.string
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchConRep
import com.alvatia.bundle_looktm.searchresult.common.CommonMapBean

class SearchBrandConRepHandler(
    private val model: SearchBrandViewModel,
    private val activity: SearchBrandActivity
) :
    (SearchConRep) -> Unit {
    override fun invoke(con: SearchConRep) {
        model.filterGuaranteeItems = con.tradeProtectTagIdsArr.map {
            CommonMapBean(
                id = it.labelId,
                name = it.labelName
            )
        }.toMutableList()
        // The popup gets the same list that was just assigned to the model, so the non-null
        // assertion cannot fail here.
        activity.guaranteePopup.setNewData(model.filterGuaranteeItems!!)
        // The selected categories are cleared first and rebuilt from the comma-separated
        // model.category. For example, "3,7" checks the entries whose keys are "3" and "7".
        model.searchFilterBean.category = mutableListOf()
        con.newCategoryMap.forEach {
            if (model.category.string().split(",")
                    .contains(it.key)
            ) {
                it.checked = true
                model.searchFilterBean.category!!.add(it)
            }
        }
        model.filterCategoryItems = con.newCategoryMap.toMutableList()
        model.filterQualityItems = con.qualityTagIdsArr.map {
            SearchConRep.SearchResultItemBean(
                key = it.labelId,
                value = it.labelName
            )
        }.toMutableList()
        if (!activity.viewModel.nameLength.isNullOrEmpty()) {
            con.trademarkNameLengthsMap.forEach {
                // Keys are one higher than the stored name length, so a nameLength of "2" checks
                // the entry whose key is "3".
                if (it.key == (activity.viewModel.nameLength.string("-1").toInt() + 1).string()) {
                    it.checked = true
                    model.searchFilterBean.trademarkLengthMap = it
                }
            }
        }
        model.filterLengthItems = con.trademarkNameLengthsMap.toMutableList()
        model.filterGroupItems = con.trademarkStructuresMap.toMutableList()
        model.filterAreaItems = con.internationalTypesArr.map {
            SearchConRep.SearchResultItemBean(
                key = it.key,
                value = it.value
            )
        }.toMutableList()
        model.filterActiveItems =
            con.activeArr.map { CommonMapBean(id = it.labelId, name = it.labelName, keyword = it.keyword) }
                .toMutableList()
        // No items hides both views. Exactly one item is shown as the single toggle rlScanBg. Two
        // or more are listed in rvScanActivity.
        if (model.filterActiveItems.isEmpty()) {
            activity.binding.rvScanActivity.visibility = View.GONE
            activity.binding.rlScanBg.visibility = View.GONE
        } else if (model.filterActiveItems.size == 1) {
            activity.binding.rvScanActivity.visibility = View.GONE
            activity.binding.rlScanBg.visibility = View.VISIBLE
            activity.binding.tvScanName.text = model.filterActiveItems[0].name.string()
            // Only the item with id "75" gets the icon and a visible image.
            if(model.filterActiveItems[0].id == "75") {
                activity.binding.imageScanView.setImageResource(com.telnoren.lite.R.drawable.ic_deal_list_activity_unchecked)
            }
            activity.binding.imageScanView.visibility = (model.filterActiveItems[0].id == "75").toVisibility()
            // The toggle is clicked in code so that boutique mode starts selected.
            if (activity.viewModel.boutique) activity.binding.rlScanBg.performClick()
        } else {
            activity.binding.rvScanActivity.visibility = View.VISIBLE
            activity.binding.rlScanBg.visibility = View.GONE
            // In the list case, item "75" takes its checked state from boutique. The active filter
            // becomes the first checked item, or null if none is checked.
            model.filterActiveItems.find {
                it.id == "75"
            }?.let {
                it.checked = activity.viewModel.boutique
            }
            activity.viewModel.searchFilterBean.active =
                model.filterActiveItems.find {
                    it.checked
                }
            activity.activeAdapter.setNewData(model.filterActiveItems)
        }
        // The tabs are refreshed only after every filter list has been filled.
        activity.setTabSelected()
        activity.viewModel.compareSensitive(
            activity.viewModel.keyword,
            SearchBrandEmptyAction,
            SearchBrandSensitiveHandler(activity),
            SearchBrandTinaErrorIgnorer
        )
    }
}
