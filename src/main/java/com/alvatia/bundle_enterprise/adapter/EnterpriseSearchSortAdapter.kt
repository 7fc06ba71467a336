/*
 * Shows sort options as a single-choice list where tapping the chosen option again clears the
 * choice. The adapter keeps its own list filled from setCurrentSortList, and bind draws each row
 * from its mark flag. A click resets all marks, updates the clicked row, tells the listener, and
 * redraws every row.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.EnterpriseSortBean

class EnterpriseSearchSortAdapter(val mContext: Context) :
    RecyclerView.Adapter<EnterpriseSearchSortAdapter.SearchSorViewHolder>() {

    private var sortClickListener: OnSortClickListener? = null

    /**
     * Only the list is the adapter's own; the beans in it are the caller's objects, so mark
     * changes show up in them too.
     */
    private val searchSortList by lazy {
        arrayListOf<EnterpriseSortBean>()
    }

    inner class SearchSorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_content)
        var ivChoice: ImageView = itemView.findViewById(R.id.iv_choice)
    }

    interface OnSortClickListener {
        fun onItemClicked(sortBean: EnterpriseSortBean?)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchSorViewHolder {
        return SearchSorViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.search_result_item, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: SearchSorViewHolder,
        position: Int
    ) {
        val sortBean = searchSortList[position]
        with(holder) {
            tvContent.text = sortBean.content

            if (sortBean.mark == true) {
                tvContent.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color._ff6900
                    )
                )
                ivChoice.visibility = View.VISIBLE
            } else {
                tvContent.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color._333333
                    )
                )
                ivChoice.visibility = View.GONE
            }

            itemView.setOnClickListener {
                // Read before the loop below clears every mark, because that loop also clears this
                // bean's flag.
                val wasMarked = sortBean.mark == true
                //保证只能点击一个
                for (item in searchSortList) {
                    item.mark = false
                }
                // Example with three options where the second is marked: tapping the second leaves
                // none marked and reports null, while tapping the third marks only the third and
                // reports it.
                if (wasMarked) {
                    tvContent.setTextColor(
                        ContextCompat
                            .getColor(mContext, R.color._333333)
                    )
                    ivChoice.visibility = View.GONE
                    // The listener runs before sortBean.mark is written, but all marks are already
                    // false at this point.
                    sortClickListener?.onItemClicked(null)
                    sortBean.mark = false
                } else {
                    tvContent.setTextColor(
                        ContextCompat
                            .getColor(mContext, R.color._ff6900)
                    )
                    ivChoice.visibility = View.VISIBLE
                    // During this callback the clicked bean still reads mark false, because the
                    // mark is set on the next line.
                    sortClickListener?.onItemClicked(sortBean)
                    sortBean.mark = true
                }
                // Rebinds every row, so the direct color and icon changes above are redrawn from
                // the updated marks.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return searchSortList.size
    }

    fun setCurrentSortList(list: ArrayList<EnterpriseSortBean>) {
        // An empty list is ignored, so the previous options stay shown.
        if (list.size > 0) {
            searchSortList.clear()
            searchSortList.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun setOnSortClickListener(onSortClickListener: OnSortClickListener) {
        sortClickListener = onSortClickListener
    }
}
