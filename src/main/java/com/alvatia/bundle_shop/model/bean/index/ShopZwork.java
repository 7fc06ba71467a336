/*
 * Describes one office space shown for a shop: id, name, settlement type, address, counts of
 * resident companies and partner customers, and image list. Each field is private with a plain
 * getter and setter pair and no validation. Boxed numbers read null when unset.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;
import java.util.List;

public class ShopZwork implements Serializable {
    /**
     * 空间ID
     */
    private Integer zworkId;
    /**
     * 空间名称
     */
    private String zworkName;
    /**
     * 结算方式
     */
    private String settleType;
    /**
     * 空间位置
     */
    private String zworkAddress;
    /**
     * 入住企业
     */
    private Integer companyCount;
    /**
     * 合作客户
     */
    private Integer customerCount;
    /**
     * 空间图片
     */
    private List<String> zworkImgs;

    /**
     * Boxed id, so it returns null when unset rather than 0.
     */
    public Integer getZworkId() {
        return zworkId;
    }

    public void setZworkId(Integer zworkId) {
        this.zworkId = zworkId;
    }

    public String getZworkName() {
        return zworkName;
    }

    public void setZworkName(String zworkName) {
        this.zworkName = zworkName;
    }

    /**
     * Stored as free text; no set of allowed values is checked here.
     */
    public String getSettleType() {
        return settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public String getZworkAddress() {
        return zworkAddress;
    }

    public void setZworkAddress(String zworkAddress) {
        this.zworkAddress = zworkAddress;
    }

    /**
     * Boxed count, so null means the value was never supplied.
     */
    public Integer getCompanyCount() {
        return companyCount;
    }

    public void setCompanyCount(Integer companyCount) {
        this.companyCount = companyCount;
    }

    /**
     * Boxed count, null when never supplied, with no check against negative values.
     */
    public Integer getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(Integer customerCount) {
        this.customerCount = customerCount;
    }

    /**
     * Returns the stored image list reference itself, so a caller's edits change this object's
     * list.
     */
    public List<String> getZworkImgs() {
        return zworkImgs;
    }

    public void setZworkImgs(List<String> zworkImgs) {
        this.zworkImgs = zworkImgs;
    }
}
