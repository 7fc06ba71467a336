/*
 * Shows the chosen filter conditions on the search page when the filter dialog finishes, then
 * reloads the results. It reads the SearchResultCondition held in a shared LiveData reference and
 * switches the common icon between its pressed and top images. It sets the text and style of the
 * price and level tabs, and copies marks from chosen identity, guarantee and delivery-time tags
 * onto matching entries of the fragment's filter type list. After the adapter is told its data
 * changed, the more button is updated, an auto refresh starts and a finish click is logged.
 */
package com.alvatia.bundle_search.fragment

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.CheckedTextView
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_search.model.SearchResultCondition
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig

import kotlin.jvm.internal.Ref

/**
 * Used as a no-argument completion callback. condis is a Kotlin Ref.ObjectRef, a mutable box, so
 * every read of condis.element sees the LiveData the owner stored last, and that LiveData's value
 * may be null. Every view lookup goes through fragment.requireView(), so the fragment must still
 * have a view when this runs, otherwise requireView throws IllegalStateException.
 */
class FilterDialogUpdater(
    private val condis: Ref.ObjectRef<MutableLiveData<SearchResultCondition>>,
    private val fragment: StrictServiceBFragment
) : () -> Unit {
    override fun invoke() {
        // Only a standard of exactly 1 takes this branch; a null condition value or any other
        // standard goes to the else branch. The icon is tagged under its own id with "hadClicked"
        // here and with null there, so that tag records which of the two states was applied last.
        if (condis.element.value?.standard == 1) {
            fragment.requireView()
                .findViewById<ImageView>(R.id.ivCommonIcon).setTag(
                    fragment.requireView()
                        .findViewById<ImageView>(R.id.ivCommonIcon).id,
                    "hadClicked"
                )
            // When the cached PRO_CONFIG model is null, nothing is downloaded and the icon keeps
            // its current image, although its tag has already changed. A non-null model must be a
            // GetProConfigReponse.Data, or the cast throws ClassCastException; its easyByIconPress
            // field is then loaded into the icon.
            val vo = ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.PRO_CONFIG)
            vo?.let {
                vo as GetProConfigReponse.Data
                ZbjImageCache.getInstance().downloadImage(
                    fragment.requireView()
                        .findViewById<ImageView>(R.id.ivCommonIcon),
                    vo.easyByIconPress,
                    -1
                )
            }
        } else {
            // Mirrors the branch above: the tag is cleared and easyByIconTop is loaded instead,
            // under the same null and cast rules.
            fragment.requireView()
                .findViewById<ImageView>(R.id.ivCommonIcon).setTag(
                    fragment.requireView()
                        .findViewById<ImageView>(R.id.ivCommonIcon).id,
                    null
                )
            val vo = ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.PRO_CONFIG)
            vo?.let {
                vo as GetProConfigReponse.Data
                ZbjImageCache.getInstance().downloadImage(
                    fragment.requireView()
                        .findViewById<ImageView>(R.id.ivCommonIcon),
                    vo.easyByIconTop,
                    -1
                )
            }
        }
        //筛选数据回显
        fragment.requireView()
            .findViewById<CheckedTextView>(R.id.tvFilterPrice).text =
            condis.element.value?.getStarName()
        // The tab text is first set from getStarName() and then compared with the fixed literal.
        // Equal text draws the tab in _979bb3, normal weight, with icon_search_arrow_down in the
        // end drawable slot. Any other text, including the empty text left by a null condition
        // value, gets _444860, bold weight and ico_filter_city_selected_down.
        if (fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterPrice).text == "价格"
        ) {
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterPrice)
                .setTextColor(
                    fragment.requireActivity().resources
                        .getColor(R.color._979bb3)
                )
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterPrice)
                .setTypeface(null, Typeface.NORMAL)
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterPrice)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_search_arrow_down,
                    0
                )
        } else {
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterPrice)
                .setTextColor(
                    fragment.requireActivity().resources
                        .getColor(R.color._444860)
                )
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterPrice)
                .setTypeface(null, Typeface.BOLD)
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterPrice)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ico_filter_city_selected_down,
                    0
                )
        }
        //回显服务商等级
        fragment.requireView()
            .findViewById<CheckedTextView>(R.id.tvFilterLevel).text =
            condis.element.value?.getServicemanagerLevel()

        // The level tab follows the same rule: text from getServicemanagerLevel(), compared with
        // its own literal, chooses between the grey normal style with the plain arrow and the bold
        // style with the selected arrow.
        if (fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterLevel).text ==
            "服务商等级"
        ) {
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterLevel)
                .setTextColor(
                    fragment.requireActivity().resources
                        .getColor(R.color._979bb3)
                )
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterLevel)
                .setTypeface(null, Typeface.NORMAL)
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterLevel)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_search_arrow_down,
                    0
                )
        } else {
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterLevel)
                .setTextColor(
                    fragment.requireActivity().resources
                        .getColor(R.color._444860)
                )
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterLevel)
                .setTypeface(null, Typeface.BOLD)
            fragment.requireView()
                .findViewById<CheckedTextView>(R.id.tvFilterLevel)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ico_filter_city_selected_down,
                    0
                )
        }
        //更多里认证服务回显
        if (condis.element.value?.identyServices != null) {
            for (i in 0 until condis.element.value?.identyServices!!.size) {
                val tagVO = condis.element.value?.identyServices!![i]
                // A fastSub of "1" makes the condition true, and that comparison also proves tagVO
                // is non-null for the plain calls below. Such a tag is stamped with type "6", and
                // its mark is copied onto every adapter entry of type "6" whose itemId and
                // itemName both equal the tag's. For example, a tag 12/A marks the entry 12/A but
                // not 12/B. Other tags and unmatched entries stay unchanged.
                if (!TextUtils.isEmpty(tagVO?.fastSub) && tagVO?.fastSub == "1") {
                    tagVO.type = "6"
                    for (j in 0 until fragment.filterTypeAdapterList.size) {
                        val typeVO = fragment.filterTypeAdapterList[j]
                        if (typeVO.type == "6") {
                            if (tagVO.itemId == typeVO.itemId && tagVO.itemName ==
                                typeVO.itemName
                            ) {
                                typeVO.mark = tagVO.mark
                            }
                        }
                    }
                }
            }
        }
        // Runs between the identity and guarantee passes and is given the LiveData itself, not its
        // value.
        fragment.isChoicedOfficeDirct(condis.element)
        //交易保障二级筛选回显
        if (condis.element.value?.serviceTags != null) {
            for (i in 0 until condis.element.value?.serviceTags!!.size) {
                val tagVO = condis.element.value?.serviceTags!![i]
                if (!TextUtils.isEmpty(tagVO?.fastSub) && tagVO?.fastSub == "1") {
                    // Guarantee tags are stamped "7" and copy their marks the same way, but only
                    // while secondGuarnteeFilterList holds at least one item; when that list is
                    // empty they are neither stamped nor copied.
                    if (fragment.secondGuarnteeFilterList.size > 0) {
                        tagVO.type = "7"
                        for (j in 0 until fragment.filterTypeAdapterList.size) {
                            val typeVO = fragment.filterTypeAdapterList[j]
                            if (typeVO.type == "7") {
                                if (tagVO.itemId == typeVO.itemId &&
                                    tagVO.itemName == typeVO.itemName
                                ) {
                                    typeVO.mark = tagVO.mark
                                }
                            }
                        }
                    }
                }
            }
        }
        //更多里交付时间回显
        if (condis.element.value?.deliveryTimes != null) {
            for (i in 0 until condis.element.value?.deliveryTimes!!.size) {
                val tagVO = condis.element.value?.deliveryTimes!![i]
                // Delivery-time tags follow the identity rule with type "8", with no list-size
                // condition.
                if (!TextUtils.isEmpty(tagVO?.fastSub) && tagVO?.fastSub == "1") {
                    tagVO.type = "8"
                    for (j in 0 until fragment.filterTypeAdapterList.size) {
                        val typeVO = fragment.filterTypeAdapterList[j]
                        if (typeVO.type == "8") {
                            if (tagVO.itemId == typeVO.itemId && tagVO.itemName ==
                                typeVO.itemName
                            ) {
                                typeVO.mark = tagVO.mark
                            }
                        }
                    }
                }
            }
        }
        // A single adapter refresh after all three passes redraws every copied mark. When the
        // adapter is null the ?. call skips it, but the marks still remain in
        // filterTypeAdapterList.
        fragment.searchFilterTypeAdapter?.notifyDataSetChanged()
        //筛选数据刷新视图
        fragment.moreButton()
        // The reload starts only after every display step above has run.
        fragment.smartRefreshLayoutAutoRefresh()
        // The filter_finish click is logged on every invocation, whatever the conditions contain.
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement("filter_finish", null)
        )
    }
}
