/*
 * Handles a tap on the IM button. It drops rapid repeat taps and reports the ad and service
 * clicks. It then asks the holder for a chance id and hands the answer to ImSendHandler, which
 * sends the IM request.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.view.View
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.utils.QQUtils

/**
 * IM 按钮点击 handler：上报广告点击后获取 chanceId 并发起 IM。
 */
class ImClickHandler(
    private val item: FServiceVO,
    private val holder: AUIVideoListViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A tap judged too fast returns before any reporting or request.
        if (QQUtils.isFastClick()) return
        if (item.adDto != null && item.adDto.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        // The trace id is registered before the two service-click reports below.
        UnionJsonUtils.addTraceId(item.traceId)
        // There are two reports. The first uses "service_detail" with a shopId-id key, so shop 12
        // and item 34 give "12-34". The second uses "IM" with only the item id.
        AdvClickUtils.onAdServiceClick(
            holder.layoutAdver.context, item.adDto, item.pdcode,
            "service_detail", "${item.shopId}-${item.id}", item.pst
        )
        AdvClickUtils.onAdServiceClick(
            holder.layoutAdver.context, item.adDto, item.pdcode,
            "IM", item.id.toString(), item.pst
        )
        holder.fetChanceId(item, ImSendHandler(item, holder))
    }
}
