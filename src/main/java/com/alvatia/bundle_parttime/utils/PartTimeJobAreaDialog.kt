/*
 * Shows a bottom dialog for picking up to five cities from a two-level list. The left list holds a
 * built-in 全国 entry followed by the cached city data, and the right list holds the children of the
 * chosen left entry. onCreate fills both lists through initData before it builds the adapters. The
 * adapters get those same list objects, which are later cleared and refilled in place and then
 * refreshed. Taps on the right list toggle cities in selectedCityList, and the confirm button
 * hands that list to callback.
 */
package com.alvatia.bundle_parttime.utils

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.config.DataCacheConfig

/**
 * city decides which left entry's children fill the right list on open; when it is null, the 全国
 * entry is used. callback only receives the selected cities when confirm is pressed with one to
 * five of them.
 */
class PartTimeJobAreaDialog(ctx: Context, var city : CityResponse.City? = null, var callback : (MutableList<CityResponse.City>) -> (Unit) = {} ) : BottomDialog(ctx) {
    var ctx: Context = ctx

    var leftDatas: MutableList<CityResponse.City> = mutableListOf()
    var rightDatas: MutableList<CityResponse.City> = mutableListOf()

    // cityId of the current left row. bindData disables the matching title, so any change here
    // needs a left adapter refresh.
    var selectedLid: Int? = null
    var selectedRid: Int? = null

