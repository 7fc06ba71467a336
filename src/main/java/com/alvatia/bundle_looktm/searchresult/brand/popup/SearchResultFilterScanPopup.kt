/*
 * Shows a full-screen filter panel over search results, with four single-choice grids (quality,
 * group, length, area) and a price-type selector that can open low/high price inputs. The
 * constructor inflates the layout, builds one FilterItemAdapter per grid and wires every click.
 * Grid taps change the items' checked flags and copy the chosen item into a private field, while
 * the price buttons and text watchers keep currentPrice, priceLow and priceHigh in step with the
 * button styling. Nothing leaves the popup until the confirm button passes all seven values to
 * OnSureClickListener and dismisses; reset only clears the panel. setNewData restores an earlier
 * state, rebuilding the selection fields from the items' checked flags.
 */
package com.alvatia.bundle_looktm.searchresult.brand.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.LayoutSearchScanSortBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_looktm.ext.toColor
import com.alvatia.bundle_looktm.ext.toDrawable
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchConRep
import com.alvatia.bundle_looktm.searchresult.common.FilterItemAdapter
import com.alvatia.config.ClickElement

/**
 * Description：筛选弹窗
 */
class SearchResultFilterScanPopup(
    context: Context,
    qualityData: List<SearchConRep.SearchResultItemBean>,
    groupData: List<SearchConRep.SearchResultItemBean>,
    lengthData: List<SearchConRep.SearchResultItemBean>,
    areaData: List<SearchConRep.SearchResultItemBean>
) :
    PopupWindow() {
    /**
     * Inflated with no parent, so the popup's size comes from the width and height that setStyle
     * sets, not from the root view's XML layout params.
     */
    val view = LayoutInflater.from(context).inflate(R.layout.layout_search_scan_sort, null)
    val binding = LayoutSearchScanSortBinding.bind(view)
    /**
     * The four adapters are assigned in init before any click handler can run, so the lateinit
     * fields are always set by the time reset or setNewData reads them.
     */
    private lateinit var qualityAdapter: FilterItemAdapter
    private lateinit var groupAdapter: FilterItemAdapter
    private lateinit var lengthAdapter: FilterItemAdapter
    private lateinit var areaAdapter: FilterItemAdapter
    /**
     * Each of quality, group, length and area holds the single checked item of its grid, or null
     * when nothing in that grid is chosen.
     */
    private var quality: SearchConRep.SearchResultItemBean? = null
    var currentPrice: Int = 0//(0-不限 1-区间 2-一口价 3-面议)

    /**
     * These hold the text of the two price boxes; null means no range was entered or the range was
     * cleared.
     */
    private var priceLow: String? = null
    private var priceHigh: String? = null

    private var group: SearchConRep.SearchResultItemBean? = null
    private var length: SearchConRep.SearchResultItemBean? = null
    private var area: SearchConRep.SearchResultItemBean? = null

    /**
     * Read only when the confirm button is tapped; if it is still null then, the popup just
     * dismisses and reports nothing.
     */
    var listener: OnSureClickListener? = null

    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.listener = listener
    }

    /**
     * Field initializers for view and binding run before this block, so binding is ready when the
     * handlers below are attached.
     */
    init {
        contentView = view
        qualityAdapter = FilterItemAdapter(qualityData)
        // Single-choice toggle: tapping the checked item unchecks it and clears quality; tapping
        // any other item unchecks all items, checks this one and stores it. Example: if item 0 is
        // checked and item 2 is tapped, item 0 ends unchecked, item 2 checked, and quality refers
        // to item 2.
        qualityAdapter.setOnItemClickListener { adapter, view, position ->
            if (qualityAdapter.data[position].checked) {
                qualityAdapter.data[position].checked = false
                quality = null
            } else {
                // map is used only for its side effect of clearing every flag, so at most one item
                // stays checked afterwards.
                qualityAdapter.data.map { it.checked = false }
                qualityAdapter.data[position].checked = true
                quality = qualityAdapter.data[position]
            }
            // A full refresh is needed because the previously checked item, at an unknown
            // position, has to redraw as well.
            qualityAdapter.notifyDataSetChanged()
        }
        binding.rvScanQuality.apply {
            //设置分割线
            addItemDecoration(
                GridItemDecoration.Builder(context).verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build()
            )
            // Three columns per row; the same decoration and layout are repeated for the other
            // three grids.
            layoutManager = GridLayoutManager(context, 3)
            adapter = qualityAdapter
        }

        // This button stands for code 1. Tapping it while code 1 is active toggles back to 0;
        // otherwise it switches to 1 from any state.
        binding.tvScanPrice1.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("screen_pricetype", "区间价"))
            // The deselect branch restores all three buttons to the plain style, hides the input
            // row and empties both boxes.
            if (currentPrice == 1) {
                currentPrice = 0
                binding.tvScanPrice1.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice1.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice2.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice2.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice3.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice3.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.llScanPrice.setVisibility(false.toVisibility())
                priceLow = null
                priceHigh = null
                // setText also fires the text watchers below, so priceLow and priceHigh follow the
                // boxes' new text after these calls.
                binding.etScanPriceLow.setText("")
                binding.etScanPriceHigh.setText("")
            } else {
                currentPrice = 1
                // The boxes can still hold text from an earlier range. Example: choose code 1 and
                // type 10–50, tap the second button (code 3, which hides the row but keeps the
                // text), then tap this one again; code 1 resumes with 10 and 50.
                priceLow = binding.etScanPriceLow.text.string()
                priceHigh = binding.etScanPriceHigh.text.string()
                binding.tvScanPrice1.setTextColor(R.color._e1251b.toColor(context.resources))
                binding.tvScanPrice1.setBackground(R.drawable.shape_fff5f4_200.toDrawable(context))
                binding.tvScanPrice2.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice2.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice3.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice3.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.llScanPrice.setVisibility(true.toVisibility())
            }
        }
        // Despite its position, this second button maps to code 3. The selected style and the when
        // branches in setNewData follow the same mapping.
        binding.tvScanPrice2.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("screen_pricetype", "面议"))
            // Tapping it while code 3 is active toggles back to 0 and clears the range, the same
            // as the other deselect branches.
            if (currentPrice == 3) {
                currentPrice = 0
                binding.tvScanPrice1.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice1.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice2.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice2.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice3.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice3.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.llScanPrice.setVisibility(false.toVisibility())
                priceLow = null
                priceHigh = null
                binding.etScanPriceLow.setText("")
                binding.etScanPriceHigh.setText("")
            } else {
                // Code 3 takes no range, so both values are nulled and the row is hidden. The box
                // text is left in place and is not reported for this code.
                currentPrice = 3
                priceLow = null
                priceHigh = null
                binding.tvScanPrice1.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice1.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice2.setTextColor(R.color._e1251b.toColor(context.resources))
                binding.tvScanPrice2.setBackground(R.drawable.shape_fff5f4_200.toDrawable(context))
                binding.tvScanPrice3.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice3.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.llScanPrice.setVisibility(false.toVisibility())
            }
        }
        // The third button maps to code 2. Like code 1, it shows the input row and picks up
        // whatever text the boxes already hold.
        binding.tvScanPrice3.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("screen_pricetype", "一口价"))
            // Tapping it again while code 2 is active returns to 0 and wipes the boxes.
            if (currentPrice == 2) {
                currentPrice = 0
                binding.tvScanPrice1.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice1.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice2.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice2.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice3.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice3.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.llScanPrice.setVisibility(false.toVisibility())
                priceLow = null
                priceHigh = null
                binding.etScanPriceLow.setText("")
                binding.etScanPriceHigh.setText("")
            } else {
                currentPrice = 2
                priceLow = binding.etScanPriceLow.text.string()
                priceHigh = binding.etScanPriceHigh.text.string()
                binding.tvScanPrice1.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice1.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice2.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice2.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice3.setTextColor(R.color._e1251b.toColor(context.resources))
                binding.tvScanPrice3.setBackground(R.drawable.shape_fff5f4_200.toDrawable(context))
                binding.llScanPrice.setVisibility(true.toVisibility())

            }
        }


        // Only afterTextChanged does any work; the other two callbacks are empty overrides the
        // TextWatcher interface requires.
        binding.etScanPriceLow.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Runs on every edit and on each programmatic setText, whatever price code is active,
            // so priceLow always mirrors the box.
            override fun afterTextChanged(s: Editable?) {
                priceLow = s.string()
            }
        })
        binding.etScanPriceHigh.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Same mirroring for the upper bound.
            override fun afterTextChanged(s: Editable?) {
                priceHigh = s.string()
            }
        })

        groupAdapter = FilterItemAdapter(groupData)
        // Logs the tapped item's value under the group key first, then applies the same
        // single-choice toggle as the quality grid.
        groupAdapter.setOnItemClickListener { adapter, view, position ->
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("screen_group", groupAdapter.data[position].value))
            if (groupAdapter.data[position].checked) {
                groupAdapter.data[position].checked = false
                group = null
            } else {
                groupAdapter.data.map { it.checked = false }
                groupAdapter.data[position].checked = true
                group = groupAdapter.data[position]
            }
            groupAdapter.notifyDataSetChanged()

        }
        binding.rvScanGroup.apply {
            //设置分割线
            addItemDecoration(
                GridItemDecoration.Builder(context).verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build()
            )
            layoutManager = GridLayoutManager(context, 3)
            adapter = groupAdapter
        }
        lengthAdapter = FilterItemAdapter(lengthData)
        // Same logging and toggle as the group grid, under the name-length key and for the length
        // field.
        lengthAdapter.setOnItemClickListener { adapter, view, position ->
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("screen_namelength", lengthAdapter.data[position].value))
            if (lengthAdapter.data[position].checked) {
                lengthAdapter.data[position].checked = false
                length = null
            } else {
                lengthAdapter.data.map { it.checked = false }
                lengthAdapter.data[position].checked = true
                length = lengthAdapter.data[position]
            }
            lengthAdapter.notifyDataSetChanged()
        }
        binding.rvScanLength.apply {
            //设置分割线
            addItemDecoration(
                GridItemDecoration.Builder(context).verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build()
            )
            layoutManager = GridLayoutManager(context, 3)
            adapter = lengthAdapter
        }
        areaAdapter = FilterItemAdapter(areaData)
        // Same logging and toggle as the group grid, under the area key and for the area field.
        areaAdapter.setOnItemClickListener { adapter, view, position ->
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("screen_area", areaAdapter.data[position].value))
            if (areaAdapter.data[position].checked) {
                areaAdapter.data[position].checked = false
                area = null
            } else {
                areaAdapter.data.map { it.checked = false }
                areaAdapter.data[position].checked = true
                area = areaAdapter.data[position]
            }
            areaAdapter.notifyDataSetChanged()
        }
        binding.rvScanArea.apply {
            //设置分割线
            addItemDecoration(
                GridItemDecoration.Builder(context).verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build()
            )
            layoutManager = GridLayoutManager(context, 3)
            adapter = areaAdapter
        }

        // Because the popup fills the screen, taps on the dimmed background land on this view, and
        // its click closes the popup.
        binding.vvBg.clickWithTrigger { //弹窗外的事件
            dismiss()
        }

        //重置
        binding.btnScanReset.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("screen_reset", null))
            // Fields are cleared before the views so that no selection survives, even if a later
            // view update triggers a watcher.
            quality = null
            currentPrice = 0
            priceLow = null
            priceHigh = null
            group = null
            length = null
            area = null

            binding.tvScanPrice1.setTextColor(R.color._333333.toColor(context.resources))
            binding.tvScanPrice1.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
            binding.tvScanPrice2.setTextColor(R.color._333333.toColor(context.resources))
            binding.tvScanPrice2.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
            binding.tvScanPrice3.setTextColor(R.color._333333.toColor(context.resources))
            binding.tvScanPrice3.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
            binding.llScanPrice.setVisibility(false.toVisibility())

            // Unchecks every item in every list; these are the same item objects the grid taps and
            // setNewData work with.
            qualityAdapter.data.map { it.checked = false }
            qualityAdapter.notifyDataSetChanged()
            groupAdapter.data.map { it.checked = false }
            groupAdapter.notifyDataSetChanged()
            lengthAdapter.data.map { it.checked = false }
            lengthAdapter.notifyDataSetChanged()
            areaAdapter.data.map { it.checked = false }
            areaAdapter.notifyDataSetChanged()

            // Emptying the boxes fires the watchers, so priceLow and priceHigh end up holding the
            // cleared boxes' text.
            binding.etScanPriceLow.setText("")
            binding.etScanPriceHigh.setText("")
        }
        //确定
        binding.btnScanFinish.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("screen_sure", null))
            // Every value may be null except priceType, which is 0 when no price type is chosen.
            listener?.onSure(quality, currentPrice, priceLow, priceHigh, group, length, area)
            dismiss()
        }

        // Applies size, focus and background after all handlers are in place.
        setStyle()
    }

    /**
     * Receives the whole filter state in one call, so the caller never has to query the popup's
     * private fields.
     */
    interface OnSureClickListener {
        fun onSure(
            quality: SearchConRep.SearchResultItemBean?,
            priceType: Int,
            priceLow: String?,
            priceHigh: String?,
            group: SearchConRep.SearchResultItemBean?,
            length: SearchConRep.SearchResultItemBean?,
            area: SearchConRep.SearchResultItemBean?
        )
    }

    /**
     * Fills the window on both axes and dims what lies behind it.
     */
    private fun setStyle() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // A focusable popup is needed for the price boxes to take keyboard input.
        isFocusable = true
        isOutsideTouchable = true
        // 0x80000000 is ARGB black at alpha 0x80 (128 of 255), about half opacity.
        setBackgroundDrawable(ColorDrawable(0x80000000.toInt()))
    }

    /**
     * Restores a previous filter state into the popup. The item lists carry their own checked
     * flags; the quality, group, length and area fields are taken from those flags.
     */
    fun setNewData(
        context: Context,
        currentPriceData: Int = 0,
        priceLowData: String?,
        priceHighData: String?,
        qualityData: List<SearchConRep.SearchResultItemBean>,
        groupData: List<SearchConRep.SearchResultItemBean>,
        lengthData: List<SearchConRep.SearchResultItemBean>,
        areaData: List<SearchConRep.SearchResultItemBean>
    ) {
        currentPrice = currentPriceData
        // For code 3 any incoming range is dropped and replaced with empty text, so no stale
        // bounds are kept for a type that takes none.
        priceLow = if (currentPriceData == 3) "" else priceLowData
        priceHigh = if (currentPriceData == 3) "" else priceHighData
        // These calls fire the watchers, which copy the boxes' text back into priceLow and
        // priceHigh.
        binding.etScanPriceLow.setText(priceLow.string())
        binding.etScanPriceHigh.setText(priceHigh.string())
        // Codes 1 and 2 show the input row. Code 3 hides it. Any other code, including the 0
        // default, styles all buttons as unselected and hides the row.
        when (currentPriceData) {
            // Code 1 highlights the first button, matching its click handler.
            1 -> {
                binding.tvScanPrice1.setTextColor(R.color._e1251b.toColor(context.resources))
                binding.tvScanPrice1.setBackground(R.drawable.shape_fff5f4_200.toDrawable(context))
                binding.tvScanPrice2.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice2.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice3.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice3.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.llScanPrice.setVisibility(true.toVisibility())
            }
            // Code 2 highlights the third button, the one whose click handler sets 2.
            2 -> {
                binding.tvScanPrice1.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice1.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice2.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice2.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice3.setTextColor(R.color._e1251b.toColor(context.resources))
                binding.tvScanPrice3.setBackground(R.drawable.shape_fff5f4_200.toDrawable(context))
                binding.llScanPrice.setVisibility(true.toVisibility())

            }
            3 -> {//面议
                // Repeats the setText calls from above with the same values; the row stays hidden
                // for this code.
                binding.etScanPriceLow.setText(priceLow.string())
                binding.etScanPriceHigh.setText(priceHigh.string())

                binding.tvScanPrice1.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice1.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice2.setTextColor(R.color._e1251b.toColor(context.resources))
                binding.tvScanPrice2.setBackground(R.drawable.shape_fff5f4_200.toDrawable(context))
                binding.tvScanPrice3.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice3.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.llScanPrice.setVisibility(false.toVisibility())
            }
            else -> {//不限
                binding.tvScanPrice1.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice1.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice2.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice2.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.tvScanPrice3.setTextColor(R.color._333333.toColor(context.resources))
                binding.tvScanPrice3.setBackground(R.drawable.shape_corner_solid_eeeeee_200.toDrawable(context))
                binding.llScanPrice.setVisibility(false.toVisibility())
            }
        }
        // The lists replace the adapters' data, and their checked flags decide what each grid
        // shows as selected.
        qualityAdapter.setNewData(qualityData)
        groupAdapter.setNewData(groupData)
        lengthAdapter.setNewData(lengthData)
        areaAdapter.setNewData(areaData)
        // The first checked item becomes the selection; if none is checked, the field becomes
        // null. Example: flags false, true, true give the item at index 1.
        quality = qualityData.firstOrNull { it.checked }
        group = groupData.firstOrNull { it.checked }
        length = lengthData.firstOrNull { it.checked }
        area = areaData.firstOrNull { it.checked }

        // Sections with empty lists hide both their title and their grid, so only filters that
        // have options are shown.
        binding.tvScanQuality.setVisibility(qualityData.isNotEmpty().toVisibility())
        binding.tvScanGroup.setVisibility(groupData.isNotEmpty().toVisibility())
        binding.tvScanLength.setVisibility(lengthData.isNotEmpty().toVisibility())
        binding.tvScanArea.setVisibility(areaData.isNotEmpty().toVisibility())
        binding.rvScanQuality.setVisibility(qualityData.isNotEmpty().toVisibility())
        binding.rvScanGroup.setVisibility(groupData.isNotEmpty().toVisibility())
        binding.rvScanLength.setVisibility(lengthData.isNotEmpty().toVisibility())
        binding.rvScanArea.setVisibility(areaData.isNotEmpty().toVisibility())
    }
}
