/*
 * Empty request declared for the partjob/latestMessage endpoint, with no fields beyond its base
 * class.
 */
package com.alvatia.bundle_basic.notice.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("partjob/latestMessage")
public class GetPartjobNoticeRequest extends ZbjTinaBasePreRequest {
}
