/*
 * Request bean with no fields, marked with the talents basic getByUserId path.
 * RecruitMainResumeFindRequest uses the same path.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/talents/basic/getByUserId")
public class RecruitEEResumeFindRequest extends ZbjTinaBasePreRequest {
}
