/*
 * Response model for quick login, holding the user info payload in data and an isNewUser flag that
 * defaults to false; its accessors follow the boolean bean pattern isNewUser/setNewUser.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

@AutoMode
public class QuickLoginResponse extends BaseResponse {
    private UserCommonInfoVo data;

    private boolean isNewUser;


    public UserCommonInfoVo getData() {
        return data;
    }

    public void setData(UserCommonInfoVo data) {
        this.data = data;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }
}
