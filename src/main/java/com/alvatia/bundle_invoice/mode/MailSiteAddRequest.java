/*
 * Request for POST fast50/bill/addBillAddress that carries one new invoice delivery address in a
 * nested DataBean. This bean has no baid field, unlike MailSiteChangeRequest.DataBean and
 * MailSiteResponse.DataBean. Unlike those two, it also does not implement Serializable.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 发票收件地址 添加
 */
@Post("fast50/bill/addBillAddress")
public class MailSiteAddRequest extends ZbjTinaBasePreRequest {
    /**
     * Null until setBillAddressVo is called.
     */
    private DataBean billAddressVo;

    public DataBean getBillAddressVo() {
        return billAddressVo;
    }

    public void setBillAddressVo(DataBean billAddressVo) {
        this.billAddressVo = billAddressVo;
    }

    public static class DataBean {

        private String address;
        /**
         * Province, city and town are int codes, not names; MailSiteResponse.DataBean keeps
         * separate cityDoc, provinceDoc and townDoc strings beside the same codes.
         */
        private int city;
        /**
         * A primitive boolean, so an address is not the default unless this is set; the getter is
         * named isIsdefault after the field name.
         */
        private boolean isdefault;
        private int province;
        private String receivename;
        private String tel;
        private int town;
        /**
         * zip and tel are Strings, so leading zeros and formatting are kept exactly as given.
         */
        private String zip;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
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

        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }
    }
}
