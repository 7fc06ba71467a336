package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to ModifyPhoneVerifyNew.
 */
@AutoMode
public class ModifyPhoneVerifyNewResponse extends BaseResponse {
}
