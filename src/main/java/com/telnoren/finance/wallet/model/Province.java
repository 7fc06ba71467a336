/*
 * Holds a province with a boxed Integer id, unlike Address, whose provId is a String.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

/**
 * A province.
 */
public class Province extends BaseModel implements Serializable {
    private String provName;
    private Integer provId;

    public Integer getProvId() {
        return provId;
    }

    public void setProvId(Integer provId) {
        this.provId = provId;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }
}
