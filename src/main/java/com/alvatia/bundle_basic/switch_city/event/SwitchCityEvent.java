/*
 * Event carrying one UserCity.UserCityData; the constructor stores the given reference in a public
 * field.
 */
package com.alvatia.bundle_basic.switch_city.event;

import com.telnoren.platform.utils.UserCity;

/**
 * 切换城市的事件
 */
public class SwitchCityEvent {
    public UserCity.UserCityData cityData;

    public SwitchCityEvent(UserCity.UserCityData cityData) {
        this.cityData = cityData;
    }
}
