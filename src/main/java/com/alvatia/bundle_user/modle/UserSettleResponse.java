/*
 * Response carrying a single String in its data field.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * UserSettleResponse
 */
public class UserSettleResponse extends JavaBaseResponse {
    public String data;
    /**
     * errCode 4999 is exempt: a response the parent would flag as a data error is accepted when
     * the code is 4999.
     */
    @Override
    public boolean isDataError() {
        return super.isDataError() && errCode != 4999;
    }
}
