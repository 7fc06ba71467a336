/*
 * Drives the filter bar on a provider search results page: a sort label, price and level labels,
 * and a screening button. initData hands over the filter groups, a shared MutableLiveData of
 * SearchResultCondition and a condition type, then picks a default sort. The sort label opens
 * SortedDialog and the other three open MoreConditionsDialog. Each pick or confirm writes into the
 * shared condition and then asks the FilterItemClickListener to search again. restFilterCondition
 * and moreButton turn the condition back into label text, colors and icons.
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.MutableLiveData

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_drainage.utils.UpLoadBehaviorUtils
import com.alvatia.bundle_search.dialog.MoreConditionsDialog
import com.alvatia.bundle_search.dialog.SortedDialog
import com.alvatia.bundle_search.model.SearchResultCondition
import com.alvatia.bundle_search.model.TalentFilterResponse
import com.alvatia.config.ClickElement

import kotlinx.android.synthetic.main.search_filter_label_view.view.*

/**
 * 服务商搜索结果页筛选项等控件
 */
class SearchProviderFilterLabelView : LinearLayout {
    // Filter groups from initData; only getFilterContent reads them, to find the type "9" group
    // and its first item.
    private var searchProviderItemVOList : List<TalentFilterResponse.SearchItemVO>? =null
    // itemId of the first item in the type "9" group, kept so restFilterCondition can put the sort
    // back to it; stays null if that group is never reached or has no items.
    private var comprehensiveID : String? =null
    // Passed unchanged to MoreConditionsDialog; while null, showFilterDialog returns without
    // opening anything.
    private var filterConditionType : Int? =null
    // The host owns this LiveData; code here edits its value in place, and only
    // restFilterCondition swaps in a new value object.
    private var searchCondition: MutableLiveData<SearchResultCondition>? = null
    constructor(context: Context) : super(context){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }
    private fun initView() {
        // Inflating with this view as root adds the layout's views as children here, so the
        // synthetic view references used by setListener resolve only after this call; the two
        // steps must stay in this order.
        LayoutInflater.from(context).inflate(R.layout.search_filter_label_view,this)
        setListener()
    }
    private fun setListener() {
        // The label takes the selected look before the dialog opens and keeps it whether or not a
        // pick is made. A pick writes its itemId into sort only when the condition has a value,
        // but startSearch runs either way.
        tvFilterComprehensive?.setOnClickListener {
            UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
            tvFilterComprehensive.setTextColor(context.resources.getColor(R.color._444860))
            tvFilterComprehensive.setTypeface(null, Typeface.BOLD)
            tvFilterComprehensive.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ico_filter_city_selected_down, 0
            )
            SortedDialog(context, searchCondition?.value?.sortList, itemClick = {
                tvFilterComprehensive.text = it?.itemName
                searchCondition?.value?.let { data ->
                    data.sort = it?.itemId
                }
                filterItemClickListener?.startSearch()
            }).show()

        }
        // Price and level each record a click log and an upload before opening; the screening
        // button below does neither.
        tvFilterPrice?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("star_ranking", null))
            UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
            showFilterDialog()
        }
        tvFilterLevel?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_level", null))
            UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
            showFilterDialog(true,2)
        }
        tvScreening?.setOnClickListener {
            showFilterDialog(false, 0)
        }
    }
    // Every call on this listener is null-safe, so without it picks still change the condition but
    // no search starts.
    private var filterItemClickListener: FilterItemClickListener? = null
    fun setFilterItemClickListener(filterItemClickListener: FilterItemClickListener) {
        this.filterItemClickListener = filterItemClickListener
    }

    interface FilterItemClickListener {
        fun startSearch()
        fun rest()
    }
    // Each call replaces all three fields, and any argument left out becomes null; it then reruns
    // the default-sort step for group type "9".
    fun initData(searchProviderItemVOList: List<TalentFilterResponse.SearchItemVO> ? = null, searchCondition: MutableLiveData<SearchResultCondition>? = null, filterConditionType: Int ? = null){
        this.searchProviderItemVOList = searchProviderItemVOList
        this.searchCondition = searchCondition
        this.filterConditionType = filterConditionType
        getFilterContent("9")
    }
    // Walks the groups in order and stops at the first one whose type matches. Any group met
    // before it whose swichState is not "1", null included, ends the whole walk, so nothing is
    // set. For the sort group with items, comprehensiveID takes the first item's id; the label,
    // sort and mark change only when no item is marked yet.
    private  fun getFilterContent(type:String?){
        searchProviderItemVOList?.let {
            for (item in it) {
                if (item.swichState == null || !item.swichState .equals("1")){
                    return
                }else{
                    if (type==item.type){
                        // 排序项没有选中时，默认选中第一项
                        if (type=="9"&&item.items!=null&&item.items!!.size>0){
                            comprehensiveID = item.items!![0].itemId
                            // Becomes true as soon as any item in the group has mark set, meaning
                            // an existing choice is kept.
                            var noMark = false
                            item.items?.forEach{
                                if (it.mark){
                                    noMark = true
                                }
                            }
                            // Example: items A and B both unmarked gives a label showing A's name,
                            // or "综合推荐" if that name is null; sort becomes A's id and A is marked.
                            // If B was already marked, the label and sort are left alone.
                            if (!noMark){
                                tvFilterComprehensive?.text = item.items!![0].itemName ?: "综合推荐"
                                tvFilterComprehensive?.setTextColor(context.resources.getColor(R.color._444860))
                                tvFilterComprehensive.setTypeface(null, Typeface.BOLD)
                                tvFilterComprehensive?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0, 0, R.drawable.ico_filter_city_selected_down, 0
                                )
                                searchCondition?.value?.sort = item.items!![0].itemId
                                item.items!![0].mark = true
                            }
                        }
                        break
                    }
                }
            }
        }
    }
    // Price opens the dialog with isScroll true and typeItem 1, level with typeItem 2, and the
    // screening button with false and 0. Nothing opens until initData has supplied a
    // searchCondition and a filterConditionType.
    private fun showFilterDialog(isScroll:Boolean = true , typeItem:Int = 1) {
        val condis = searchCondition ?: return
        val type = filterConditionType ?: return
        // The dialog receives condis.value itself rather than a copy made here, and confirm reads
        // condis.value again to rebuild the labels from whatever it then holds. Reset goes through
        // restFilterCondition with the default false, so the screening button is not restyled on
        // that path.
        MoreConditionsDialog(
            context, condis.value
            ,type
            , onCancel = {
                moreButton()
            }, onReset = {
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
                restFilterCondition()
                filterItemClickListener?.rest()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_reset", null))
            }, confirm = {
                tvFilterPrice.text = condis.value?.getStarName()
                if (tvFilterPrice.text == "价格") {
                    // getStarName returning the placeholder "价格" is taken to mean no price filter,
                    // so the label returns to the grey, normal, arrow-down look; any other text
                    // gets the dark, bold, selected look.
                    tvFilterPrice.setTextColor(context.resources.getColor(R.color._979bb3))
                    tvFilterPrice.setTypeface(null, Typeface.NORMAL)
                    tvFilterPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.icon_search_arrow_down, 0
                    )
                } else {
                    tvFilterPrice.setTextColor(context.resources.getColor(R.color._444860))
                    tvFilterPrice.setTypeface(null, Typeface.BOLD)
                    tvFilterPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ico_filter_city_selected_down, 0
                    )
                }
                tvFilterLevel.text = condis.value?.getServicemanagerLevel()
                if (tvFilterLevel.text == "服务商等级") {
                    // The same rule as for price, with "服务商等级" as the level placeholder.
                    tvFilterLevel.setTextColor(context.resources.getColor(R.color._979bb3))
                    tvFilterLevel.setTypeface(null, Typeface.NORMAL)
                    tvFilterLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.icon_search_arrow_down, 0
                    )
                } else {
                    tvFilterLevel.setTextColor(context.resources.getColor(R.color._444860))
                    tvFilterLevel.setTypeface(null, Typeface.BOLD)
                    tvFilterLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ico_filter_city_selected_down, 0
                    )
                }
                moreButton()
                filterItemClickListener?.startSearch()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_finish", null))
            }, isScroll, typeItem,
            "0"
        ).show()
    }

    // Restyles only the screening button. When searchCondition or its value is null the check is
    // not true, so the button shows the orange, selected look.
    fun moreButton() {
        if (searchCondition?.value?.isMoreEmpty() == true) {
            tvScreening.setTextColor(context.resources.getColor(R.color.text_black_555555))
            tvScreening.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ico_filter, 0
            )
        } else {
            tvScreening.setTextColor(context.resources.getColor(R.color._ff6900))
            tvScreening.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ico_filter_selected_new, 0
            )
        }
    }
    // Clears city, every mark in the listed groups and standard, then installs a new
    // SearchResultCondition. The new object reuses the same, now unmarked, lists along with
    // sortList, searchItemVOList, standard and sort, and sets officeSearch to 0. Fields not copied
    // take whatever a new SearchResultCondition holds.
    fun restFilterCondition(isMoreButton:Boolean = false) {
        searchCondition?.value?.city = null
        searchCondition?.value?.education?.forEach {
            it.mark = false
        }
        searchCondition?.value?.workYears?.forEach {
            it.mark = false
        }
        searchCondition?.value?.workType?.forEach {
            it.mark = false
        }
        searchCondition?.value?.stars?.forEach {
            it.mark = false
        }
        searchCondition?.value?.siteTags?.forEach {
            it.mark = false
        }
        searchCondition?.value?.brandShops?.forEach {
            it.mark = false
        }
        searchCondition?.value?.identyServices?.forEach {
            it.mark = false
        }
        searchCondition?.value?.serviceTags?.forEach {
            it.mark = false
        }
        searchCondition?.value?.deliveryTimes?.forEach {
            it.mark = false
        }
        searchCondition?.value?.standard = 0
        // Assigning value notifies the LiveData's observers and must run on the main thread.
        // Observers see the copied old sort, because comprehensiveID replaces it only afterwards.
        if (searchCondition != null) {
            var data = SearchResultCondition()
            data.sort = searchCondition?.value?.sort
            data.education = searchCondition?.value?.education
            data.workYears = searchCondition?.value?.workYears
            data.workType = searchCondition?.value?.workType
            data.stars = searchCondition?.value?.stars
            data.siteTags = searchCondition?.value?.siteTags
            data.brandShops = searchCondition?.value?.brandShops
            data.identyServices = searchCondition?.value?.identyServices
            data.serviceTags = searchCondition?.value?.serviceTags
            data.deliveryTimes = searchCondition?.value?.deliveryTimes
            data.sortList = searchCondition?.value?.sortList
            data.searchItemVOList = searchCondition?.value?.searchItemVOList
            data.standard = searchCondition?.value?.standard
            data.officeSearch = 0
            searchCondition?.value = data
        }
        searchCondition?.value?.sort = comprehensiveID
        if (isMoreButton) moreButton()
        // The three labels return to their defaults whatever the condition held: the sort label to
        // "综合推荐" in the selected look, price and level to their grey placeholders.
        tvFilterComprehensive?.text = "综合推荐"
        tvFilterComprehensive?.setTextColor(context.resources.getColor(R.color._444860))
        tvFilterComprehensive.setTypeface(null, Typeface.BOLD)
        tvFilterComprehensive?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ico_filter_city_selected_down, 0
        )
        tvFilterPrice.setTextColor(context.resources.getColor(R.color._979bb3))
        tvFilterPrice.text = "价格"
        tvFilterPrice.setTypeface(null, Typeface.NORMAL)
        tvFilterPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.icon_search_arrow_down, 0
        )
        tvFilterLevel.setTextColor(context.resources.getColor(R.color._979bb3))
        tvFilterLevel.text = "服务商等级"
        tvFilterLevel.setTypeface(null, Typeface.NORMAL)
        tvFilterLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.icon_search_arrow_down, 0
        )
    }
}
