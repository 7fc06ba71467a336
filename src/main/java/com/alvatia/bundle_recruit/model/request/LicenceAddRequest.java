/*
 * Declares the request bound to recruitment/company/liense/addLienseInfo; it adds no fields beyond
 * ZbjTinaBasePreRequest.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/company/liense/addLienseInfo")
public class LicenceAddRequest extends ZbjTinaBasePreRequest {
}
