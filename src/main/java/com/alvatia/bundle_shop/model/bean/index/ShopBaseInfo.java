package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

/**
 * A shop's base info (基本信息) in ShopDetailIndexInfo. userType 2 is an enterprise shop, anything
 * else a personal one; abilityName is the ability tag, empty when the shop has none.
 */
public class ShopBaseInfo implements Serializable {
    private String shopName;
    private String shopAvatar;
    private Integer userType;
    private String abilityName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAvatar() {
        return shopAvatar;
    }

    public void setShopAvatar(String shopAvatar) {
        this.shopAvatar = shopAvatar;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getAbilityName() {
        return abilityName;
    }

    public void setAbilityName(String abilityName) {
        this.abilityName = abilityName;
    }
}
