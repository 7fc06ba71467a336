/*
 * Serializable shop model holding a brand name, an auth flag, a shop id, a photo and a profession,
 * each read and written through a getter and setter.
 */
package com.alvatia.bundle_user.modle;

import java.io.Serializable;

public class LifeShopModel implements Serializable {
    private String brandName;
    /**
     * False until setAuth is called; its accessors are named isAuth and setAuth, not after the
     * field name itself.
     */
    private boolean isAuth;
    /**
     * The shop id is kept as a string, not a number.
     */
    private String shopId;
    private String shopPhoto;
    private String shopProfession;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public String getShopProfession() {
        return shopProfession;
    }

    public void setShopProfession(String shopProfession) {
        this.shopProfession = shopProfession;
    }
}
