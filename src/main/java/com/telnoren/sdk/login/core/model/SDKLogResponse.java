package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to SDKLog.
 */
@AutoMode
public class SDKLogResponse extends BaseResponse {
}
