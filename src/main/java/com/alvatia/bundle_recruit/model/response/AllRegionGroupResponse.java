/*
 * Response whose data maps each group key to a list of city Data entries. The Map interface
 * promises no key order, so code that shows groups in alphabetical order has to sort the keys
 * itself. Each entry holds its id, name, parent id and coordinates, plus the checked flag set on
 * the client. Data is Serializable, so an entry can be placed in a Bundle or Intent extra.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * All cities grouped by the first letter of their pinyin (recruitment/recruit/listAllRegionGroup),
 * each with its province (parentId) and coordinates.
 * checked marks the city picked on the page.
 */
public class AllRegionGroupResponse extends ZbjTinaBaseResponse {

    /**
     * Public field with no accessor, read and assigned directly.
     */
    public Map<String, List<Data>> data;

    public static class Data implements Serializable {
        private String regionId;
        private String regionName;
        private String parentId;
        /**
         * latitude and longitude are strings, so they must be parsed into numbers before any
         * distance math. A blank or malformed value would make Double.parseDouble throw.
         */
        private String latitude;
        private String longitude;
        /**
         * A primitive boolean, so it reads false until setChecked(true) is called.
         */
        private boolean checked;

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
