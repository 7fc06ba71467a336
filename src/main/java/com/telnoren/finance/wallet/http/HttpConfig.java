package com.telnoren.finance.wallet.http;

import com.zallevik.client.tina.Tina;

/**
 * The wallet server: use(host) points the "FinanceWallet" Tina config at host (the agreement pages
 * are served there too) and registers the "FinanceBuyer" config for the buyer server.
 */
public class HttpConfig {

    public static String HOST;

    /** Base of the agreement pages (HOST + "agreement"). */
    public static String AGREE_HOST;

    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void use(String host) {
        HOST = host;
        AGREE_HOST = host;
        Tina.addConfig(new WalletTinaConfig(host, debug));
        Tina.addConfig(new BuyerTinaConfig(BuyerConfig.HOST_BUYER, debug));
    }
}
