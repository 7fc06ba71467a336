/*
 * Handles a tap on an advertised service row: it records the ad click and trace id, reports two
 * ad-service events, then asks the adapter for a chance id so ImSendCallback can send a chat card.
 */
package com.alvatia.bundle_server_new.adapter

import android.view.View
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean
import com.alvatia.utils.QQUtils

internal class AdServiceClickHandler(
    private val item: InnerDataBean,
    private val adapter: ServiceListAdapter
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Taps inside QQUtils' fast-click window are dropped, so no duplicate reports or chat
        // requests go out.
        if (QQUtils.isFastClick()) {
            return
        }
        if (item.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        UnionJsonUtils.addTraceId(item.traceId)
        // The detail event is keyed by shopId-id, e.g. shop 12 and service 34 give "12-34".
        AdvClickUtils.onAdServiceClick(
            adapter.mContext, item.adDto,
            item.pdcode, "service_detail",
            item.shopId.toString() + "-" + item.id, item.pst
        )
        AdvClickUtils.onAdServiceClick(
            adapter.mContext, item.adDto,
            item.pdcode,
            "IM", item.id.toString(), item.pst
        )

        adapter.fetChanceId(item, ImSendCallback(item, adapter))

    }
}
