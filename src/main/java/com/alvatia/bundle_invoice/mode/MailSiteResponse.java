/*
 * Response type holding a list of saved invoice delivery addresses in data. Each DataBean has the
 * fields of the change-request bean, and adds enabled plus the cityDoc, provinceDoc and townDoc
 * strings beside the int region codes. Because the shared fields have the same names and types in
 * both beans, values can be copied from an entry here into a MailSiteChangeRequest.DataBean one
 * field at a time.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class MailSiteResponse extends ZbjTinaBaseResponse {
    /**
     * Null until set; the getter returns the stored list itself rather than a copy, so every
     * caller shares the same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, like MailSiteChangeRequest.DataBean but unlike MailSiteAddRequest.DataBean.
     */
    public static class DataBean implements Serializable {

        private String address;
        private String baid;
        private int city;
        /**
         * cityDoc, provinceDoc and townDoc are Strings held next to the int codes city, province
         * and town; nothing here keeps each pair consistent.
         */
        private String cityDoc;
        /**
         * Only this bean has enabled; neither request bean has a field for it.
         */
        private boolean enabled;
        /**
         * As in the request beans, the getter for isdefault is named isIsdefault.
         */
        private boolean isdefault;
        private int province;
        private String provinceDoc;
        private String receivename;
        private String tel;
        private int town;
        private String townDoc;
        private String zip;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBaid() {
            return baid;
        }

        public void setBaid(String baid) {
            this.baid = baid;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public String getCityDoc() {
            return cityDoc;
        }

        public void setCityDoc(String cityDoc) {
            this.cityDoc = cityDoc;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isIsdefault() {
            return isdefault;
        }

        public void setIsdefault(boolean isdefault) {
            this.isdefault = isdefault;
        }

        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public String getProvinceDoc() {
            return provinceDoc;
        }

        public void setProvinceDoc(String provinceDoc) {
            this.provinceDoc = provinceDoc;
        }

        public String getReceivename() {
            return receivename;
        }

        public void setReceivename(String receivename) {
            this.receivename = receivename;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getTown() {
            return town;
        }

        public void setTown(int town) {
            this.town = town;
        }

        public String getTownDoc() {
            return townDoc;
        }

        public void setTownDoc(String townDoc) {
            this.townDoc = townDoc;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }
    }

}
