/*
 * Binds each DisplayDataInfoItem to a service row with an image, a title, a price and an optional
 * rank badge. The badge depends on showSort, which setData assigns before it replaces the list. A
 * tap logs a "hot_sale_detail" click and reports the ad click with the item's extAttr pdcode and
 * pst. It then opens the service detail screen, using an overload chosen by item.standard.
 */
package com.alvatia.bundle_basic.recommend

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.AdvClickUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

class ItemServiceAdapter(data: MutableList<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>) :
    BaseQuickAdapter<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem,
            BaseViewHolder>(R.layout.item_service_recommend_service_item, data) {
    /**
     * convert reads this flag on every bind, so changing it directly updates only rows that are
     * bound afterwards.
     */
    var showSort: Boolean = false
    override fun convert(helper: BaseViewHolder?, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?) {
        if (helper == null) {
            return
        }

        if (item == null) {
            return
        }

        GlideUtils.showImage(helper.getView(R.id.imageView), item.img)
        // 排名
        val ivSort = helper.getView<ImageView>(com.telnoren.parttime.R.id.iv_sort)
        if (showSort) {
            ivSort.visibility = View.VISIBLE
            // The badge is chosen by position: layoutPosition 0 gets the top1 image, 1 gets top2,
            // and every later position, for example 5, reuses top3.
            when (helper.layoutPosition) {
                0 -> ivSort.setImageResource(R.drawable.ic_recommend_service_top1)
                1 -> ivSort.setImageResource(R.drawable.ic_recommend_service_top2)
                else -> ivSort.setImageResource(R.drawable.ic_recommend_service_top3)
            }
        } else {
            ivSort.visibility = View.GONE
        }

        helper.getView<TextView>(io.dcloud.base.R.id.tv_name).setText(string(item.title))
        // The second argument to string is a fixed placeholder text offered in place of the
        // amount.
        helper.getView<TextView>(com.telnoren.parttime.R.id.tv_price).setText(string(item.amount, "需服务商报价"))
        helper.itemView.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("hot_sale_detail",item.shopId.toString()+"-"+item.id.toString()))
            AdvClickUtils.onAdServiceClick(mContext,null,item.extAttr?.pdcode,"service_detail",item.shopId.toString()+"-"+item.id.toString(),item.extAttr?.pst)
            // Because standard is compared with true, only a true value takes the standard branch,
            // and anything else opens the screen with null ad data and pst.
            if (item.standard==true){
                ServiceDetailStandardActivity.open(mContext,item.id.toString(),false,item.shopId.toString(),false)
            }else{
                ServiceDetailStandardActivity.open(mContext,item.id.toString(),false,item.shopId.toString(),null,null)
            }
        }
    }

    /**
     * The flag is assigned first so that the rows rebound by setNewData already see the new value.
     */
    fun setData(showSort: Boolean, list: List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>) {
        this.showSort = showSort
        setNewData(list)
    }
}
