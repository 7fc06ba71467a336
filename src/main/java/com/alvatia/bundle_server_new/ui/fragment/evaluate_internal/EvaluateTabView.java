/*
 * Callbacks for a paged review list: the first page's items, a later page's response, and a failed
 * later-page load.
 */
package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import com.alvatia.bundle_server_new.model.ServiceEvalListResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceEvalVo;

import java.util.List;

public interface EvaluateTabView {

    void onItemLoad(List<ServiceEvalVo> data);

    void onMoreItemLoad(ServiceEvalListResponse responseData);

    void onMoreItemLoadFailed();
}
