package com.telnoren.platform.event;

/**
 * Posted when a community action on an item finishes: what kind of item (type) and its id.
 * Type 2 is a shop.
 */
public class CommunityRsEventModel {
    private int type;
    private String idVal;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIdVal() {
        return idVal;
    }

    public void setIdVal(String idVal) {
        this.idVal = idVal;
    }
}
