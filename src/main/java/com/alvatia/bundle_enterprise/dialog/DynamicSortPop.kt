/*
 * Shows a full-width popup filter panel with four chip grids built from FilterItem lists (type,
 * level, status, time) and a start/end date range. Type and level chips toggle freely, status and
 * time chips allow at most one mark, and choosing a time chip and entering custom dates clear each
 * other. The confirm button dismisses the popup and hands the four lists plus the date text to
 * OnSureClickListener, while reset clears every mark and date and reports at once. All wiring
 * happens in init, which must inflate view before anything touches the lazy binding.
 */
package com.alvatia.bundle_enterprise.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.finance.wallet.activity.dialog.DatePickerDialog
import com.telnoren.finance.wallet.utils.FormatUtils
import com.telnoren.finance.wallet.utils.ToastUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.LayoutSearchDynamicSortBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_demand_manager.model.FilterItem
import com.alvatia.bundle_enterprise.adapter.DynamicTypeAdapter
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.config.ClickElement
import java.util.Calendar

/**
 * The four lists feed the grids, and those same list references are what onSure receives back from
 * this popup.
 */
class DynamicSortPop constructor(
    var context: Context,
    var typeData: MutableList<FilterItem>,
    var levelData: MutableList<FilterItem>,
    var statusData: MutableList<FilterItem>,
    var timeData: MutableList<FilterItem>
) : PopupWindow() {
    private lateinit var typeAdapter: DynamicTypeAdapter
    private lateinit var levelAdapter: DynamicTypeAdapter
    private lateinit var statusAdapter: DynamicTypeAdapter
    private lateinit var timeAdapter: DynamicTypeAdapter
    /**
     * Holds the date text read on confirm; set to null by reset and when a time chip is selected.
     */
    var startDate: String? = null
    var endDate: String? = null
    lateinit var view: View
    /**
     * Declared nullable but assigned in init, and later code dereferences both pickers with !!.
     */
    var mStartDialog: DatePickerDialog? = null
    var mEndDialog: DatePickerDialog? = null

    var listener: OnSureClickListener? = null

    /**
     * Binding is created on first access from view, so it only works after view is assigned in
     * init.
     */
    private val binding by lazy {
        LayoutSearchDynamicSortBinding.bind(view)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent, so the popup sizes itself in setStyle and nsvMain gets its
        // height set explicitly below.
        view = inflater.inflate(R.layout.layout_search_dynamic_sort, null)
        contentView = view

        // Multi-select: each tap flips only the tapped item's mark and redraws the grid.
        typeAdapter = DynamicTypeAdapter(typeData).apply {
            setOnItemClickListener { _, _, position ->
                Keyboard.hide(binding.tvStartDate)
                // Logs the tapped item's content under the same screen_type element as the other
                // three grids.
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("screen_type", this.data[position].content))
                this.data[position].mark = !this.data[position].mark
                this@apply.notifyDataSetChanged()
            }
        }
        binding.rvType.addItemDecoration(
            GridItemDecoration.Builder(binding.rvType.context)
                .verSize(DensityUtils.dp2px(10).toInt())
                .horSize(DensityUtils.dp2px(10).toInt())
                .showLastDivider(false)
                .build()
        )
        // Four chips per row; the item decoration adds 10dp gaps in both directions.
        binding.rvType.layoutManager = GridLayoutManager(binding.rvType.context, 4)
        binding.rvType.adapter = typeAdapter

        levelAdapter = DynamicTypeAdapter(levelData).apply {
            setOnItemClickListener { _, _, position ->
                Keyboard.hide(binding.tvStartDate)
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("screen_type", this.data[position].content))
                this.data[position].mark = !this.data[position].mark
                this@apply.notifyDataSetChanged()
            }
        }
        binding.rvLevel.addItemDecoration(
            GridItemDecoration.Builder(binding.rvLevel.context)
                .verSize(DensityUtils.dp2px(10).toInt())
                .horSize(DensityUtils.dp2px(10).toInt())
                .showLastDivider(false)
                .build()
        )
        binding.rvLevel.layoutManager = GridLayoutManager(binding.rvLevel.context, 4)
        binding.rvLevel.adapter = levelAdapter

        statusAdapter = DynamicTypeAdapter(statusData).apply {
            setOnItemClickListener { _, _, position ->
                Keyboard.hide(binding.tvStartDate)
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("screen_type", this.data[position].content))
                // Single-select with deselect: for marks [true,false,false], tapping index 2 gives
                // [false,false,true], and tapping index 0 again gives all false.
                if (this.data[position].mark) {
                    this.data[position].mark = false
                } else {
                    for (index in this.data) {
                        index.mark = false
                    }
                    this.data[position].mark = true
                }
                this@apply.notifyDataSetChanged()
            }
        }
        binding.rvStatus.addItemDecoration(
            GridItemDecoration.Builder(binding.rvStatus.context)
                .verSize(DensityUtils.dp2px(10).toInt())
                .horSize(DensityUtils.dp2px(10).toInt())
                .showLastDivider(false)
                .build()
        )
        binding.rvStatus.layoutManager = GridLayoutManager(binding.rvStatus.context, 4)
        binding.rvStatus.adapter = statusAdapter


        // Follows the same single-select rule as status, but marking a chip also empties both date
        // fields and both stored dates, so a preset period replaces any custom range.
        timeAdapter = DynamicTypeAdapter(timeData).apply {
            setOnItemClickListener { _, _, position ->
                Keyboard.hide(binding.tvStartDate)
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("screen_type", this.data[position].content))
                if (this.data[position].mark) {
                    this.data[position].mark = false
                } else {
                    for (index in this.data) {
                        index.mark = false
                    }
                    this.data[position].mark = true
                    binding.tvStartDate.setText("")
                    binding.tvEndDate.setText("")
                    startDate = null
                    endDate = null
                }
                this@apply.notifyDataSetChanged()
            }
        }
        binding.rvTime.addItemDecoration(
            GridItemDecoration.Builder(binding.rvTime.context)
                .verSize(DensityUtils.dp2px(10).toInt())
                .horSize(DensityUtils.dp2px(10).toInt())
                .showLastDivider(false)
                .build()
        )
        binding.rvTime.layoutManager = GridLayoutManager(binding.rvTime.context, 4)
        binding.rvTime.adapter = timeAdapter

        mStartDialog = DatePickerDialog(context).apply {
            bindDateForText(binding.tvStartDate) {
                // mEndDialog is assigned further down in init, but this callback only runs once
                // the user picks a date, so it is set by then. When the end field holds a date,
                // the new start is checked against the end picker's current calendar value.
                if (binding.tvEndDate.text.isNotEmpty() && it.time > mEndDialog!!.calender.timeInMillis) {
                    ToastUtils.show(this@DynamicSortPop.context, "开始时间请小于结束时间")
                    return@bindDateForText false
                }
                // Returning true accepts the pick; the millis are kept in a view tag beside the
                // formatted text, and all time chips are unmarked because a custom date replaces a
                // preset.
                binding.tvStartDate.text = FormatUtils.dateFormat(it)
                binding.tvStartDate.setTag(R.id.c_date, it.time)
                for (index in timeAdapter.data) {
                    index.mark = false
                }
                timeAdapter.notifyDataSetChanged()
                true
            }
        }
        mEndDialog = DatePickerDialog(context).apply {
            bindDateForText(binding.tvEndDate) {
                // The end date is checked against the start picker's calendar, not against the
                // start text. For example, if the start is the 10th and the end picked is the 5th,
                // a toast is shown and returning false skips the updates below.
                if (binding.tvStartDate.text.isNotEmpty() && it.time < mStartDialog!!.calender.timeInMillis) {
                    ToastUtils.show(this@DynamicSortPop.context, "结束时间请大于开始时间")
                    return@bindDateForText false
                }
                binding.tvEndDate.text = FormatUtils.dateFormat(it)
                binding.tvEndDate.setTag(R.id.c_date, it.time)
                for (index in timeAdapter.data) {
                    index.mark = false
                }
                timeAdapter.notifyDataSetChanged()
                true
            }
        }
        // Both pickers cap selectable dates at the moment the popup is constructed.
        mStartDialog!!.setMaxDate(Calendar.getInstance().timeInMillis)
        mEndDialog!!.setMaxDate(Calendar.getInstance().timeInMillis)
        binding.tvStartDate.setOnClickListener {
            mStartDialog!!.show()
        }
        binding.tvEndDate.setOnClickListener {
            mEndDialog!!.show()
        }
        binding.qrbReset.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_reset", null))
            reset()
        }
        // Dismisses before reading the fields; an unpicked date arrives as an empty string here,
        // whereas reset sends null.
        binding.qrbOk.clickWithTrigger {
            dismiss()
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_sure", null))
            startDate = binding.tvStartDate.text.toString()
            endDate = binding.tvEndDate.text.toString()
            listener?.onSure(typeData, levelData, statusData, timeData, startDate, endDate)
        }


        //设置Style
        setStyle()

        // Changes the existing layout params object in place to give the scroll area a fixed 490dp
        // height.
        binding.nsvMain.layoutParams.also {
            it.height = ZbjConvertUtils.dip2px(context, 490f)
        }
    }

    /**
     * Clears every grid and both dates, then notifies the listener straight away without
     * dismissing, so results update while the panel stays open.
     */
    fun reset() {
        for (index in typeAdapter.data) {
            index.mark = false
        }
        typeAdapter.notifyDataSetChanged()
        for (index in levelAdapter.data) {
            index.mark = false
        }
        levelAdapter.notifyDataSetChanged()
        for (index in statusAdapter.data) {
            index.mark = false
        }
        statusAdapter.notifyDataSetChanged()
        for (index in timeAdapter.data) {
            index.mark = false
        }
        timeAdapter.notifyDataSetChanged()
        binding.tvStartDate.text = ""
        binding.tvEndDate.text = ""
        startDate = null
        endDate = null
        // Dates are sent as null here, unlike confirm, which sends the field text.
        listener?.onSure(typeData, levelData, statusData, timeData, null, null)
    }

    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.listener = listener
    }

    /**
     * Parameters are nullable, but this class always passes its four non-null lists; the dates are
     * null after reset and possibly empty after confirm.
     */
    interface OnSureClickListener {
        fun onSure(type: MutableList<FilterItem>?, level: MutableList<FilterItem>?, status: MutableList<FilterItem>?, time: MutableList<FilterItem>?, starDate: String?, endDate: String?)
    }



    /**
     * 设置弹窗Style
     */
    private fun setStyle() {
        // Height is the screen height minus 91dp, and the status bar is also subtracted unless a
        // cutout is present. For example, with HEIGHT 2000, density 3 (91dp = 273px) and a 72px
        // status bar, the height is 1655 without a cutout and 1727 with one.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // On API 28 and above the display cutout decides whether the status bar height is
        // subtracted. Below that, it is always subtracted.
        // 有刘海屏时不再减去状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ZbjContainer.getInstance().topActivity.window.decorView.rootWindowInsets.displayCutout != null) {
            height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(context, 91f)
        } else {
            height = BaseApplication.HEIGHT - QMUIStatusBarHelper.getStatusbarHeight(context) - ZbjConvertUtils.dip2px(context, 91f)
        }
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it; the
        // background is black at 0x80 alpha, roughly half transparent.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0x80000000.toInt()))
    }
}
