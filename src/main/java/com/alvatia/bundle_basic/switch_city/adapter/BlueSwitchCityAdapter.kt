/*
 * Drives a city picker list: position 0 shows a grid of hot cities, the last position is an empty
 * footer, and each position between maps to cityItemDatas[position - 1]. That entry is drawn as a
 * letter index row or as a city row with optional site chips. New data arrives through updateData
 * and updateHotCityData, each of which redraws the whole list. Taps on a city, hot city or site
 * chip build a UserCity.UserCityData and pass it to the single listener stored by
 * setOnSwitchCityListener; with no listener set, a tap does nothing.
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
 * When isFromFilter is true, city rows hide their site chips; it is a var, so a change shows only
 * on rows bound after it.
 */
class BlueSwitchCityAdapter(private val context: Context, var isFromFilter: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Only updateHotCityData fills this list, and it appends without clearing, so a second call
     * adds the new cities after the earlier ones.
     */
    private val hotCityData = ArrayList<CityDataBean>()
    private var townData: List<SearchTownData> = ArrayList()
    /**
     * Backs every row between the hot-city header and the footer, so list index i is adapter
     * position i + 1.
     */
    private val cityItemDatas: ArrayList<ListCityItem> = ArrayList()
    private var onSwitchCityListener: OnSwitchCityListener? = null
    /**
     * Stays null until setLookingLocationContent gets a non-empty string; once set, it overrides
     * the city and town names in the look row and cannot be cleared.
     */
    private var lookatContent: String? = null
    /**
     * Replaces the whole list and redraws every row; the entries are copied into this adapter's
     * own list, so later adds or removes on the caller's list do not change the rows.
     */
    fun updateData(cityItemDatas: List<ListCityItem>) {
        this.cityItemDatas.clear()
        this.cityItemDatas.addAll(cityItemDatas)
        notifyDataSetChanged()
    }

    fun updateHotCityData(hotCityResponse: HotCityResponse) {
        // A response with no data or no list adds nothing, but the list is still redrawn.
        val list = hotCityResponse.data?.list?:ArrayList()
        hotCityData.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * Indexes cityItemDatas directly, without the one-row offset used in binding, so the argument
     * is a list index; an out-of-range value throws IndexOutOfBoundsException.
     */
    fun getCityIndex(position: Int): String? {
        return cityItemDatas[position].cityIndex
    }

    /**
     * Picks a layout by view type, and any type not matched below falls through to the city row
     * layout.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_CITY_CURRENT) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_look, parent, false)
            return LookHolder(view)
        }
        if (viewType == TYPE_LOCATION_CITY) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_locaiton, parent, false)
            return LocationHolder(view)
        }
        if (viewType == TYPE_HOT_CITY) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_hot, parent, false)
            return HotCityHolder(view)
        }
        if (viewType == TYPE_CITY_FOOTER) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_footer, parent, false)
            return CityFooterHolder(view)
        }
        //首字母
        if (viewType == TYPE_CITY_INDEX) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.layout_switch_city_index_white_item, parent, false)
            return CityIndexHolder(view)
        }
        //普通条目
        if (viewType == TYPE_CITY_ITEM) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.layout_switch_city_item, parent, false)
            return CityItemHolder(view)
        }
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_item, parent, false)
        return CityItemHolder(view)
    }

    /**
     * Dispatches on the holder's class, and each branch returns, so only one branch binds a given
     * holder.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LookHolder) {
            val holder: LookHolder = holder
            // Needs a selected city; a null result throws NullPointerException here.
            var selectCity = ZbjCommonUtils.getSelectCity()!!
            // A cityId of 0 leaves the label as inflated.
            if (selectCity.cityId != 0) {
                // Label order: the stored look content first, then the city name alone when the
                // town is empty or equals the city, otherwise city and town joined with no
                // separator (city "A", town "B" gives "AB" after the prefix).
                if (lookatContent != null) {
                    holder.tvLook.text = "你正在看：" + lookatContent
                } else if (TextUtils.isEmpty(selectCity.townName)) {
                    holder.tvLook.text = "你正在看：" + selectCity.cityName
                } else if (selectCity.townName == selectCity.cityName) {
                    holder.tvLook.text = "你正在看：" + selectCity.cityName
                } else {
                    var content = selectCity.cityName + selectCity.townName
                    holder.tvLook.text = "你正在看：" + content
                }
            }
            return
        }
        if (holder is LocationHolder) {
            val holder: LocationHolder = holder
            // While set to false, RecyclerView will not hand this holder to another position.
            holder.setIsRecyclable(false)
            // The row is filled only when the cache holds a CityResponse with at least one entry;
            // otherwise it stays as inflated.
            var cityData: Any? = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            if (cityData != null && cityData is CityResponse) {
                val cityData1: CityResponse = cityData
                if (cityData1.data != null) {
                    if (cityData1.data!!.size > 0) {
                        // The first entry supplies the province and its first child the city; null
                        // children throw at the !! below, and an empty children list throws
                        // IndexOutOfBoundsException.
                        val cityDataBean = cityData1.data!![0]
                        val userCity = UserCity.UserCityData()
                        userCity.provinceId = cityDataBean.cityId ?: 0
                        userCity.provinceName = cityDataBean.cityName
                        val cityDataBeans = cityDataBean.children
                        userCity.cityId = cityDataBeans!![0].cityId ?: 0
                        userCity.cityName = cityDataBeans[0].cityName
                        userCity.cityNumber = cityDataBeans[0].cityEname
                        userCity.townName = null
                        userCity.town = 0
                        holder.locationCityIcon.setImageResource(R.drawable.location_city)
                        // With no stored user city the row shows a failure message, even though
                        // userCity was built from the cache.
                        if (Settings.getUserCity() == null || Settings.getUserCity().length == 0) {
                            holder.locationCityName.text = "获取城市信息失败"
                        } else {
                            holder.locationCityName.text = userCity.cityName
                        }
                        holder.locationCityName.setTextColor(Color.parseColor("#333333"))
                        holder.locationCityName.setOnClickListener {
                            // The first tap with no stored user city saves this city's name and
                            // shows it; in both cases the listener, if any, gets the same
                            // userCity.
                            if (Settings.getUserCity() == null || Settings.getUserCity().length == 0) {
                                Settings.setUserCity(userCity.cityName)
                                holder.locationCityName.setText(userCity.cityName)
                                if (onSwitchCityListener != null) {
                                    onSwitchCityListener!!.onSwitched(userCity)
                                }
                            } else {
                                if (onSwitchCityListener != null) {
                                    onSwitchCityListener!!.onSwitched(userCity)
                                }
                            }
                        }
                    }
                }
            }
            return
        }
        if (holder is HotCityHolder) {
            val holder: HotCityHolder = holder
            holder.setIsRecyclable(false)
            // A holder that already has a grid adapter only passes it the current hot-city list;
            // the tap listener is wired once, when the adapter is first created.
            if (holder.gridView.adapter != null) {
                val hotCityAdapter: BlueHotCityAdapter = holder.gridView.adapter as BlueHotCityAdapter
                hotCityAdapter.updateData(hotCityData)
            } else {
                val hotCityAdapter: BlueHotCityAdapter = BlueHotCityAdapter(context, hotCityData)
                holder.gridView.adapter = hotCityAdapter
                hotCityAdapter.setOnSwitchCityListener { cityData: CityDataBean? ->
                    var userCityData: UserCity.UserCityData?
                    userCityData = if (cityData!!.cityId == 0) {
                        // A cityId of 0 maps to the whole-country entry, and any other id is
                        // converted field by field; a null cityData throws at the !!.
                        CommonUtils.getWholeCountry()
                    } else {
                        SwitchCityUtils.convertUserCity(cityData)
                    }
                    if (onSwitchCityListener != null) {
                        onSwitchCityListener!!.onSwitched(userCityData!!)
                    }
                }
            }
            return
        }
        if (holder is CityFooterHolder) {
            return
        }
        //首字母
        if (holder is CityIndexHolder) {
            val holder: CityIndexHolder = holder
            // Subtracting 1 skips the hot-city header, so position 1 reads list index 0.
            val cityItem: ListCityItem = cityItemDatas[position - 1]
            holder.indexTextView.text = cityItem.cityIndex
            return
        }
        //城市条目
        if (holder is CityItemHolder) {
            val holder: CityItemHolder = holder
            val cityItem: ListCityItem = cityItemDatas[position - 1]
            holder.cityNameView.text = cityItem.cityName

            //支持城市 网格数据显示 start
            val citySites: List<CityDataBean?>? = cityItem.citySites
            // Views from this holder's previous city would stay without this, because holders are
            // reused across positions.
            holder.citySchoolLayout.removeAllViews()
            if (!isFromFilter) {
                if (citySites != null && citySites.size > 0 ){
                    // Each site adds one chip; a null entry in citySites throws at the !! below.
                    for (cityDataBean in citySites) {
                        val inflate: View =
                            LayoutInflater.from(context).inflate(R.layout.layout_switch_city_site_item, holder.citySchoolLayout, false)
                        val cityName = inflate.findViewById<TextView>(R.id.switch_city_school_name)
                        cityName.setBackgroundResource(R.drawable.bg_switch_city_site_blue)
                        cityName.setTextColor(context.resources.getColor(R.color._2D68EA))
                        cityName.text = cityDataBean!!.cityName
                        inflate.setOnClickListener {
                            // Each chip's listener captures its own cityDataBean, so a tap reports
                            // that site rather than the last one in the loop.
                            var userCityData: UserCity.UserCityData?
                            userCityData = if (cityDataBean.cityId == 0) {
                                CommonUtils.getWholeCountry()
                            } else {
                                SwitchCityUtils.convertUserCity(cityDataBean)
                            }
                            if (onSwitchCityListener != null) {
                                onSwitchCityListener!!.onSwitched(userCityData!!)
                            }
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

            //支持城市 网格数据显示 end


            holder.parentView.setOnClickListener {
                // A tap on the row itself converts the whole ListCityItem, not one of its sites.
                val userCityData: UserCity.UserCityData = SwitchCityUtils.convertUserCity(cityItem)
                if (onSwitchCityListener != null) {
                    onSwitchCityListener!!.onSwitched(userCityData)
                }
            }
            holder.moreSchoolView.setTextColor(ContextCompat.getColor(context, R.color._2D68EA))
            // Only a moreSite value of 1 shows the more view; any other value, including null,
            // hides it.
            if (cityItem.moreSite == 1) {
                holder.moreSchoolView.visibility = View.VISIBLE
            } else {
                holder.moreSchoolView.visibility = View.GONE
            }
            holder.moreSchoolView.setOnClickListener { v: View? ->
                if (CommonUtils.isFastClick()) {
                    return@setOnClickListener
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Two extra rows, the hot-city header and the footer, so an empty list still yields 2
        // rows.
        return cityItemDatas.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 entries the count is 5: position 0 is the header, position 4 the footer, and
        // positions 1 to 3 read list indexes 0 to 2.
        if (position == 0) {
            return TYPE_HOT_CITY
        } else if (position == getItemCount() - 1) {
            return TYPE_CITY_FOOTER
        } else {
            // Any non-null cityIndex, even an empty one, makes the row a letter index row; null
            // makes it a city row.
            if (cityItemDatas[position - 1].cityIndex != null) {
                return TYPE_CITY_INDEX
            }
            return TYPE_CITY_ITEM
        }
    }

    fun setOnSwitchCityListener(onSwitchCityListener: OnSwitchCityListener) {
        this.onSwitchCityListener = onSwitchCityListener
    }

    public fun setLookingLocationContent(lookatContent: String) {
        // A null or empty argument is ignored and the earlier content is kept.
        if (!TextUtils.isEmpty(lookatContent)) {
            this.lookatContent = lookatContent
        }
    }

    /**
     * Receives every city chosen in this list, whether from the header, the location row, a city
     * row or a site chip.
     */
    interface OnSwitchCityListener {
        fun onSwitched(userCityData: UserCity.UserCityData)
    }

    //选择城市的条目
    inner class CityItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once when the holder is created and reused on each bind.
         */
        var parentView: View
        var cityNameView: TextView
        var citySchoolOuter: LinearLayout
        var citySchoolLayout: LinearLayout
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

    //选择市的首字母
    inner class CityIndexHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var indexTextView: TextView

        init {
            indexTextView = itemView.findViewById(R.id.switch_city_index_item_name)
        }
    }

    //选择市的热门城市
    inner class HotCityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the BlueHotCityAdapter that binding creates or updates; the adapter's click
         * callback reads this class's listener field at tap time, so a listener set later is still
         * used.
         */
        var gridView: CategoryGridView

        init {
            gridView = itemView.findViewById(R.id.switch_city_hot_city_grid_view)
        }
    }

    //定位城市条目
    inner class LocationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var locationCityIcon: ImageView
        /**
         * Bound with the city name or a failure message, and its click listener reports the cached
         * first city.
         */
        var locationCityName: TextView

        init {
            locationCityIcon = itemView.findViewById(R.id.switch_city_location_city_icon)
            locationCityName = itemView.findViewById(R.id.switch_city_location_city_name)
        }
    }

    //你正在看holder
    inner class LookHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Filled only when the selected city's cityId is not 0.
         */
        var tvLook: TextView
        var gridView: CategoryGridView

        init {
            tvLook = itemView.findViewById(R.id.tvLook)
            gridView = itemView.findViewById<CategoryGridView>(R.id.switch_city_look_city_grid_view)
        }
    }

    interface OnMoreCitySiteListener {
        fun onMoreCitySite(cityId: Int)
    }

    //(页面底部)空白占位holder
    inner class CityFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    companion object {
        /**
         * onCreateViewHolder matches on these values, so each must stay distinct; getItemViewType
         * returns only the hot, index, item and footer types.
         */
        val TYPE_LOCATION_CITY = 0
        val TYPE_CITY_CURRENT = 6
        val TYPE_HOT_CITY = 1
        val TYPE_CITY_INDEX = 2
        val TYPE_CITY_ITEM = 3
        val TYPE_CITY_FOOTER = 4
    }
}
