/*
 * Lists search-result categories, showing the third-level name as the title and the full
 * "level1/level2/level3" path as the description. When keyWord is set, each occurrence in both
 * texts is wrapped in an orange font tag and rendered through Html.fromHtml. Row taps go to
 * onItemClickListener.
 */
package com.alvatia.publish_demand.v6.adapter

import android.content.Context
import android.text.Html
import com.telnoren.lite.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.publish_demand.v6.model.CategorySearchResponse.Category

class ResultCategroyAdapter(var context: Context, data: List<Category>? = null) :
    BaseRecyclerAdapter<Category>(context, data) {

    var keyWord: String? = null
    var onItemClickListener: OnItemClickListener? = null

    fun setItemClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_public_category_result_item
    }

    /**
     * Null level names become empty segments, so a missing second level gives a path such as
     * "A//C".
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Category) {
        val categoryName = StringBuilder()
            .append(item.category1Name ?: "")
            .append("/")
            .append(item.category2Name ?: "")
            .append("/")
            .append(item.category3Name ?: "").toString()

        // Highlight the search keyword
        val ks = "<font color=\"#FF6900\">" + keyWord + "</font>"
        // keyWord is a mutable property, so it is copied to a local val so that the null check
        // still holds when replace is called.
        val kw = keyWord
        // Matching is case-sensitive and replaces every occurrence. With keyWord "logo", the name
        // "logo design" becomes "<font color=\"#FF6900\">logo</font> design" before parsing.
        holder.getTextView(R.id.result_item_title).text =
            Html.fromHtml((item.category3Name ?: "").let { if (kw.isNullOrEmpty()) it else it.replace(kw, ks) })
        holder.getTextView(R.id.result_item_desc).text =
            Html.fromHtml(if (kw.isNullOrEmpty()) categoryName else categoryName.replace(kw, ks))

        // Taps do nothing until a listener has been set.
        holder.itemView.setOnClickListener {
            onItemClickListener?.clickCallBack(item)
        }
    }

    interface OnItemClickListener {
        fun clickCallBack(category: Category)
    }
}
