package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to FindBack.
 */
@AutoMode
public class FindBackResponse extends BaseResponse {
}
