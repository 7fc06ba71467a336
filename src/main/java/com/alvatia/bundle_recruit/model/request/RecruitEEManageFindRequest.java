/*
 * Request bean with no fields, marked with the talents summary getByUserId path.
 * RecruitMainManageFindRequest uses the same path.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/talents/summary/getByUserId")
public class RecruitEEManageFindRequest extends ZbjTinaBasePreRequest {
}
