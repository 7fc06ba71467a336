/*
 * Applies a category pick from the class popup to the fragment's demand request, with one id list
 * per level. It then refetches the list and updates the category tab label. reset empties all
 * three lists, refetches, and restores a default label that differs from the one sure shows when
 * nothing is picked.
 */
package com.alvatia.bundle_business.fragmentv2

import com.alvatia.bundle_business.model.ScreenClassResp
import com.alvatia.bundle_business.view.ClassScreenPop

internal class ClassChooseListener(private val fragment: DispatchListV2Fragment) :
    ClassScreenPop.OnChooseListener {

    override fun sure(
        levelOne: ScreenClassResp?,
        levelTwo: ScreenClassResp?,
        levelThree: ScreenClassResp?
    ) {
        // name ends as the deepest non-null level's name, because each later level overwrites it.
        // For example, levels A, B and null give ids [A], [B] and [], and the label B. If all
        // three levels are null, name stays empty and the tab shows the default label.
        var name = ""
        if (levelOne != null) {
            fragment.demandRequest.category1Id = mutableListOf(levelOne.categoryId)
            name = levelOne.categoryName!!
        } else {
            // An unpicked level gets an empty list, not null.
            fragment.demandRequest.category1Id = arrayListOf()
        }
        if (levelTwo != null) {
            fragment.demandRequest.category2Id = mutableListOf(levelTwo.categoryId)
            name = levelTwo.categoryName!!
        } else {
            fragment.demandRequest.category2Id = arrayListOf()
        }
        if (levelThree != null) {
            fragment.demandRequest.category3Id = mutableListOf(levelThree.categoryId)
            name = levelThree.categoryName!!
        } else {
            fragment.demandRequest.category3Id = arrayListOf()
        }
        fragment.viewModel.fetchV2List(fragment.demandRequest)
        if (name.isEmpty()) {
            fragment.binding.mTvRecommend.isSelected = false
            fragment.binding.mTvRecommend.text = "全部类目"
        } else {
            fragment.binding.mTvRecommend.isSelected = true
            fragment.binding.mTvRecommend.text = name
        }
    }

    override fun reset() {
        fragment.demandRequest.category1Id = arrayListOf()
        fragment.demandRequest.category2Id = arrayListOf()
        fragment.demandRequest.category3Id = arrayListOf()
        fragment.viewModel.fetchV2List(fragment.demandRequest)
        fragment.binding.mTvRecommend.isSelected = false
        fragment.binding.mTvRecommend.text = "推荐类目"
    }
}
