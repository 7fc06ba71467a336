/*
 * Drives a city picker in a RecyclerView with three fixed header rows (the city currently being
 * viewed, a location row built from the cached city list, and a grid of hot cities), then one row
 * per entry of cityItemDatas, then a single footer. getItemViewType maps adapter positions to
 * these sections, and onBindViewHolder reads cityItemDatas at position minus 3 to skip the
 * headers. Callers fill the data through updateData and updateHotCityData and register an
 * OnSwitchCityListener. Every selection path (location row, hot city grid, city row, site chip)
 * ends in onSwitched with a UserCity.UserCityData.
 */
package com.alvatia.bundle_basic.switch_city.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.utils.UserCity
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.switch_city.model.CityDataBean
import com.alvatia.bundle_basic.switch_city.model.HotCityResponse
import com.alvatia.bundle_basic.switch_city.model.ListCityItem
import com.alvatia.bundle_basic.switch_city.utils.SwitchCityUtils
import com.alvatia.bundle_basic.switch_city.view.CategoryGridView
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_search_tab.model.SearchTownData
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * isFromFilter hides the site chips under each city row. isFromZuomuliaoChoice dims city rows
 * whose zmnCode is empty, turns their click into a toast, and is passed on to HotCityAdapter.
 */
class SwitchCityAdapter(private val context: Context, var isFromFilter: Boolean = false, var isFromZuomuliaoChoice: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onSwitchCityListener: OnSwitchCityListener? = null
    /**
     * The same list object is handed to HotCityAdapter when the hot grid is first bound, and again
     * through its updateData on later binds.
     */
    private val hotCityData = ArrayList<CityDataBean>()
    private var townData: List<SearchTownData> = ArrayList()
    private val cityItemDatas = mutableListOf<ListCityItem>()
    /**
     * When set, this text replaces the selected city in the "currently viewing" header row.
     */
    private var lookatContent: String? = null

    /**
     * Replaces the whole list and redraws every row, headers included, because the headers and
     * footer are part of the same adapter.
     */
    fun updateData(cityItemDatas: List<ListCityItem>) {
        this.cityItemDatas.clear()
        this.cityItemDatas.addAll(cityItemDatas)
        notifyDataSetChanged()
    }

    fun updateHotCityData(hotCityResponse: HotCityResponse) {
        val list = hotCityResponse.data?.list ?: ArrayList()
        // Appends to entries already held, so each call adds to the hot city list rather than
        // replacing it.
        hotCityData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * position here is an index into cityItemDatas, not an adapter position, so no offset of 3 is
     * subtracted.
     */
    fun getCityIndex(position: Int): String? {
        return cityItemDatas[position].cityIndex
    }

    /**
     * Each view type gets its own layout and holder. Any unknown type falls back to the plain city
     * row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CITY_CURRENT) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_look, parent, false)
            LookHolder(
                view
            )
        } else if (viewType == TYPE_LOCATION_CITY) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_locaiton, parent, false)
            LocationHolder(
                view
            )
        } else if (viewType == TYPE_HOT_CITY) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_hot, parent, false)
            HotCityHolder(
                view
            )
        } else if (viewType == TYPE_CITY_FOOTER) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_footer, parent, false)
            CityFooterHolder(
                view
            )
        } else if (viewType == TYPE_CITY_INDEX) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_index_item, parent, false)
            CityIndexHolder(
                view
            )
        } else if (viewType == TYPE_CITY_ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_item, parent, false)
            CityItemHolder(
                view
            )
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_item, parent, false)
            CityItemHolder(
                view
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LookHolder) {
            // Requires a selected city to exist; the non-null assertion throws if getSelectCity
            // returns null.
            val cityData = ZbjCommonUtils.getSelectCity()!!
            if (lookatContent != null) {
                holder.tvLook.text = "你正在看：$lookatContent"
            } else {
                // A cityId of 0 leaves the text as inflated. Otherwise the town is appended only
                // when it is non-empty and differs from the city, e.g. city "A" with town "B"
                // gives "你正在看：AB", while town "A" gives "你正在看：A".
                if (cityData.cityId != 0) {
                    if (TextUtils.isEmpty(cityData.townName)) {
                        holder.tvLook.text = "你正在看：" + cityData.cityName
                    } else {
                        if (cityData.townName == cityData.cityName) {
                            holder.tvLook.text = "你正在看：" + cityData.cityName
                        } else {
                            holder.tvLook.text = "你正在看：" + cityData.cityName + cityData.townName
                        }
                    }
                }
            }

        } else if (holder is LocationHolder) {
            // Marks this holder as not recyclable, so RecyclerView keeps this view and its click
            // listener instead of reusing it for another position.
            holder.setIsRecyclable(false)
            //具体定位处理交给调用页面
            val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            val response = modelData as? CityResponse
            // If the cached city list is missing, of another type or empty, nothing is bound and
            // the row keeps its inflated defaults.
            if (response?.data != null && response.data!!.isNotEmpty()) {
                // Takes the first province and its first child city from the cache; the non-null
                // assertions throw if that province has no children list.
                val city = response.data!![0]
                val cityData = UserCity.UserCityData()
                cityData.provinceId = city.cityId ?: 0
                cityData.provinceName = city.cityName
                cityData.cityId = city.children!![0].cityId ?: 0
                cityData.cityName = city.children!![0].cityName
                cityData.cityNumber = city.children!![0].cityEname
                // Town fields are cleared so the choice made from this row is at city level only.
                cityData.townName = null
                cityData.town = 0


                holder.locationCityIcon.setImageResource(R.drawable.location_city)
                val userCity = Settings.getUserCity()
                // The label shows the failure text only when no user city is stored in Settings;
                // otherwise it shows the first cached city built above.
                if (userCity == null || userCity.isEmpty()) {
                    holder.locationCityName.text = "获取城市信息失败"
                } else {
                    holder.locationCityName.text = cityData.cityName
                }

                holder.locationCityName.setTextColor(Color.parseColor("#333333"))
                holder.locationCityName.setOnClickListener {
                    val userCity1 = Settings.getUserCity()
                    // On the first click with no stored user city, the cached city name is saved
                    // and shown before the listener is notified. Later clicks only notify.
                    if ( userCity1 == null || userCity1.isEmpty()) {
                        Settings.setUserCity(cityData.cityName)
                        holder.locationCityName.text = cityData.cityName
                        onSwitchCityListener?.onSwitched(cityData)
                    } else {
                        onSwitchCityListener?.onSwitched(cityData)
                    }

                }
            }
        } else if (holder is HotCityHolder) {
            // Kept out of recycling so the grid and the adapter attached to it stay bound to this
            // row.
            holder.setIsRecyclable(false)
            // Once the grid has an adapter it is reused and only fed the current hot city list, so
            // the click listener is attached only once.
            if (holder.gridView.adapter != null) {
                val adapter = holder.gridView.adapter as HotCityAdapter
                adapter.updateData(hotCityData)
            } else {
                //标记是从主页的城市选择调用，还是从在线外包区进来的
                val adapter = HotCityAdapter(context, hotCityData, isFromZuomuliaoChoice)
                holder.gridView.adapter = adapter
                // A hot city with cityId 0 becomes the whole-country selection; any other id is
                // converted through SwitchCityUtils.
                adapter.setOnSwitchCityListener { bean ->
                    var userCity = if (bean.cityId == 0) {
                        //如果选择全国
                        CommonUtils.getWholeCountry()
                    } else {
                        SwitchCityUtils.convertUserCity(bean)
                    }
                    if (onSwitchCityListener != null) {
                        onSwitchCityListener!!.onSwitched(userCity)
                    }
                }
            }
        } else if (holder is CityFooterHolder) {
        } else if (holder is CityIndexHolder) {
            // Data rows start at adapter position 3, e.g. position 3 reads index 0 and position 5
            // reads index 2.
            val cityItem = cityItemDatas[position - 3]
            holder.indexTextView.text = cityItem.cityIndex
        } else if (holder is CityItemHolder) {
            val cityItem = cityItemDatas[position - 3]
            //当从在线外包那边进入选择城市的时候,看看这个城市支不支持,把不支持的城市颜色变淡，然后点击的时候更行提示
            if (isFromZuomuliaoChoice && TextUtils.isEmpty(cityItem.zmnCode)) {
                holder.cityNameView.setTextColor(ContextCompat.getColor(context, R.color._979bb3))
            } else {
                holder.cityNameView.setTextColor(ContextCompat.getColor(context, R.color._444860))
            }
            holder.cityNameView.text = cityItem.cityName
            val sites = cityItem.citySites
            // Chips from an earlier bind are cleared first, because a reused holder would
            // otherwise show the previous city's sites as well.
            holder.citySchoolLayout.removeAllViews()
            // The site section is shown only when not opened from the filter and the city has at
            // least one site; otherwise the section and its divider are both hidden.
            if (!isFromFilter) {
                //判断 如果是从"筛选"页面进入的话 此处不展示
                if (sites != null && sites.isNotEmpty()) {
                    for (bean in sites) {
                        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_site_item,holder.citySchoolLayout,false)
                        val textView = inflate.findViewById<TextView>(R.id.switch_city_school_name)
                        textView.setBackgroundResource(R.drawable.bg_switch_city_site_orange)
                        textView.setTextColor(context.resources.getColor(R.color._ff6900))
                        textView.text = bean.cityName
                        inflate.setOnClickListener {
                            // A site with cityId 0 maps to the whole-country selection, as in the
                            // hot city grid.
                            val userCity = if (bean.cityId == 0) {
                                //如果选择全国
                                CommonUtils.getWholeCountry()
                            } else {
                                SwitchCityUtils.convertUserCity(bean)
                            }
                            onSwitchCityListener?.onSwitched(userCity)
                        }
                        holder.citySchoolLayout.addView(inflate)
                    }
                    holder.citySchoolOuter.visibility = View.VISIBLE
                    holder.citySchoolSplit.visibility = View.VISIBLE
                } else {
                    holder.citySchoolOuter.visibility = View.GONE
                    holder.citySchoolSplit.visibility = View.GONE
                }
            } else {
                holder.citySchoolOuter.visibility = View.GONE
                holder.citySchoolSplit.visibility = View.GONE
            }
            holder.parentView.setOnClickListener {
                //如果是从在线外包进入选择的城市，此时就看这个城市数据有没有zmnCode字段，没有的话，就提示，然后不会继续走下面的选择操作
                if (isFromZuomuliaoChoice && TextUtils.isEmpty(cityItem.zmnCode)) {
                    ToastUtil.toastLongMessage("目前该地区不支持")
                } else {
                    // The row's own city item is converted and passed to the listener.
                    val bean = SwitchCityUtils.convertUserCity(cityItem)
                    onSwitchCityListener?.onSwitched(bean)
                }
            }
            // Only moreSite equal to 1 shows the "more" view; any other value hides it.
            if (cityItem.moreSite == 1) {
                holder.moreSchoolView.visibility = View.VISIBLE
            } else {
                holder.moreSchoolView.visibility = View.GONE
            }
            holder.moreSchoolView.setOnClickListener(View.OnClickListener {
                if (CommonUtils.isFastClick()){

                }
            })
        }
    }

    override fun getItemCount(): Int {
        // Adds the three header rows and the footer, e.g. 10 data items give 14 rows: positions 0
        // to 2 are headers, 3 to 12 are data and 13 is the footer.
        return cityItemDatas.size + 4
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_CITY_CURRENT
        } else if (position == 1) {
            TYPE_LOCATION_CITY
        } else if (position == 2) {
            TYPE_HOT_CITY
        } else if (position == itemCount - 1) {
            TYPE_CITY_FOOTER
        } else {
            val cityItem = cityItemDatas[position - 3]
            // Entries with a non-null cityIndex are drawn as section headers; all others are drawn
            // as selectable cities.
            if (cityItem.cityIndex != null) {
                TYPE_CITY_INDEX
            } else {
                TYPE_CITY_ITEM
            }
        }
    }

    interface OnMoreCitySiteListener {
        fun onMoreCitySite(cityId: Int)
    }

    interface OnSwitchCityListener {
        fun onSwitched(userCity: UserCity.UserCityData)
    }

    fun setOnSwitchCityListener(onSwitchCityListener: OnSwitchCityListener) {
        this.onSwitchCityListener = onSwitchCityListener
    }

    inner class LookHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvLook = itemView.findViewById<TextView>(R.id.tvLook)
        var gridView = itemView.findViewById<CategoryGridView>(R.id.switch_city_look_city_grid_view)
    }

    inner class LocationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var locationCityIcon: ImageView
        var locationCityName: TextView

        init {
            locationCityIcon = itemView.findViewById(R.id.switch_city_location_city_icon)
            locationCityName = itemView.findViewById(R.id.switch_city_location_city_name)
        }
    }

    inner class HotCityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var gridView: CategoryGridView

        init {
            gridView = itemView.findViewById(R.id.switch_city_hot_city_grid_view)
        }
    }

    inner class CityFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class CityIndexHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var indexTextView: TextView

        init {
            indexTextView = itemView.findViewById(R.id.switch_city_index_item_name)
        }
    }

    inner class CityItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var parentView: View
        var cityNameView: TextView
        var citySchoolLayout: LinearLayout
        var citySchoolOuter: LinearLayout
        var citySchoolSplit: View
        var moreSchoolView: TextView

        init {
            parentView = itemView.findViewById(R.id.switch_city_item_parent)
            cityNameView = itemView.findViewById(R.id.switch_city_name)
            citySchoolOuter = itemView.findViewById(R.id.switch_city_site_outer_layout)
            citySchoolLayout = itemView.findViewById(R.id.switch_city_site_layout)
            citySchoolSplit = itemView.findViewById(R.id.switch_city_school_split)
            moreSchoolView = itemView.findViewById(R.id.switch_city_site_more)
        }
    }

    /**
     * Empty or blank-length input is ignored, so a value once set cannot be cleared here. No
     * redraw is requested, so the header picks it up on its next bind.
     */
    fun setLookingLocationContent(lookatContent: String) {
        if (!TextUtils.isEmpty(lookatContent)) {
            this.lookatContent = lookatContent
        }
    }

    /**
     * onCreateViewHolder and onBindViewHolder tell the sections apart only by these values, so
     * each must stay distinct.
     */
    companion object {
        val TYPE_LOCATION_CITY = 0
        val TYPE_HOT_CITY = 1
        val TYPE_CITY_INDEX = 2
        val TYPE_CITY_ITEM = 3
        val TYPE_CITY_FOOTER = 4
        val TYPE_CITY_CURRENT = 6
    }
}
