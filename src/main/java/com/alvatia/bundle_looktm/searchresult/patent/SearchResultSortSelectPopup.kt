/*
 * Shows a full-screen popup with two tabs of CommonMapBean choices, a class list and an area list,
 * each backed by a FilterSortSelectAdapter. In single-select mode, picking an item in one list
 * unchecks the other list and records which tab holds the pick in currentPosition (0 class, 1
 * area) and the bean in selectCommonMapBean. Finish hands those two values to the
 * OnSureClickListener, if one is set, then dismisses. refreshUi switches the visible tab from a
 * position value, both at construction and after setNewData. Every click is logged through
 * ZbjClickManager.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.kwad.sdk.R.color.white
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.R.color._333333
import com.telnoren.lite.R.color._e1251b
import com.telnoren.lite.R.color._f7f7f7
import com.telnoren.lite.databinding.PopupSearchSortBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.searchresult.common.CommonMapBean
import com.alvatia.bundle_looktm.searchresult.common.FilterSortSelectAdapter
import com.alvatia.bundle_looktm.ext.toColor
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

/**
 * The currentPosition argument picks the starting tab through refreshUi: -1 or 0 shows the class
 * list and 1 shows the area list. Any other value, including null, leaves the layout's own
 * visibility.
 */
class SearchResultSortSelectPopup(
    context: Context,
    filterTechnicalNameArr: MutableList<CommonMapBean>,
    filterAreaNameArr: MutableList<CommonMapBean>,
    spanCount: Int,
    currentPosition: Int? = -1,
    isMulti: Boolean = false
) :
    PopupWindow() {

    /**
     * Holds -1 when nothing is picked in single-select mode, 0 when the pick is in the class list
     * and 1 when it is in the area list. It is nullable and starts from the constructor value.
     */
    var currentPosition: Int? = currentPosition
    var listener: OnSureClickListener? = null
    /**
     * Inflated without a parent and installed as the contentView in init, so the binding and the
     * popup share this one view tree.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.popup_search_sort, null)
    private val binding: PopupSearchSortBinding = PopupSearchSortBinding.bind(view)
    private lateinit var mClassAdapter: FilterSortSelectAdapter
    private lateinit var mAreaAdapter: FilterSortSelectAdapter
    /**
     * The one bean that Finish reports. Only the single-select branches set or clear it.
     */
    private var selectCommonMapBean: CommonMapBean? = null

    init {
        contentView = view
        binding.llBtn.visibility = View.VISIBLE
        mClassAdapter = FilterSortSelectAdapter(filterTechnicalNameArr)
        mClassAdapter.setOnItemClickListener { adapter, view, position ->
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("category_category_item", mClassAdapter.data[position].name))
            // In multi mode only the clicked item's flag flips, and neither currentPosition nor
            // selectCommonMapBean changes.
            if (isMulti) {
                mClassAdapter.data[position].checked = !mClassAdapter.data[position].checked
            } else {
                // Single-select toggle: the item's old state is saved before all items are
                // cleared. Clicking a checked item leaves it unchecked, and clicking an unchecked
                // one leaves it as the only checked item.
                val selected = mClassAdapter.data[position].checked
                mClassAdapter.data.forEach { it.checked = false }
                mClassAdapter.data[position].checked = !selected
                if (mClassAdapter.data[position].checked) {
                    selectCommonMapBean = mClassAdapter.data[position]
                    // Moving the pick from the area tab (or from no pick) into this list clears
                    // the area checks, so at most one item is checked across both lists. The area
                    // adapter is created later in init, but this listener only runs after init has
                    // finished.
                    if (this.currentPosition == null || this.currentPosition != 0) {
                        this.currentPosition = 0
                        mAreaAdapter.data.forEach { it.checked = false }
                        mAreaAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Deselecting the only checked item means there is no pick, so both markers
                    // return to their empty values.
                    this.currentPosition = -1
                    selectCommonMapBean = null
                }
            }
            mClassAdapter.notifyDataSetChanged()
        }

        mAreaAdapter = FilterSortSelectAdapter(filterAreaNameArr)
        mAreaAdapter.setOnItemClickListener { adapter, view, position ->
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("category_area_item", mAreaAdapter.data[position].name))
            if (isMulti) {
                mAreaAdapter.data[position].checked = !mAreaAdapter.data[position].checked
            } else {
                // Same toggle as the class list, with tab index 1 and the class list cleared when
                // the pick moves here.
                val selected = mAreaAdapter.data[position].checked
                mAreaAdapter.data.forEach { it.checked = false }
                mAreaAdapter.data[position].checked = !selected
                if (mAreaAdapter.data[position].checked) {
                    selectCommonMapBean = mAreaAdapter.data[position]
                    if (this.currentPosition == null || this.currentPosition != 1) {
                        this.currentPosition = 1
                        mClassAdapter.data.forEach { it.checked = false }
                        mClassAdapter.notifyDataSetChanged()
                    }
                } else {
                    this.currentPosition = -1
                    selectCommonMapBean = null
                }
            }
            mAreaAdapter.notifyDataSetChanged()
        }

        binding.run {
            recyclerviewClass.layoutManager = LinearLayoutManager(context)
            recyclerviewClass.adapter = mClassAdapter
            recyclerviewArea.layoutManager = LinearLayoutManager(context)
            recyclerviewArea.adapter = mAreaAdapter
            //重置
            btnReset.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_reset", null))
                // Clears the tab marker and every check in both lists. selectCommonMapBean is not
                // touched here.
                this@SearchResultSortSelectPopup.currentPosition = -1
                mClassAdapter.data.forEach { it.checked = false }
                mClassAdapter.notifyDataSetChanged()
                mAreaAdapter.data.forEach { it.checked = false }
                mAreaAdapter.notifyDataSetChanged()
            }
            //完成
            btnFinish.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_sure", null))
                // The listener is called only when a bean is held and a listener is set. The popup
                // dismisses in every case.
                selectCommonMapBean?.let {
                    listener?.onSure(this@SearchResultSortSelectPopup.currentPosition, it)
                }
                dismiss()
            }
            //技术
            tvClass.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_category", null))
                // The chosen tab gets red text on white, the other gets dark text on a light grey
                // fill. This matches the styling in refreshUi.
                recyclerviewClass.visibility = View.VISIBLE
                recyclerviewArea.visibility = View.GONE
                tvClass.setTextColor(_e1251b.toColor(Settings.resources))
                tvArea.setTextColor(_333333.toColor(Settings.resources))
                tvClass.setBackgroundColor(white.toColor(Settings.resources))
                tvArea.setBackgroundColor(_f7f7f7.toColor(Settings.resources))
            }
            //地区
            tvArea.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_area", null))
                recyclerviewClass.visibility = View.GONE
                recyclerviewArea.visibility = View.VISIBLE
                tvClass.setTextColor(_333333.toColor(Settings.resources))
                tvArea.setTextColor(_e1251b.toColor(Settings.resources))
                tvClass.setBackgroundColor(_f7f7f7.toColor(Settings.resources))
                tvArea.setBackgroundColor(white.toColor(Settings.resources))
            }
            //阴影点击
            vvBg.clickWithTrigger {
                dismiss()
            }
        }
        setStyle()
        // Uses the possibly updated property rather than the constructor argument, though nothing
        // can have changed it yet during init.
        refreshUi(this.currentPosition)
    }

    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.listener = listener
    }

    interface OnSureClickListener {
        /**
         * The default of 0 applies only to callers that omit the position argument.
         */
        fun onSure(mPosition: Int? = 0, selectCommonMapBean: CommonMapBean)
    }

    /**
     * Replaces both lists and reselects the tab from position. currentPosition and
     * selectCommonMapBean keep their earlier values.
     */
    fun setNewData(
        filterTechnicalNameArr: MutableList<CommonMapBean>,
        filterAreaNameArr: MutableList<CommonMapBean>,
        position: Int? = 0
    ) {
        mClassAdapter.setNewData(filterTechnicalNameArr)
        mAreaAdapter.setNewData(filterAreaNameArr)
        refreshUi(position)
    }

    private fun refreshUi(position: Int?) {
        // -1 (no pick) and 0 both show the class tab. null or any other value matches no branch
        // and leaves the views as they are.
        when (position) {
            -1, 0 -> {
                binding.recyclerviewClass.visibility = View.VISIBLE
                binding.recyclerviewArea.visibility = View.GONE
                binding.tvClass.setTextColor(_e1251b.toColor(Settings.resources))
                binding.tvArea.setTextColor(_333333.toColor(Settings.resources))
                binding.tvClass.setBackgroundColor(white.toColor(Settings.resources))
                binding.tvArea.setBackgroundColor(_f7f7f7.toColor(Settings.resources))
            }
            1 -> {
                binding.recyclerviewClass.visibility = View.GONE
                binding.recyclerviewArea.visibility = View.VISIBLE
                binding.tvClass.setTextColor(_333333.toColor(Settings.resources))
                binding.tvArea.setTextColor(_e1251b.toColor(Settings.resources))
                binding.tvClass.setBackgroundColor(_f7f7f7.toColor(Settings.resources))
                binding.tvArea.setBackgroundColor(white.toColor(Settings.resources))
            }
        }
    }

    /**
     * The window fills the screen. It is focusable, so it takes key input such as back-to-dismiss,
     * and outside touches dismiss it. The 0x80000000 drawable is half-transparent black behind the
     * content.
     */
    private fun setStyle() {
        //设置宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //是否获取焦点
        isFocusable = true
        //外部是否可以点击
        isOutsideTouchable = true
        //设置弹窗的背景颜色
        setBackgroundDrawable(ColorDrawable(0x80000000.toInt()))
    }
}
