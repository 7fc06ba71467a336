/*
 * Response bean for a task's invoice, filled from the server reply into data and its nested beans
 * through plain fields and getter/setter pairs. DataBean is the root of the payload: the bill id
 * and state with its texts, the amount, the expiry flag, title and tax id, the task, a list of
 * per-provider invoices, one standalone taxpayer record plus a list of them, and the mailing
 * address. None of the accessors validate or convert anything; each getter hands back the stored
 * value and each setter replaces it.
 */
package com.alvatia.bundle_invoice.mode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Invoice data of a task (fast50/bill/queryBillForTask): state, the invoice per provider, the
 * taxpayer info and the mailing address. The beans are also sent back in the commit/edit requests,
 * so they are serializable.
 */
public class InvoiceInfoResponse extends ZbjTinaBaseResponse {

    /**
     * Null until the reply is mapped or when the server omits it; callers must check it before
     * reading DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every nested type also implements Serializable; a field added here must be serializable too,
     * and any List stored must be a serializable implementation such as ArrayList, or serializing
     * the bean fails.
     */
    public static class DataBean implements Serializable {

        /**
         * billId and state are primitive ints, so an unset value stays 0 and cannot be told apart
         * from a real 0.
         */
        private int billId;
        private int state;
        /**
         * stateDoc and stateDesc are texts that come with state; nothing here derives them from
         * it, so all three must be set together.
         */
        private String stateDoc;
        private String stateDesc;
        /**
         * amount is a string, so it is shown as received; any sum or comparison needs it parsed
         * first.
         */
        private String amount;
        /**
         * A primitive boolean, so isExpired is false when unset, the same as an explicit false.
         */
        private boolean isExpired;
        private String title;
        /**
         * This taxId is independent of the taxId in each GeneralTaxpayerVoBean; updating one
         * leaves the other unchanged.
         */
        private String taxId;
        private TaskVo taskVo;
        /**
         * Null when absent; an empty list and a null list both need handling by callers.
         */
        private List<BillDetailVosBean> billDetailVos;
        /**
         * A single taxpayer record kept apart from generalTaxpayerList; the same
         * GeneralTaxpayerVoBean type serves both.
         */
        private GeneralTaxpayerVoBean generalTaxpayerVoZP;
        private List<GeneralTaxpayerVoBean> generalTaxpayerList;
        private BillAddressVoBean billAddressVo;

        public int getBillId() {
            return billId;
        }

