package com.telnoren.finance.wallet.http.buyer;

import java.util.Map;

/**
 * A buyer-server reply whose data is a plain key to text map.
 */
public class ZbjTinaBaseMapResponse extends ZbjTinaBaseResponse {

    private Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }
}
