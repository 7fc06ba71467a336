/*
 * Lists predicted categories with a check mark on the one matching the stored selection by
 * baseCategoryId; row taps reach the host as child clicks on llRoot.
 */
package com.alvatia.publish_demand.v4.adapter

import android.widget.CheckedTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.PredicCategoryResponse

class PubDemandTypeAdapter : BaseQuickAdapter<PredicCategoryResponse.PredicCategory, BaseViewHolder>(R.layout.item_pub_demant_type) {

    private var selectCategory: PredicCategoryResponse.PredicCategory? = null

    /**
     * Only stores the selection; rows already drawn change only after the host refreshes the
     * adapter.
     */
    fun setCurrentSelectCategory(selectCategoryVo: PredicCategoryResponse.PredicCategory?) {
        selectCategory = selectCategoryVo
    }

    override fun convert(helper: BaseViewHolder?, item: PredicCategoryResponse.PredicCategory?) {
        if (helper == null) {
            return
        }
        item ?: return
        helper.setText(R.id.tvTypeContent, item.baseCategoryName)
        helper.addOnClickListener(R.id.llRoot)
        val ctvChoose = helper.getView<CheckedTextView>(R.id.ctvChoose)
        // With no stored selection, every row is unchecked; otherwise a row is checked only when
        // its baseCategoryId equals the selection's.
        selectCategory?.let {
            ctvChoose.isChecked = it.baseCategoryId == item.baseCategoryId
        } ?: run {
            ctvChoose.isChecked = false
        }

    }
}