        public void setBillId(int billId) {
            this.billId = billId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateDoc() {
            return stateDoc;
        }

        public void setStateDoc(String stateDoc) {
            this.stateDoc = stateDoc;
        }

        public String getStateDesc() {
            return stateDesc;
        }

        public void setStateDesc(String stateDesc) {
            this.stateDesc = stateDesc;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Named getIsExpired rather than isIsExpired, so bean introspection reports a property
         * called isExpired, the same as the field name.
         */
        public boolean getIsExpired() {
            return isExpired;
        }

        public void setIsExpired(boolean isExpired) {
            this.isExpired = isExpired;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTaxId() {
            return taxId;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }

        public TaskVo getTaskVo() {
            return taskVo;
        }

        public void setTaskVo(TaskVo taskVo) {
            this.taskVo = taskVo;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are visible in
         * this bean.
         */
        public List<BillDetailVosBean> getBillDetailVos() {
            return billDetailVos;
        }

        public void setBillDetailVos(List<BillDetailVosBean> billDetailVos) {
            this.billDetailVos = billDetailVos;
        }

        /**
         * Nothing ties this record to generalTaxpayerList; either may be null while the other is
         * filled.
         */
        public GeneralTaxpayerVoBean getGeneralTaxpayerVoZP() {
            return generalTaxpayerVoZP;
        }

        public void setGeneralTaxpayerVoZP(GeneralTaxpayerVoBean generalTaxpayerVoZP) {
            this.generalTaxpayerVoZP = generalTaxpayerVoZP;
        }

        /**
         * Like getBillDetailVos, the stored list itself is returned.
         */
        public List<GeneralTaxpayerVoBean> getGeneralTaxpayerList() {
            return generalTaxpayerList;
        }

        public void setGeneralTaxpayerList(List<GeneralTaxpayerVoBean> generalTaxpayerList) {
            this.generalTaxpayerList = generalTaxpayerList;
        }

        /**
         * Null when no mailing address was sent; read its fields only after a check.
         */
        public BillAddressVoBean getBillAddressVo() {
            return billAddressVo;
        }

        public void setBillAddressVo(BillAddressVoBean billAddressVo) {
            this.billAddressVo = billAddressVo;
        }

        /**
         * The task the invoice belongs to; taskId is an int and reads as 0 when unset.
         */
        public static class TaskVo implements Serializable {

            private int taskId;
            private String taskTitle;

            public int getTaskId() {
                return taskId;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public void setTaskTitle(String taskTitle) {
                this.taskTitle = taskTitle;
            }
        }

        /** One provider's invoice: billType 1 normal, 2 special; taxpayer 1/3 general taxpayer. */
        public static class BillDetailVosBean implements Serializable {

            /**
             * Both codes are ints, so an unset code is 0, a value outside the ones listed above.
             */
            private int billType;
            private int taxpayer;
            /**
             * Kept as a string like amount above; the per-provider amounts are not summed or
             * checked against amount here.
             */
            private String billAmount;
            private String drawerName;
            /**
             * postStateDoc is display text only; no numeric post state sits beside it.
             */
            private String postStateDoc;
            private String url;

            public int getBillType() {
                return billType;
            }

            public void setBillType(int billType) {
                this.billType = billType;
            }

            public int getTaxpayer() {
                return taxpayer;
            }

            public void setTaxpayer(int taxpayer) {
                this.taxpayer = taxpayer;
            }

            public String getBillAmount() {
                return billAmount;
            }

            public void setBillAmount(String billAmount) {
                this.billAmount = billAmount;
            }

            public String getDrawerName() {
                return drawerName;
            }

            public void setDrawerName(String drawerName) {
                this.drawerName = drawerName;
            }

            public String getPostStateDoc() {
                return postStateDoc;
            }

            public void setPostStateDoc(String postStateDoc) {
                this.postStateDoc = postStateDoc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /** Taxpayer (company) info; state 2 means it has been verified and cannot be edited. */
        public static class GeneralTaxpayerVoBean implements Serializable {

            /**
             * gtId is a string id, unlike the int region ids below.
             */
            private String gtId;
            private int state;
            private String company;
            private String taxId;
            private String address;
            private String tel;
            /**
             * bankId is kept as text, so leading zeros and long digit runs survive unchanged.
             */
            private String bankName;
            private String bankId;
            /**
             * Each region level keeps an int id and a Doc text side by side; a setter changes one
             * without the other, so a change of region needs both set.
             */
            private int provinceId;
            private String provinceDoc;
            private int cityId;
            private String cityDoc;
            private int townId;
            private String townDoc;

            public String getGtId() {
                return gtId;
            }

            public void setGtId(String gtId) {
                this.gtId = gtId;
            }

            /**
             * An int, so an unset state reads as 0, not the verified value 2.
             */
            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getTaxId() {
                return taxId;
            }

            public void setTaxId(String taxId) {
                this.taxId = taxId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankId() {
                return bankId;
            }

            public void setBankId(String bankId) {
                this.bankId = bankId;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public String getProvinceDoc() {
                return provinceDoc;
            }

            public void setProvinceDoc(String provinceDoc) {
                this.provinceDoc = provinceDoc;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCityDoc() {
                return cityDoc;
            }

            public void setCityDoc(String cityDoc) {
                this.cityDoc = cityDoc;
            }

            public int getTownId() {
                return townId;
            }

            public void setTownId(int townId) {
                this.townId = townId;
            }

            public String getTownDoc() {
                return townDoc;
            }

            public void setTownDoc(String townDoc) {
                this.townDoc = townDoc;
            }
        }

        /**
         * Mailing address: unlike the taxpayer bean, it holds only Doc texts for province, city
         * and town, with no ids.
         */
        public static class BillAddressVoBean implements Serializable {

            private String baid;
            private String receivename;
            /**
             * This tel is separate from GeneralTaxpayerVoBean's tel; each bean keeps its own.
             */
            private String tel;
            private String provinceDoc;
            private String cityDoc;
            private String townDoc;
            private String address;

            public String getBaid() {
                return baid;
            }

            public void setBaid(String baid) {
                this.baid = baid;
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

            public String getProvinceDoc() {
                return provinceDoc;
            }

            public void setProvinceDoc(String provinceDoc) {
                this.provinceDoc = provinceDoc;
            }

            public String getCityDoc() {
                return cityDoc;
            }

            public void setCityDoc(String cityDoc) {
                this.cityDoc = cityDoc;
            }

            public String getTownDoc() {
                return townDoc;
            }

            public void setTownDoc(String townDoc) {
                this.townDoc = townDoc;
            }

            /**
             * getAddress returns only this field; nothing here joins it with the region texts into
             * one line.
             */
            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
