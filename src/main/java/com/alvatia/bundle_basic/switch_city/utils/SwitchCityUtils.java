/*
 * Static helpers that convert among ListCityItem, AllCityResponse.DataBean and
 * UserCity.UserCityData, copying fields one by one. Each converter copies zmnCode only when it is
 * non-empty. getSearchCityList turns matching rows into DataBean results. insertSort returns a new
 * fixed-size list ordered by the first letter of cityEname.
 */
package com.alvatia.bundle_basic.switch_city.utils;

import android.text.TextUtils;

import com.telnoren.platform.utils.UserCity;
import com.alvatia.bundle_basic.switch_city.model.AllCityResponse;
import com.alvatia.bundle_basic.switch_city.model.CityDataBean;
import com.alvatia.bundle_basic.switch_city.model.ListCityItem;
import com.alvatia.bundle_search_tab.model.SearchTownData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SwitchCityUtils {

    /**
     * Returns a new list, empty when all is null, and skips rows with an empty cityName; keyWord
     * must not be null.
     */
    public static List<AllCityResponse.DataBean> getSearchCityList(List<ListCityItem> all, String keyWord) {
        List<AllCityResponse.DataBean> searchCities = new ArrayList<>();
        if (all == null) return searchCities;
        for (ListCityItem cityItem : all) {
            if (TextUtils.isEmpty(cityItem.getCityName())) {
                continue;
            }
            // Only the keyword is lower-cased; stored names are compared as they are. So "Bei"
            // becomes "bei", which matches cityEname "beijing" but not "Beijing"; cityEname is
            // checked only when cityName fails.
            if (cityItem.getCityName().contains(keyWord.toLowerCase())) {
                searchCities.add(convertToSearchCity(cityItem));
            } else if (cityItem.getCityEname().contains(keyWord.toLowerCase())) {
                searchCities.add(convertToSearchCity(cityItem));
            }
        }
        return searchCities;

    }

    public static AllCityResponse.DataBean convertToSearchCity(ListCityItem listCityIItem) {
        AllCityResponse.DataBean dataBean = new AllCityResponse.DataBean();
        dataBean.setCityId(listCityIItem.getCityId());
        dataBean.setCityName(listCityIItem.getCityName());
        dataBean.setAdminCode(listCityIItem.getAdminCode());
        dataBean.setChildren(listCityIItem.getCitySites());
        dataBean.setProvinceId(listCityIItem.getProvinceId());
        dataBean.setProvinceName(listCityIItem.getProvinceName());
        dataBean.setMoreSite(listCityIItem.getMoreSite());
        dataBean.setCityEname(listCityIItem.getCityEname());
        // An empty zmnCode is skipped, leaving the DataBean's own default.
        if(!TextUtils.isEmpty(listCityIItem.getZmnCode())){
            dataBean.setZmnCode(listCityIItem.getZmnCode());
        }
        return dataBean;
    }

    /**
     * Makes an index header row; every other field keeps its Java default.
     */
    public static ListCityItem convertToListIndex(String indexStr) {
        ListCityItem cityItem = new ListCityItem();
        cityItem.setCityIndex(indexStr);
        return cityItem;
    }

    /**
     * Inverse of convertToSearchCity: children become citySites.
     */
    public static ListCityItem convertToListCity(AllCityResponse.DataBean dataBean) {
        ListCityItem listCityIItem = new ListCityItem();
        listCityIItem.setCityId(dataBean.getCityId());
        listCityIItem.setCityName(dataBean.getCityName());
        listCityIItem.setAdminCode(dataBean.getAdminCode());
        listCityIItem.setCitySites(dataBean.getChildren());
        listCityIItem.setProvinceId(dataBean.getProvinceId());
        listCityIItem.setProvinceName(dataBean.getProvinceName());
        listCityIItem.setMoreSite(dataBean.getMoreSite());
        listCityIItem.setCityEname(dataBean.getCityEname());
        if(!TextUtils.isEmpty(dataBean.getZmnCode())){
            listCityIItem.setZmnCode(dataBean.getZmnCode());
        }
        return listCityIItem;
    }

    /**
     * cityEname goes into cityNumber; citySites, cityIndex and moreSite are not carried.
     */
    public static UserCity.UserCityData convertUserCity(ListCityItem listCityIItem) {
        UserCity.UserCityData cityData = new UserCity.UserCityData();
        cityData.setCityId(listCityIItem.getCityId());
        cityData.setCityName(listCityIItem.getCityName());
        cityData.setAdminCode(listCityIItem.getAdminCode());
        cityData.setProvinceId(listCityIItem.getProvinceId());
        cityData.setProvinceName(listCityIItem.getProvinceName());
        cityData.setCityNumber(listCityIItem.getCityEname());
        if(!TextUtils.isEmpty(listCityIItem.getZmnCode())){
            cityData.setZmnCode(listCityIItem.getZmnCode());
        }
        return cityData;
    }

    /**
     * Same mapping as the ListCityItem overload, read from a single site entry.
     */
    public static UserCity.UserCityData convertUserCity(CityDataBean listCityIItem) {
        UserCity.UserCityData cityData = new UserCity.UserCityData();
        cityData.setCityId(listCityIItem.getCityId());
        cityData.setCityName(listCityIItem.getCityName());
        cityData.setAdminCode(listCityIItem.getAdminCode());
        cityData.setProvinceId(listCityIItem.getProvinceId());
        cityData.setProvinceName(listCityIItem.getProvinceName());
        cityData.setCityNumber(listCityIItem.getCityEname());
        if(!TextUtils.isEmpty(listCityIItem.getZmnCode())){
            cityData.setZmnCode(listCityIItem.getZmnCode());
        }
        return cityData;
    }

    /**
     * Copies cityData into a new value, then narrows it by townData's parentId, or returns the
     * copy unchanged when neither id matches. For example, provinceId 430000 with a town of
     * parentId 430000 and regionId 430100 yields cityId 430100. Existing town fields and zmnCode
     * are not copied.
     */
    public static UserCity.UserCityData convertUserCity(UserCity.UserCityData cityData, SearchTownData townData) {
        UserCity.UserCityData newCityData = new UserCity.UserCityData();
        newCityData.setCityId(cityData.getCityId());
        newCityData.setCityName(cityData.getCityName());
        newCityData.setCityNumber(cityData.getCityNumber());
        newCityData.setAdminCode(cityData.getAdminCode());
        newCityData.setProvinceId(cityData.getProvinceId());
        newCityData.setProvinceName(cityData.getProvinceName());
        // Province is tested first, so when parentId equals both ids the city fields are replaced
        // and no town is set.
        if (townData.getParentId() == cityData.getProvinceId()) {
            newCityData.setCityName(townData.getRegionName());
            newCityData.setCityId(townData.getRegionId());
        } else if (townData.getParentId() == cityData.getCityId()) {
            newCityData.setTownName(townData.getRegionName());
            newCityData.setTown(townData.getRegionId());
        }

        return newCityData;
    }


    /**
     * Sorts an array copy and returns Arrays.asList of it, a fixed-size list; the input list keeps
     * its order.
     */
    public static List<AllCityResponse.DataBean> insertSort(List<AllCityResponse.DataBean> originalCity) {

        int arraySize = originalCity.size();
        AllCityResponse.DataBean[] originArray = new AllCityResponse.DataBean[arraySize];
        originalCity.toArray(originArray);

        // Each pass walks item j left with adjacent swaps and never stops early. Because bigger
        // returns false for an empty cityEname, such an item never moves. Example: shanghai,
        // beijing, "", anshan becomes beijing, shanghai, "", anshan.
        for (int j = 1; j < arraySize; j++) {
            for (int k = j; k > 0; k--) {
                boolean bigger = bigger(originArray[k - 1], originArray[k]);
                if (bigger) {
                    AllCityResponse.DataBean dataBean = originArray[k];
                    originArray[k] = originArray[k - 1];
                    originArray[k - 1] = dataBean;
                }
            }
        }

        return Arrays.asList(originArray);

    }

    /**
     * True only when both cityEname values are non-empty and the first's upper-cased initial sorts
     * after the second's. Ties give false, so equal initials keep their order; for example,
     * "shanghai" vs "Beijing" compares S with B and returns true.
     */
    private static boolean bigger(AllCityResponse.DataBean matchCity, AllCityResponse.DataBean original) {
        boolean isBigger = false;
        String firstStr = matchCity.getCityEname();
        String secondStr = original.getCityEname();
        if (TextUtils.isEmpty(firstStr)) {
            return false;
        }
        if (TextUtils.isEmpty(secondStr)) {
            return false;
        }
        try {
            firstStr = firstStr.substring(0, 1);
            secondStr = secondStr.substring(0, 1);
            firstStr = firstStr.toUpperCase();
            secondStr = secondStr.toUpperCase();
            int result = firstStr.compareToIgnoreCase(secondStr);
            if (result > 0) {
                isBigger = true;
            }
        } catch (Exception e) {
        }

        return isBigger;
    }
}
