/*
 * Adds one field, verKey, to BaseEntity's result code, message and order id.
 */
package com.telnoren.face.network.entity;

/**
 * Result of the phone check.
 */
public class MobileVerifyEntity extends BaseEntity {
    private String verKey;

    public String getVerKey() {
        return verKey;
    }

    public void setVerKey(String verKey) {
        this.verKey = verKey;
    }
}
