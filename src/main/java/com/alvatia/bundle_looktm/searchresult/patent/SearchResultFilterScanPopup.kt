/*
 * Builds a full-screen filter popup for patent search results. It holds seven single-choice option
 * grids, one per filter group, plus two price text fields. Each grid's click handler toggles one
 * item in its adapter and copies the choice into a matching nullable field. The price grid also
 * clears the price fields and shows or hides the custom price row. The finish button hands all ten
 * current values to the listener and closes the popup, while reset clears both the fields and the
 * checked flags. setNewData lets the caller reload the option lists and restore earlier
 * selections, taking each field from the first checked item.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.LayoutSearchPatentScanSortBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.common.CommonMapBean
import com.alvatia.bundle_looktm.searchresult.common.FilterSelectAdapter
import com.alvatia.config.ClickElement

/**
 * The seven lists become the initial adapter data. The constructor does not read their checked
 * flags, so every selection field starts null until an item is tapped or setNewData runs.
 */
class SearchResultFilterScanPopup(
    context: Context,
    typeData: List<CommonMapBean>,
    priceData: List<CommonMapBean>,
    statusData: List<CommonMapBean>,
    applyPersonTypeData: List<CommonMapBean>,
    enforceableData: List<CommonMapBean>,
    updateTimeData: List<CommonMapBean>,
    qualityData: List<CommonMapBean>
) :
    PopupWindow() {
    /**
     * The inflated layout, which init also sets as the popup's content view.
     */
    val view: View
    private val binding: LayoutSearchPatentScanSortBinding
    /**
     * Every adapter is assigned in init before any click handler or setNewData can reach it.
     */
    private lateinit var typeAdapter: FilterSelectAdapter
    private lateinit var priceAdapter: FilterSelectAdapter
    private lateinit var statusAdapter: FilterSelectAdapter
    private lateinit var applyPersonTypeAdapter: FilterSelectAdapter
    private lateinit var enforceableAdapter: FilterSelectAdapter
    private lateinit var updateTimeAdapter: FilterSelectAdapter
    private lateinit var qualityAdapter: FilterSelectAdapter

    /**
     * Receives the chosen filters when the finish button is tapped; while it is null, finishing
     * only dismisses the popup.
     */
    var listener: OnSureClickListener? = null

    /**
     * Each selection field refers to the checked bean inside its adapter's data, or is null when
     * nothing in that group is chosen.
     */
    private var type: CommonMapBean? = null                     // 类型
    private var price: CommonMapBean? = null                    // 报价
    private var status: CommonMapBean? = null                   // 状态
    private var applyPersonType: CommonMapBean? = null          // 申请人类型
    private var enforceable: CommonMapBean? = null              // 可执行性分析
    private var updateTime: CommonMapBean? = null               // 检索更新时间
    private var quality: CommonMapBean? = null                  // 质量度
    /**
     * Raw text of the two price fields, kept current by their text watchers.
     */
    private var priceLow: String? = null
    private var priceHigh: String? = null
    /**
     * Id of the checked price option, or null when no price option is checked.
     */
    private var priceType: String? = null

    init {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.layout_search_patent_scan_sort, null)
        binding = LayoutSearchPatentScanSortBinding.bind(view)
        contentView = view
        typeAdapter = FilterSelectAdapter(typeData)
        // This single-choice toggle is shared by every grid: it reads the old checked state,
        // clears all items, then gives the tapped item the inverse state. With A checked, tapping
        // B leaves only B checked and sets type to B. Tapping B again leaves nothing checked and
        // sets type to null.
        typeAdapter.setOnItemClickListener { _, _, position ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_type", typeAdapter.data[position].name))
            // This must be read before the clearing loop, because afterwards every item would look
            // unchecked.
            val isChecked = typeAdapter.data[position].checked
            typeAdapter.data.forEach { it.checked = false }
            typeAdapter.data[position].checked = !isChecked
            // A full refresh is used because the clearing loop may change any row, not only the
            // tapped one.
            typeAdapter.notifyDataSetChanged()
            // The decision uses the state from before the tap: an item that was unchecked is now
            // the selection.
            type = if (!isChecked) typeAdapter.data[position] else null
        }
        binding.rvType.apply {
            // Sets up a three-column grid with 10 dp of vertical spacing converted to pixels;
            // every group below repeats this setup.
            addItemDecoration(GridItemDecoration.Builder(context).verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build())
            layoutManager = GridLayoutManager(context, 3)
            adapter = typeAdapter
        }

        applyPersonTypeAdapter = FilterSelectAdapter(applyPersonTypeData)
        applyPersonTypeAdapter.setOnItemClickListener { _, _, position ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_apply", applyPersonTypeAdapter.data[position].name))
            val isChecked = applyPersonTypeAdapter.data[position].checked
            applyPersonTypeAdapter.data.forEach { it.checked = false }
            applyPersonTypeAdapter.data[position].checked = !isChecked
            applyPersonTypeAdapter.notifyDataSetChanged()
            applyPersonType = if (!isChecked) applyPersonTypeAdapter.data[position] else null
        }
        binding.rvApplypersontype.apply {
            addItemDecoration(GridItemDecoration.Builder(context).verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build())
            layoutManager = GridLayoutManager(context, 3)
            adapter = applyPersonTypeAdapter
        }
        enforceableAdapter = FilterSelectAdapter(enforceableData)
        enforceableAdapter.setOnItemClickListener { _, _, position ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_enforceable", enforceableAdapter.data[position].name))
            val isChecked = enforceableAdapter.data[position].checked
            enforceableAdapter.data.forEach { it.checked = false }
            enforceableAdapter.data[position].checked = !isChecked
            enforceableAdapter.notifyDataSetChanged()
            enforceable = if (!isChecked) enforceableAdapter.data[position] else null
        }
        binding.rvEnforceable.apply {
            addItemDecoration(GridItemDecoration.Builder(context).verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build())
            layoutManager = GridLayoutManager(context, 3)
            adapter = enforceableAdapter
        }
        updateTimeAdapter = FilterSelectAdapter(updateTimeData)
        updateTimeAdapter.setOnItemClickListener { _, _, position ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_updatetime", updateTimeAdapter.data[position].name))
            val isChecked = updateTimeAdapter.data[position].checked
            updateTimeAdapter.data.forEach { it.checked = false }
            updateTimeAdapter.data[position].checked = !isChecked
            updateTimeAdapter.notifyDataSetChanged()
            updateTime = if (!isChecked) updateTimeAdapter.data[position] else null
        }
        binding.rvUpdatetime.apply {
            addItemDecoration(GridItemDecoration.Builder(context).verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build())
            layoutManager = GridLayoutManager(context, 3)
            adapter = updateTimeAdapter
        }
        qualityAdapter = FilterSelectAdapter(qualityData)
        // Same toggle as the other groups, but no click event is logged for quality options.
        qualityAdapter.setOnItemClickListener { _, _, position ->
            val isChecked = qualityAdapter.data[position].checked
            qualityAdapter.data.forEach { it.checked = false }
            qualityAdapter.data[position].checked = !isChecked
            qualityAdapter.notifyDataSetChanged()
            quality = if (!isChecked) qualityAdapter.data[position] else null
        }
        binding.rvScanQuality.apply {
            addItemDecoration(GridItemDecoration.Builder(context).verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build())
            layoutManager = GridLayoutManager(context, 3)
            adapter = qualityAdapter
        }
        priceAdapter = FilterSelectAdapter(priceData)
        // Any tap on a price option first discards the custom price text, so switching options
        // never carries old bounds forward.
        priceAdapter.setOnItemClickListener { _, _, position ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_pricetype", priceAdapter.data[position].name))
            priceLow = null
            priceHigh = null
            // setText runs the watchers below synchronously. As a result priceLow and priceHigh
            // end up holding what the watchers derive from the emptied fields, not the null values
            // set just above.
            binding.etScanPriceLow.setText("")
            binding.etScanPriceHigh.setText("")
            val isChecked = priceAdapter.data[position].checked
            priceAdapter.data.forEach { it.checked = false }
            priceAdapter.data[position].checked = !isChecked
            priceAdapter.notifyDataSetChanged()
            // Reads the checked state after the toggle: the tapped option's id when it is now
            // checked, otherwise null.
            priceType = if (priceAdapter.data[position].checked) priceAdapter.data[position].id else null
            // The custom price row is shown only when the tapped option is now checked and its id
            // is "2". Unchecking it, or choosing an option with another id, hides the row.
            binding.llScanPrice.visibility = if (priceAdapter.data[position].checked && priceAdapter.data[position].id == "2") true.toVisibility() else false.toVisibility()
            price = if (!isChecked) priceAdapter.data[position] else null
        }
        binding.rvPrice.apply {
            addItemDecoration(GridItemDecoration.Builder(context).verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build())
            layoutManager = GridLayoutManager(context, 3)
            adapter = priceAdapter
        }
        statusAdapter = FilterSelectAdapter(statusData)
        statusAdapter.setOnItemClickListener { _, _, position ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_status", statusAdapter.data[position].name))
            val isChecked = statusAdapter.data[position].checked
            statusAdapter.data.forEach { it.checked = false }
            statusAdapter.data[position].checked = !isChecked
            statusAdapter.notifyDataSetChanged()
            status = if (!isChecked) statusAdapter.data[position] else null
        }
        binding.rvStatus.apply {
            addItemDecoration(GridItemDecoration.Builder(context).verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build())
            layoutManager = GridLayoutManager(context, 3)
            adapter = statusAdapter
        }
        // Only afterTextChanged does any work; TextWatcher requires the other two callbacks.
        binding.etScanPriceLow.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Stores the field's current text on every edit, including edits made by setText
                // elsewhere in this class.
                priceLow = s.string()
            }
        })

        binding.etScanPriceHigh.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                priceHigh = s.string()
            }
        })

        // Tapping the background closes the popup without calling the listener. The fields and
        // checked flags stay as they are for the next time the popup is shown.
        binding.vvBg.clickWithTrigger {
            dismiss()
        }

        // Clears all ten values and every adapter's checked flags, empties the price fields and
        // hides the custom price row. The listener is not called here, so results only change once
        // finish is tapped.
        binding.btnScanReset.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_reset", null))
            priceLow = null
            priceHigh = null
            priceType = null
            applyPersonType = null
            enforceable = null
            updateTime = null
            type = null
            price = null
            status = null
            quality = null
            typeAdapter.data.forEach { it.checked = false }
            typeAdapter.notifyDataSetChanged()
            priceAdapter.data.forEach { it.checked = false }
            priceAdapter.notifyDataSetChanged()
            statusAdapter.data.forEach { it.checked = false }
            statusAdapter.notifyDataSetChanged()
            applyPersonTypeAdapter.data.forEach { it.checked = false }
            applyPersonTypeAdapter.notifyDataSetChanged()
            enforceableAdapter.data.forEach { it.checked = false }
            enforceableAdapter.notifyDataSetChanged()
            updateTimeAdapter.data.forEach { it.checked = false }
            updateTimeAdapter.notifyDataSetChanged()
            qualityAdapter.data.forEach { it.checked = false }
            qualityAdapter.notifyDataSetChanged()
            // As in the price handler, these setText calls run the watchers after priceLow and
            // priceHigh were set to null.
            binding.etScanPriceLow.setText("")
            binding.etScanPriceHigh.setText("")
            binding.llScanPrice.visibility = false.toVisibility()
        }
        binding.btnScanFinish.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_sure", null))
            // The arguments follow the parameter order of OnSureClickListener, and any group with
            // no checked item passes null.
            listener?.onSure(
                type,
                price,
                status,
                applyPersonType,
                enforceable,
                updateTime,
                quality,
                priceLow,
                priceHigh,
                priceType
            )
            // Dismissal comes after the callback, so the listener runs while the popup is still
            // showing.
            dismiss()
        }
        setStyle()
    }

    /**
     * Restores an earlier filter state. The caller supplies option lists whose checked flags are
     * already set, plus the stored price-option id and price bounds.
     */
    fun setNewData(
        typeData: List<CommonMapBean>,
        priceData: List<CommonMapBean>,
        statusData: List<CommonMapBean>,
        applyPersonTypeData: List<CommonMapBean>,
        enforceableData: List<CommonMapBean>,
        updateTimeData: List<CommonMapBean>,
        qualityData: List<CommonMapBean>,
        priceTypeData: String?,
        priceLowData: String?,
        priceHighData: String?
    ) {
        priceType = priceTypeData
        priceLow = priceLowData
        priceHigh = priceHighData
        // These setText calls run the watchers, which replace priceLow and priceHigh with the
        // resulting field text.
        binding.etScanPriceLow.setText(priceLow.string())
        binding.etScanPriceHigh.setText(priceHigh.string())
        // Row visibility follows the passed price-option id, not the checked flags inside
        // priceData.
        binding.llScanPrice.visibility = (priceTypeData == "2").toVisibility()
        typeAdapter.setNewData(typeData)
        priceAdapter.setNewData(priceData)
        statusAdapter.setNewData(statusData)
        applyPersonTypeAdapter.setNewData(applyPersonTypeData)
        enforceableAdapter.setNewData(enforceableData)
        updateTimeAdapter.setNewData(updateTimeData)
        qualityAdapter.setNewData(qualityData)
        // Only the first checked item counts, and the field becomes null when none is checked. If
        // a list has several checked items, the later ones appear checked in the grid but are not
        // reported on finish.
        type = typeData.firstOrNull { it.checked }
        price = priceData.firstOrNull { it.checked }
        status = statusData.firstOrNull { it.checked }
        applyPersonType = applyPersonTypeData.firstOrNull { it.checked }
        enforceable = enforceableData.firstOrNull { it.checked }
        updateTime = updateTimeData.firstOrNull { it.checked }
        quality = qualityData.firstOrNull { it.checked }

        // A group whose list is empty has its title hidden here and its grid hidden in the lines
        // below.
        binding.tvType.visibility = typeData.isNotEmpty().toVisibility()
        binding.tvPrice.visibility =  priceData.isNotEmpty().toVisibility()
        binding.tvStatus.visibility =  statusData.isNotEmpty().toVisibility()
        binding.tvApplypersontype.visibility =  applyPersonTypeData.isNotEmpty().toVisibility()
        binding.tvEnforceable.visibility =  enforceableData.isNotEmpty().toVisibility()
        binding.tvUpdatetime.visibility =  updateTimeData.isNotEmpty().toVisibility()
        binding.tvScanQuality.visibility =  qualityData.isNotEmpty().toVisibility()

        binding.rvType.visibility =  typeData.isNotEmpty().toVisibility()
        binding.rvPrice.visibility =  priceData.isNotEmpty().toVisibility()
        binding.rvStatus.visibility =  statusData.isNotEmpty().toVisibility()
        binding.rvApplypersontype.visibility =  applyPersonTypeData.isNotEmpty().toVisibility()
        binding.rvEnforceable.visibility =  enforceableData.isNotEmpty().toVisibility()
        binding.rvUpdatetime.visibility =  updateTimeData.isNotEmpty().toVisibility()
        binding.rvScanQuality.visibility =  qualityData.isNotEmpty().toVisibility()
    }

    /**
     * Both dimensions match the parent, so the popup fills the screen. Making it focusable lets
     * the price fields receive keyboard input, and outside touches may also dismiss it.
     */
    private fun setStyle() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(-0x80000000))
    }

    /**
     * Has the same effect as assigning the public listener property.
     */
    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.listener = listener
    }

    /**
     * Callback that delivers one value per filter group, plus the two price bounds and the
     * price-option id.
     */
    interface OnSureClickListener {
        fun onSure(
            type: CommonMapBean?,
            price: CommonMapBean?,
            status: CommonMapBean?,
            applyPersonType: CommonMapBean?,
            enforceable: CommonMapBean?,
            updateTime: CommonMapBean?,
            quality: CommonMapBean?,
            priceLow: String?,
            priceHigh: String?,
            priceType: String?
        )
    }

}
