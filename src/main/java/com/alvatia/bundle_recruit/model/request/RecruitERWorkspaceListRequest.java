/*
 * Request bean with no fields, marked with the queryEmpAddressList path. Any data it carries comes
 * from the base request class.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/comemp/address/queryEmpAddressList")
public class RecruitERWorkspaceListRequest extends ZbjTinaBasePreRequest {

}
