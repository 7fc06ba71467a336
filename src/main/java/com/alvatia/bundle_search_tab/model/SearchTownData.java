package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

/**
 * A district (or a city directly under a province) offered by the city switcher: regionId and
 * regionName, parentId is the province or city it belongs to.
 */
public class SearchTownData implements Serializable {
    private int regionId;
    private String regionName;
    private int parentId;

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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
