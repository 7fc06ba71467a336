/*
 * Holds the HR's saved work addresses as a list in the public data field, read through getData.
 * Each Data entry has an id, a name, the street address, province and city as code-and-name pairs,
 * an area name, and a coordinate pair kept as strings. The entries are plain holders with no
 * checks between their fields.
 */
package com.alvatia.bundle_recruit.model.response;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The HR's saved work addresses (recruitment/comemp/address/queryEmpAddressList).
 */
public class RecruitERWorkspaceListResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Public with no setter; null until assigned, and getData returns this same list.
     */
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String id;
        private String name;
        private String address;
        /**
         * Province and city are each held both as a code and as a name. Nothing here keeps the two
         * in step, so a setter that changes one leaves the other as it was.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        /**
         * The area has a name only, with no matching code field.
         */
        private String areaName;
        /**
         * lat and lng are strings, so any numeric use needs parsing, for example with
         * Double.parseDouble. That call throws NumberFormatException on malformed text and
         * NullPointerException on null.
         */
        private String lat;
        private String lng;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
