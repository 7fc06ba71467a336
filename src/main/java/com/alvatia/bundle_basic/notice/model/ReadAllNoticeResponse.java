/*
 * Response for the read-all request, adding no fields to its base response.
 */
package com.alvatia.bundle_basic.notice.model;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class ReadAllNoticeResponse extends ZbjTinaBaseResponse {
}
