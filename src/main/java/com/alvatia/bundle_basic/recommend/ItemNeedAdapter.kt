/*
 * Renders each DisplayDataInfoItem as a rounded button labelled with its searchName. Tapping the
 * button logs a "guess_need" click and routes to a search-result page for that keyword, with
 * searchType fixed at 1.
 */
package com.alvatia.bundle_basic.recommend

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement

class ItemNeedAdapter(data: MutableList<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>) :
    BaseQuickAdapter<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem, BaseViewHolder>(
        R.layout.item_service_recommend_need_item, data
    ) {
    override fun convert(helper: BaseViewHolder?, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?) {
        if (helper == null) {
            return
        }

        if (item == null) {
            return
        }

        helper.getView<QMUIRoundButton>(R.id.qrb_name).text = string(item.searchName)
        helper.getView<QMUIRoundButton>(R.id.qrb_name).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("guess_need",item.searchName))
            // The keyword is URI-encoded before it goes into the route string, so a searchName
            // such as "a b&c" becomes a%20b%26c and its ampersand cannot start a new query
            // parameter.
            Routers.open(mContext, Uri.parse("app://router.example/searchresult?keyword=${Uri.encode(string(item.searchName))}" + "&searchType=1"))
        }
    }
}
