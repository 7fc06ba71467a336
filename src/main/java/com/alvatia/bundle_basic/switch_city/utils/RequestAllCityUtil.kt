/*
 * Fetches the full city list and builds the indexed rows a city picker shows. requestAllCity sends
 * the request. On success, dealCityData sorts the cities in a coroutine and groups them under
 * first-letter headers. It then stores the result in SwitchCityConfig.savedData and sets
 * saveCityFlag. On failure only the error message is stored. Results arrive asynchronously, so
 * readers should check saveCityFlag rather than expect data once the call returns.
 */
package com.alvatia.bundle_basic.switch_city.utils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.switch_city.config.SwitchCityConfig
import com.alvatia.bundle_basic.switch_city.model.AllCityResponse
import com.alvatia.bundle_basic.switch_city.model.ListCityItem
import com.alvatia.bundle_basic.switch_city.model.ListCitySavedData
import com.alvatia.bundle_public.model.NewCityRequest

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RequestAllCityUtil {
    var savedCityId: Int = 0
    var adminCode: Int = 0

    fun requestAllCity() {
        Tina.build()
            .call(NewCityRequest())
            .callBack(object : TinaSingleCallBack<AllCityResponse> {
                override fun onSuccess(allCityResponse: AllCityResponse) {
                    dealCityData(allCityResponse)
                }

                override fun onFail(e: TinaException) {
                    SwitchCityConfig.cityErrMsg = e.errorMsg
                }
            }).request()
    }

    private fun dealCityData(allCityResponse: AllCityResponse) {
        GlobalScope.launch {
            val data =
                allCityResponse.data
            // A missing data object or list sorts as empty, which leaves only the three fixed
            // indexes.
            val list = SwitchCityUtils.insertSort(data?.list ?: ArrayList())
            val listCityItems: MutableList<ListCityItem> = ArrayList()
            val cityIndexes: MutableList<String?> = ArrayList()
            val indexPositionMap: MutableMap<String?, Int?> = ConcurrentHashMap()

            // The first three indexes are fixed labels at positions 0 to 2, so every letter header
            // position is shifted by 3.
            cityIndexes.add("当前")
            indexPositionMap["当前"] = 0
            cityIndexes.add("定位")
            indexPositionMap["定位"] = 1
            cityIndexes.add("热门")
            indexPositionMap["热门"] = 2

            for (value in list) {
                // cityEname must be non-null and non-empty, or the coroutine throws at this line.
                var index = value.cityEname!!.substring(0, 1)
                index = index.uppercase(Locale.getDefault())
                if (!cityIndexes.contains(index)) {
                    cityIndexes.add(index)
                    val listCityIndex =
                        SwitchCityUtils.convertToListIndex(index)
                    listCityItems.add(listCityIndex)
                    if (!indexPositionMap.containsKey(index)) {
                        // Example: for cities starting A, A, B, listCityItems becomes an A header,
                        // A1, A2, a B header and B1. The A header is at index 0 and is stored as
                        // 3. The B header is at index 3 and is stored as 6.
                        indexPositionMap[index] = listCityItems.indexOf(listCityIndex) + 3
                    }
                }
                listCityItems.add(SwitchCityUtils.convertToListCity(value))
            }

            val listCitySavedData = ListCitySavedData()
            listCitySavedData.cityIndexes = cityIndexes
            listCitySavedData.listCityIItems = listCityItems
            listCitySavedData.mapIndexStrPosition = indexPositionMap

            SwitchCityConfig.savedData = listCitySavedData
            // The flag is set only after savedData is assigned, and it is never set when the
            // request fails.
            SwitchCityConfig.saveCityFlag = true
        }
    }
}