    var selectedCity: CityResponse.City? = null
    lateinit var leftAdapter: BaseRecyclerAdapter<CityResponse.City>
    lateinit var rightAdapter: BaseRecyclerAdapter<CityResponse.City>
    // Created fresh in each onCreate, so the dialog starts with no cities chosen. Both the confirm
    // button and right-row taps read and change it.
    lateinit var selectedCityList : MutableList<CityResponse.City>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_area)

        findViewById<TextView>(R.id.dialog_title).text = "选择城市"
        selectedCityList = mutableListOf()
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            if(selectedCityList!=null){
                // Only one to five cities are accepted. Six selected cities show the limit toast,
                // zero shows the prompt, and the dialog stays open in both cases.
                if (selectedCityList!!.size > 0 && selectedCityList!!.size <=5) {
                    callback.invoke(selectedCityList!!)
                    dismiss()
                }else if(selectedCityList!!.size > 5){
                    ZbjToast.show(ctx,"最多只能选择5个城市")
                }else{
                    ZbjToast.show(ctx,"请选择城市")
                }
            }else{
                ZbjToast.show(ctx,"请选择城市")
            }
        }

        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }


        // Must run before the adapters are built, so the lists already hold the cached entries and
        // the initial right-hand children when the views first bind.
        initData()

        leftAdapter = object : BaseRecyclerAdapter<CityResponse.City>(ctx, leftDatas) {
            override fun getItemLayoutId(viewType: Int): Int = R.layout.dialog_area_left_item

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: CityResponse.City) {
                holder.getTextView(R.id.dialog_area_left_item_title).apply {
                    text = item.cityName
                    // The current left row is drawn disabled, which marks it as the chosen one.
                    isEnabled = selectedLid != item.cityId
                }

                holder.itemView.setOnClickListener {
                    selectedCity = null
                    selectedLid = item.cityId
                    // Refills the right list in place rather than assigning a new list, since
                    // rightAdapter was built on this list object. Earlier picks in
                    // selectedCityList are kept.
                    rightDatas.clear()
                    item.children?.let { rightDatas.addAll(it) }
                    // Posting to the main looper runs both refreshes after this click handler
                    // returns. The left refresh redraws which row is disabled.
                    Handler(Looper.getMainLooper()).post {
                        leftAdapter.notifyDataSetChanged()
                        rightAdapter.notifyDataSetChanged()
                    }

                }
            }
        }
        findViewById<RecyclerView>(R.id.dialog_area_left_recycler).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.dialog_area_left_recycler).adapter = leftAdapter


        rightAdapter = object : BaseRecyclerAdapter<CityResponse.City>(ctx, rightDatas) {
            override fun getItemLayoutId(viewType: Int): Int = R.layout.dialog_area_parttimejob_right_item
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: CityResponse.City) {
                val title: TextView = holder.getTextView(R.id.dialog_area_right_item_title).apply {
                    text = item.cityName
                    // Rows are recycled, so the colour and check icon are first reset to the
                    // unselected look, then set again from selectedCityList.
                    setTextColor(ContextCompat.getColor(mContext, R.color._333333))
                }
                var ivClick: ImageView = holder.getImageView(R.id.iv_click).apply {
                    visibility = View.GONE
                }
                if (selectedCityList.contains(item)) {
                    title.setTag(title.id,true)
                    title.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
                    ivClick.visibility = View.VISIBLE
                }
                // A tap toggles the city in selectedCityList and restyles only this row.
                // Membership uses contains, so it relies on how City defines equality.
                holder.itemView.setOnClickListener {
                    selectedCity = item
                    if(!selectedCityList!!.contains(item)){
                        title.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
                        ivClick.visibility = View.VISIBLE
                        selectedCityList!!.add(item!!)
                    }else{
                        title.setTextColor(ContextCompat.getColor(mContext, R.color._333333))
                        ivClick.visibility = View.GONE
                        if(selectedCityList!!.contains(item)){
                            selectedCityList!!.remove(item)
                        }
                    }
                    // 选中"全国"时只保留"全国"，选中其他城市时移除"全国"
                    if (item.cityName.equals("全国")) {
                        // Selecting 全国 drops every other pick, so two chosen cities become just
                        // [全国]. Deselecting 全国 empties the list.
                        if (selectedCityList!!.contains(item)) {
                            selectedCityList!!.clear()
                            selectedCityList!!.add(item)
                        }else{
                            selectedCityList!!.clear()
                        }
                    }else{
                        try {
                            // Removal goes through the iterator, because removing from a list
                            // inside a for-each loop throws ConcurrentModificationException. For
                            // example, [全国] plus a newly tapped city becomes just that city.
                            val it = selectedCityList!!.iterator()
                            if(it!=null){
                                while (it.hasNext()) {
                                    var cityTemp = it.next()
                                    if(cityTemp.cityName.equals("全国")){
                                        it.remove()
                                    }
                                }
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.dialog_area_right_recycler).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.dialog_area_right_recycler).adapter = rightAdapter
    }

    private fun initData() {

        // The built-in 全国 entry, kept apart from the constructor city.
        var nationwide = CityResponse.City().apply {
            level = 1
            cityId = 0
            cityName = "全国"
            children = mutableListOf(CityResponse.City().apply {
                level = 0
                cityId = 0
                cityName = "全国"
            })
        }
        // Added first, so it is always the top left row, even when the cache has nothing.
        leftDatas.add(nationwide)
        val result = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
        // When the cache holds no CityResponse, or its data is empty, the left list holds only 全国.
        // No row starts selected, and the right list stays empty.
        if (result!=null && result is CityResponse) {
            if (result.data != null && !result.data.isNullOrEmpty()) {
                leftDatas.addAll(result.data!!)
                for (left in leftDatas) {
                    for (right in left.children!!) {
                        // This compares against the passed city, or the 全国 entry's cityId of 0
                        // when none is passed, so on open that row starts selected and its
                        // province's cities fill the right list.
                        if (right.cityId == (city ?: nationwide).cityId) {
                            selectedLid = left.cityId
                            selectedRid = right.cityId

                            selectedCity = right
                            if (left.children != null)
                                rightDatas.addAll(left.children!!)
                            // The break only leaves the inner loop, so the outer loop still checks
                            // the remaining left entries.
                            break
                        }
                    }
                }
            }
        }
    }
}
