package com.telnoren.finance.wallet.http;

import com.telnoren.comm.ConfigId;
import com.telnoren.finance.wallet.http.buyer.ZbjStatusFilter;
import com.zallevik.client.tina.TinaFilter;

/**
 * The "FinanceBuyer" Tina config: JSON requests to the buyer server (BuyerConfig.HOST_BUYER);
 * replies with an errCode other than 0 fail.
 */
@ConfigId("FinanceBuyer")
public class BuyerTinaConfig extends WalletTinaConfig {

    public BuyerTinaConfig(String host, boolean debug) {
        super(host, debug);
    }

    @Override
    public TinaFilter getTinaFilter() {
        return new ZbjStatusFilter();
    }
}
