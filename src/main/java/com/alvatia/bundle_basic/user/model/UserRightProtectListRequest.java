/*
 * Request for one page of rights-protection records, sending a page number and a state filter.
 */
package com.alvatia.bundle_basic.user.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

//维权记录
@Post(value = "report/getUserReportList")
public class UserRightProtectListRequest extends ZbjTinaBasePreRequest{

    public int page;
    /**
     * Sent as 0 when left unset.
     */
    public int state;
}
