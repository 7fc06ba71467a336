/*
 * A request with no fields, for the path recruitment/cms/queryWriteReferenceInfo; any data comes
 * from ZbjTinaBasePreRequest.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/cms/queryWriteReferenceInfo")
public class RecruitCmsWriteReferenceInfoRequest extends ZbjTinaBasePreRequest {

}
