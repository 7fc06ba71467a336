package com.telnoren.finance.wallet.config;

import com.telnoren.statistics.click.ZbjClickElement;

/**
 * A click-stream element of the wallet screens: element name and value.
 */
public class ClickElement extends ZbjClickElement {

    public ClickElement(String en, String ec) {
        super(en, ec);
    }
}
