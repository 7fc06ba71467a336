package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to ModifyPhoneVerifyOld.
 */
@AutoMode
public class ModifyPhoneVerifyOldResponse extends BaseResponse {
}
