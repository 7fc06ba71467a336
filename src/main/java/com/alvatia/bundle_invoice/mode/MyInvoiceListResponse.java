/*
 * Nested mutable beans hold a paged list of bills. The top-level object carries one DataBean,
 * which pairs a list of BillListBean entries with a PageBean of paging counters. Each bill entry
 * holds a task, a taxpayer record, a postal address and a list of detail records. Every class has
 * only the implicit no-argument constructor, private fields and one getter/setter pair per field;
 * no method computes, checks or copies anything, so each getter returns exactly the reference or
 * value last set. Primitive fields read 0 or false until set, and object-typed fields read null.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class MyInvoiceListResponse extends ZbjTinaBaseResponse {
    /**
     * Sole payload of the response; it stays null until setData is called, so callers must check
     * for null before reading the bill list or paging data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs one page of bills with the paging counters that describe it; the two fields are set
     * independently and nothing here keeps them consistent.
     */
    public static class DataBean {
        /**
         * Bills on the current page; the list is null until set, and it may also be empty when the
         * page holds no bills.
         */
        private List<BillListBean> billList;
        /**
         * Paging counters for the page held in billList; the field is null until set.
         */
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * Returns the stored list object itself, so adding or removing entries through it changes
         * this bean's contents directly.
         */
        public List<BillListBean> getBillList() {
            return billList;
        }

        /**
         * Keeps the caller's list reference rather than a copy; a null argument is stored as null.
         */
        public void setBillList(List<BillListBean> billList) {
            this.billList = billList;
        }

        /**
         * One bill on the page. It has scalar fields plus three nested records and a list of
         * detail records, and any of these object references may be null.
         */
        public static class BillListBean {
            /**
             * Typed as Object, so it holds whatever value is assigned, with no specific type
             * enforced; callers must cast or inspect it before use.
             */
            private Object payerId;
            private TaskVoBean taskVo;
            /**
             * Primitive int, so a bill that never had this set reads 0 rather than null; 0
             * therefore cannot be told apart from an absent id.
             */
            private int billId;
            private Object title;
            /**
             * Kept as text rather than a number, so any arithmetic on it needs explicit parsing by
             * the caller, which must also handle null or non-numeric text.
             */
            private String amount;
            /**
             * Numeric state code; it defaults to 0 when never set. Nothing here ties it to
             * stateDoc or stateDesc, which are stored separately.
             */
            private int state;
            /**
             * Text companion to state, typed String, unlike stateDesc, which is an untyped Object.
             */
            private String stateDoc;
            private Object stateDesc;
            private GeneralTaxpayerVoBean generalTaxpayerVo;
            private BillAddressVoBean billAddressVo;
            /**
             * Per-bill detail records; like billList, the getter hands back the same list object,
             * and the field may be null.
             */
            private List<BillDetailVosBean> billDetailVos;


            public Object getPayerId() {
                return payerId;
            }

            public void setPayerId(Object payerId) {
                this.payerId = payerId;
            }

            /**
             * Returns the nested task record, or null if none was set.
             */
            public TaskVoBean getTaskVo() {
                return taskVo;
            }

            public void setTaskVo(TaskVoBean taskVo) {
                this.taskVo = taskVo;
            }

            public int getBillId() {
                return billId;
            }

            public void setBillId(int billId) {
                this.billId = billId;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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

            public Object getStateDesc() {
                return stateDesc;
            }

            public void setStateDesc(Object stateDesc) {
                this.stateDesc = stateDesc;
            }

            public GeneralTaxpayerVoBean getGeneralTaxpayerVo() {
                return generalTaxpayerVo;
            }

            public void setGeneralTaxpayerVo(GeneralTaxpayerVoBean generalTaxpayerVo) {
                this.generalTaxpayerVo = generalTaxpayerVo;
            }

            public BillAddressVoBean getBillAddressVo() {
                return billAddressVo;
            }

            public void setBillAddressVo(BillAddressVoBean billAddressVo) {
                this.billAddressVo = billAddressVo;
            }

            public List<BillDetailVosBean> getBillDetailVos() {
                return billDetailVos;
            }

            public void setBillDetailVos(List<BillDetailVosBean> billDetailVos) {
                this.billDetailVos = billDetailVos;
            }

            /**
             * Task record attached to a bill: an id, a title and two integer codes. Every int
             * field reads 0 when unset.
             */
            public static class TaskVoBean {
                private int taskId;
                private String taskTitle;
                /**
                 * Integer code whose values have no meaning defined in this class; it is stored
                 * and returned unchanged.
                 */
                private int mode;
                private int productType;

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

                public int getMode() {
                    return mode;
                }

                public void setMode(int mode) {
                    this.mode = mode;
                }

                public int getProductType() {
                    return productType;
                }

                public void setProductType(int productType) {
                    this.productType = productType;
                }
            }

            /**
             * Taxpayer record on a bill. Its descriptive fields are untyped Object values, while
             * its region ids, default flag and state are ints that read 0 when unset.
             */
            public static class GeneralTaxpayerVoBean {
                /**
                 * Like the other Object fields in this class, this holds any assigned value as is;
                 * callers must check its runtime type before treating it as text.
                 */
                private Object company;
                private Object address;
                private Object taxId;
                private Object tel;
                private Object bankName;
                private Object bankId;
                /**
                 * Region ids come in id/Doc pairs (province, city, town); the int and its Doc
                 * companion are set separately, and nothing here keeps them in step.
                 */
                private int provinceId;
                private Object provinceDoc;
                private int cityId;
                private Object cityDoc;
                private int townId;
                private Object townDoc;
                private Object regCertSrc;
                private Object qualifyCertSrc;
                private Object busLicenceSrc;
                /**
                 * An int flag, unlike BillAddressVoBean, which keeps its default flag as a
                 * boolean; callers comparing the two must convert.
                 */
                private int isDefault;
                /**
                 * Shares the name state with BillListBean.state but belongs to the taxpayer
                 * record; the two are independent fields.
                 */
                private int state;

                public Object getCompany() {
                    return company;
                }

                public void setCompany(Object company) {
                    this.company = company;
                }

                public Object getAddress() {
                    return address;
                }

                public void setAddress(Object address) {
                    this.address = address;
                }

                public Object getTaxId() {
                    return taxId;
                }

                public void setTaxId(Object taxId) {
                    this.taxId = taxId;
                }

                public Object getTel() {
                    return tel;
                }

                public void setTel(Object tel) {
                    this.tel = tel;
                }

                public Object getBankName() {
                    return bankName;
                }

                public void setBankName(Object bankName) {
                    this.bankName = bankName;
                }

                public Object getBankId() {
                    return bankId;
                }

                public void setBankId(Object bankId) {
                    this.bankId = bankId;
                }

                public int getProvinceId() {
                    return provinceId;
                }

                public void setProvinceId(int provinceId) {
                    this.provinceId = provinceId;
                }

                public Object getProvinceDoc() {
                    return provinceDoc;
                }

                public void setProvinceDoc(Object provinceDoc) {
                    this.provinceDoc = provinceDoc;
                }

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public Object getCityDoc() {
                    return cityDoc;
                }

                public void setCityDoc(Object cityDoc) {
                    this.cityDoc = cityDoc;
                }

                public int getTownId() {
                    return townId;
                }

                public void setTownId(int townId) {
                    this.townId = townId;
                }

                public Object getTownDoc() {
                    return townDoc;
                }

                public void setTownDoc(Object townDoc) {
                    this.townDoc = townDoc;
                }

                public Object getRegCertSrc() {
                    return regCertSrc;
                }

                public void setRegCertSrc(Object regCertSrc) {
                    this.regCertSrc = regCertSrc;
                }

                public Object getQualifyCertSrc() {
                    return qualifyCertSrc;
                }

                public void setQualifyCertSrc(Object qualifyCertSrc) {
                    this.qualifyCertSrc = qualifyCertSrc;
                }

                public Object getBusLicenceSrc() {
                    return busLicenceSrc;
                }

                public void setBusLicenceSrc(Object busLicenceSrc) {
                    this.busLicenceSrc = busLicenceSrc;
                }

                public int getIsDefault() {
                    return isDefault;
                }

                public void setIsDefault(int isDefault) {
                    this.isDefault = isDefault;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }
            }

            /**
             * Postal address record on a bill. Region ids here are named province, city and town
             * without the Id suffix used in GeneralTaxpayerVoBean, and its two flags are booleans.
             */
            public static class BillAddressVoBean {
                /**
                 * Primitive int identifier for this address record; it reads 0 when unset.
                 */
                private int baid;
                private Object receivename;
                private Object address;
                private Object zip;
                private Object tel;
                private int province;
                private Object provinceDoc;
                private int city;
                private Object cityDoc;
                private int town;
                private Object townDoc;
                /**
                 * A boolean field named isdefault gets the bean accessor isIsdefault, because the
                 * is prefix is added to the field name as written.
                 */
                private boolean isdefault;
                /**
                 * Reads false when never set, so a disabled address and an unset flag look the
                 * same.
                 */
                private boolean enabled;

                public int getBaid() {
                    return baid;
                }

                public void setBaid(int baid) {
                    this.baid = baid;
                }

                public Object getReceivename() {
                    return receivename;
                }

                public void setReceivename(Object receivename) {
                    this.receivename = receivename;
                }

                public Object getAddress() {
                    return address;
                }

                public void setAddress(Object address) {
                    this.address = address;
                }

                public Object getZip() {
                    return zip;
                }

                public void setZip(Object zip) {
                    this.zip = zip;
                }

                public Object getTel() {
                    return tel;
                }

                public void setTel(Object tel) {
                    this.tel = tel;
                }

                public int getProvince() {
                    return province;
                }

                public void setProvince(int province) {
                    this.province = province;
                }

                public Object getProvinceDoc() {
                    return provinceDoc;
                }

                public void setProvinceDoc(Object provinceDoc) {
                    this.provinceDoc = provinceDoc;
                }

                public int getCity() {
                    return city;
                }

                public void setCity(int city) {
                    this.city = city;
                }

                public Object getCityDoc() {
                    return cityDoc;
                }

                public void setCityDoc(Object cityDoc) {
                    this.cityDoc = cityDoc;
                }

                public int getTown() {
                    return town;
                }

                public void setTown(int town) {
                    this.town = town;
                }

                public Object getTownDoc() {
                    return townDoc;
                }

                public void setTownDoc(Object townDoc) {
                    this.townDoc = townDoc;
                }

                /**
                 * Accessor named by the boolean-bean convention; renaming the field would change
                 * this method name too, and with it any code that calls it by name.
                 */
                public boolean isIsdefault() {
                    return isdefault;
                }

                public void setIsdefault(boolean isdefault) {
                    this.isdefault = isdefault;
                }

                public boolean isEnabled() {
                    return enabled;
                }

                public void setEnabled(boolean enabled) {
                    this.enabled = enabled;
                }
            }

            /**
             * One detail record of a bill. It mixes int codes, untyped Object values and a single
             * boolean flag.
             */
            public static class BillDetailVosBean {
                private int detailId;
                /**
                 * Primitive id that reads 0 when unset; drawerName beside it is an untyped Object,
                 * set independently.
                 */
                private int drawerId;
                private Object drawerName;
                private int drawerProperty;
                private int taxpayer;
                private int billType;
                /**
                 * Untyped Object, unlike BillListBean.amount, which is a String; the two amounts
                 * are neither converted nor compared anywhere here.
                 */
                private Object billAmount;
                private int postState;
                /**
                 * Untyped companion to the int postState; nothing here derives one from the other.
                 */
                private Object postStateDoc;
                private Object invoiceCode;
                private Object invoiceNo;
                /**
                 * Stored as any Object with no check on format or scheme; callers must verify its
                 * type before using it as a string.
                 */
                private Object url;
                /**
                 * A boolean despite its name; it reads false when unset and has the accessor
                 * isVersion.
                 */
                private boolean version;

                public int getDetailId() {
                    return detailId;
                }

                public void setDetailId(int detailId) {
                    this.detailId = detailId;
                }

                public int getDrawerId() {
                    return drawerId;
                }

                public void setDrawerId(int drawerId) {
                    this.drawerId = drawerId;
                }

                public Object getDrawerName() {
                    return drawerName;
                }

                public void setDrawerName(Object drawerName) {
                    this.drawerName = drawerName;
                }

                public int getDrawerProperty() {
                    return drawerProperty;
                }

                public void setDrawerProperty(int drawerProperty) {
                    this.drawerProperty = drawerProperty;
                }

                public int getTaxpayer() {
                    return taxpayer;
                }

                public void setTaxpayer(int taxpayer) {
                    this.taxpayer = taxpayer;
                }

                public int getBillType() {
                    return billType;
                }

                public void setBillType(int billType) {
                    this.billType = billType;
                }

                public Object getBillAmount() {
                    return billAmount;
                }

                public void setBillAmount(Object billAmount) {
                    this.billAmount = billAmount;
                }

                public int getPostState() {
                    return postState;
                }

                public void setPostState(int postState) {
                    this.postState = postState;
                }

                public Object getPostStateDoc() {
                    return postStateDoc;
                }

                public void setPostStateDoc(Object postStateDoc) {
                    this.postStateDoc = postStateDoc;
                }

                public Object getInvoiceCode() {
                    return invoiceCode;
                }

                public void setInvoiceCode(Object invoiceCode) {
                    this.invoiceCode = invoiceCode;
                }

                public Object getInvoiceNo() {
                    return invoiceNo;
                }

                public void setInvoiceNo(Object invoiceNo) {
                    this.invoiceNo = invoiceNo;
                }

                public Object getUrl() {
                    return url;
                }

                public void setUrl(Object url) {
                    this.url = url;
                }

                public boolean isVersion() {
                    return version;
                }

                public void setVersion(boolean version) {
                    this.version = version;
                }
            }
        }

        /**
         * Paging counters for the page held in DataBean. All four fields are ints that read 0
         * until set, so an unset PageBean reports zero pages and zero records.
         */
        public static class PageBean {
            /**
             * Stored as given; nothing here derives pageTotal from totalRecord and pageSize or
             * checks pageIndex against pageTotal.
             */
            private int pageSize;
            /**
             * Whether counting starts at 0 or 1 is not fixed here; the value is returned exactly
             * as set.
             */
            private int pageIndex;
            private int pageTotal;
            /**
             * Total record count across all pages, as opposed to the size of billList, which
             * covers only the current page.
             */
            private int totalRecord;

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPageIndex() {
                return pageIndex;
            }

            public void setPageIndex(int pageIndex) {
                this.pageIndex = pageIndex;
            }

            public int getPageTotal() {
                return pageTotal;
            }

            public void setPageTotal(int pageTotal) {
                this.pageTotal = pageTotal;
            }

            public int getTotalRecord() {
                return totalRecord;
            }

            public void setTotalRecord(int totalRecord) {
                this.totalRecord = totalRecord;
            }
        }
    }
}
