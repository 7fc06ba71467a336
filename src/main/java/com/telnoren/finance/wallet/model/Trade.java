/*
 * One row of the trade details: order id, product id, title, amount as text, pay type and pay
 * time.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

/**
 * One trade of the trade details.
 */
public class Trade extends BaseModel implements Serializable {
    private String productId;
    /**
     * payTime and payType are boxed, so a missing value stays null rather than becoming 0.
     */
    private Long payTime;
    private Integer payType;
    private String amount;
    private String title;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Long getPayTime() {
        return payTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
