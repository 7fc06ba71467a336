/*
 * The channel data travels as a Serializable argument. newInstance stores it, onCreate reads it
 * back, and onCreateView appends each block to a vertical LinearLayout inside a NestedScrollView
 * only when that block's data is present.
 */
package com.alvatia.bundle_channel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.alvatia.bundle_basic.home_v3.view.ChannelHotServiceView
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse
import com.alvatia.bundle_basic.industry.view.ChannelLineIconsView
import com.alvatia.bundle_channel.view.OfficialTabListView
import com.telnoren.toolkit.ZbjConvertUtils

/**
 * The body of the official channel (channel/category): the category icons, the best sellers and
 * the service list of the first recommend tab, built from the channel data handed to newInstance.
 */
class OfficialIndexFragment : Fragment() {

    private var data: GetClassifyChannelResponse.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast means a missing or wrongly typed argument leaves data null, and the page
        // then shows empty.
        data = arguments?.getSerializable(KEY_DATA) as? GetClassifyChannelResponse.Data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val scrollView = NestedScrollView(context)
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        scrollView.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // With no data, an empty scroll view is returned, which is still a valid fragment view.
        val data = data ?: return scrollView
        val margin = ZbjConvertUtils.dip2px(context, 10f)
        // Each call builds a new params object with 10dp left, right and top margins, so no two
        // blocks share one LayoutParams.
        fun params() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = margin; rightMargin = margin; topMargin = margin
        }

        // A null or empty portal list adds no icon row.
        data.categorySkuPortal?.takeIf { it.isNotEmpty() }?.let {
            content.addView(ChannelLineIconsView().createView(context, it), params())
        }
        data.explosiveProducts?.let {
            // The best sellers block is added only when its list has items; switchConfig is passed
            // along unchecked.
            if (!it.list.isNullOrEmpty()) {
                content.addView(ChannelHotServiceView().createView(context, it, data.switchConfig), params())
            }
        }
        // Only the first recommend floor is used; any later floors are ignored.
        data.recProductInfo?.firstOrNull()?.let { floor ->
            val listView = OfficialTabListView(context, data.source.toString()).also {
                it.categoryList = floor.list
                it.category = floor.ids
                it.pageSign = floor.pagesign
            }
            content.addView(listView, params())
            // Rendering starts only after the category fields are set and the view has been added
            // to the layout.
            listView.renderView(null)
        }
        return scrollView
    }

    companion object {
        private const val KEY_DATA = "data"

        /**
         * This is the only place the data argument is set; a fragment made any other way renders
         * an empty page.
         */
        fun newInstance(data: GetClassifyChannelResponse.Data): OfficialIndexFragment {
            return OfficialIndexFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_DATA, data) }
            }
        }
    }
}
