/*
 * Request for a paged list of push logs, whose public page and size fields default to page 1 with
 * 10 entries.
 */
package com.alvatia.bundle_basic.notice.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("fast50/letter/handLogs")
public class PushListRequest extends ZbjTinaBasePreRequest {
    public int page = 1;
    public int pageSize = 10;
}
