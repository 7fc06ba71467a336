/*
 * Callbacks a presenter uses to drive the service-detail screen: filling it with the loaded basic
 * info, detail list and festival data, showing errors, toasts and two kinds of loading indicator,
 * and opening the shop, evaluation, detail or more-options views.
 */
package com.alvatia.bundle_server_new.ui;

import com.alvatia.bundle_server_new.model.ServiceGetResponse;

import java.util.List;

public interface ServiceDetailInfoView {

    // 对商品详情数据进行填充
    void serviceBasicLoadedComplete(ServiceGetResponse.ServiceBasic serviceBasic, List<ServiceGetResponse.ServiceDetail> serviceDetailList, ServiceGetResponse.FestivalBean festivalBean);

    void showErrorView();

    void toShop(long shopId);

    void jumpServiceEvaluate();

    void jumpServiceDetail();

    // 展示加载框
    void showBlockLoading();

    // 关闭加载框
    void hideBlockLoading();

    // 展示加载框
    void showNonBlockLoading();

    // 关闭加载框
    void hideNonBlockLoading();

    // 展示toast
    void showToast(String msg);

    // 展示更多弹窗
    void showMorePopwindow();
}
