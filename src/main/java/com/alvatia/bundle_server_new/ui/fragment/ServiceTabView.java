/*
 * Callbacks a presenter uses to drive the service tab screen: loading state, toasts, impressions,
 * recommended reviews, basic service data and opening a shop by id.
 */
package com.alvatia.bundle_server_new.ui.fragment;

import com.alvatia.bundle_server_new.model.EvaluateRecommendResponse;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.ServiceGetResponse;

public interface ServiceTabView {
    void cancelLoading();

    void showLoading();

    void showToast(String message);

    void initImpression(ImpressionResponse impressionResponse);

    void initRecommendEvaluateList(EvaluateRecommendResponse responseData);

    void inflateBasicData(ServiceGetResponse.ServiceBasic serviceBasic);

    void toShop(String shopId);
}
