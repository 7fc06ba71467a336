/*
 * Copies five session values from the ZbjWalletAction returned by ZbjWallet.getInstance() into
 * each request as it is built. Every wallet request extends this class, so each gets the values
 * through its implicit super() call. The setters let one request replace a copied value without
 * touching the wallet.
 */
package com.telnoren.finance.wallet.http.request;

import com.telnoren.finance.wallet.ZbjWallet;
import com.telnoren.finance.wallet.ZbjWalletAction;
import com.zallevik.client.tina.model.TinaBaseRequest;

/**
 * Base of the wallet's requests: carries the session the host app handed to the wallet
 * (useWallet / initWallet), read when the request is made.
 */
public class BaseRequest extends TinaBaseRequest {

    private String appId;

    private String userkey;

    private String fdpCode;

    private String dk;

    private String token;

    /**
     * Runs before any subclass field is set, so each request keeps what the wallet's getters
     * returned at that moment, and later changes to the wallet do not reach a request already
     * built.
     */
    public BaseRequest() {
        ZbjWalletAction wallet = ZbjWallet.getInstance();
        this.appId = wallet.getAppId();
        this.userkey = wallet.getUserKey();
        this.fdpCode = wallet.getFdpCode();
        this.dk = wallet.getDk();
        this.token = wallet.getToken();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getFdpCode() {
        return fdpCode;
    }

    public void setFdpCode(String fdpCode) {
        this.fdpCode = fdpCode;
    }

    public String getDk() {
        return dk;
    }

    public void setDk(String dk) {
        this.dk = dk;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
