/*
 * Binds recommendation items into the same row layout used for appraisal details, filling the
 * nickname, comment text and a yyyy-MM-dd date. It is a multi-item adapter with a single
 * registered type. Only items that report type 0 get the layout and are bound.
 */
package com.alvatia.bundle_personnel.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_personnel.model.RecommendRespon

import java.text.SimpleDateFormat
import java.util.Date

class RecommendAdapter(data: List<RecommendRespon>?) :
    BaseMultiItemQuickAdapter<RecommendRespon, BaseViewHolder>(data) {

    companion object {
        /**
         * The library picks the layout by matching each item's reported item type against the
         * types registered in init.
         */
        val TYPE_SEARCHSELLER = 0
    }

    init {
        addItemType(TYPE_SEARCHSELLER, R.layout.view_personel_evalute_2)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendRespon?) {
        when (holder.itemViewType) {
            // The only type handled here; any other type binds nothing.
            TYPE_SEARCHSELLER -> {
                holder.getView<TextView>(com.telnoren.parttime.R.id.service_recommend_pj_name).text = item?.pnickname
                holder.getView<TextView>(com.telnoren.parttime.R.id.service_recommend_pj_content).text = item?.comment
                val data = Date()
                // dateline is given in seconds
                data.time = item?.dateline!! * 1000
                // A new formatter is built on each bind, using the default locale and time zone.
                val format = SimpleDateFormat("yyyy-MM-dd")
                holder.getView<TextView>(R.id.service_recommend_pj_time).text =
                    format.format(data)
            }
        }
    }
}
