package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to ModifyName.
 */
@AutoMode
public class ModifyNameResponse extends BaseResponse {
}
