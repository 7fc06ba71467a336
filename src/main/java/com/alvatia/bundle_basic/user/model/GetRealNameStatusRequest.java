/*
 * Request with no fields of its own; only its @Post path asks for the user's real-name status.
 */
package com.alvatia.bundle_basic.user.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("user/realName")
public class GetRealNameStatusRequest extends ZbjTinaBasePreRequest {

}
