/*
 * Reply bean whose data field holds the UserCommonInfoVo of the third-party login; it is null
 * until filled.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to ThreeLogin.
 */
@AutoMode
public class ThreeLoginResponse extends BaseResponse {
    private UserCommonInfoVo data;

    public UserCommonInfoVo getData() {
        return data;
    }

    public void setData(UserCommonInfoVo data) {
        this.data = data;
    }
}
