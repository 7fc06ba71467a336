/*
 * Shows a drop-down popup holding a four-column grid of categories, marks the given position as
 * selected, and reports show, dismiss and item clicks to one optional listener. showWithData fills
 * the adapter and shows the popup. The show and dismiss overrides forward each change to the
 * listener.
 */
package com.alvatia.bundle_basic.example.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.example.adapter.IndexCategoryMoreAdapter
import com.alvatia.bundle_basic.example.model.CaseCenterResponse
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration

class IndexCategoryPop(context: Context) : PopupWindow(context) {
    lateinit var contentLay: LinearLayout
    lateinit var bgLay: View
    var mContext: Context = context
    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdapter: IndexCategoryMoreAdapter
    private var onSeletedListener: OnSeletedListener? = null

    init {
        val view = View.inflate(context, R.layout.view_dynamic_more_pop, null)
        bgLay = view.findViewById(R.id.bg_lay)
        contentLay = view.findViewById(R.id.content_lay)
        recyclerView = view.findViewById(com.telnoren.parttime.R.id.recyclerView)
        // A four-column grid with scrolling turned on, so long category lists scroll inside the
        // popup.
        val mLayoutManager = ScrollControlGridLayoutManager(mContext, 4)
        mLayoutManager.setScrollEnabled(true)
        recyclerView.layoutManager = mLayoutManager

        recyclerView.setNestedScrollingEnabled(true)
        // 10 dp is converted to pixels once, and the same pixel value is passed as both spacing
        // arguments.
        val space = ZbjConvertUtils.dip2px(mContext, 10f)
        recyclerView.addItemDecoration(SpacesItemDecoration(space, space))
        // Starts with no data; showWithData supplies the list each time the popup is shown.
        mAdapter = IndexCategoryMoreAdapter(null)
        recyclerView.adapter = mAdapter


        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT//宽
        height = WindowManager.LayoutParams.WRAP_CONTENT//高
        isTouchable = true//允许触摸
        isOutsideTouchable = true//允许在外触摸
        // A background drawable is set so that outside touches can dismiss the popup on platform
        // versions that need one.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//设置背景透明
        contentView.isFocusable = true
        // Taps on the root that no child consumes close the popup.
        contentView.setOnClickListener { dismiss() }

    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        onSeletedListener?.onShowAsDropDown()
    }

    /**
     * An outside touch also closes the popup through dismiss(), so the listener hears of every
     * close.
     */
    override fun dismiss() {
        super.dismiss()
        onSeletedListener?.onDismiss()
    }

    fun showWithData(
        categorys: List<CaseCenterResponse.CaseCategoryV2VOS>?,
        view: View,
        position: Int, topY: Int, yOff: Int
    ) {
        // A null or empty list leaves the popup hidden and the adapter unchanged.
        if (categorys == null || categorys.isEmpty()) return

        mAdapter.setNewData(categorys)
        mAdapter.selectPos = position
        // The click handler is replaced on each call. Selecting an item only notifies the listener
        // and does not dismiss the popup.
        mAdapter.setOnItemClickListener(object : IndexCategoryMoreAdapter.OnItemClickListener {
            override fun onItemClick(item: CaseCenterResponse.CaseCategoryV2VOS, pos: Int) {
                onSeletedListener?.let {
                    it.onItemSelect(item, pos)
                }
            }

        })
        // Goes through the override above, so onShowAsDropDown fires after the popup appears.
        showAsDropDown(view, 0, yOff)
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setOnSeletedListener(listener: OnSeletedListener) {
        onSeletedListener = listener
    }

    interface OnSeletedListener {
        fun onShowAsDropDown()
        fun onDismiss()
        fun onItemSelect(item: CaseCenterResponse.CaseCategoryV2VOS, pos: Int)
    }

}
