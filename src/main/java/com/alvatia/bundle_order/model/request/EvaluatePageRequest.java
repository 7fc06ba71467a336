/*
 * Carries a serviceId on a plain BaseRequest, with no POST endpoint annotation.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

/**
 * 获取当页评论数据
 */
public class EvaluatePageRequest extends BaseRequest {

    public String serviceId;
}
