package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to Logout.
 */
@AutoMode
public class LogoutResponse extends BaseResponse {
}
