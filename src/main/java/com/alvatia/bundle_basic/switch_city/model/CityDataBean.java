/*
 * Serializable, so an instance can travel in an Intent or Bundle extra; each field is a plain
 * getter and setter pair with no checks. The ints default to 0 and the strings to null when never
 * set. selected is the only field that describes the screen rather than the city.
 */
package com.alvatia.bundle_basic.switch_city.model;

import java.io.Serializable;

/**
 * One city (or site) of the city lists; selected marks the current choice in the hot-city grid.
 */
public class CityDataBean implements Serializable {

    /**
     * An int, so an unset city reads as 0.
     */
    private int cityId;
    private String cityName;
    /**
     * cityEname is kept beside cityName as a separate string; neither is derived from the other.
     */
    private String cityEname;
    /**
     * adminCode and provinceId are ints and default to 0 when unset.
     */
    private int adminCode;
    private int provinceId;
    private String provinceName;
    private String zmnCode;
    /**
     * False by default; setSelected changes only this instance, so clearing the previous choice is
     * up to the caller.
     */
    private boolean selected;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityEname() {
        return cityEname;
    }

    public void setCityEname(String cityEname) {
        this.cityEname = cityEname;
    }

    public int getAdminCode() {
        return adminCode;
    }

    public void setAdminCode(int adminCode) {
        this.adminCode = adminCode;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getZmnCode() {
        return zmnCode;
    }

    public void setZmnCode(String zmnCode) {
        this.zmnCode = zmnCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
