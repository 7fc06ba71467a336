package com.alvatia.bundle_basic.public_operation_view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R

/**
 * description:  文案无限轮播的adapter
 */
class PublicOperationAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_public_operation_layout, data) {

    override fun getItemViewType(position: Int): Int {
        //获取原始的position
        val realSize = headerLayoutCount + data.size
        // Headers count toward the cycle. A size of zero falls back to 1, so the modulo never
        // divides by zero.
        val realPosition = position % if (realSize <= 0) 1 else realSize
        return super.getItemViewType(realPosition)
    }

    override fun getItem(position: Int): String {
        // 获取实际展示的position--mData的索引
        val realPosition = position % mData.size
        return data[realPosition]
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        item ?: return
        helper.setText(R.id.mTvText, item)
    }

    override fun getItemCount(): Int {
        // This reports an effectively endless list so the carousel keeps looping, unless there is
        // no text to show. getItem folds each position back into range.
        return if (mData.isEmpty()) super.getItemCount() else Int.MAX_VALUE
    }

}
