/*
 * Account-info reply whose single UserInfo payload is private, null until setData runs, and read
 * through getData.
 */
package com.telnoren.finance.wallet.http.response;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.finance.wallet.model.UserInfo;

/**
 * @desc 请求账户信息
 */
@AutoMode
public class UserInfoResponse extends BaseResponse {
    private UserInfo data = null;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
