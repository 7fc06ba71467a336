package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/getsystemtime: getting the server time.
 */
@Post("/openapi/getsystemtime")
public class SDKTimeRequest extends BaseRequest {
}
