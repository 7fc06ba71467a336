/*
 * Drop-down popup that lists tab items in a four-column grid and reports which one was tapped.
 * showWithData loads the list into the inner adapter and shows the window against an anchor view.
 * The adapter draws every item in the same unselected style; on a tap it refreshes the grid and
 * passes the item and its position to the listener set by setOnItemClickListener. Taps on the
 * popup's own root dismiss it.
 */
package com.alvatia.bundle_basic.home_2025

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration

class IndexTabPop(context: Context) : PopupWindow(context) {

    var mContext: Context
    var mAdapter: IndexTabMoreAdapter
    /**
     * While this is null, the adapter skips forwarding taps.
     */
    var mItemClickListener: IndexTabClickListener? = null
    var bgLay: View
    var contentLay: LinearLayout
    var recyclerView: RecyclerView

    init {
        this.mContext = context
        val mView = View.inflate(context, R.layout.view_index_more_pop, null)


        bgLay = mView.findViewById(R.id.bg_lay)
        contentLay = mView.findViewById(R.id.content_lay)
        recyclerView = mView.findViewById(com.telnoren.parttime.R.id.recyclerView)

        recyclerView.layoutManager = ScrollControlGridLayoutManager(mContext, 4).setScrollEnabled(
            true
        )
        recyclerView.isNestedScrollingEnabled = true
        // Ten dp converted to pixels is used for both spacing arguments of the decoration.
        val dimens =
            ZbjConvertUtils.dip2px(mContext, 10F)
        recyclerView.addItemDecoration(SpacesItemDecoration(dimens, dimens))

        // Starts with no data; showWithData supplies the list.
        mAdapter = IndexTabMoreAdapter(null)
        recyclerView.adapter = mAdapter
        contentView = mView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isTouchable = true
        isOutsideTouchable = true
        // A transparent background is set because PopupWindow relies on having a background for
        // outside touches to dismiss it.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        contentView.isFocusable = true
        // Only clicks that reach the inflated root itself, not those handled by an item, close the
        // popup.
        contentView.setOnClickListener { dismiss() }
    }

    fun setOnItemClickListener(listener: IndexTabClickListener) {
        mItemClickListener = listener
    }

    interface IndexTabClickListener {
        fun onItemClick(item: ConfigureGlobalResponse.TopTabItemVO, pos: Int)
    }

    fun showWithData(categorys: List<ConfigureGlobalResponse.TopTabItemVO>?, view: View) {
        // Null or empty input shows nothing and leaves the adapter's previous data unchanged.
        if (categorys.isNullOrEmpty()) return
        mAdapter.setNewData(categorys)
        // The negative y offset lifts the popup by 46dp, so its top sits 46dp above the anchor's
        // bottom edge and overlaps the anchor.
        showAsDropDown(view, 0, -ZbjConvertUtils.dip2px(mContext, 46F))
    }

    inner class IndexTabMoreAdapter(data: List<ConfigureGlobalResponse.TopTabItemVO>?) :
        BaseQuickAdapter<ConfigureGlobalResponse.TopTabItemVO, BaseViewHolder>(R.layout.view_item_index_tab, data) {

        /**
         * True only while convert runs; a click arrives after convert has returned, so it finds
         * false and refreshes the grid before notifying the listener.
         */
        private var onBind = false

        override fun convert(
            helper: BaseViewHolder,
            item: ConfigureGlobalResponse.TopTabItemVO,
        ) {
            helper.setText(com.telnoren.base.R.id.tv_title, item.title)
            helper.itemView.setOnClickListener {
                if (!onBind) {
                    notifyDataSetChanged()
                }
                if (null != mItemClickListener) {
                    // layoutPosition is read when the click happens, so it reflects the item's
                    // current place in the grid.
                    mItemClickListener!!.onItemClick(item, helper.layoutPosition)
                }
            }
            onBind = true
            // 字体值根据实际设计UI的颜色值修改
            helper.setTextColor(com.telnoren.base.R.id.tv_title, Color.parseColor("#333333"))
            // Every item is given the same unselected look; nothing in this class marks a tab as
            // selected.
            helper.setGone(R.id.img_selected, false)
            helper.setBackgroundRes(R.id.attr_lay, R.drawable.index_tab_uncheck_drawable)
            onBind = false
        }
    }
}
