/*
 * Serializable bundle of city rows, their index labels, and a map from each label to a list
 * position. The presenter seeds it, and SwitchCityConfig.savedData may hold one.
 */
package com.alvatia.bundle_basic.switch_city.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ListCitySavedData implements Serializable {
    private List<ListCityItem> listCityIItems;

    private List<String> cityIndexes;

    /**
     * The presenter seeds this with 定位→0, 当前→1, 热门→2; the getter returns the live map.
     */
    private Map<String, Integer> mapIndexStrPosition;

    public List<ListCityItem> getListCityIItems() {
        return listCityIItems;
    }

    public void setListCityIItems(List<ListCityItem> listCityIItems) {
        this.listCityIItems = listCityIItems;
    }

    public List<String> getCityIndexes() {
        return cityIndexes;
    }

    public void setCityIndexes(List<String> cityIndexes) {
        this.cityIndexes = cityIndexes;
    }

    public Map<String, Integer> getMapIndexStrPosition() {
        return mapIndexStrPosition;
    }

    public void setMapIndexStrPosition(Map<String, Integer> mapIndexStrPosition) {
        this.mapIndexStrPosition = mapIndexStrPosition;
    }
}
