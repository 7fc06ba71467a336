/*
 * Builds a filter panel with four single-choice chip groups (filterType "1" to "4"), two typed
 * capital bounds and two date fields, and keeps every pick as a MoreFilterItem in one shared list,
 * currentQueryFilterList. Chip taps, setData and a typed pair of bounds with the maximum above the
 * minimum each send a count request built from that list plus the keyword, industry, sort and city
 * stored by setData. The reply sets the search button's text, background and clickability. setData
 * with a list repaints chips and inputs through callBackFillData, while the reset button empties
 * everything and the search button checks bounds and dates before passing the list on.
 */
package com.alvatia.bundle_enterprise.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.hydra.doraemon.toast
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.SearchEnterpriseActivity
import com.alvatia.bundle_enterprise.mdel.MoreFilterItem
import com.alvatia.bundle_enterprise.mdel.SearchResultCountNewRequest
import com.alvatia.bundle_enterprise.mdel.SearchResultCountResponse
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.config.ClickElement
import java.text.SimpleDateFormat
import java.util.Date

class FilterMoreView : LinearLayout {

    /**
     * Fixed chip items for the four groups, built in initData. In each list an item's localId
     * equals its index in the list and the child index of its chip in the group's float layout;
     * the tap handlers and callBackFillData index views and lists by localId on that basis.
     */
    private lateinit var rangeList: ArrayList<MoreFilterItem>
    private lateinit var registList: ArrayList<MoreFilterItem>
    private lateinit var createTimeList: ArrayList<MoreFilterItem>
    private lateinit var dangerList: ArrayList<MoreFilterItem>

    /**
     * The label currently highlighted in each group, or null once its chip is tapped off; reset
     * uses these references to grey the highlighted chips without walking the layouts.
     */
    private var choiceStatusView: TextView? = null
    private var choiceRegisterView: TextView? = null
    private var choiceDangerView: TextView? = null

    /**
     * Query context stored by setData; fetSearchResultCount copies the keyword, industry, sort and
     * city into each count request.
     */
    private var currentKeyword: String? = null
    private var currentIndustryName: String? = null
    private var currentSortId: String? = null
    private var currentPageSize: Int? = null
    private var currentPage: Int? = null
    /**
     * fetSearchResultCount reads this node's name as the province, its first child's name as the
     * city and that child's first child's name as the area.
     */
    private var hasSelectedCity: CityResponse.City? = null
    /**
     * The one item standing for the typed capital bounds, with filterType "2" and localId 5, one
     * past the preset capital ids 0 to 4. It is in the shared list while either box holds text and
     * is null while both are empty; a preset capital chip tap removes it.
     */
    private var editTextMoreFilterItem: MoreFilterItem? = null

    private var onMOreClickListener: OnFilterMoreClickListener? = null

    /**
     * The shared list of picked items that requests and listener calls carry. It is declared as
     * List but every handler casts it to ArrayList before changing it, so a list given to setData
     * has to be an ArrayList for later taps to change it; where the cast sits inside a try, a
     * mismatch is printed and the tap goes on.
     */
    internal var currentQueryFilterList: List<MoreFilterItem>? = null
    /**
     * The item for a picked date range, filterType "3" with localId 6, one past the preset age ids
     * 0 to 5. Internal visibility lets other code in the module set it, and founding-age chip taps
     * drop it from the shared list.
     */
    internal var dateMoreFilterItem: MoreFilterItem? = null
    internal var choiceCreateTimeView: TextView? = null

