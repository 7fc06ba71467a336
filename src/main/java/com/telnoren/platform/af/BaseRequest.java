/*
 * Base request carrying three identity fields. dk is the device key's final value encoded as
 * Base64, token is the cached user token, and accountType is 1 only when UserCache reports
 * isThreeLogin. All three are captured once at construction.
 */
package com.telnoren.platform.af;

import com.telnoren.platform.config.BuyerDeviceKey;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.Base64;
import com.alvatia.net.ZbjRequest;

public class BaseRequest extends ZbjRequest {

    private String dk;

    private String token;

    private Integer accountType;

    public BaseRequest() {
        this.dk = Base64.encodeBytes(BuyerDeviceKey.getInstance().getFinalValue().getBytes());
        this.token = UserCache.getInstance().getToken();
        if (UserCache.getInstance().isThreeLogin()) {
            // Otherwise accountType stays null.
            this.accountType = 1;
        }
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDk() {
        return dk;
    }

    public void setDk(String dk) {
        this.dk = dk;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }
}
