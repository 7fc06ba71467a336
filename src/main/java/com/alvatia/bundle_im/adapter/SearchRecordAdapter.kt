/*
 * Multi-item list adapter over search records whose convert writes nothing into the row views.
 */
package com.alvatia.bundle_im.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_im.model.SearchResultData

/**
 * @Description : 搜索记录
 */
class SearchRecordAdapter(data: MutableList<SearchResultData>) :
    BaseMultiItemQuickAdapter<SearchResultData, BaseViewHolder>(data) {

    /**
     * Rows keep whatever their inflated layout shows, because no item data is bound here.
     */
    override fun convert(helper: BaseViewHolder?, item: SearchResultData?) {}

}
