/*
 * Fetches publish categories and city lists through Tina requests and stores each response in
 * ZbjDataCache under its own DataCacheConfig key. Each method builds a request, attaches a
 * TinaSingleCallBack, and then calls request(); all results arrive only through those callbacks.
 * getPublicAllCategory prunes the category tree before caching it. getCities can also post a
 * SwitchCityEvent that selects a default city.
 */
package com.alvatia.bundle_public

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.utils.UserCity
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_public.model.Category4DirectionalRequest
import com.alvatia.bundle_public.model.CategoryRequest
import com.alvatia.bundle_public.model.CategoryResponse
import com.alvatia.bundle_public.model.CityRequest
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.config.DataCacheConfig
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

object DataController {

    /**
     * callBack runs on failure and after a non-empty list is cached. A successful response with
     * null or empty data returns without calling it and leaves the cache unchanged.
     */
    fun getPublicAllCategory(publishType: Int? = null, publishMode: Int? = null, callBack: () -> Unit = {}) {
        Tina.build().call(CategoryRequest(publishType, publishMode)).callBack(object : TinaSingleCallBack<CategoryResponse> {
            override fun onSuccess(response: CategoryResponse) {
                val categoryList = response?.data
                if (categoryList != null && categoryList.isNotEmpty()) {
                    val parentList = ArrayList<CategoryResponse.Category>()
                    for (category in categoryList) {
                        val list = category.categoryVOList
                        val childList = ArrayList<CategoryResponse.Category>()
                        if (list != null && list.isNotEmpty()) {
                            for (childCategory in list) {
                                val srvList = childCategory.categoryVOList
                                val srvCategory = ArrayList<CategoryResponse.Category>()
                                if (srvList != null && srvList.isNotEmpty()) {
                                    for (srv in srvList) {
                                        val tmp = srv.allowPubMode
                                        // This is the only filter on third-level entries. The
                                        // parent levels below are kept or dropped purely by
                                        // whether anything survives here.
                                        val needSrv = tmp != null && (tmp.contains("1") || tmp.contains("2") || tmp.contains("3"))      //allowPubMode含有1、2或3的服务才保留
                                        if (needSrv)
                                            srvCategory.add(srv)
                                    }
                                    // This replaces the second-level node's list in place, so the
                                    // pruned tree is built from the response's own objects.
                                    childCategory.categoryVOList = srvCategory

                                }
                                // This is re-read after filtering. A node whose list was null,
                                // empty, or emptied by the filter is dropped. Example: if all
                                // three services lack modes 1–3, the list becomes empty and the
                                // node is skipped.
                                val srvList2 = childCategory.categoryVOList
                                if (srvList2 != null && srvList2.isNotEmpty()) {
                                    childList.add(childCategory)    //二级分类下面有三级分类才会被加入
                                }
                            }
                            // The top-level node's list is likewise replaced by its surviving
                            // children only.
                            category.categoryVOList = childList
                        }
                        // A top-level category is kept only if at least one second-level child
                        // remains. A category whose own list was null or empty is dropped as well.
                        val list2 = category.categoryVOList
                        if (list2 != null && list2.isNotEmpty()) {
                            parentList.add(category)
                        }
                    }
                    val newResponse = CategoryResponse(parentList)
                    // Only the pruned tree is cached. The raw response is discarded.
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.PUB_SOME_CATEGORY_KEY, newResponse, -1)
                    callBack()
                }
            }

            override fun onFail(exception: TinaException) {
                callBack()
            }
        }).request()
    }

    fun getPublicAllCategoryV4(callBack: () -> Unit = {}) {
        // demandVersion "v4" is set after construction. The constructor's publish arguments are
        // left at their defaults.
        val request = CategoryRequest().apply { demandVersion = "v4" }
        Tina.build().call(request).callBack(object : TinaSingleCallBack<CategoryResponse> {
            override fun onSuccess(response: CategoryResponse) {
                val categoryList = response?.data
                if (categoryList != null && categoryList.isNotEmpty()) {
                    // Unlike the first method, the full response is cached unfiltered under a
                    // separate key.
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.PUB_SOME_CATEGORY_KEY_V4, response, -1)
                    callBack()
                }
            }

            override fun onFail(exception: TinaException) {
                callBack()
            }

        }).request()
    }

    fun getPublicAllCategoryBySellerId(sellerId: Int, publishType: Int? = null) {
        Tina.build().call(Category4DirectionalRequest(sellerId, publishType)).callBack(object : TinaSingleCallBack<CategoryResponse> {
            override fun onSuccess(response: CategoryResponse) {
                // Non-null data is saved even when it is an empty list. Only null data clears the
                // entry, so an earlier seller's categories are not left in the cache.
                if (response?.data != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.PUB_SOME_CATEGORY_FOR_SELLER_KEY, response, -1)
                } else {
                    ZbjDataCache.getInstance().removeData(DataCacheConfig.PUB_SOME_CATEGORY_FOR_SELLER_KEY)
                }
            }

            // On failure, whatever is already cached under the seller key stays as it is.
            override fun onFail(exception: TinaException) {
            }
        }).request()
    }

    /**
     * The city list is cached whenever it is non-empty. The default-city event fires only when no
     * version is passed.
     */
    fun getCities(versionStr: String? = null) {
        Tina.build().call(CityRequest().apply { version = versionStr }).callBack(object : TinaSingleCallBack<CityResponse> {
            override fun onSuccess(response: CityResponse) {
                if (response != null && response.data != null && response.data!!.isNotEmpty()) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.ALL_CITY_KEY_PUB, response, -1)
                    // The default is the first province and that province's first child. The `!!`
                    // and [0] require the children list to be non-null and non-empty, or this
                    // callback throws.
                    if (versionStr == null) {
                        val provenceData = response.data!!
                        val provence = provenceData[0]
                        val userCiityData = UserCity.UserCityData()
                        // A null cityId becomes 0 rather than failing.
                        userCiityData.provinceId = provence.cityId?.toInt() ?: 0
                        userCiityData.provinceName = provence.cityName
                        userCiityData.cityId = provence.children!![0].cityId?.toInt() ?: 0
                        userCiityData.cityName = provence.children!![0].cityName
                        userCiityData.cityNumber = provence.children!![0].cityEname
                        userCiityData.zmnCode = provence.children!![0].zmnCode
                        // The town fields are cleared so that no town from an earlier selection is
                        // carried into the new city.
                        userCiityData.townName = null
                        userCiityData.town = 0
                        EventBus.getDefault().post(SwitchCityEvent(userCiityData))
                    }
                }
            }

            override fun onFail(exception: TinaException) {
            }
        }).request()
    }

}
