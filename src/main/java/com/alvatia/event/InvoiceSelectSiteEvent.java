/*
 * Immutable holder of one addressId string, fixed by the constructor and exposed only through its
 * getter.
 */
package com.alvatia.event;

/**
 * Description: 我的地址修改
 **/
public class InvoiceSelectSiteEvent {


    private final String addressId;

    public InvoiceSelectSiteEvent(String addressId) {
        this.addressId = addressId;
    }


    public String getAddressId() {
        return addressId;
    }
}
