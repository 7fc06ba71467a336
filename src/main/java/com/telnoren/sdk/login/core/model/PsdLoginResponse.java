/*
 * Reply bean whose data field holds the UserCommonInfoVo of the login; it stays null until the
 * reply sets it.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to PsdLogin.
 */
@AutoMode
public class PsdLoginResponse extends BaseResponse {
    private UserCommonInfoVo data;

    public UserCommonInfoVo getData() {
        return data;
    }

    public void setData(UserCommonInfoVo data) {
        this.data = data;
    }
}
