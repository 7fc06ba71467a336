/*
 * Holds the user's current search-filter choices and turns them into query values and button
 * labels. Each option list carries a mark flag per item. Most getters walk one list, collect the
 * ids of the marked items, and return null or an empty list when nothing is marked, so callers can
 * drop filters that are not set. isMoreEmpty chains many of these getters to decide whether any
 * secondary filter is active. The name getters build display text and fall back to fixed labels.
 * The lists are mutable and held by reference, so marking an item through any holder of a list
 * changes what the getters return next.
 */
package com.alvatia.bundle_search.model

import android.text.TextUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_public.model.CityResponse

/**
 * Defaults are sort "1" and officeSearch 0, and every other filter starts as null; a null
 * userTypes is then replaced in init.
 */
data class SearchResultCondition(
    var sort: String? = "1",
    var city: CityResponse.City? = null,
    var regionCity: CityResponse.City? = null,
    var minPrice: String? = null,
    var maxPrice: String? = null,
    var userTypes: MutableList<SearchFiltersBean.UserTypesBean>? = null,
    var workType: MutableList<TalentFilterResponse.SearchItemTagVO>? = null,
    var education: MutableList<TalentFilterResponse.SearchItemTagVO>? = null,
    var workYears: MutableList<TalentFilterResponse.SearchItemTagVO>? = null,
    var sex: Int? = null,
    var stars: MutableList<TalentFilterResponse.SearchItemTagVO>? = null,
    var tags: MutableList<SearchNavigationTagsBean>? = null,
    var newTags: MutableList<SearchFacets.FacetItem>? = null,
    var categoryProperties: MutableList<SearchFacets.SubFacetCount>? = null,
    var siteTags: MutableList<TalentFilterResponse.SearchItemTagVO>? = null,
    var areChoiceCity: CityResponse.City? = null,
    var siteChoiceCity: CityResponse.City? = null,
    // 排序
    var searchItemVOList: List<TalentFilterResponse.SearchItemVO>? = null,
    // 认证
    var identyServices: MutableList<TalentFilterResponse.SearchItemTagVO>? = null,
    // 品牌店铺 （服务保障）
    var serviceTags: MutableList<TalentFilterResponse.SearchItemTagVO>? = null,
    // 交付速度
    var deliveryTimes: MutableList<TalentFilterResponse.SearchItemTagVO>? = null,
    // 排序
    var sortList: MutableList<TalentFilterResponse.SearchItemTagVO>? = null,
    var brandShops: MutableList<SearchBrandFilterResponse.SearchItemTagVO>? = null,
    var brandShopsTitle: String? = null,
    var standard: Int? = null,
    var officeSearch: Int = 0,
    var noteTypes: MutableList<Int>? = null
) {
    init {
        // The init block runs after the constructor has assigned its parameters, so a null userTypes
        // is filled with these two unmarked entries, and one passed in, including through copy(), is kept.
        userTypes = userTypes ?: mutableListOf(
            SearchFiltersBean.UserTypesBean().apply {
                id = "1"
                name = "个人"
            },
            SearchFiltersBean.UserTypesBean().apply {
                id = "2"
                name = "企业"
            }
        )
    }

    // Returns true only when sort is exactly "2"; the default "1", null and "" all give false.
    fun isZH(): Boolean {
        if (sort.isNullOrEmpty()) {
            return false
        }

        return sort == "2"
    }

    // 其他筛选项是否有值
    fun isMoreEmpty(): Boolean {
        // Returns true only if every nested check passes: no user type (null, "" or the "0" that
        // getUserTypeId returns when nothing is marked), no star ids, both prices empty, no marked
        // facets, no chosen sex, education, experience or work type, and none of the later filters
        // set. Any single active filter makes it return false.
        if (getUserTypeId().isNullOrEmpty() || getUserTypeId() == "0") {

            if (getStarId().isNullOrEmpty()) {

                if (minPrice.isNullOrEmpty()) {

                    if (maxPrice.isNullOrEmpty()) {

                        if (getFacets().isEmpty()) {

                            // A sex of 0 counts the same as null, so 0 means no choice.
                            if ((sex == 0 || sex == null) && getEdu() == null && getExperience() == null && getWorkType_2() == null) {

                                // getStars_2 and getServiceTags_2 read the other way round from
                                // the nullable getters: they return true when nothing is marked.
                                if (getNewFacets().isEmpty()
                                    && getSiteTag() == null && getCityStatus() == null && getStars_2() && getidentyServices() == null && getBrandShopServices() == null && getServiceTags_2() && getDeliveryTime() == null
                                ) {
                                    return true
                                }

                            }

                        }

                    }
                }

            }

        }

        return false
    }

    // Walks the whole sortList and keeps the name of the last item whose itemId, converted with
    // toInt, equals tabSelectId. For example, items with ids "1" and "3" and a tabSelectId of 3
    // give the second item's name. If nothing matches, or the list is null, it returns "综合推荐".
    fun getSortButtonName(tabSelectId: Int): String {

        var name = "综合推荐"
        sortList?.let {
            it.forEach { item ->
                (item.itemId?.let { itemId ->
                    if (tabSelectId == itemId.toInt()) {
                        name = item.itemName
                    }
                })
            }
        }

        return name

    }

    fun getStarName(): String {

        var name = ""
        val priceBuilder = StringBuilder()


        if (priceBuilder.isNotEmpty()) {
            if (!TextUtils.isEmpty(maxPrice)) {
                return priceBuilder.toString() + "${minPrice ?: 0}~$maxPrice" + "元"
            }
            return priceBuilder.substring(0, priceBuilder.lastIndexOf(",")) + "/" + "价格"
        }

        // The label depends on maxPrice alone. When maxPrice is set, the label is "min~max元" and
        // an empty minPrice shows as 0, so a null minPrice with maxPrice "500" gives "0~500元".
        // Otherwise the label is "价格", even if only minPrice is set.
        if (!TextUtils.isEmpty(maxPrice)) {
            name =
                "${if (TextUtils.isEmpty(minPrice)) 0 else minPrice}~$maxPrice" + "元"
        } else {
            name = "价格"
        }

        return name
    }

    fun getServicemanagerLevel(): String {
        //服务商等级
        val levelBuilder = StringBuilder()
        // Each marked star name is appended with a trailing comma, and the text is then cut at the
        // last comma: marking "A" and "B" builds "A,B," and returns "A,B". Every star's mark must
        // be non-null or the !! throws. With no marks, the result is "服务商等级".
        stars?.let {
            it.forEach { item ->
                if (item.mark!!) {
                    levelBuilder.append(item.itemName).append(",")
                }
            }
        }

        return if (levelBuilder.isNotEmpty()) {
            levelBuilder.substring(0, levelBuilder.lastIndexOf(",")).toString()
        } else {
            "服务商等级"
        }
    }

    // Always returns the fixed label "筛选".
    fun getMoreButtonName(): String {
        isMoreEmpty()

        return "筛选"

    }

    // Returns the id of the first marked user type. When none is marked, or userTypes is null, it
    // returns the string "0" rather than null. The default list uses the ids "1" and "2".
    fun getUserTypeId(): String? {
        userTypes?.let {
            it.forEach { item ->
                if (item.mark) {
                    return item.id
                }
            }
        }

        return "0"
    }

    // Only sets mark on items whose id equals the argument; other items keep their current marks,
    // so an earlier choice has to be cleared separately.
    fun selectUserType(id: String?) {
        userTypes?.let {
            it.forEach { item ->
                if (id == item.id) {
                    item.mark = true
                }
            }
        }
    }

    // Collects the itemIds of marked stars in list order and returns null instead of an empty
    // list, so "no selection" is a single null check. Marked items need non-null mark and itemId,
    // or the !! throws.
    fun getStarId(): List<Int>? {
        val list = ArrayList<Int>()
        stars?.let {
            it.forEach { item ->
                if (item.mark!!) {
                    list.add(item.itemId!!.toInt())
                }
            }
        }

        return when (list.size > 0) {
            true -> list
            else -> null
        }
    }


    // Same collect-or-null pattern as getStarId, over identyServices.
    fun getidentyServices(): List<Int>? {
        val list = ArrayList<Int>()
        identyServices?.let {
            it.forEach { item ->
                if (item.mark!!) {
                    list.add(item.itemId!!.toInt())
                }
            }
        }

        return when (list.size > 0) {
            true -> list
            else -> null
        }
    }

    // Same pattern over brandShops, but it reads each item's id rather than itemId.
    fun getBrandShopServices(): List<Int>? {
        val list = ArrayList<Int>()
        brandShops?.let {
            it.forEach { item ->
                if (item.mark!!) {
                    list.add(item.id!!.toInt())
                }
            }
        }

        return when (list.size > 0) {
            true -> list
            else -> null
        }
    }

    // Same pattern over serviceTags; isMoreEmpty uses getServiceTags_2 instead.
    fun getserviceTags(): List<Int>? {
        val list = ArrayList<Int>()
        serviceTags?.let {
            it.forEach { item ->
                if (item.mark!!) {
                    list.add(item.itemId!!.toInt())
                }
            }
        }

        return when (list.size > 0) {
            true -> list
            else -> null
        }
    }

    // 取最后一个选中项
    fun getDeliveryTime(): Int? {
        // The loop runs over the whole list without stopping, so marked ids 2 then 5 return 5;
        // with nothing marked it returns null.
        var time: Int? = null
        deliveryTimes?.let {
            it.forEach { item ->
                if (item.mark!!) {
                    time = item.itemId!!.toInt()
                }
            }
        }

        return time
    }


    // Returns at the first marked education item, so later marks are ignored. If that item's
    // itemId is null, the result is null even though an item was marked, and isMoreEmpty then
    // treats education as unset.
    fun getEdu(): Int? {
        education?.let {
            it.forEach { item ->
                if (item.mark!!) {
                    return when (item.itemId == null) {
                        true -> null
                        else -> ZbjStringUtils.parseInt(item.itemId)
                    }

                }
            }
        }
        return null
    }

    // Same first-marked rule as getEdu, over workYears.
    fun getExperience(): Int? {
        workYears?.let {
            it.forEach { item ->
                if (item.mark!!) {
                    return when (item.itemId == null) {
                        true -> null
                        else -> ZbjStringUtils.parseInt(item.itemId)
                    }

                }
            }
        }
        return null
    }

    fun getPriceName(): String {
        var name = ""
        val priceBuilder = StringBuilder()


        if (priceBuilder.isNotEmpty()) {
            if (!TextUtils.isEmpty(maxPrice)) {
                return priceBuilder.toString() + "/" + "${minPrice ?: 0}~$maxPrice" + "/时"
            }
            return priceBuilder.toString() + "/时薪"
        }

        // Same rule as the star price label, but with the "/时" suffix and the "时薪" fallback: an
        // empty minPrice with maxPrice "80" gives "0~80/时".
        if (!TextUtils.isEmpty(maxPrice)) {
            name =
                "${if (TextUtils.isEmpty(minPrice)) 0 else minPrice}~$maxPrice" + "/时"
        } else {
            name = "时薪"
        }

        return name
    }

    fun getExperienceName(): String {
        val builder = StringBuilder()
        // The names of all marked items are joined with no separator; with none marked, the result
        // is "经验要求".
        workYears?.let {
            it.forEach { item ->
                if (item.mark!!) {
                    builder.append(item.itemName)
                }
            }
        }

        return when (builder.isNotEmpty()) {
            true -> builder.toString()
            else -> "经验要求"
        }
    }

    // Same first-marked rule as getEdu, over workType.
    fun getWorkType_2(): Int? {
        workType?.let {
            it.forEach { item ->
                if (item.mark!!) {
                    return when (item.itemId == null) {
                        true -> null
                        else -> ZbjStringUtils.parseInt(item.itemId)
                    }

                }
            }
        }
        return null
    }

    /**
     * 多选标签
     */
    fun getFacets(): List<String> {
        // Gathers the ids of marked children across every tag in order, skipping null and empty
        // ids. A null or empty tags gives a new empty list, never null.
        val list = mutableListOf<String>()
        if (tags.isNullOrEmpty()) {
            return list
        }

        tags?.forEach { tag ->

            tag.children?.forEach forEachItem@{ item ->
                if (item.mark) {
                    item.id?.let {
                        if (it.isNotEmpty()) {
                            list.add(it)
                        }
                    }
                }

            }

        }

        return list
    }

    /**
     * 只保留第一个选中的标签
     */
    fun getNewFacets(): List<SearchFacets.FacetItem> {
        // The result holds at most one item, the first marked newTags entry. The !! is only
        // reached after the null-or-empty check.
        val list = mutableListOf<SearchFacets.FacetItem>()
        if (newTags.isNullOrEmpty()) {
            return list
        }

        newTags!!.firstOrNull { it.mark }?.let { tag ->
            list.add(tag)
        }

        return list
    }

    fun getSkills(): List<Int> {
        // Adds the ids of marked sub-facets with non-null ids, across all categoryProperties
        // entries; an empty result means no skill filter.
        val list = mutableListOf<Int>()
        if (categoryProperties.isNullOrEmpty()) {
            return list
        }

        categoryProperties?.forEach { tag ->

            tag.subFacetCount?.forEach forEachItem@{ item ->
                if (item.id != null) {
                    if (item.mark) {
                        item.id!!.let {
                            list.add(it)
                        }
                    }
                }

            }

        }

        return list
    }

    fun getSiteTag(): MutableList<TalentFilterResponse.SearchItemTagVO>? {
        // Returns null when siteTags is null or nothing is marked. Otherwise it returns a new list
        // holding the marked items themselves, so changing their marks also changes the entries in
        // siteTags.
        val tags = siteTags ?: return null

        val list = ArrayList<TalentFilterResponse.SearchItemTagVO>()
        tags.forEach {
            if (it.mark) {
                list.add(it)
            }
        }

        return when (list.size > 0) {
            true -> list
            else -> null
        }
    }


    fun getRegionCityStatus(): CityResponse.City? {
        // Treats the names "选择城市" and "全国" as no region and returns null. Any other regionCity is
        // returned as is, including one whose cityName is null.
        regionCity?.let {

            if (it.cityName.equals("选择城市")) {
                return null
            }
            if (it.cityName.equals("全国")) {
                return null
            }

            return it
        }
        return null
    }

    /**
     * 选择城市或全国时返回 null
     */
    fun getCityStatus(): CityResponse.City? {

        // Same name check as getRegionCityStatus, applied to city; isMoreEmpty counts only a
        // non-null result here as an active filter.
        city?.let {

            if (it.cityName.equals("选择城市")) {
                return null
            }
            if (it.cityName.equals("全国")) {
                return null
            }

            return it
        }
        return null
    }

    // The sense is inverted: true means no star is selected, whether the list is null, empty or
    // has no marked item. A null mark on any item throws.
    fun getStars_2(): Boolean {
        if (stars == null) {
            return true
        }
        if (stars?.size == 0) {
            return true
        }

        var has = false
        stars?.forEach {
            if (it.mark!!) {
                has = true
            }
        }

        return !has
    }

    //      品牌店铺 （服务保障）
    fun getServiceTags_2(): Boolean {
        // Same inverted check for serviceTags: it returns true when the list is null, empty or has
        // nothing marked.
        if (serviceTags == null) {
            return true
        }
        if (serviceTags?.size == 0) {
            return true
        }

        var has = false
        serviceTags?.forEach {
            if (it.mark!!) {
                has = true
            }
        }

        return !has
    }


}
