/*
 * Request for POST fast50/bill/updateBillAddress that sends an edited invoice delivery address.
 * Its DataBean has the same fields as MailSiteAddRequest.DataBean plus baid, the one field
 * DeleteMailAddressRequest also sends on its own. Unlike the add bean, it implements Serializable.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.io.Serializable;

/**
 * 修改发票收件地址
 */
@Post("fast50/bill/updateBillAddress")
public class MailSiteChangeRequest extends ZbjTinaBasePreRequest {
    /**
     * Null until setBillAddressVo is called; the request declares no other fields.
     */
    private DataBean billAddressVo;

    public DataBean getBillAddressVo() {
        return billAddressVo;
    }

    public void setBillAddressVo(DataBean billAddressVo) {
        this.billAddressVo = billAddressVo;
    }

    /**
     * No constructor and no checks: the caller must set baid along with the other fields, and a
     * null baid is not rejected here.
     */
    public static class DataBean implements Serializable {

        private String address;
        /**
         * A String id, the same type used for baid in MailSiteResponse.DataBean and
         * DeleteMailAddressRequest.
         */
        private String baid;
        /**
         * The region codes are ints, so an unset city, province or town reads as 0.
         */
        private int city;
        private boolean isdefault;
        private int province;
        private String receivename;
        private String tel;
        private int town;
        /**
         * Nothing here checks the format of zip or tel; both are kept as given.
         */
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
