/*
 * Lists filter groups, each with a label and a three-column grid of child tags. All groups share
 * one checkList of selected tag ids. A tap on a child toggles its id, refreshes that group's mark
 * flags and rebinds the whole outer list so each grid redraws from the updated flags.
 */
package com.alvatia.bundle_search.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_search.model.SearchNavigationTagsBean
import com.alvatia.widget.divider.SpacesItemDecoration

class MoreCommonFilterAdapter(data: MutableList<SearchNavigationTagsBean>):BaseQuickAdapter<SearchNavigationTagsBean,BaseViewHolder>(R.layout.item_morefilters_children_new, data){

    /**
     * Ids selected across every group. A missing id is stored as an empty string.
     */
    var checkList = mutableListOf<String>()
    override fun convert(holder: BaseViewHolder, item: SearchNavigationTagsBean?) {

        holder.getView<TextView>(com.telnoren.parttime.R.id.tv_label).text = item?.cur?.name

        if (!item?.children.isNullOrEmpty()) {
            val adapter = MoreCommonFilterChildrenAdapter(mutableListOf(),
                    object : MoreCommonFilterChildrenAdapter.OnMyItemClickListener {
                override fun onItemClick(clickItem: SearchNavigationTagsBean.TagsItem?, position: Int) {
                    // Toggle: an id already present is removed, otherwise it is added.
                    if (checkList.contains(clickItem?.id)) {
                        checkList.remove(clickItem?.id)
                    } else
                        checkList.add(clickItem?.id ?: "")
                    // Mark flags are recomputed only for the tapped group's children, from the
                    // shared checkList.
                    item?.children?.forEach {
                        it.mark = checkList.contains(it.id)
                    }

                    // The outer adapter is notified, not the child, so rebinding creates fresh
                    // child adapters that read the new mark flags.
                    this@MoreCommonFilterAdapter.notifyDataSetChanged()
                }
            })

            holder.getView<RecyclerView>(R.id.recy).run {
                layoutManager = GridLayoutManager(context, 3)
                // The count check stops a recycled RecyclerView from stacking another spacing
                // decoration on each bind.
                if(itemDecorationCount==0)
                    addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context,15f), ZbjConvertUtils.dip2px(context,10f)))
                setHasFixedSize(true);
                this.isNestedScrollingEnabled = true;
                this.adapter = adapter

                // The child adapter receives a copy of the children list, while the mark flags
                // live on the shared TagsItem objects.
                adapter.setNewData(item?.children?.toList())
            }
        }


    }
}
