/*
 * The item and headLayoutItem Ref holders are shared with the code that starts the search, so the
 * callback reads whatever they hold when the response arrives. On success the list is trimmed and
 * bound to the rv_service RecyclerView. A failure or an empty list hides the head view.
 */
package com.alvatia.bundle_channel.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatia.bundle_basic.industry.adapter.FindServiceListAdapterV2
import com.alvatia.bundle_channel.modle.ChannelServiceItem
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.telnoren.lite.R
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import kotlin.jvm.internal.Ref

/**
 * Fills the hot-service block of a channel page with the services found for it, at most the
 * configured serviceNum. No services, or a failed request, hides the block.
 */
internal class ServiceRequestCallback(
    private val item: Ref.ObjectRef<ChannelServiceItem?>,
    private val headLayoutItem: Ref.ObjectRef<View?>,
    private val fragment: ChannelPageFragment
) : TinaSingleCallBack<SearchServicesNewResponse> {

    override fun onSuccess(response: SearchServicesNewResponse?) {
        // If the head view or the context is gone, the callback returns silently and nothing is
        // hidden.
        val head = headLayoutItem.element ?: return
        val context = fragment.context ?: return
        var list = response?.data?.list
        if (list.isNullOrEmpty()) {
            head.visibility = View.GONE
            return
        }
        val serviceNum = item.element?.data?.serviceNum
        // For example, with serviceNum 5 and 8 services, subList(0, 5) keeps the first five. A
        // null or zero serviceNum keeps all of them. subList is a view backed by the response's
        // list.
        if (serviceNum != null && serviceNum > 0 && list.size > serviceNum) {
            list = list.subList(0, serviceNum)
        }
        head.findViewById<RecyclerView>(R.id.rv_service)?.let {
            it.layoutManager = LinearLayoutManager(context)
            // Turning off nested scrolling makes the rows scroll with the page instead of inside
            // the RecyclerView.
            it.isNestedScrollingEnabled = false
            it.adapter = FindServiceListAdapterV2(context, "4", list, FasterIMSceanUtils().scean_5_216_306)
        }
    }

    override fun onFail(exception: TinaException?) {
        // A null head view here is skipped by the safe call.
        headLayoutItem.element?.visibility = View.GONE
    }
}
