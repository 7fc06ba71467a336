/*
 * Loads a province, city and area region tree, either from a data cache or by a network request,
 * and turns it into three parallel lists that feed a cascading three-column options picker.
 * Creating the object starts the load, and a cached response is parsed at once. showCityDialog
 * opens the picker only once provinces exist and otherwise loads again. The picker preselects rows
 * whose trimmed names equal the regionName values stored through the setSelected methods. On
 * confirm, copies of the chosen entries replace the selected fields and the listener gets them,
 * while a static helper formats the three names as display text.
 */
package com.alvatia.bundle_invoice.views

import android.content.Context
import android.text.TextUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.CityMode
import com.alvatia.bundle_basic.user.model.CompanyCityRequest
import com.alvatia.bundle_basic.user.model.CompanyCityResponse
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig

class CitySelectView(var mContext: Context) {

    /**
     * The lists run in parallel: cityLists[i] holds the cities of provinceDatas[i], and
     * areaModeList[i][j] holds the areas of cityLists[i][j]. The picker's indexes depend on this
     * alignment.
     */
    private val provinceDatas = ArrayList<CityMode>(0) //所有省
    private val cityLists = ArrayList<List<CityMode>>(0) // 所有市
    private val areaModeList = ArrayList<List<List<CityMode>>>(0) // 所有地区

    /**
     * These start as empty CityMode objects in init, so the setters and the !! reads in
     * showCityDialog work before any pick. Until a pick, they carry only a name used for
     * preselection.
     */
    var selectedProvince: CityMode?
    var selectedCity: CityMode?
    var selectedArea: CityMode?

    private var citySelectListener: OnCitySelectListener? = null

    init {
        selectedProvince = CityMode()
        selectedCity = CityMode()
        selectedArea = CityMode()

        getCityInfo()
    }

