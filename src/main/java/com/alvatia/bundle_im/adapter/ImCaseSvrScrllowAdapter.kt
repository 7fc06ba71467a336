/*
 * Shows service category names as clickable labels and reports clicks through a listener
 * interface. Until setServiceCategoryList is called the list is null and the item count is 0. The
 * listener is set separately, and clicks do nothing while it is unset.
 */
package com.alvatia.bundle_im.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMDetailServiceCategoryResponse

/**
 * IM聊天页的产品分类列表
 */
class ImCaseSvrScrllowAdapter(val mContext: Context) : RecyclerView.Adapter<ImCaseSvrScrllowAdapter.ImCaseSvrScrllowViewHolder>() {
    /**
     * Stays null until setImCaseSvrScrllowAdapterLinstener is called, so clicks are ignored until
     * then.
     */
    private var imCaseSvrScrllowAdapterLinstener: ImCaseSvrScrllowAdapterLinstener? =null;
    /**
     * Null means no data yet, which getItemCount reports as 0 rows.
     */
    private var serviceCategoryList:List<IMDetailServiceCategoryResponse.ServiceCategory>?=null;

    class ImCaseSvrScrllowViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * The label is looked up once per holder and reused on every bind.
         */
        var tvLable: TextView = itemView.findViewById(R.id.tv_lable)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImCaseSvrScrllowViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_im_casesvr_scrllow, parent, false)
        return ImCaseSvrScrllowViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImCaseSvrScrllowViewHolder, position: Int) {
            // A null entry leaves the row as it was, with no text change and no new click handler.
            var item = serviceCategoryList?.get(position)
            if (item!=null) {
                holder.tvLable.text=item.categoryName
                // The handler is set again on each bind, so a recycled row reports the item it
                // currently shows.
                holder.itemView.setOnClickListener {
                    imCaseSvrScrllowAdapterLinstener?.callBackClickItem(item)
                }
            }

    }

    override fun getItemCount(): Int {
        return if (serviceCategoryList != null) serviceCategoryList!!.size else 0
    }


    /**
     * 设置服务分类
     */
    fun setServiceCategoryList(serviceCategoryList: List<IMDetailServiceCategoryResponse.ServiceCategory>) {
        this.serviceCategoryList=serviceCategoryList
        // Every row is rebound, because no difference between the old and new list is computed.
        notifyDataSetChanged()
    }
    fun setImCaseSvrScrllowAdapterLinstener(linstener:ImCaseSvrScrllowAdapterLinstener){
        this.imCaseSvrScrllowAdapterLinstener=linstener
    }
    /**
     * Receives the category whose row was tapped.
     */
    interface ImCaseSvrScrllowAdapterLinstener {
        fun callBackClickItem(item: IMDetailServiceCategoryResponse.ServiceCategory)
    }
}
