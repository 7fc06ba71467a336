package com.alvatia.bundle_basic.user.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * A region (province, city or area) as offered in the region picker.
 */
public class CityMode implements IPickerViewData, Serializable {

    private int regionId;
    private String regionName;

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    @Override
    public String getPickerViewText() {
        return regionName;
    }
}