    private fun getCityInfo() {
        val request = CompanyCityRequest()
        request.regionId = 1


        // A cached CompanyCityResponse is parsed synchronously, so the lists are ready right after
        // construction. Otherwise the request fills them later, on its callback.
        val  modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.COMPONY_CITY_DATA)
        if (modelData is CompanyCityResponse) {
            getCompanyCityInfo(modelData)

        } else {
            Tina.build().call(request).host(Config.JAVA_NEW_API_URL).callBack(object : TinaSingleCallBack<CompanyCityResponse> {
                override fun onSuccess(response: CompanyCityResponse?) {
                    if (response?.data != null) {
                        // The isEmpty check matters because getCompanyCityInfo only appends, so
                        // parsing a second response would duplicate every province.
                        if (provinceDatas.isEmpty()) getCompanyCityInfo(response)
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.COMPONY_CITY_DATA, response,-1)
                    }
                }
                // On failure the lists stay empty, and the next showCityDialog loads them again.
                override fun onFail(e: TinaException) {
                }

            }).request()
        }
    }

    /**
     * 返回结果给到调用类
     */
    interface OnCitySelectListener {
        fun onCitySelected(selectedProvince: CityMode?, selectedCity: CityMode?, selectedArea: CityMode?)
    }

    /**
     * Appends to the three lists and never clears them, and a null response adds nothing. Null
     * province or city entries are skipped entirely, so no index slot is taken for them.
     */
    fun getCompanyCityInfo(cityResponse: CompanyCityResponse?) {
        cityResponse?.let {
            for (provinceCityInfo  in cityResponse.data) {
                provinceCityInfo?.let{
                    val cityMode = CityMode()
                    cityMode.regionId = it.regionId
                    cityMode.regionName = it.regionName
                    this.provinceDatas.add(cityMode)
                    val cityLists = it.childRegion
                    //单个城市列表
                    val singleCityList = ArrayList<CityMode>(0)
                    //该省各市的地区列表
                    val singleAreaList = ArrayList<List<CityMode>>(0)
                    for (cityInfo in cityLists) {
                        cityInfo?.let {
                            val cityInfoMode = CityMode()
                            cityInfoMode.regionId = it.regionId
                            cityInfoMode.regionName = it.regionName
                            singleCityList.add(cityInfoMode)
                            val arealist = ArrayList<CityMode>(0)
                            if (cityInfo.childRegion != null && cityInfo.childRegion.size > 0) {
                                for (areaInfo in cityInfo.childRegion) {
                                    val areaInfoMode = CityMode()
                                    areaInfoMode.regionId = areaInfo.regionId
                                    areaInfoMode.regionName = areaInfo.regionName
                                    arealist.add(areaInfoMode)
                                }
                            }
                            // An empty area list is still added for a city without areas, so
                            // areaModeList[i][j] exists for every city and the indexes stay
                            // aligned.
                            singleAreaList.add(arealist)
                        }
                    }
                    this.cityLists.add(singleCityList)
                    //把该省的所有市加入该集合
                    areaModeList.add(singleAreaList)
                    //把该市的所有区域加入该集合
                }
            }

        }
    }

    /**
     * 展示三级联动选择弹框
     */
    fun showCityDialog() {
        if (provinceDatas.size > 0) {
            // The callback receives the chosen row indexes i, i2 and i3. Copies are stored so that
            // later setSelected calls rename only the selection and not the entries in the lists.
            val builder = OptionsPickerBuilder(mContext) { i, i2, i3, _ ->
                selectedProvince = copyOf(provinceDatas[i])
                selectedCity  = copyOf(cityLists[i][i2])
                // Picking a city with no areas leaves selectedArea as an empty CityMode.
                try {
                    selectedArea = areaModeList[i][i2].getOrNull(i3)?.let { copyOf(it) } ?: CityMode()
                } catch (e: Exception) {
                }
                citySelectListener?.onCitySelected(selectedProvince, selectedCity, selectedArea)
            }
                    .setContentTextSize(18)
                    .setBackgroundId(0)
                    .build<Any>()

            // Each position defaults to 0, so any name that does not match leaves the first row
            // selected.
            var optionsPrePosition = 0
            var optionsPosition = 0
            var optionsSufPosition = 0

            for (i in 0 until provinceDatas.size) {
                // Only the list name is trimmed of characters up to ' ' (spaces and control
                // characters); the stored name is compared as is. For example, " Abc " in the data
                // matches a stored "Abc".
                if ((provinceDatas[i].regionName ?: "").trim { it <= ' ' } == selectedProvince!!.regionName) {
                    optionsPrePosition = i
                    break
                }
            }

            // temp walks the city indexes of the matched province, and the size checks keep it
            // inside that province's city list.
            for (temp in cityLists.indices) {
                if (optionsPrePosition < cityLists.size) {
                    val array = cityLists[optionsPrePosition]
                    if (array.size != 0 && temp < array.size) {
                        val regionName = array[temp].regionName
                        if (regionName != null && regionName.trim { it <= ' ' } == selectedCity!!.regionName) {
                            optionsPosition = temp
                            break
                        }
                    }
                }
            }

            // Same search for the area column, within the matched city of the matched province.
            for (i in areaModeList.indices) {
                if (optionsPrePosition < areaModeList.size) {
                    val secondOptionList = areaModeList[optionsPrePosition]
                    if (optionsPosition < secondOptionList.size) {
                        val firstOptionsList = secondOptionList[optionsPosition]
                        if (i < firstOptionsList.size) {
                            val regionName = firstOptionsList[i].regionName
                            if (regionName != null && regionName.trim { it <= ' ' } == selectedArea!!.regionName) {
                                optionsSufPosition = i
                                break
                            }
                        }
                    }
                }
            }
            // toList hands the picker new top-level lists, while the inner lists are shared.
            builder.setPicker(provinceDatas.toList(), cityLists.toList(), areaModeList.toList())
            builder.setSelectOptions(optionsPrePosition, optionsPosition, optionsSufPosition)
            builder.show()
        } else {
            // With nothing loaded, no dialog appears. The caller has to call showCityDialog again
            // after the load finishes.
            getCityInfo()
        }
    }

    fun setCitySelectListener(citySelectListener: OnCitySelectListener?) {
        this.citySelectListener = citySelectListener
    }

    companion object {

        //根据省名，城市名，地区名格式化为三级地区文本
        @JvmStatic
        fun getFormatShowCity(province: String?, city: String?, area: String?): String {

            // Stops at the first empty part, and each present part gets its suffix plus a space.
            // For example, ("A", "", "C") gives "A省 " and ("A", "B", "C") gives "A省 B市 C区 ".
            val cityResult = StringBuilder()

            if (!TextUtils.isEmpty(province)) {
                cityResult.append(province).append("省 ")
            } else {
                return cityResult.toString()
            }

            if (!TextUtils.isEmpty(city)) {
                cityResult.append(city).append("市 ")
            } else {
                return cityResult.toString()
            }

            if (!TextUtils.isEmpty(area)) {
                cityResult.append(area).append("区 ")
            } else {
                return cityResult.toString()
            }

            return cityResult.toString()
        }
    }


    /**
     * The value goes into regionName, which showCityDialog compares with trimmed list names to
     * preselect a row. It must be set before the dialog is shown.
     */
    fun setSelectedProvinceCode(code : String?) {
        selectedProvince!!.regionName = code
    }

    fun setSelectedCityCode(code : String?) {
        selectedCity!!.regionName = code
    }

    fun setSelectedAreaCode(code : String?) {
        selectedArea!!.regionName = code
    }

    /**
     * Only regionId and regionName are carried over to the new CityMode.
     */
    private fun copyOf(mode: CityMode): CityMode {
        val copy = CityMode()
        copy.regionId = mode.regionId
        copy.regionName = mode.regionName
        return copy
    }
}
