/*
 * Adds the two identity fields, the ID card number and the real name, to BaseEntity's result code,
 * message and order id.
 */
package com.telnoren.face.network.entity;

/**
 * The name and ID card number being verified.
 */
public class IDCardVerifyEntity extends BaseEntity {
    private String idCardNo;
    private String realName;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