    /**
     * Both constructors run the same setup, so a panel made in code or inflated from XML starts
     * with every chip built and every listener attached.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflating must come first: initData and setListener find their views in this layout,
        // which attachToRoot true adds as children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.enterprise_search_filter_more, this, true)
        initData()
        setListener()
    }

    private fun initData() {
        // A fresh ArrayList, so the ArrayList casts in the handlers hold until setData swaps in a
        // caller's list.
        currentQueryFilterList = ArrayList()
        // The status tab starts highlighted, matching the scroll view's top position, which is
        // where the status tab's own handler scrolls to.
        findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
        rangeList = ArrayList<MoreFilterItem>()
        // Status items: filterType "1", filterValue equal to the shown text, localId 0 to 7 in
        // list order.
        rangeList.add(MoreFilterItem().apply {
            filterType = "1"
            filterValue = "存续"
            showValue = "存续"
            localId = 0
            mark = false
        })
        rangeList.add(MoreFilterItem().apply {
            filterType = "1"
            filterValue = "在业"
            showValue = "在业"
            localId = 1
            mark = false
        })
        rangeList.add(MoreFilterItem().apply {
            filterType = "1"
            filterValue = "注销"
            showValue = "注销"
            localId = 2
            mark = false
        })
        rangeList.add(MoreFilterItem().apply {
            filterType = "1"
            filterValue = "迁出"
            showValue = "迁出"
            localId = 3
            mark = false
        })
        rangeList.add(MoreFilterItem().apply {
            filterType = "1"
            filterValue = "其他"
            showValue = "其他"
            localId = 4
            mark = false
        })
        rangeList.add(MoreFilterItem().apply {
            filterType = "1"
            filterValue = "吊销"
            showValue = "吊销"
            localId = 5
            mark = false
        })
        rangeList.add(MoreFilterItem().apply {
            filterType = "1"
            filterValue = "吊销未注销"
            showValue = "吊销未注销"
            localId = 6
            mark = false
        })
        rangeList.add(MoreFilterItem().apply {
            filterType = "1"
            filterValue = "已吊销"
            showValue = "已吊销"
            localId = 7
            mark = false
        })
        for (rangeItem in rangeList) {
            // Each chip is a separately inflated layout with no parent, added to the group's float
            // layout at the end of this loop, so its child index matches its item's list index;
            // child 0 of that layout is the label the handlers recolor.
            val rangView = LayoutInflater.from(context).inflate(R.layout.enterprise_filter_more_rang, null)
            val label = rangView.findViewById<TextView>(R.id.rang_label)
            label.setText(rangeItem.showValue)
            label.setOnClickListener(OnClickListener {
                // Single-choice pass. Each other chip is greyed and unmarked, and for every item
                // of the group, the tapped one included, one entry with the same filterType and
                // localId is removed from the shared list. Example: chip 2 selected, tap chip 5:
                // entry 2 leaves, chip 2 greys, and since chip 5 was unmarked the branch below
                // highlights it and adds it.
                for ((index, moreFilterItem) in rangeList.withIndex()) {
                    if (moreFilterItem.localId != rangeItem.localId) {
                        (findViewById<QMUIFloatLayout>(R.id.fangwei_floatLayout).getChildAt(index) as LinearLayout).getChildAt(0)
                                .apply {
                                    setBackgroundResource(R.drawable.bg_f7f7f7_3)
                                    (this as TextView).setTextColor(ContextCompat.getColor(context, R.color._333333))
                                }
                        moreFilterItem.mark = false
                    }
                    try {
                        // The break right after remove leaves the loop before the iterator reads
                        // the changed list, so no ConcurrentModificationException is raised; the
                        // catch also takes a failed ArrayList cast and prints it.
                        for (moreFilterItem1 in currentQueryFilterList as ArrayList<MoreFilterItem>) {
                            if (moreFilterItem1.filterType == moreFilterItem.filterType && moreFilterItem1.localId == moreFilterItem.localId) {
                                (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(moreFilterItem1)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Tapping the highlighted chip again: the loop above already removed its entry, so
                // this branch greys it, unmarks it and the remove call finds nothing, leaving the
                // group with no pick.
                if (rangeItem.mark == true) {
                    label.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                    label.setTextColor(ContextCompat.getColor(context, R.color._333333))
                    rangeItem.mark = false
                    choiceStatusView = null
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(rangeItem)
                } else {
                    label.setBackgroundResource(R.drawable.bg_fcefe6_3)
                    label.setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                    rangeItem.mark = true
                    choiceStatusView = label
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).add(rangeItem)
                }
                // The listener gets the live shared list itself, not a copy, and then the count is
                // refreshed with the new picks.
                onMOreClickListener?.onItemClicked(currentQueryFilterList)
                fetSearchResultCount()
            })
            findViewById<QMUIFloatLayout>(R.id.fangwei_floatLayout).addView(rangView)
        }
        // Capital items: filterType "2", filterValue a "low-high" pair for ids 0 to 3, while the
        // last entry's value is "1000--1"; the typed item reuses this filterType with localId 5.
        registList = ArrayList<MoreFilterItem>()
        registList.add(MoreFilterItem().apply {
            filterType = "2"
            filterValue = "0-100"
            showValue = "100万以下"
            localId = 0
            mark = false
        })
        registList.add(MoreFilterItem().apply {
            filterType = "2"
            filterValue = "100-200"
            showValue = "100-200万"
            localId = 1
            mark = false
        })
        registList.add(MoreFilterItem().apply {
            filterType = "2"
            filterValue = "200-500"
            showValue = "200-500万"
            localId = 2
            mark = false
        })
        registList.add(MoreFilterItem().apply {
            filterType = "2"
            filterValue = "500-1000"
            showValue = "500-1000万"
            localId = 3
            mark = false
        })
        registList.add(MoreFilterItem().apply {
            filterType = "2"
            filterValue = "1000--1"
            showValue = "1000万以上"
            localId = 4
            mark = false
        })
        for (registItem in registList) {
            val registView = LayoutInflater.from(context).inflate(R.layout.enterprise_filter_more_rang, null)
            val label = registView.findViewById<TextView>(R.id.rang_label)
            label.setText(registItem.showValue)
            label.setOnClickListener(OnClickListener {
                // A preset capital chip and a typed range exclude each other. Choosing a chip
                // empties both boxes and drops the typed item. The watchers add nothing on empty
                // text, so clearing the boxes here recreates nothing.
                findViewById<EditText>(R.id.et_min_costing).setText("")
                findViewById<EditText>(R.id.et_max_costing).setText("")
                editTextMoreFilterItem?.let {
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(it)
                    editTextMoreFilterItem = null
                }
                for ((index, moreFilterItem) in registList.withIndex()) {
                    if (moreFilterItem.localId != registItem.localId) {
                        (findViewById<QMUIFloatLayout>(R.id.regist_floatLayout).getChildAt(index) as LinearLayout).getChildAt(0)
                                .apply {
                                    setBackgroundResource(R.drawable.bg_f7f7f7_3)
                                    (this as TextView).setTextColor(ContextCompat.getColor(context, R.color._333333))
                                }
                        moreFilterItem.mark = false
                    }
                    try {
                        for (moreFilterItem1 in currentQueryFilterList as ArrayList<MoreFilterItem>) {
                            if (moreFilterItem1.filterType == moreFilterItem.filterType && moreFilterItem1.localId == moreFilterItem.localId) {
                                (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(moreFilterItem1)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Same toggle as the status group; choiceRegisterView tracks the highlighted
                // capital chip, which the typed-bound watchers look for and clear.
                if (registItem.mark == true) {
                    label.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                    label.setTextColor(ContextCompat.getColor(context, R.color._333333))
                    choiceRegisterView = null
                    registItem.mark = false
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(registItem)
                } else {
                    label.setBackgroundResource(R.drawable.bg_fcefe6_3)
                    label.setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                    choiceRegisterView = label
                    registItem.mark = true
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).add(registItem)
                }
                onMOreClickListener?.onItemClicked(currentQueryFilterList)
                fetSearchResultCount()
            })
            findViewById<QMUIFloatLayout>(R.id.regist_floatLayout).addView(registView)
        }
        // Founding-age items: filterType "3", localId 0 to 5; localId 6 is taken by the date-range
        // item that callBackFillData restores.
        createTimeList = ArrayList<MoreFilterItem>()
        createTimeList.add(MoreFilterItem().apply {
            filterType = "3"
            filterValue = "0-1"
            showValue = "1年内"
            localId = 0
            mark = false
        })
        createTimeList.add(MoreFilterItem().apply {
            filterType = "3"
            filterValue = "1-2"
            showValue = "1-2年"
            localId = 1
            mark = false
        })
        createTimeList.add(MoreFilterItem().apply {
            filterType = "3"
            filterValue = "2-3"
            showValue = "2-3年"
            localId = 2
            mark = false
        })
        createTimeList.add(MoreFilterItem().apply {
            filterType = "3"
            filterValue = "3-5"
            showValue = "3-5年"
            localId = 3
            mark = false
        })
        createTimeList.add(MoreFilterItem().apply {
            filterType = "3"
            filterValue = "5-10"
            showValue = "5-10年"
            localId = 4
            mark = false
        })
        createTimeList.add(MoreFilterItem().apply {
            filterType = "3"
            filterValue = "10--1"
            showValue = "10年以上"
            localId = 5
            mark = false
        })

        for (timeItem in createTimeList) {
            val timeView = LayoutInflater.from(context).inflate(R.layout.enterprise_filter_more_rang, null)
            val label = timeView.findViewById<TextView>(R.id.rang_label)
            label.setText(timeItem.showValue)
            label.setOnClickListener(OnClickListener {
                // An age chip and a date range exclude each other: the tap puts both date fields
                // back to their grey placeholder texts, which isDateUnset reads as unset, and
                // drops the date item from the shared list.
                findViewById<TextView>(R.id.tv_start_date).setText("开始日期")
                findViewById<TextView>(R.id.tv_start_date).setTextColor(ContextCompat.getColor(context, R.color._999999))
                findViewById<TextView>(R.id.tv_end_date).setText("结束日期")
                findViewById<TextView>(R.id.tv_end_date).setTextColor(ContextCompat.getColor(context, R.color._999999))
                dateMoreFilterItem?.let {
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(it)
                    dateMoreFilterItem = null
                }
                for ((index, moreFilterItem) in createTimeList.withIndex()) {
                    if (moreFilterItem.localId != timeItem.localId) {
                        (findViewById<QMUIFloatLayout>(R.id.createtime_floatLayout).getChildAt(index) as LinearLayout).getChildAt(0)
                                .apply {
                                    setBackgroundResource(R.drawable.bg_f7f7f7_3)
                                    (this as TextView).setTextColor(ContextCompat.getColor(context, R.color._333333))
                                }
                        moreFilterItem.mark = false
                    }
                    try {
                        for (moreFilterItem1 in currentQueryFilterList as ArrayList<MoreFilterItem>) {
                            if (moreFilterItem1.filterType == moreFilterItem.filterType && moreFilterItem1.localId == moreFilterItem.localId) {
                                (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(moreFilterItem1)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (timeItem.mark == true) {
                    label.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                    label.setTextColor(ContextCompat.getColor(context, R.color._333333))
                    // The tag key is the label's own resource id, which View.setTag(int, Object)
                    // accepts as a key; the tag mirrors the selected state on the view.
                    label.setTag(label.id, false)
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(timeItem)
                    choiceCreateTimeView = null
                    timeItem.mark = false
                } else {
                    label.setBackgroundResource(R.drawable.bg_fcefe6_3)
                    label.setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                    label.setTag(label.id, true)
                    choiceCreateTimeView = label
                    timeItem.mark = true
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).add(timeItem)
                }
                onMOreClickListener?.onItemClicked(currentQueryFilterList)
                fetSearchResultCount()
            })
            findViewById<QMUIFloatLayout>(R.id.createtime_floatLayout).addView(timeView)
        }
        // Risk items: filterType "4", localId 0 to 3. This group has no typed or date counterpart,
        // so its handler clears no inputs before the single-choice pass.
        dangerList = ArrayList<MoreFilterItem>()
        dangerList.add(MoreFilterItem().apply {
            filterType = "4"
            filterValue = "0"
            showValue = "无风险"
            localId = 0
            mark = false
        })
        dangerList.add(MoreFilterItem().apply {
            filterType = "4"
            filterValue = "0-10"
            showValue = "10条内"
            localId = 1
            mark = false
        })
        dangerList.add(MoreFilterItem().apply {
            filterType = "4"
            filterValue = "10-100"
            showValue = "10-100条"
            localId = 2
            mark = false
        })
        dangerList.add(MoreFilterItem().apply {
            filterType = "4"
            filterValue = "100--1"
            showValue = "100条以上"
            localId = 3
            mark = false
        })
        for (dangerItem in dangerList) {
            val dangView = LayoutInflater.from(context).inflate(R.layout.enterprise_filter_more_rang, null)
            val label = dangView.findViewById<TextView>(R.id.rang_label)
            label.setText(dangerItem.showValue)
            label.setOnClickListener(OnClickListener {
                for ((index, moreFilterItem) in dangerList.withIndex()) {
                    if (moreFilterItem.localId != dangerItem.localId) {
                        (findViewById<QMUIFloatLayout>(R.id.dangerous_floatLayout).getChildAt(index) as LinearLayout).getChildAt(0)
                                .apply {
                                    setBackgroundResource(R.drawable.bg_f7f7f7_3)
                                    (this as TextView).setTextColor(ContextCompat.getColor(context, R.color._333333))
                                }
                        moreFilterItem.mark = false
                    }
                    try {
                        for (moreFilterItem1 in currentQueryFilterList as ArrayList<MoreFilterItem>) {
                            if (moreFilterItem1.filterType == moreFilterItem.filterType && moreFilterItem1.localId == moreFilterItem.localId) {
                                (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(moreFilterItem1)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (dangerItem.mark == true) {
                    label.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                    label.setTextColor(ContextCompat.getColor(context, R.color._333333))
                    choiceDangerView = null
                    dangerItem.mark = false
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(dangerItem)
                } else {
                    label.setBackgroundResource(R.drawable.bg_fcefe6_3)
                    label.setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                    choiceDangerView = label
                    dangerItem.mark = true
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).add(dangerItem)
                }
                onMOreClickListener?.onItemClicked(currentQueryFilterList)
                fetSearchResultCount()
            })
            findViewById<QMUIFloatLayout>(R.id.dangerous_floatLayout).addView(dangView)
        }

    }

    private fun setListener() {
        // Tapping the blank area resets and closes the popup two levels up the view tree; if that
        // grandparent is not a FilterPopwindow, the cast throws, the exception is printed and
        // nothing closes.
        findViewById<View>(R.id.view_space).setOnClickListener {
            try {
                ((parent.parent as FilterPopwindow).reset())
                ((parent.parent as FilterPopwindow).dismiss())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        findViewById<QMUIRoundButton>(R.id.bt_reset).setOnClickListener {
            // The tap is logged before any state changes.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_reset", "3"))
            // Emptying the boxes first fires both watchers, which see two empty boxes and drop
            // editTextMoreFilterItem from the list before the list itself is cleared below.
            findViewById<EditText>(R.id.et_min_costing).setText("")
            findViewById<EditText>(R.id.et_max_costing).setText("")
            findViewById<TextView>(R.id.tv_end_date).setText("")
            findViewById<TextView>(R.id.tv_start_date).setText("")
            findViewById<TextView>(R.id.tv_start_date).setText("开始日期")
            // Dates go back to their grey placeholders, so isDateUnset reports both as unset and
            // the search checks see no dates.
            findViewById<TextView>(R.id.tv_start_date).setTextColor(ContextCompat.getColor(context, R.color._999999))
            findViewById<TextView>(R.id.tv_end_date).setText("结束日期")
            findViewById<TextView>(R.id.tv_end_date).setTextColor(ContextCompat.getColor(context, R.color._999999))
            // All four tabs turn grey here, status included, unlike the initial state set in
            // initData.
            findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_register).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_has_createtime).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_danger).setTextColor(ContextCompat.getColor(context, R.color._333333))
            (currentQueryFilterList as ArrayList<MoreFilterItem>).clear()
            (rangeList + registList + createTimeList + dangerList).forEach { it.mark = false }

            // The chip references keep pointing at their labels after being greyed; only the
            // shared list and the item marks are cleared above.
            choiceStatusView?.let {
                choiceStatusView?.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                choiceStatusView?.setTextColor(ContextCompat.getColor(context, R.color._333333))
            }

            choiceRegisterView?.let {
                choiceRegisterView?.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                choiceRegisterView?.setTextColor(ContextCompat.getColor(context, R.color._333333))
            }
            choiceCreateTimeView?.let {
                choiceCreateTimeView?.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                choiceCreateTimeView?.setTextColor(ContextCompat.getColor(context, R.color._333333))
            }
            choiceDangerView?.let {
                choiceDangerView?.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                choiceDangerView?.setTextColor(ContextCompat.getColor(context, R.color._333333))
            }
            // With isRest true the count request leaves out city, industry and filters but still
            // sends the keyword and sort; the listener is told after the request is started.
            fetSearchResultCount(true)
            onMOreClickListener?.onItemRemove()
        }

        findViewById<TextView>(R.id.bt_search).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_search", "3"))
            // Checks run in order, and the first failure shows a toast and returns without calling
            // the listener: a minimum without a maximum, a maximum without a minimum, a minimum
            // above the maximum compared as Int, a start date without an end, an end date without
            // a start, then start after end.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_min_costing).text).not()
                    && TextUtils.isEmpty(findViewById<EditText>(R.id.et_max_costing).text)) {
                toast(context as Activity, "请输入最高资本")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_min_costing).text)
                    && TextUtils.isEmpty(findViewById<EditText>(R.id.et_max_costing).text).not()
            ) {
                toast(context as Activity, "请输入最低资本")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_min_costing).text).not()
                    && TextUtils.isEmpty(findViewById<EditText>(R.id.et_max_costing).text).not()
                    && findViewById<EditText>(R.id.et_min_costing).text.toString().toInt() > findViewById<EditText>(R.id.et_max_costing).text.toString().toInt()) {
                toast(context as Activity, "最低资本不能大于最高资本")
                return@setOnClickListener
            } else if (isDateUnset(R.id.tv_start_date).not()
                    && isDateUnset(R.id.tv_end_date)) {
                toast(context as Activity, "请选择结束日期")
                return@setOnClickListener
            } else if (isDateUnset(R.id.tv_start_date)
                    && isDateUnset(R.id.tv_end_date).not()
            ) {
                toast(context as Activity, "请选择开始日期")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_start_date).text).not()
                    && TextUtils.isEmpty(findViewById<TextView>(R.id.tv_end_date).text).not()) {
                try {
                    if (strToStamp(findViewById<TextView>(R.id.tv_start_date).text.toString()) > strToStamp(findViewById<TextView>(R.id.tv_end_date).text.toString())) {
                        toast(context as Activity, "开始日期不能大于结束日期")
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Reached only when every check above passes; the listener gets the shared list as it
            // stands.
            onMOreClickListener?.onItemSearchClicked(currentQueryFilterList)
        }
        // Tab taps: the tapped tab takes the highlight color and the other three go grey. Status
        // and risk use fullScroll to the top and bottom, while the two middle tabs scroll to their
        // section labels through scrollToPosition.
        findViewById<TextView>(R.id.tv_status).setOnClickListener {
            findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
            findViewById<TextView>(R.id.tv_register).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_has_createtime).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_danger).setTextColor(ContextCompat.getColor(context, R.color._333333))

            findViewById<ScrollView>(R.id.scrollview).fullScroll(ScrollView.FOCUS_UP)
        }
        findViewById<TextView>(R.id.tv_register).setOnClickListener {
            findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_register).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
            findViewById<TextView>(R.id.tv_has_createtime).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_danger).setTextColor(ContextCompat.getColor(context, R.color._333333))

            scrollToPosition(findViewById<TextView>(R.id.tv_label2))
        }
        findViewById<TextView>(R.id.tv_has_createtime).setOnClickListener {
            findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_register).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_has_createtime).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
            findViewById<TextView>(R.id.tv_danger).setTextColor(ContextCompat.getColor(context, R.color._333333))

            scrollToPosition(findViewById<TextView>(R.id.tv_label3))
        }
        findViewById<TextView>(R.id.tv_danger).setOnClickListener {
            findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_register).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_has_createtime).setTextColor(ContextCompat.getColor(context, R.color._333333))
            findViewById<TextView>(R.id.tv_danger).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

            findViewById<ScrollView>(R.id.scrollview).fullScroll(ScrollView.FOCUS_DOWN)
        }

        findViewById<TextView>(R.id.tv_start_date).setOnClickListener {
            // The dialog opens only when CommonUtils.isFastClick() returns false; the selection
            // listener is built with this view as its argument.
            if (CommonUtils.isFastClick().not()) {
                NewDateWheelDialog(context).setTitle("")
                        .setOptionsSelectListener(StartDateOptionsSelectListener(this@FilterMoreView))
                        .show()
            }
        }

        findViewById<TextView>(R.id.tv_end_date).setOnClickListener {
            if (CommonUtils.isFastClick().not()) {

                NewDateWheelDialog(context).setTitle("")
                        .setOptionsSelectListener(EndDateOptionsSelectListener(this@FilterMoreView))
                        .show()
            }
        }

        findViewById<EditText>(R.id.et_min_costing).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            // Empty text adds nothing. Once both boxes are empty, the typed item leaves the list.
            override fun afterTextChanged(p0: Editable?) {
                if (TextUtils.isEmpty(p0) && TextUtils.isEmpty(findViewById<EditText>(R.id.et_max_costing).text)) {
                    editTextMoreFilterItem?.let {
                        (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(it)
                        editTextMoreFilterItem = null
                    }
                }
                // A typed bound replaces any preset capital chip: all capital marks clear, the
                // highlighted chip greys, and the list entry whose showValue equals the chip's
                // trimmed text is removed.
                if (TextUtils.isEmpty(p0).not()) {
                    if (choiceRegisterView != null) {
                        registList.forEach { it.mark = false }
                        choiceRegisterView?.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                        choiceRegisterView?.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        var removeMoreFilterItem: MoreFilterItem? = null
                        currentQueryFilterList?.let {
                            for (item in it) {
                                if (item.showValue == choiceRegisterView?.text?.trim()) {
                                    removeMoreFilterItem = item
                                }
                            }
                        }
                        // Nulling the reference after the search means later keystrokes in this
                        // box skip this block.
                        choiceRegisterView = null
                        removeMoreFilterItem?.let {
                            (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(it)
                        }
                    }
                    // Removing and then adding back keeps one copy of the typed item in the list
                    // and moves it to the end; the item is created on the first non-empty
                    // keystroke.
                    editTextMoreFilterItem?.let {
                        (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(it)
                    } ?: let {
                        editTextMoreFilterItem = MoreFilterItem()
                    }
                    editTextMoreFilterItem?.mark = true
                    // localId 5 is what callBackFillData uses to send this item back into the
                    // boxes instead of a chip.
                    editTextMoreFilterItem?.localId = 5
                    editTextMoreFilterItem?.filterType = "2"
                    // positionEdit records which boxes fed filterValue: 1 for the minimum alone, 3
                    // for both joined as "min-max", 2 for the maximum alone. Example: min "200"
                    // typed with max "500" present gives filterValue "200-500" and positionEdit 3,
                    // while showValue holds only the box just edited, "200".
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_max_costing)?.text).not()) {
                        editTextMoreFilterItem?.positionEdit = 3
                        editTextMoreFilterItem?.filterValue = "${p0}-${findViewById<EditText>(R.id.et_max_costing)?.text}"
                    } else {
                        editTextMoreFilterItem?.positionEdit = 1
                        editTextMoreFilterItem?.filterValue = p0.toString()
                    }
                    editTextMoreFilterItem?.showValue = p0.toString()
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).add(editTextMoreFilterItem!!)
                    // A count is fetched only once both bounds are present and the maximum is
                    // strictly above the minimum; min 300 with max 200, or equal values, change
                    // the list without a request.
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_max_costing).text).not()
                            && findViewById<EditText>(R.id.et_max_costing).text.toString().toInt() > p0.toString().toInt()
                    ) {
                        fetSearchResultCount()
                    }
                }
            }
        })
        findViewById<EditText>(R.id.et_max_costing).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(p0: Editable?) {
                if (TextUtils.isEmpty(p0) && TextUtils.isEmpty(findViewById<EditText>(R.id.et_min_costing).text)) {
                    editTextMoreFilterItem?.let {
                        (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(it)
                        editTextMoreFilterItem = null
                    }
                }
                // Mirror of the minimum watcher with the roles swapped; the joined value trims the
                // minimum's text, and choiceRegisterView keeps its reference here.
                if (TextUtils.isEmpty(p0).not()) {
                    if (choiceRegisterView != null) {
                        registList.forEach { it.mark = false }
                        choiceRegisterView?.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                        choiceRegisterView?.setTextColor(ContextCompat.getColor(context, R.color._333333))
                        var removeMoreFilterItem: MoreFilterItem? = null
                        currentQueryFilterList?.let {
                            for (item in it) {
                                if (item.showValue == choiceRegisterView?.text?.trim()) {
                                    removeMoreFilterItem = item
                                }
                            }
                        }
                        removeMoreFilterItem?.let {
                            (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(it)
                        }
                    }
                    editTextMoreFilterItem?.let {
                        (currentQueryFilterList as ArrayList<MoreFilterItem>).remove(it)
                    } ?: let {
                        editTextMoreFilterItem = MoreFilterItem()
                    }
                    editTextMoreFilterItem?.mark = true
                    editTextMoreFilterItem?.localId = 5
                    editTextMoreFilterItem?.filterType = "2"
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_min_costing)?.text).not()) {
                        editTextMoreFilterItem?.positionEdit = 3
                        editTextMoreFilterItem?.filterValue = "${findViewById<EditText>(R.id.et_min_costing)?.text?.toString()?.trim()}-${p0}"
                    } else {
                        editTextMoreFilterItem?.positionEdit = 2
                        editTextMoreFilterItem?.filterValue = p0.toString()
                    }
                    editTextMoreFilterItem?.showValue = p0.toString()
                    (currentQueryFilterList as ArrayList<MoreFilterItem>).add(editTextMoreFilterItem!!)
                    // Example: max 500 over min 200 fetches a count, while max 200 over min 500
                    // updates the list only.
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_min_costing).text).not()
                            && findViewById<EditText>(R.id.et_min_costing).text.toString().toInt() < p0.toString().toInt()
                    ) {
                        fetSearchResultCount()
                    }
                }
            }
        })
        // Setting a click listener makes the container clickable, so taps on it are consumed there
        // and do not fall through to views behind it.
        findViewById<LinearLayout>(R.id.ll_result_container).setOnClickListener { /* 拦截点击事件 */  }

    }


    fun setData(
            industryName: String? = null,
            keyword: String? = null,
            sortId: String? = null,
            page: Int? = null,
            pageSize: Int? = null,
            queryFilterList: List<MoreFilterItem>? = null,
            hadChoicedCity: CityResponse.City? = null
    ) {
        // Every argument defaults to null, so a context value left out is cleared rather than
        // kept; only a null queryFilterList keeps the current list.
        currentIndustryName = industryName
        currentKeyword = keyword
        currentSortId = sortId
        currentPage = page
        currentPageSize = pageSize
        queryFilterList?.let {
            // The caller's list becomes the shared list itself, with no copy, and callBackFillData
            // repaints from it; the city is stored only afterwards, but the fetch below reads it
            // after both steps.
            currentQueryFilterList = queryFilterList
            callBackFillData()
        }
        hasSelectedCity = hadChoicedCity
        fetSearchResultCount()
    }

    fun setFilterMoreClickListener(
            onMOreClickListener: OnFilterMoreClickListener
    ) {
        this.onMOreClickListener = onMOreClickListener
    }

    /**
     * Scrolls so the label sits at the top of the ScrollView, from the label's screen y measured
     * against the ScrollView's and the current scroll. The scroll is posted so it runs after any
     * pending layout of the ScrollView.
     */
    private fun scrollToPosition(scrollView: View) {
        val locationOnScreen = IntArray(2)
        val scrollViewOnScreen = IntArray(2)
        findViewById<ScrollView>(R.id.scrollview).post {
            scrollView.getLocationOnScreen(locationOnScreen)
            findViewById<ScrollView>(R.id.scrollview).getLocationOnScreen(scrollViewOnScreen)
            // Example: ScrollView top at screen y 300, label at y 900, current scrollY 100:
            // scrollTo(0, 100 + 900 - 300) = 700 puts the label at the top edge.
            findViewById<ScrollView>(R.id.scrollview).scrollTo(0, findViewById<ScrollView>(R.id.scrollview).scrollY + locationOnScreen[1] - scrollViewOnScreen[1])
        }
    }

    /**
     * A date field counts as unset when empty or showing either placeholder text; either
     * placeholder is accepted on either field.
     */
    private fun isDateUnset(dateViewId: Int): Boolean {
        val dateText = findViewById<TextView>(dateViewId).text.toString()
        return dateText.isEmpty() || dateText == "开始日期" || dateText == "结束日期"
    }

    fun fetSearchResultCount(
            isRest: Boolean = false
    ) {
        Tina.build().call(SearchResultCountNewRequest().apply {
            // With isRest false the request carries the area, city and province names from the
            // stored city node, the industry and the shared list; blank names are left unset
            // rather than sent empty.
            if (isRest.not()) {
                if (hasSelectedCity?.children?.get(0)?.children?.get(0)?.cityName.isNullOrEmpty().not()) {
                    areaName = hasSelectedCity?.children?.get(0)?.children?.get(0)?.cityName
                }
                if (hasSelectedCity?.children?.get(0)?.cityName.isNullOrEmpty().not()) {
                    cityName = hasSelectedCity?.children?.get(0)?.cityName
                }
                if (hasSelectedCity?.cityName.isNullOrEmpty().not()) {
                    provinceName = hasSelectedCity?.cityName
                }
                if (currentIndustryName.isNullOrEmpty().not()) {
                    industryCode = currentIndustryName
                }
                currentQueryFilterList?.let {
                    queryFilterList = it
                }
            }

            // Keyword and sort go out in both modes; a null sort id is sent as "0".
            if (currentKeyword.isNullOrEmpty().not()) {
                keyword = currentKeyword
            }
            sortId = currentSortId
                    ?: "0"
        }).callBack(object : TinaSingleCallBack<SearchResultCountResponse> {
            override fun onSuccess(t: SearchResultCountResponse) {
                // Null data or a negative count disables the button with the pale gradient and
                // leaves its text. A count of 0 disables it too but still sets the label with 0 in
                // it, and any positive count enables it with the strong gradient; a non-empty
                // countText is shown in place of the raw count.
                if (t.data != null && t.data!!.count >= 0) {
                    if (t.data?.count == 0) {
                        findViewById<TextView>(R.id.bt_search).setClickable(false)
                        findViewById<TextView>(R.id.bt_search).setBackgroundResource(R.drawable.bg_ffa483_ffc498_gradient_20dp)
                    } else {
                        findViewById<TextView>(R.id.bt_search).setClickable(true)
                        findViewById<TextView>(R.id.bt_search).setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_20dp)
                    }
                    if (t.data?.countText.isNullOrEmpty().not()){
                        findViewById<TextView>(R.id.bt_search).setText("查看" + t.data?.countText + "条结果")
                    }else {
                        findViewById<TextView>(R.id.bt_search).setText("查看" + t.data?.count + "条结果")
                    }
                } else {
                    findViewById<TextView>(R.id.bt_search).setClickable(false)
                    findViewById<TextView>(R.id.bt_search).setBackgroundResource(R.drawable.bg_ffa483_ffc498_gradient_20dp)
                }
            }

            // A failed request disables the button and leaves its text as it was.
            override fun onFail(e: TinaException) {
                findViewById<TextView>(R.id.bt_search).setClickable(false)
                findViewById<TextView>(R.id.bt_search).setBackgroundResource(R.drawable.bg_ffa483_ffc498_gradient_20dp)
            }
        }).startCallBack { (context as SearchEnterpriseActivity).showLoading() }
                .endCallBack { (context as SearchEnterpriseActivity).hideLoading() }.request()
    }

    private fun callBackFillData() {
        // Iterates a copy because setting the capital boxes' text below fires the watchers, which
        // remove and re-add the typed item in the shared list during the loop.
        currentQueryFilterList?.let { filterList ->
            for ((itemIndex, moreFilterItem) in filterList.toList().withIndex()) {
                // Only the last item picks the highlighted tab and scroll target; e.g. a list of a
                // status item then a risk item ends on the risk tab scrolled to the bottom.
                if (currentQueryFilterList != null && itemIndex == currentQueryFilterList!!.size - 1) {
                    when (moreFilterItem.filterType) {
                        "1" -> {
                            findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                            findViewById<TextView>(R.id.tv_register).setTextColor(ContextCompat.getColor(context, R.color._333333))
                            findViewById<TextView>(R.id.tv_has_createtime).setTextColor(ContextCompat.getColor(context, R.color._333333))
                            findViewById<TextView>(R.id.tv_danger).setTextColor(ContextCompat.getColor(context, R.color._333333))

                            findViewById<ScrollView>(R.id.scrollview).fullScroll(ScrollView.FOCUS_UP)
                        }
                        "2" -> {
                            findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color._333333))
                            findViewById<TextView>(R.id.tv_register).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                            findViewById<TextView>(R.id.tv_has_createtime).setTextColor(ContextCompat.getColor(context, R.color._333333))
                            findViewById<TextView>(R.id.tv_danger).setTextColor(ContextCompat.getColor(context, R.color._333333))

                            scrollToPosition(findViewById<TextView>(R.id.tv_label2))
                        }
                        "3" -> {
                            findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color._333333))
                            findViewById<TextView>(R.id.tv_register).setTextColor(ContextCompat.getColor(context, R.color._333333))
                            findViewById<TextView>(R.id.tv_has_createtime).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                            findViewById<TextView>(R.id.tv_danger).setTextColor(ContextCompat.getColor(context, R.color._333333))

                            scrollToPosition(findViewById<TextView>(R.id.tv_label3))
                        }
                        "4" -> {
                            findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color._333333))
                            findViewById<TextView>(R.id.tv_register).setTextColor(ContextCompat.getColor(context, R.color._333333))
                            findViewById<TextView>(R.id.tv_has_createtime).setTextColor(ContextCompat.getColor(context, R.color._333333))
                            findViewById<TextView>(R.id.tv_danger).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                            findViewById<ScrollView>(R.id.scrollview).fullScroll(ScrollView.FOCUS_DOWN)
                        }
                    }
                }
                // Each preset item highlights the chip at child index localId and marks the group
                // item at that index, so its localId must lie in the group's range; the list
                // entry's own mark is not changed.
                when (moreFilterItem.filterType) {
                    "1" -> {
                        (findViewById<QMUIFloatLayout>(R.id.fangwei_floatLayout).getChildAt(moreFilterItem.localId!!) as LinearLayout).getChildAt(0)
                                .apply {
                                    setBackgroundResource(R.drawable.bg_fcefe6_3)
                                    (this as TextView).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                                    rangeList[moreFilterItem.localId!!].mark = true
                                    choiceStatusView = this@apply
                                }
                    }
                    "2" -> {
                        // localId 5 is the typed range: the item becomes editTextMoreFilterItem
                        // and its value goes back into the boxes chosen by positionEdit.
                        if (moreFilterItem.localId != 5) {
                            (findViewById<QMUIFloatLayout>(R.id.regist_floatLayout).getChildAt(moreFilterItem.localId!!) as LinearLayout).getChildAt(0)
                                    .apply {
                                        setBackgroundResource(R.drawable.bg_fcefe6_3)
                                        (this as TextView).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                                        registList[moreFilterItem.localId!!].mark = true
                                        choiceRegisterView = this@apply
                                    }
                        } else {
                            editTextMoreFilterItem = moreFilterItem
                            when (moreFilterItem.positionEdit) {
                                // setText fires that box's watcher, which removes this item,
                                // rebuilds its value from the box texts and adds it back at the
                                // end of the shared list.
                                1 -> findViewById<EditText>(R.id.et_min_costing).setText(moreFilterItem.filterValue)
                                2 -> findViewById<EditText>(R.id.et_max_costing).setText(moreFilterItem.filterValue)
                                3 -> {
                                    moreFilterItem.filterValue?.let {
                                        // A joined value splits at its first "-", e.g. "200-500"
                                        // gives 200 and 500; with no "-" in it, neither box is
                                        // filled.
                                        if (it.indexOf("-") > -1) {
                                            val minText = it.subSequence(0, it.indexOf("-"))
                                            val maxText = it.subSequence(it.indexOf("-") + 1, it.length)
                                            findViewById<EditText>(R.id.et_min_costing).setText(minText)
                                            findViewById<EditText>(R.id.et_max_costing).setText(maxText)
                                        }
                                    }
                                }
                            }
                            // editTextMoreFilterItem and moreFilterItem are the same object here,
                            // so the assignments below act on the item in place, leaving
                            // filterValue as it stands and setting showValue equal to it.
                            if (editTextMoreFilterItem == null) {
                                editTextMoreFilterItem = MoreFilterItem()
                            }
                            editTextMoreFilterItem?.mark = true
                            editTextMoreFilterItem?.localId = 5
                            editTextMoreFilterItem?.filterType = "2"
                            editTextMoreFilterItem?.filterValue = moreFilterItem.filterValue
                            editTextMoreFilterItem?.showValue = moreFilterItem.filterValue
                        }
                    }
                    "3" -> {
                        // localId 6 is the date range: positionDate picks start only, end only, or
                        // both from filterDateValue split at its first "/"; each filled field
                        // switches from grey to dark text.
                        if (moreFilterItem.localId != 6) {
                            (findViewById<QMUIFloatLayout>(R.id.createtime_floatLayout).getChildAt(moreFilterItem.localId!!) as LinearLayout).getChildAt(0)
                                    .apply {
                                        setBackgroundResource(R.drawable.bg_fcefe6_3)
                                        (this as TextView).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                                        createTimeList[moreFilterItem.localId!!].mark = true
                                        choiceCreateTimeView = this@apply
                                    }
                        } else {
                            when (moreFilterItem.positionDate) {
                                1 -> {
                                    findViewById<TextView>(R.id.tv_start_date).setText(moreFilterItem.filterValue)
                                    findViewById<TextView>(R.id.tv_start_date).setTextColor(ContextCompat.getColor(context, R.color._333333))
                                }
                                2 -> {
                                    findViewById<TextView>(R.id.tv_end_date).setText(moreFilterItem.filterValue)
                                    findViewById<TextView>(R.id.tv_end_date).setTextColor(ContextCompat.getColor(context, R.color._333333))
                                }
                                3 -> {
                                    moreFilterItem.filterDateValue?.let {
                                        if (it.indexOf("/") > -1) {
                                            val startText = it.subSequence(0, it.indexOf("/"))
                                            val endText = it.subSequence(it.indexOf("/") + 1, it.length)
                                            findViewById<TextView>(R.id.tv_start_date).setText(startText)
                                            findViewById<TextView>(R.id.tv_start_date).setTextColor(ContextCompat.getColor(context, R.color._333333))
                                            findViewById<TextView>(R.id.tv_end_date).setText(endText)
                                            findViewById<TextView>(R.id.tv_end_date).setTextColor(ContextCompat.getColor(context, R.color._333333))

                                        }
                                    }
                                }
                            }

                            // The incoming item itself becomes dateMoreFilterItem, so the fields
                            // set below change it in place and the entry in the shared list
                            // carries them too.
                            dateMoreFilterItem = moreFilterItem
                            if (dateMoreFilterItem == null) {
                                dateMoreFilterItem = MoreFilterItem()
                            }
                            dateMoreFilterItem!!.mark = true
                            dateMoreFilterItem!!.localId = 6
                            dateMoreFilterItem!!.filterType = "3"
                            //对日期范围进行处理
                            dateMoreFilterItem!!.filterValue = moreFilterItem.filterValue
                            dateMoreFilterItem!!.showValue = moreFilterItem.filterValue
                        }
                    }
                    "4" -> {
                        (findViewById<QMUIFloatLayout>(R.id.dangerous_floatLayout).getChildAt(moreFilterItem.localId!!) as LinearLayout).getChildAt(0)
                                .apply {
                                    setBackgroundResource(R.drawable.bg_fcefe6_3)
                                    (this as TextView).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                                    dangerList[moreFilterItem.localId!!].mark = true
                                    choiceDangerView = this@apply
                                }
                    }
                }
            }
        }

    }

    /**
     * onItemClicked follows each chip tap with the live list, onItemSearchClicked follows a search
     * that passes its checks, and onItemRemove follows reset; the typed-bound watchers call none
     * of them.
     */
    interface OnFilterMoreClickListener {
        fun onItemClicked(queryFilterList: List<MoreFilterItem>? = null)
        fun onItemSearchClicked(queryFilterList: List<MoreFilterItem>? = null)
        fun onItemRemove()
    }

    fun strToStamp(strTime: String): Long {
        return try {
            // Parses yyyy-MM-dd with the default locale and time zone and returns whole seconds
            // since the epoch. A failed parse, such as a placeholder text, prints the exception
            // and returns -1, so unparsable texts compare equal to each other; SimpleDateFormat is
            // lenient by default, so an out-of-range month rolls over instead of failing.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date: Date = simpleDateFormat.parse(strTime)
            var mss: Long = date.time / 1000
            mss
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

}
