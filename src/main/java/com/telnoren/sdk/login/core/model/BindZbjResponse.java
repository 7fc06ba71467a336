package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to BindZbj.
 */
@AutoMode
public class BindZbjResponse extends BaseResponse {
}
