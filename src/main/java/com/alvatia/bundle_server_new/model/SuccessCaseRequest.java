package com.alvatia.bundle_server_new.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Successful cases of a service, paged (seller host); the same fields as ShopCaseNewListRequest.
 */
@Post("case/getSuccessCaseByService")
public class SuccessCaseRequest extends ShopCaseNewListRequest {
}
