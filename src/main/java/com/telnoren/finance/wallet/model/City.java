/*
 * Holds one city as an address-picker entry. It keeps the provId of its province next to its own
 * id and name.
 */
package com.telnoren.finance.wallet.model;

import com.telnoren.finance.wallet.activity.widget.AddressPicker;
import java.io.Serializable;

/**
 * A city of a province.
 */
public class City extends BaseModel implements Serializable, AddressPicker.PickerData {
    private String cityName;
    private String cityId;
    private String provId;

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toItemString() {
        // Returns an empty string instead of null when cityName is missing.
        return cityName == null ? "" : cityName;
    }
}
