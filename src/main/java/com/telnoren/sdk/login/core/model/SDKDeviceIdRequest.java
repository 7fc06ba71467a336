package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/getdeviceid: getting the device id.
 */
@Post("/openapi/getdeviceid")
public class SDKDeviceIdRequest extends BaseRequest {
}
