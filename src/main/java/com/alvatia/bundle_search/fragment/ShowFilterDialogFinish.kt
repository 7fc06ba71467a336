/*
 * Returns an action that brings the fragment's filter bar in line with the current search
 * condition. It picks the pressed or top icon from the cached pro config by the condition's
 * standard flag, restyles the price and level tabs, and copies marks from fast-sub items onto
 * matching entries of filterTypeAdapterList. It then notifies the adapter, updates the more
 * button, starts an auto refresh and logs a filter_finish click. Every view lookup goes through
 * view!!, so the action must run only while the fragment has a view.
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

// The condition is read through the ref, so a later reassignment of it is seen when the dialog finishes
fun StrictServiceFragment.ShowFilterDialogFinish(condis: Ref.ObjectRef<MutableLiveData<SearchResultCondition>>): () -> Unit = {

    if(condis.element.value?.standard==1){
        // The tag is stored under the icon's own id, so it must be read with getTag of that id;
        // this branch sets it and the else branch clears it.
        view!!.findViewById<ImageView>(R.id.ivCommonIcon).setTag(view!!.findViewById<ImageView>(R.id.ivCommonIcon).id,"hadClicked")
        // A null result, with nothing cached under PRO_CONFIG, leaves the icon image unchanged.
        var mConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG) as GetProConfigReponse.Data?
        if (mConfig != null) {
            ZbjImageCache.getInstance().downloadImage(view!!.findViewById<ImageView>(R.id.ivCommonIcon), mConfig.easyByIconPress, -1)
        }
    }else{
        // Any standard other than 1 lands here, including a null condition value, so the tag is
        // cleared to null.
        view!!.findViewById<ImageView>(R.id.ivCommonIcon).setTag(view!!.findViewById<ImageView>(R.id.ivCommonIcon).id,null)
        var mConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG) as GetProConfigReponse.Data?
        if (mConfig != null) {
            ZbjImageCache.getInstance().downloadImage(view!!.findViewById<ImageView>(R.id.ivCommonIcon), mConfig.easyByIconTop, -1)
        }
    }
    view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice).text = condis.element.value?.getStarName()
    if( view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice).text == "价格"){
        // Text equal to the fixed label gets the _979bb3 colour, normal weight and the plain down
        // arrow; any other text, including empty text from a null condition, gets bold _444860 and
        // the selected arrow.
        view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice).setTextColor(requireActivity().resources.getColor(R.color._979bb3))
        view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice).setTypeface(null, Typeface.NORMAL)
        view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_search_arrow_down, 0)
    }else{
        view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice).setTextColor(requireActivity().resources.getColor(R.color._444860))
        view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice).setTypeface(null, Typeface.BOLD)
        view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ico_filter_city_selected_down, 0)

    }


    view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel).text = condis.element.value?.getServicemanagerLevel()
    if( view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel).text == "服务商等级"){
        // The level tab follows the same rule as the price tab, compared against its own fixed
        // label.
        view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel).setTextColor(requireActivity().resources.getColor(R.color._979bb3))
        view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel).setTypeface(null, Typeface.NORMAL)
        view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_search_arrow_down, 0)
    }else{
        view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel).setTextColor(requireActivity().resources.getColor(R.color._444860))
        view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel).setTypeface(null, Typeface.BOLD)
        view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ico_filter_city_selected_down, 0)

    }

    condis.element.value?.identyServices?.forEach {
        // TextUtils.isEmpty treats null as empty, so only items whose fastSub is exactly "1" are
        // handled. Example: an item with itemId a and itemName b gets type "6", and each adapter
        // entry of type "6" with id a and name b takes its mark.
        if(!TextUtils.isEmpty(it.fastSub) && it.fastSub.equals("1")){
            it.type = "6"
            for(data in filterTypeAdapterList){
                // Both id and name must match; a null itemId or itemName on the condition item
                // makes the safe call yield null, never true, so it matches nothing.
                if(data.type.equals("6") && it.itemId?.equals(data.itemId) == true && it.itemName?.equals(data.itemName) == true){
                    data.mark = it.mark
                }
            }
        }
    }
    isChoicedOfficeDirct(condis.element)

    condis.element.value?.serviceTags?.forEach {
        // Service tags are handled only while secondGuarnteeFilterList has entries; otherwise
        // their type and the adapter marks stay as they were.
        if(!TextUtils.isEmpty(it.fastSub) && it.fastSub.equals("1") && secondGuarnteeFilterList.size>0){
            it.type = "7"
            for(data in filterTypeAdapterList){
                if(data.type.equals("7") && it.itemId?.equals(data.itemId) == true && it.itemName?.equals(data.itemName) == true){
                    data.mark = it.mark
                }
            }
        }
    }
    condis.element.value?.deliveryTimes?.forEach {
        if(!TextUtils.isEmpty(it.fastSub) && it.fastSub.equals("1")){
            // Delivery times use type "8"; all three passes finish before the single adapter
            // notify below, so the list redraws once.
            it.type = "8"
            for(data in filterTypeAdapterList){
                if(data.type.equals("8") && it.itemId?.equals(data.itemId) == true && it.itemName?.equals(data.itemName) == true){
                    data.mark = it.mark
                }
            }
        }
    }
    searchFilterTypeAdapter?.notifyDataSetChanged()
    moreButton()

    smartRefreshLayoutAutoRefresh()

    ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_finish", null))

}
