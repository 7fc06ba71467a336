/*
 * Empty request sent as a POST to the mnode/bbs/getAvatars path; all request behaviour comes from
 * its base class.
 */
package com.alvatia.bundle_basic.industry.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("mnode/bbs/getAvatars")
public class DefaultHeaderRequest extends ZbjTinaBasePreRequest {

}
