package com.telnoren.finance.wallet.http;

import com.zallevik.client.tina.Tina;

/**
 * The buyer server that the card-binding calls go to (FinanceBuyer config); useTest switches to
 * the test server.
 */
public class BuyerConfig {

    public static final String HOST_BUYER_RELEASE = System.getProperty("app.server", "https://buyer-api.example/");

    public static final String HOST_BUYER_TEST = System.getProperty("app.server", "http://buyer-api-test.example/");

    public static String HOST_BUYER = HOST_BUYER_RELEASE;

    public static void useTest() {
        HOST_BUYER = HOST_BUYER_TEST;
        Tina.addConfig(new BuyerTinaConfig(HOST_BUYER, HttpConfig.isDebug()));
    }
}
