/*
 * Binds each Demand to a row of R.layout.item_recommenddemand: title text, size and colour, a type
 * badge, a divider line, and a row click sent to itemClickListener. The item's mark flag picks one
 * of two looks. The highlighted look uses 20dp, _ff6900, an orange badge border and a visible
 * line. The plain look uses 14dp, _999999, a grey border and a hidden line. publishType picks the
 * badge label.
 */
package com.alvatia.bundle_search.adapter

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.home_new.model.DemandListResponse.Demand

class RecommendDemandAdapter(data: List<Demand>) : BaseQuickAdapter<Demand, BaseViewHolder>(R.layout.item_recommenddemand, data) {
    /**
     * Optional; while it is null, row taps do nothing.
     */
    var itemClickListener: OnMyItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: Demand?) {
        holder.run {
            // A null item or a null title shows the fixed fallback text, and three trailing spaces
            // are always appended to whatever is shown.
            getView<TextView>(R.id.tv_name).text = "${item?.title ?: "草稿任务"}   "
            // Only mark == true selects the highlighted branch; false and null both take the plain
            // one.
            val type = when {
                item?.mark == true -> {
                    getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                    ContextCompat.getColor(itemView.context, R.color._ff6900)
                }
                else -> {
                    getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    ContextCompat.getColor(itemView.context, R.color._333333)
                }
            }
            // The mark block below runs after this and sets the title colour again, so an unmarked
            // row ends with _999999 rather than _333333.
            getView<TextView>(R.id.tv_name).setTextColor(type)
            // A null item, or any publishType other than 2 or 3, shows the outsourcing label.
            getView<TextView>(R.id.rb_type).text = when (item?.publishType) {
                2 -> "云员工"
                3 -> "全职\n招聘"
                else -> "项目\n外包"
            }
            when (item?.mark) {
                true -> {
                    getView<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(itemView.context, R.color._ff6900))
                    getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                    getView<TextView>(R.id.rb_type).setTextColor(ContextCompat.getColor(itemView.context, R.color._ff6900))
                    getView<TextView>(R.id.rb_type).setBackgroundResource(R.drawable.border_ff6900_2)
                    getView<View>(R.id.line).visibility = View.VISIBLE
                }
                else -> {
                    getView<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(itemView.context, R.color._999999))
                    getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    getView<TextView>(R.id.rb_type).setTextColor(ContextCompat.getColor(itemView.context, R.color._999999))
                    getView<TextView>(R.id.rb_type).setBackgroundResource(R.drawable.border_d8d8d8_2)
                    getView<View>(R.id.line).visibility = View.GONE
                }
            }

            // The badge is hidden whenever the id is null or empty, whatever the mark flag is.
            getView<TextView>(R.id.rb_type).visibility = if (item?.id.isNullOrEmpty()) View.GONE else View.VISIBLE

            // A new listener is set on every bind; it passes the item bound now, while
            // layoutPosition is read at the moment of the tap.
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(item, layoutPosition)
            }
        }
    }

    interface OnMyItemClickListener {
        fun onItemClick(item: Demand?, position: Int)
    }
}
