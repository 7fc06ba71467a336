/*
 * Keeps the city chosen in the service filter in ZbjDataCache under one fixed key. It also
 * resolves a city id for shop searches, preferring that saved city, then the app's selected city,
 * then "0".
 */
package com.alvatia.utils;

import android.text.TextUtils;

import com.telnoren.platform.utils.UserCity;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.alvatia.bundle_search.model.City;
import com.alvatia.utils.common.ZbjCommonUtils;

/**
 * @description 城市工具类
 */

public class CityUtils {

    private static final String FILTER_SELECT_CITY = "filter_select_city";

    /**
     * 保存服务选择的城市
     *
     * @param city
     */
    public static void saveFilterSelectCity(City city) {
        ZbjDataCache.getInstance().saveModelData(FILTER_SELECT_CITY, city, -1);
    }

    /**
     * 获取服务选择的城市
     *
     * @return
     */
    public static City getFilterSelectCity() {
        return (City) ZbjDataCache.getInstance().getModelData(FILTER_SELECT_CITY);
    }

    /**
     * 搜索店铺的时候，用户选择的城市，没有选择就是定位的城市
     *
     * @return CityId
     */
    public static String getCityIdForShopPush() {
        String cityId = "0";
        City city = getFilterSelectCity();
        // A saved city counts only if its region id is non-empty and not "0"; otherwise the
        // selected city is tried.
        if (city != null && !TextUtils.isEmpty(city.getRegion_id()) && !"0".equals(city.getRegion_id())){
            cityId = city.getRegion_id();
        } else {
            UserCity.UserCityData cityData = ZbjCommonUtils.Companion.getSelectCity();
            if (cityData != null){
                // The numeric city id becomes a string; with no selected city, the id stays "0".
                cityId = cityData.getCityId() + "";
            }
        }
        return cityId;
    }
}
