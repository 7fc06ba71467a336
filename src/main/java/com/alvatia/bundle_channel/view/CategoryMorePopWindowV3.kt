/*
 * Shows first-level channel categories as a four-column grid in a full-width drop-down popup and
 * reports the user's choice to one registered listener. The constructor builds the grid once with
 * an empty adapter. showWithData then fills it, marks the selected position and anchors the popup
 * below a view. Item taps are forwarded as onItemSelect, and every dismissal, including taps on
 * the content background or outside the window, is reported as onDismiss.
 */
package com.alvatia.bundle_channel.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_channel.adapter.CategoryMoreAdapterV3
import com.alvatia.bundle_channel.modle.ChannelConfigResponse
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration

/**
 * @Description 全部分类 --- 新
 */
class CategoryMorePopWindowV3 : PopupWindow {


    /**
     * Callbacks for whoever hosts the popup; onDismiss runs after the window has closed, whatever
     * closed it.
     */
    interface OnSeletedListener {
        fun onItemSelect(item: ChannelConfigResponse.ChannelCategory, pos: Int)
        fun onDismiss()
    }

    var mContext: Context
    private var recyclerView: RecyclerView
    private val mAdapter: CategoryMoreAdapterV3
    /**
     * While no listener is set, taps and dismissals are not reported to anyone.
     */
    private var onSeletedListener: OnSeletedListener? = null

    constructor(context: Context) : super(context) {
        this.mContext = context
        val inflate = View.inflate(context, R.layout.view_category_more_pop, null)
        recyclerView = inflate.findViewById(com.telnoren.parttime.R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = ScrollControlGridLayoutManager(mContext, 4).setScrollEnabled(true)
        recyclerView.isNestedScrollingEnabled = true
        val dip2px = ZbjConvertUtils.dip2px(mContext, 10f)
        recyclerView.addItemDecoration(SpacesItemDecoration(dip2px, dip2px))
        // Created without data; showWithData supplies the list each time the popup opens.
        mAdapter = CategoryMoreAdapterV3(null)
        recyclerView.adapter = mAdapter
        contentView = inflate
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isTouchable = true
        isOutsideTouchable = true
        // A transparent background drawable, together with isOutsideTouchable, lets a tap outside
        // the content close the popup.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        contentView.isFocusable = true
        // Clicks that land on the content view itself, not on a grid item, close the popup.
        contentView.setOnClickListener { v: View? -> dismiss() }
    }


    override fun dismiss() {
        super.dismiss()
        onSeletedListener?.onDismiss()
    }

    /**
     * 显示PopWindow
     * @param categorys 一级分类
     * @param view 弹窗锚点控件
     * @param position 一级分类选中位置
     * @param topY 弹窗纵向偏移
     */
    fun showWithData(
        categorys: List<ChannelConfigResponse.ChannelCategory>?,
        view: View,
        position: Int,
        topY: Int
    ) {
        // For null or empty input nothing is shown, so the popup never opens with an empty grid.
        if (categorys.isNullOrEmpty()) return
        mAdapter.setNewData(categorys)
        mAdapter.selectPos = position
        mAdapter.setOnItemClickListener(object : CategoryMoreAdapterV3.OnItemClickListener {
            override fun onItemClick(item: ChannelConfigResponse.ChannelCategory, pos: Int) {
                onSeletedListener?.onItemSelect(item, pos)
            }

        })
        // The horizontal offset is 0; topY moves the popup down from the anchor's bottom edge.
        showAsDropDown(view, 0, topY)
    }


    fun setOnSeletedListener(onSeletedListener: OnSeletedListener) {
        this.onSeletedListener = onSeletedListener
    }


}
