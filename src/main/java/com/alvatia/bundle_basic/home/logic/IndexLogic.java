/*
 * Keeps the request callback passed to the constructor in a final field that is never reassigned.
 */
package com.alvatia.bundle_basic.home.logic;

import com.alvatia.net.ZbjRequestCallBack;

public class IndexLogic {

    private final ZbjRequestCallBack ui;

    public IndexLogic(ZbjRequestCallBack callBack) {
        this.ui = callBack;
    }
}
