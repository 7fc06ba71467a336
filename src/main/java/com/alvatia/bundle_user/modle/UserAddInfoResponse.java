/*
 * Response whose UserAddInfo payload is null until it is set and is read through getData.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

public class UserAddInfoResponse extends JavaBaseResponse {
    UserAddInfo data;

    public UserAddInfo getData() {
        return data;
    }

    public void setData(UserAddInfo data) {
        this.data = data;
    }
}
