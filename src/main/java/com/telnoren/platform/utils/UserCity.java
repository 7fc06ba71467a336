/*
 * Groups the selected-city bean UserCityData, a mutable holder of city, province and town ids and
 * names plus their codes, with one get/set pair for each field and no logic.
 */
package com.telnoren.platform.utils;

import java.io.Serializable;

/**
 * The city the user picked; it is kept in the data cache between runs.
 */
public class UserCity {

    /**
     * Only this nested class is Serializable; the outer UserCity has no fields. Because the class
     * is static, serializing it does not pull in an outer instance. No serialVersionUID is
     * declared, so Java derives one from the class's members: adding, removing or retyping a field
     * changes that value, and a UserCityData stored before the change then fails to deserialize.
     */
    public static class UserCityData implements Serializable {
        private int cityId;
        private String cityName;
        private int adminCode;
        private String cityNumber;
        private int provinceId;
        private String provinceName;
        private String townName;
        /**
         * An int, so a UserCityData that never had setTown called reads 0, which the getter's
         * comment treats as the whole city.
         */
        private int town;
        private String zmnCode;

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

        public int getAdminCode() {
            return adminCode;
        }

        public void setAdminCode(int adminCode) {
            this.adminCode = adminCode;
        }

        /** The city's short name in letters. */
        public String getCityNumber() {
            return cityNumber;
        }

        public void setCityNumber(String cityNumber) {
            this.cityNumber = cityNumber;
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

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        /** The town (district) id, 0 for the whole city. */
        public int getTown() {
            return town;
        }

        public void setTown(int town) {
            this.town = town;
        }

        public String getZmnCode() {
            return zmnCode;
        }

        public void setZmnCode(String zmnCode) {
            this.zmnCode = zmnCode;
        }
    }
}
