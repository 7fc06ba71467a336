/*
 * Builds the body of a POST to fast50/bill/applyBill, which the class comment labels as issuing an
 * invoice. The request holds one BillVo, and BillVo gathers the title, delivery address, detail
 * lines and taxpayer records using the bean types nested in InvoiceInfoResponse, so objects of
 * those types can be set here directly. InvoiceInfoEditRequest holds this same BillVo type, so a
 * field added or changed here alters both the apply and the update requests. Each class declared
 * in this file implements Serializable.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 开发票
 */
@Post("fast50/bill/applyBill")
public class InvoiceInfoCommitRequest extends ZbjTinaBasePreRequest implements Serializable {

    /**
     * Null until setBillVo is called; nothing here creates a default.
     */
    private BillVo billVo;

    public BillVo getBillVo() {
        return billVo;
    }

    public void setBillVo(BillVo billVo) {
        this.billVo = billVo;
    }

    /**
     * Wraps only a task id, held in BillVo as taskVo rather than as a plain String field.
     */
    public static class TaskVo implements Serializable {
        private String taskId;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }

    /**
     * Mutable holder with no constructor and no checks: each field is set on its own, so the
     * caller decides which fields are filled in.
     */
    public static class BillVo implements Serializable {
        /**
         * A primitive int, so an unset bill id reads as 0 rather than null;
         * InvoiceInfoDetailRequest takes its bill id as a String instead.
         */
        private int billId;
        private String title;

        private InvoiceInfoResponse.DataBean.BillAddressVoBean billAddressVo;
        private List<InvoiceInfoResponse.DataBean.BillDetailVosBean> billDetailVos;
        private InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean generalTaxpayerVo;
        /**
         * invoiceType and editStatus are plain ints with no constants defined here, so their
         * allowed values come from the server; both are 0 until set.
         */
        private int invoiceType;
        private int editStatus;
        /**
         * A second taxpayer record of the same type as generalTaxpayerVo, stored apart from it and
         * from generalTaxpayerList.
         */
        private InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean generalTaxpayerVoZP;
        /**
         * Null until set; the getter returns the stored list itself, not a copy, so changes made
         * through it show in this BillVo.
         */
        private List<InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean> generalTaxpayerList;
        private TaskVo taskVo;
        /**
         * 一般纳税人登记号
         */
        private String taxId;

        public int getBillId() {
            return billId;
        }

        public void setBillId(int billId) {
            this.billId = billId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public InvoiceInfoResponse.DataBean.BillAddressVoBean getBillAddressVo() {
            return billAddressVo;
        }

        public void setBillAddressVo(InvoiceInfoResponse.DataBean.BillAddressVoBean billAddressVo) {
            this.billAddressVo = billAddressVo;
        }

        public List<InvoiceInfoResponse.DataBean.BillDetailVosBean> getBillDetailVos() {
            return billDetailVos;
        }

        public void setBillDetailVos(List<InvoiceInfoResponse.DataBean.BillDetailVosBean> billDetailVos) {
            this.billDetailVos = billDetailVos;
        }

        public InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean getGeneralTaxpayerVo() {
            return generalTaxpayerVo;
        }

        public void setGeneralTaxpayerVo(InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean generalTaxpayerVo) {
            this.generalTaxpayerVo = generalTaxpayerVo;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public int getEditStatus() {
            return editStatus;
        }

        public void setEditStatus(int editStatus) {
            this.editStatus = editStatus;
        }

        public InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean getGeneralTaxpayerVoZP() {
            return generalTaxpayerVoZP;
        }

        public void setGeneralTaxpayerVoZP(InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean generalTaxpayerVoZP) {
            this.generalTaxpayerVoZP = generalTaxpayerVoZP;
        }

        public List<InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean> getGeneralTaxpayerList() {
            return generalTaxpayerList;
        }

        public void setGeneralTaxpayerList(List<InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean> generalTaxpayerList) {
            this.generalTaxpayerList = generalTaxpayerList;
        }

        public TaskVo getTaskVo() {
            return taskVo;
        }

        public void setTaskVo(TaskVo taskVo) {
            this.taskVo = taskVo;
        }

        public String getTaxId() {
            return taxId;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }
    }
}
