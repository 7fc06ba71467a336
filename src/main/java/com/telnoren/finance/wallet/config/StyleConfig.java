package com.telnoren.finance.wallet.config;

import com.telnoren.finance.wallet.ZbjWallet;

/**
 * The wallet action bar's style, from the skin the host app set (ZbjWallet.setSkinType): 1
 * (orange) for the orange skin, otherwise 0 (white).
 */
public class StyleConfig {

    public static final int STYLE_WHITE = 0;

    public static final int STYLE_ORANGE = 1;

    public static int getActionBarStyle() {
        String skin = ZbjWallet.getInstance().getSkinType();
        return skin != null && skin.toLowerCase().contains("orange") ? STYLE_ORANGE : STYLE_WHITE;
    }
}
