/*
 * Shows a bottom dialog for picking a city in two levels: a left list of parent entries and a
 * right list holding the tapped parent's children. initData fills the lists from a fixed first
 * entry plus cached city data and preselects the child whose id matches the given city. Tapping a
 * left row resets the pick and refills the right list. Tapping a right row records that child,
 * stamped with its parent's id and name. OK hands the recorded city to callback and closes, or
 * shows a toast when nothing is recorded.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.CityResponse.City
import com.alvatia.config.DataCacheConfig

class AreaDialog constructor(
        var ctx: Context,
        /** 选中的城市 */
        var city: City? = null, var callback: (City) -> Unit = {})
    : BottomDialog(ctx) {
    /** 左侧城市数据*/
    var leftDatas = mutableListOf<City>()
    // Assigned in onCreate; the click handlers use both adapters, which are set by the time a
    // posted refresh runs.
    lateinit var leftAdapter: BaseRecyclerAdapter<City>
    /** 右侧城市数据*/
    var rightDatas = mutableListOf<City>()
    lateinit var rightAdapter: BaseRecyclerAdapter<City>

    /** 临时选中的id */
    var selectedLid: Int? = null
    var selectedLName: String? = null
    var selectedRid: Int? = null
    // Stays null until a right row is tapped or initData finds a match; OK depends on it.
    var selectedCity :City?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_area)
        findViewById<TextView>(R.id.dialog_title).setText("选择城市")
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            //因为存在多级地址 如果没选择最后一级 则不关闭
            if (selectedCity!=null) {
                callback(selectedCity!!)
                dismiss()
            }else{
                ZbjToast.show(ctx,"请选择城市")
            }
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }

        // Tapping the view with id temp also closes the dialog without calling callback.
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }
        // Runs before the adapters are built, so the lists they wrap already hold the data and the
        // preselection.
        initData()



        leftAdapter = object : BaseRecyclerAdapter<City>(ctx, leftDatas) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_area_left_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: City) {
                val title = holder.getTextView(R.id.dialog_area_left_item_title)
                title.text = item.cityName
                // The current parent row is shown by being disabled; every other row stays
                // enabled.
                title.isEnabled = selectedLid != item.cityId
                holder.itemView.setOnClickListener {
                    //还原
                    selectedCity =null
                    // The child pick is cleared so OK refuses until a child of the new parent is
                    // tapped; selectedRid is kept, so a new child with the same id still shows the
                    // check mark.
                    selectedLid = item.cityId
                    selectedLName = item.cityName
                    // rightDatas is the list rightAdapter holds, so it is refilled in place; a
                    // parent with null children leaves it empty.
                    rightDatas.clear()
                    item.children?.let { rightDatas.addAll(it) }
                    // Both lists are refreshed because each row's enabled state depends on the
                    // selection fields.
                    Handler(Looper.getMainLooper()).post {
                        leftAdapter.notifyDataSetChanged()
                        rightAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.dialog_area_left_recycler).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.dialog_area_left_recycler).adapter = leftAdapter

        rightAdapter = object : BaseRecyclerAdapter<City>(ctx, rightDatas) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_area_right_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: City) {
                val title = holder.getTextView(R.id.dialog_area_right_item_title)
                val gou = holder.getImageView(R.id.dialog_area_right_gou)
                title.text = item.cityName
                // The checked child is disabled and is the only one showing the gou image.
                title.isEnabled = selectedRid != item.cityId
                if (selectedRid == item.cityId)
                    gou.visibility = View.VISIBLE
                else
                    gou.visibility = View.GONE
                holder.itemView.setOnClickListener {
                    selectedRid = item.cityId
                    // Writes the parent onto the child object itself, so callback receives a city
                    // carrying its parent's id and name.
                    item.provinceId = selectedLid
                    item.provinceName = selectedLName
                    selectedCity = item
                    Handler(Looper.getMainLooper()).post {
                        leftAdapter.notifyDataSetChanged()
                        rightAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.dialog_area_right_recycler).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.dialog_area_right_recycler).adapter = rightAdapter
    }

    /**
     * 初始化数据，包括回显定位
     */
    private fun initData() {
        // Fixed first entry whose only child reuses its id 0 and name.
        val china = City().apply {
            level = 1
            cityId = 0
            cityName = "全国"
            children = mutableListOf(City().apply {
                level = 0
                cityId = 0
                cityName = "全国"
            })
        }
        // With no city given, the target id becomes 0, which matches that entry's own child.
        if (city==null){
            city = china
        }
        // 存入中国
        leftDatas.add(china)
        val cityRes = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
        // Without a non-empty CityResponse in the cache, the left list holds only the fixed entry
        // and nothing is preselected.
        if (cityRes != null && cityRes is CityResponse) {
            if (!(cityRes.data).isNullOrEmpty()) {
                leftDatas.addAll(cityRes.data!!)
                for (left in leftDatas) {
                    // Each parent must have non-null children here, or the !! throws.
                    for (right in left.children!!) {
                        // 执行回显
                        if (right.cityId == city?.cityId) {
                            selectedLid = left.cityId
                            selectedLName = left.cityName
                            selectedRid = right.cityId
                            selectedCity = right
                            // 同一对象 以防空指针
                            left.children?.let {                             // 同一对象
                                 rightDatas.addAll(it) }
                            // break leaves only the inner loop, so each later parent with a
                            // matching child id overwrites the selection and also appends its own
                            // children to rightDatas.
                            break
                        }
                    }
                }
            }
        }
    }

}
