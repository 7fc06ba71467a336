/*
 * Holds one province with its cities as an address-picker entry, with provId, provName and the
 * list of its cities. It implements PickerData through toItemString, which returns the province
 * name.
 */
package com.telnoren.finance.wallet.model;

import com.telnoren.finance.wallet.activity.widget.AddressPicker;
import java.util.List;

import java.io.Serializable;

/**
 * A region (province, city or district) of the address picker.
 */
public class Address extends BaseModel implements Serializable, AddressPicker.PickerData {
    /**
     * The cities of this province, which form the level below it.
     */
    private List<City> cityInfos;
    private String provName;
    private String provId;

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public List<City> getCityInfos() {
        return cityInfos;
    }

    public void setCityInfos(List<City> cityInfos) {
        this.cityInfos = cityInfos;
    }

    @Override
    public String toItemString() {
        // A null provName gives an empty string, so this method never returns null.
        return provName == null ? "" : provName;
    }
}
