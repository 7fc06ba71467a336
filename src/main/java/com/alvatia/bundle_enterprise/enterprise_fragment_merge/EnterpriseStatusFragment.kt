/*
 * Shows a company's paged list of dynamic records under a four-tab filter bar, plus a banner that
 * asks the user to turn on notifications. initData fetches the module types from the server and
 * only then builds the filter pop-up. The pop-up's sure callback calls doFilter, which turns the
 * selections into filter fields and tab labels, then triggers a refresh. The refresh and load-more
 * listener sets page and calls getData, which sends companyId, page and those fields, then fills
 * or appends to the adapter. Each tab click saves the tab's look so that dismissing the pop-up can
 * restore it, and an EventBus event that switches company either resets the pop-up or relists.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.finance.wallet.http.buyer.ZbjMapFilter
import com.telnoren.finance.wallet.http.buyer.ZbjTinaBaseMapResponse
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_demand_manager.model.FilterItem
import com.alvatia.bundle_enterprise.adapter.CompanyStatusListAdapter
import com.alvatia.bundle_enterprise.company_main.model.CompanyDynamicListRequest
import com.alvatia.bundle_enterprise.company_main.model.CompanyDynamicListResponse
import com.alvatia.bundle_enterprise.company_main.model.CompanyDynamicSortRequest
import com.alvatia.bundle_enterprise.dialog.DynamicSortPop
import com.alvatia.bundle_enterprise.dialog.IgnoreDynamicDialog
import com.alvatia.bundle_enterprise.merge_model.UpdateAppEvent
import com.alvatia.utils.NotificationsUtils

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.android.synthetic.main.fragment_enterprise_status.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnterpriseStatusFragment : BaseLazyFragment() {
    /**
     * Created in initRecycler with an empty list; getData replaces its data on refresh and appends
     * on load-more, and onCompanySelectEvent updates its mCompanyId.
     */
    private var mAdapter: CompanyStatusListAdapter? = null
    /**
     * Inflated only once; later initViews calls return the same LinearLayout instead of inflating
     * again.
     */
    private var rootView: LinearLayout? = null
    /**
     * Read from the arguments in initUi before the adapter is built, and replaced by
     * onCompanySelectEvent. getData sends it and compares it with the value it captured when the
     * request started.
     */
    private var companyId: String? = null
    /**
     * Inflated once in initRecycler and added to the adapter only after a load-more page shorter
     * than 20 items.
     */
    private var footerview: View? = null
    /**
     * One-based page number: onRefresh sets it to 1, onLoadMore raises it before calling getData,
     * and a failed load-more lowers it again.
     */
    private var page = 1
    private var assetModuleType: Int? = null
    /**
     * The filter fields below are written only by doFilter and read by getData when it builds each
     * request. Each one is null when nothing is selected for that tab.
     */
    var assetModule: MutableList<Int>? = null
    /**
     * Epoch milliseconds, taken either from typed yyyy-MM-dd dates or from a preset range computed
     * in doFilter.
     */
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Holds a single key: if several deal-status items are marked, the last marked one wins.
     */
    var handlerType: Int? = null
    var itemType: MutableList<Int>? = null
    /**
     * Assigned only when the sort request succeeds with non-empty data. Until then, tab clicks
     * reach an uninitialized property, which their try/catch absorbs, and onCompanySelectEvent
     * checks isInitialized.
     */
    private lateinit var filterPopup: DynamicSortPop
    /**
     * Row id to scroll to after the next successful refresh. scrollTo sets it, and it is cleared
     * once a matching row is found.
     */
    var selectId: String? = null

    init {
        pn = "enterpriseTodo"
    }

    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Reuses the inflated root, so leaving and re-entering the view keeps the same view tree.
        if (null == rootView) {
            rootView = layoutInflater.inflate(
                R.layout.fragment_enterprise_status,
                viewGroup,
                false
            ) as LinearLayout?
        }
        return rootView!!
    }

    /**
     * Checks the notification banner, then asks for the module types. On failure or an empty map
     * no pop-up is built, and the filter tabs cannot open it.
     */
    override fun initData() {
        checkNotification()
        Tina.build().filter(ZbjMapFilter())
            .call(CompanyDynamicSortRequest())
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseMapResponse> {
                override fun onSuccess(result: ZbjTinaBaseMapResponse?) {
                    // Builds the pop-up only when the response map has entries, so filterPopup
                    // stays uninitialized otherwise.
                    if(!result?.data.isNullOrEmpty()){
                        val assetModuleTypeList = mutableListOf<FilterItem>()
                        // Each map key becomes a FilterItem whose content is the mapped value.
                        // Items follow the map's iteration order.
                        result?.data?.keys?.forEach {
                            val item=FilterItem()
                            item.key=it
                            item.content=result.data[it]
                            assetModuleTypeList.add(item)
                        }
                        // The module list comes from the server, and the other three lists are
                        // fixed. The keys of the last list, "1" to "4", are the ones doFilter's
                        // when branches handle to compute preset time ranges.
                        filterPopup = DynamicSortPop(
                            requireContext(),
                            assetModuleTypeList,
                            arrayOf(
                                FilterItem().apply {
                                    key = "1"; content = "建议"
                                },
                                FilterItem().apply {
                                    key = "2"; content = "变动"
                                },
                                FilterItem().apply {
                                    key = "3"; content = "风险"
                                }
                            ).toMutableList(),
                            arrayOf(
                                FilterItem().apply {
                                    key = "1"; content = "未处理"
                                },
                                FilterItem().apply {
                                    key = "2"; content = "已处理"
                                }
                            ).toMutableList(),
                            arrayOf(
                                FilterItem().apply {
                                    key = "1"; content = "今日"
                                },
                                FilterItem().apply {
                                    key = "2"; content = "近一周"
                                },
                                FilterItem().apply {
                                    key = "3"; content = "近两周"
                                },
                                FilterItem().apply {
                                    key = "4"; content = "近一个月"
                                }
                            ).toMutableList()
                        )
                        // Dismissing the pop-up, whether by confirming or cancelling, restores the
                        // tab that opened it to its saved colour and arrow, undoing the click
                        // highlight.
                        filterPopup.setOnDismissListener { restoreLastClickTab() }
                        filterPopup.setOnSureClickListener(object : DynamicSortPop.OnSureClickListener {
                            override fun onSure(
                                assetModuleTypeList: MutableList<FilterItem>?,
                                itemTypeList: MutableList<FilterItem>?,
                                dealStatusList: MutableList<FilterItem>?,
                                timeTypeList: MutableList<FilterItem>?,
                                startDate: String?,
                                endDate: String?
                            ) {
                                // Forwards all six selections unchanged. doFilter decides which
                                // tabs are active and refreshes the list.
                                this@EnterpriseStatusFragment.doFilter(
                                    assetModuleTypeList,
                                    itemTypeList,
                                    dealStatusList,
                                    timeTypeList,
                                    startDate,
                                    endDate
                                )
                            }
                        })
                    }
                }

                override fun onFail(e: TinaException?) {

                }
            })
            .request()
    }

    /**
     * Handles each tab separately. The two multi-select tabs collect the parsed keys of marked
     * items and join their contents into the label. The status tab keeps one value. Explicit dates
     * take precedence over a preset range. It ends with autoRefresh, so onRefresh resets page to 1
     * before fetching with the new fields.
     */
    fun doFilter(
        assetModuleTypeList: MutableList<FilterItem>?,
        itemTypeList: MutableList<FilterItem>?,
        dealStatusList: MutableList<FilterItem>?,
        timeTypeList: MutableList<FilterItem>?,
        startDate: String?,
        endDate: String?
    ) {
        // A null or empty list clears this filter and puts back the default label, grey colour and
        // down arrow.
        if (assetModuleTypeList.isNullOrEmpty()) {
            assetModule = null
            tvType.text = "动态类型"
            tvType.setTextColor(Color.parseColor("#333333"))
            tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_dynamic_arrow_down,
                0
            )
        } else {
            // Example: marked items with key "2" and content A, and key "5" and content B, give
            // assetModule [2, 5] and tempWord ",A,B".
            assetModule = mutableListOf()
            val tempWord = StringBuilder()
            assetModuleTypeList?.let {
                it.forEach {
                    if (it.mark) {
                        assetModule?.add(ZbjStringUtils.parseInt(it.key))
                        tempWord.append(",").append(it.content)
                    }
                }
            }
            // A list with no marked items is treated like an empty one, so the field goes back to
            // null rather than an empty list.
            if (assetModule?.isEmpty() == true) {
                assetModule = null
                tvType.text = "动态类型"
                tvType.setTextColor(Color.parseColor("#333333"))
                tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_dynamic_arrow_down,
                    0
                )
            } else {
                // substring(1) drops the leading comma, so ",A,B" becomes "A,B". A non-empty key
                // list means at least one comma was appended.
                tvType.text = tempWord.toString().substring(1)
                tvType.setTextColor(Color.parseColor("#ff6900"))
                tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_dynamic_arrow_down_orange,
                    0
                )
            }
        }
        if (itemTypeList.isNullOrEmpty()) {
            itemType = null
            tvLevel.text = "动态等级"
            tvLevel.setTextColor(Color.parseColor("#333333"))
            tvLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_dynamic_arrow_down,
                0
            )
        } else {
            // Same scheme as the type tab: the marked keys become itemType and the joined contents
            // become the label.
            itemType = mutableListOf()
            val tempWord = StringBuilder()
            itemTypeList?.let {
                it.forEach {
                    if (it.mark) {
                        itemType?.add(ZbjStringUtils.parseInt(it.key))
                        tempWord.append(",").append(it.content)
                    }
                }
            }
            if (itemType?.isEmpty() == true) {
                tvLevel.text = "动态等级"
                tvLevel.setTextColor(Color.parseColor("#333333"))
                tvLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_dynamic_arrow_down,
                    0
                )
                itemType = null
            } else {
                tvLevel.text = tempWord.toString().substring(1)
                tvLevel.setTextColor(Color.parseColor("#ff6900"))
                tvLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_dynamic_arrow_down_orange,
                    0
                )
            }

        }
        if (dealStatusList.isNullOrEmpty()) {
            handlerType = null
            tvState.text = "处理状态"
            tvState.setTextColor(Color.parseColor("#333333"))
            tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_dynamic_arrow_down,
                0
            )
        } else {
            // Reset first so that a list with nothing marked clears the status. A marked item
            // whose content is null leaves word empty, so the label shows the default while
            // handlerType still holds its key.
            handlerType = null
            var word = ""
            dealStatusList?.let {
                it.forEach {
                    if (it.mark) {
                        handlerType = ZbjStringUtils.parseInt(it.key)
                        word = it.content ?: ""
                    }
                }
            }
            if (word.isEmpty()) {
                tvState.text = "处理状态"
                tvState.setTextColor(Color.parseColor("#333333"))
                tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_dynamic_arrow_down,
                    0
                )
            } else {
                tvState.text = word
                tvState.setTextColor(Color.parseColor("#ff6900"))
                tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_dynamic_arrow_down_orange,
                    0
                )
            }
        }
        // A typed start date wins over any preset. SimpleDateFormat parses it at midnight in the
        // default time zone, and a string not matching yyyy-MM-dd makes parse throw
        // ParseException.
        if (!startDate.isNullOrEmpty()) {
            startTime = SimpleDateFormat("yyyy-MM-dd").parse(startDate)?.time
            if (!endDate.isNullOrEmpty()) {
                endTime = SimpleDateFormat("yyyy-MM-dd").parse(endDate)?.time
                // With both dates the label shows them joined by a hyphen, and both bounds are
                // set.
                tvTime.text = "$startDate-$endDate"
            } else {
                tvTime.text = startDate
                endTime = null
            }
            tvTime.setTextColor(Color.parseColor("#ff6900"))
            tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_dynamic_arrow_down_orange,
                0
            )
        } else {
            // An end date on its own sets only endTime and leaves startTime null.
            if (!endDate.isNullOrEmpty()) {
                startTime = null
                endTime = SimpleDateFormat("yyyy-MM-dd").parse(endDate)?.time
                tvTime.text = endDate
                tvTime.setTextColor(Color.parseColor("#ff6900"))
                tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_dynamic_arrow_down_orange,
                    0
                )
            } else {
                // With no typed dates, both bounds are cleared first, so they stay null unless a
                // marked preset sets them below.
                startTime = null
                endTime = null
                tvTime.text = "更新时间"
                tvTime.setTextColor(Color.parseColor("#333333"))
                tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_dynamic_arrow_down,
                    0
                )
                // Each marked preset relabels the tab and overwrites both bounds, so if several
                // are marked the last one wins. All of them reuse one Calendar taken at the
                // current time.
                if (!timeTypeList.isNullOrEmpty()) {
                    val calendar = Calendar.getInstance()
                    timeTypeList.forEach {
                        if (it.mark) {
                            tvTime.text = it.content
                            tvTime.setTextColor(Color.parseColor("#ff6900"))
                            tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.icon_dynamic_arrow_down_orange,
                                0
                            )
                            // endTime is read before add moves the calendar back, because both
                            // bounds come from the same instance. Example: for key "2", if today
                            // is day D, end is D at 23:59:59 and start is D-7 at 00:00:00. Key "1"
                            // gives both bounds on day D.
                            when (it.key) {
                                "1" -> {
                                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                                    calendar.set(Calendar.MINUTE, 59)
                                    calendar.set(Calendar.SECOND, 59)
                                    endTime = calendar.timeInMillis
                                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                                    calendar.set(Calendar.MINUTE, 0)
                                    calendar.set(Calendar.SECOND, 0)
                                    startTime = calendar.timeInMillis
                                }
                                "2" -> {
                                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                                    calendar.set(Calendar.MINUTE, 59)
                                    calendar.set(Calendar.SECOND, 59)
                                    endTime = calendar.timeInMillis
                                    calendar.add(Calendar.DAY_OF_MONTH, -7)
                                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                                    calendar.set(Calendar.MINUTE, 0)
                                    calendar.set(Calendar.SECOND, 0)
                                    startTime = calendar.timeInMillis
                                }
                                "3" -> {
                                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                                    calendar.set(Calendar.MINUTE, 59)
                                    calendar.set(Calendar.SECOND, 59)
                                    endTime = calendar.timeInMillis
                                    calendar.add(Calendar.DAY_OF_MONTH, -14)
                                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                                    calendar.set(Calendar.MINUTE, 0)
                                    calendar.set(Calendar.SECOND, 0)
                                    startTime = calendar.timeInMillis
                                }
                                "4" -> {
                                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                                    calendar.set(Calendar.MINUTE, 59)
                                    calendar.set(Calendar.SECOND, 59)
                                    endTime = calendar.timeInMillis
                                    calendar.add(Calendar.DAY_OF_MONTH, -30)
                                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                                    calendar.set(Calendar.MINUTE, 0)
                                    calendar.set(Calendar.SECOND, 0)
                                    startTime = calendar.timeInMillis
                                }
                            }
                        }

                    }
                }
            }
        }
        // autoRefresh fires onRefresh, which sets page to 1 and calls getData(true) with the
        // fields just set.
        smartRefreshLayout.autoRefresh()
    }

    /**
     * Re-checks on every resume, so the banner hides once notifications have been enabled in
     * system settings.
     */
    override fun onResume() {
        super.onResume()
        checkNotification()
    }

    /**
     * Hides the banner when notifications are on. Otherwise it shows the banner text and logs a
     * show event. Each call while notifications are off logs the event again and replaces the open
     * button's listener, which logs a click and opens the notification settings.
     */
    private fun checkNotification(){
        if(NotificationsUtils.isNotificationOpen(context)){
            layout_notification.visibility = View.GONE
        }else{
            new_user_download_left_view.text="开启消息通知，及时获知企业风险预警"
            layout_notification.visibility = View.VISIBLE
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("enterprisePushTip","show"))
            qrb_open.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("enterprisePushTip","open"))
                NotificationsUtils.toSetNotification(context)
            }
        }
    }

    /**
     * initUi runs here because the synthetic view references need the created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * The look the last clicked tab had before it was highlighted. restoreLastClickTab puts it
     * back on dismiss, or when the pop-up fails to show.
     */
    var lastClickTextView: TextView? = null
    var lastClickColor: Int? = null
    var lastClickArrow: Drawable? = null
    /**
     * companyId must be read before initRecycler, because the adapter takes it. setRefresh comes
     * last because its autoRefresh leads to getData, which uses the adapter.
     */
    private fun initUi() {
        arguments?.let {
            companyId = it.getString("companyId", "")
        }
        // Opens the ignore dialog for the current company. Either choice relists from page 1
        // through autoRefresh.
        tvClear.setOnClickListener {
            val dialog = IgnoreDynamicDialog(requireContext())
            dialog.setMCompanyId(companyId)
            dialog.setListener(object : IgnoreDynamicDialog.OnBtnClickListener {
                override fun onIgnoreUnread() {
                    smartRefreshLayout.autoRefresh()
                }

                override fun onIgnoreAll() {
                    smartRefreshLayout.autoRefresh()
                }
            })
            dialog.show()
        }
        // Saves the tab's colour and its right-side drawable (index 2 of compoundDrawables), then
        // shows the up arrow. If filterPopup was never built, the lateinit access throws, and the
        // catch restores the tab.
        tvType.setOnClickListener {
            lastClickTextView = tvType
            lastClickColor=tvType.currentTextColor
            lastClickArrow=tvType.compoundDrawables[2]
            tvType.setTextColor(Color.parseColor("#ff6900"))
            tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_dynamic_arrow_up_orange,
                0
            )
            try {
                filterPopup.showAsDropDown(lFilter)
            } catch (e: Exception) {
                restoreLastClickTab()
            }
        }
        // Same save, highlight and show steps as the type tab, applied to the level tab.
        tvLevel.setOnClickListener {
            lastClickTextView = tvLevel
            lastClickColor=tvLevel.currentTextColor
            lastClickArrow=tvLevel.compoundDrawables[2]
            tvLevel.setTextColor(Color.parseColor("#ff6900"))
            tvLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_dynamic_arrow_up_orange,
                0
            )
            try {
                filterPopup.showAsDropDown(lFilter)
            } catch (e: Exception) {
                restoreLastClickTab()
            }
        }
        // Same save, highlight and show steps as the type tab, applied to the status tab.
        tvState.setOnClickListener {
            lastClickTextView = tvState
            lastClickColor=tvState.currentTextColor
            lastClickArrow=tvState.compoundDrawables[2]
            tvState.setTextColor(Color.parseColor("#ff6900"))
            tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_dynamic_arrow_up_orange,
                0
            )
            try {
                filterPopup.showAsDropDown(lFilter)
            } catch (e: Exception) {
                restoreLastClickTab()
            }
        }
        // Same save, highlight and show steps as the type tab, applied to the time tab.
        tvTime.setOnClickListener {
            lastClickTextView = tvTime
            lastClickColor=tvTime.currentTextColor
            lastClickArrow=tvTime.compoundDrawables[2]
            tvTime.setTextColor(Color.parseColor("#ff6900"))
            tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_dynamic_arrow_up_orange,
                0
            )
            try {
                filterPopup.showAsDropDown(lFilter)
            } catch (e: Exception) {
                restoreLastClickTab()
            }
        }
        initRecycler()
        setRefresh()
    }

    /**
     * Falls back to the default grey when no colour was saved, and puts the saved arrow back in
     * the end position. Does nothing before any tab has been clicked.
     */
    private fun restoreLastClickTab() {
        lastClickTextView?.setTextColor(lastClickColor?:Color.parseColor("#333333"))
        lastClickTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,lastClickArrow,null)
    }

    /**
     * Vertical list whose adapter starts empty. The first rows arrive from the refresh that
     * setRefresh starts.
     */
    private fun initRecycler() {
        val mLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        // Created with no parent so the adapter can attach it later as a footer.
        footerview = View.inflate(context, R.layout.item_no_more, null)
        mAdapter = CompanyStatusListAdapter(companyId, arrayListOf())
        mRecyclerView?.let {
            it.layoutManager = mLayoutManager
            it.setHasFixedSize(true) //设置recyclerView的大小
            it.isNestedScrollingEnabled = true
            it.adapter = mAdapter
        }
    }

    /**
     * Builds the request from companyId, page and the current filter fields. The callback drops
     * replies for a company that is no longer shown, fills or appends rows, and shows the empty
     * layout when a refresh returns nothing.
     */
    private fun getData(isRefresh: Boolean) {
        val asked = companyId // an answer for a company switched away from lists nothing
        Tina.build()
            .call(CompanyDynamicListRequest().apply {
                setCompanyId(companyId)
                setPageNum(page)
                setAssetModule(assetModule)
                setStartTime(startTime)
                setEndTime(endTime)
                setHandlerType(handlerType)
                setItemType(itemType)
            })
            .callBack(object : TinaSingleCallBack<CompanyDynamicListResponse> {
                override fun onSuccess(result: CompanyDynamicListResponse?) {
                    // Stale reply: it only stops both spinners and leaves the list and page
                    // untouched.
                    if (asked != companyId) {
                        smartRefreshLayout?.finishLoadMore()
                        smartRefreshLayout?.finishRefresh()
                        return
                    }
                    // The labelled run lets return@showList skip the empty-state step after rows
                    // are shown, while still reaching the finish calls below.
                    run showList@{
                        result?.data?.let {
                            if (!it.data.isNullOrEmpty()) {
                                layout_empty?.gone()
                                mRecyclerView?.visible()
                                // A refresh replaces all rows, and a load-more appends the page.
                                if (isRefresh) {
                                    mAdapter?.replaceData(it.data!!)
                                    // After a 200 ms delay, searches the adapter data for
                                    // selectId. On a match it scrolls that row to the top and
                                    // clears selectId, so a scrollTo applies once. With no match
                                    // the id is kept for the next refresh.
                                    if (null != selectId && !mAdapter?.data.isNullOrEmpty()) {
                                        mRecyclerView?.postDelayed({
                                            // scroll to the item that was requested via scrollTo()
                                            mAdapter?.data!!.forEachIndexed { i, item ->
                                                if (item.id == selectId) {
                                                    val lm = mRecyclerView?.layoutManager as LinearLayoutManager
                                                    lm?.scrollToPositionWithOffset(i, 0)
                                                    selectId = null
                                                }
                                            }
                                        }, 200)
                                    }
                                } else {
                                    mAdapter?.addData(it.data!!)
                                }
                                // A page of fewer than 20 items is treated as the last one, so
                                // load-more is turned off. The footer is added only when that
                                // short page came from a load-more. A full page of 20 or more
                                // keeps load-more on.
                                if (it.data!!.size < 20) {
                                    smartRefreshLayout?.setEnableLoadMore(false)
                                    if (!isRefresh) {
                                        mAdapter?.addFooterView(footerview)
                                    }
                                    return@showList
                                } else {
                                    smartRefreshLayout?.setEnableLoadMore(true)
                                    return@showList
                                }
                            }
                        }
                        // Reached when the data is null or empty. A refresh then swaps in the
                        // empty layout, while an empty load-more leaves the list as it was.
                        if (isRefresh) {
                            layout_empty?.visible()
                            mRecyclerView?.gone()
                        }
                    }
                    // Both finish calls run on every non-stale success path, so neither spinner is
                    // left running.
                    smartRefreshLayout?.finishLoadMore()
                    smartRefreshLayout?.finishRefresh()

                }

                override fun onFail(e: TinaException?) {
                    // On failure the refresh shows the empty layout, and both spinners are always
                    // stopped. A failed load-more gives its page back so the next one asks again.
                    if (!isRefresh && asked == companyId) page--
                    if (isRefresh) {
                        layout_empty?.visible()
                        mRecyclerView?.gone()
                    }
                    smartRefreshLayout?.finishLoadMore()
                    smartRefreshLayout?.finishRefresh()
                }
            })
            .request()
    }

    /**
     * Load-more is disabled while the content does not fill the screen. Refresh and load-more
     * share the page counter that getData sends.
     */
    private fun setRefresh() {
        smartRefreshLayout.run {
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request. onFail lowers it again, so the same page is
                    // asked for next time.
                    page++
                    getData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    getData(true)
                }
            })
        }
        // First fetch, which runs as soon as the view is set up.
        smartRefreshLayout.autoRefresh()
    }

    /**
     * Only stores the id; the scroll happens after the next successful refresh. A null or empty id
     * is ignored, and any id already stored is kept.
     */
    fun scrollTo(selectId: String?) {
        if (selectId.isNullOrEmpty()) return
        this.selectId = selectId
    }

    /**
     * Delivered on the main thread, so the views and adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompanySelectEvent(chooseCompany: UpdateAppEvent) {
        // Ignores empty ids, and does nothing when the company has not changed.
        if (!chooseCompany.conpanyId.isNullOrEmpty()) {
            if (companyId != chooseCompany.conpanyId) {
                companyId = chooseCompany.conpanyId
                // Keeps the adapter's company in step with the fragment's.
                mAdapter?.mCompanyId = companyId
                // the pop-up is built once the tab first shows: until then the list relists alone
                if (!::filterPopup.isInitialized) { page = 1; getData(true); return }
                // Once the pop-up exists, its selections are cleared through reset instead of
                // relisting here.
                filterPopup.reset()
            }
        }

    }
}
