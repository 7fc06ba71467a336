/*
 * Serializable row model for the city list, with plain getters and setters. SwitchCityUtils fills
 * it from AllCityResponse.DataBean for a city row, or sets only cityIndex to make an index header
 * row. It also converts rows back to DataBean or UserCity.UserCityData.
 */
package com.alvatia.bundle_basic.switch_city.model;

import java.io.Serializable;
import java.util.List;

public class ListCityItem implements Serializable {

    /**
     * cityName : 河南
     * cityIndex : A
     * citySites : []
     * moreSite : 0
     * cityId : 0
     * adminCode : 0
     * provinceId : 430000
     * provinceName : 河南省
     */

    private String cityName;
    /**
     * Index label of the row; a header row from convertToListIndex sets only this, so its int
     * fields stay 0 and other strings null.
     */
    private String cityIndex;
    private int moreSite;
    private int cityId;
    private int adminCode;
    private int provinceId;
    private String provinceName;
    /**
     * Second keyword match in search, compared by first letter in insertSort, and copied to
     * UserCityData as cityNumber.
     */
    private String cityEname;
    /**
     * Copied onward by the converters only when non-empty.
     */
    private String zmnCode;

    /**
     * Maps to DataBean children in both conversions; setCitySites stores the given list itself.
     */
    private List<CityDataBean> citySites;
    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityIndex() {
        return cityIndex;
    }

    public void setCityIndex(String cityIndex) {
        this.cityIndex = cityIndex;
    }

    public List<CityDataBean> getCitySites() {
        return citySites;
    }

    public void setCitySites(List<CityDataBean> citySites) {
        this.citySites = citySites;
    }

    public int getMoreSite() {
        return moreSite;
    }

    public void setMoreSite(int moreSite) {
        this.moreSite = moreSite;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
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

    public String getCityEname() {
        return cityEname;
    }

    public void setCityEname(String cityEname) {
        this.cityEname = cityEname;
    }

    public void setZmnCode(String zmnCode) {
        this.zmnCode = zmnCode;
    }

    public String getZmnCode() {
        return zmnCode;
    }
}
