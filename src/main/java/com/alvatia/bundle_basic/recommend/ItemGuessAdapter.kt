/*
 * Binds each InnerDataBean to one row of the guess-item layout, showing its cover image through
 * GlideUtils and its name, and attaching a tap handler. A tap first logs a ClickElement tagged
 * "guess_like" with the value "shopId-id", then opens ServiceDetailStandardActivity.
 */
package com.alvatia.bundle_basic.recommend

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

class ItemGuessAdapter(data: MutableList<SearchServicesNewResponse.InnerDataBean>):BaseQuickAdapter<SearchServicesNewResponse.InnerDataBean,BaseViewHolder> (R.layout.item_service_recommend_guess_item,data){
    override fun convert(helper: BaseViewHolder?, item: SearchServicesNewResponse.InnerDataBean?) {
        // A null holder or item returns before any view is touched, so a recycled row keeps
        // whatever it last displayed.
        if (helper == null) {
            return
        }

        if (item == null) {
            return
        }

        GlideUtils.showImage(helper.getView(R.id.imageView),item.coverPic)
        helper.getView<TextView>(io.dcloud.base.R.id.tv_name).setText(string(item.name))
        helper.itemView.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("guess_like",item.shopId.toString()+"-"+item.id.toString()))
            // Standard items use the longer open overload, which also passes standardVersion and
            // leaderboard; other items pass only adDto and pst.
            if (item.standard){
                ServiceDetailStandardActivity.open(mContext,item.id.toString(),false,item.shopId.toString(),false,
                item.standardVersion,item.leaderboard,item.adDto,item.pst)
            }else{
                ServiceDetailStandardActivity.open(mContext,item.id.toString(),false,item.shopId.toString(),item.adDto,item.pst)
            }
        }
    }
}
