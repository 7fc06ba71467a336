/*
 * Event carrying one UserCity.UserCityData; the constructor stores the given reference in a public
 * field.
 */
package com.alvatia.bundle_basic.switch_city.event;

import com.telnoren.platform.utils.UserCity;

public class FilterSwitchCityEvent {
    public UserCity.UserCityData cityData;

    public FilterSwitchCityEvent(UserCity.UserCityData cityData) {
        this.cityData = cityData;
    }
}
