/*
 * Response holding a ServiceEvalListVo whose list the evaluate-tab presenters pass to their view.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceEvalListVo;

public class ServiceEvalListResponse extends JavaBaseResponse {
    public ServiceEvalListVo data;
}
