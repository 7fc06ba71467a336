/*
 * Requests the full category list and passes the result to the caller. The wrapping callback first
 * caches a non-empty successful response and clears the static needRefresh flag. It then forwards
 * every result, success or failure, to the caller's callback. The request goes out as a
 * ZbjRequestEvent built with the ui callback from the constructor and the block flag.
 */
package com.alvatia.bundle_basic.category;

import com.telnoren.toolkit.cache.ZbjDataCache;
import com.alvatia.bundle_basic.category.model.ClassificationRequest;
import com.alvatia.bundle_basic.category.model.ClassificationResponse;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

/**
 * 分类数据请求
 * 分类逻辑类
 */
public class CategoryLogic {
    private final ZbjRequestCallBack ui;
    /**
     * 数据过期字段，
     * 如果需要重新拉分类数据请操作本字段赋值
     */
    public static Boolean needRefresh = false;

    public CategoryLogic(ZbjRequestCallBack uiCallBack) {
        ui = uiCallBack;
    }

    /**
     * block is passed unchanged into the request event. uiCallBack may be null, and then only the
     * caching step runs.
     */
    public void doGetClassificationList(final ZbjDataCallBack<ClassificationResponse> uiCallBack, boolean block) {
        ClassificationRequest request = new ClassificationRequest();
        ZbjDataCallBack callBack = new ZbjDataCallBack<ClassificationResponse>() {
            @Override
            public void onComplete(int status, ClassificationResponse response, String msg) {
                // Counts as success only when the status is 0 and the response, its data and a
                // category list with at least one entry are all present. An empty list is
                // forwarded but neither cached nor clears needRefresh.
                if (status == 0 && null != response && null != response.getData()
                        && null != response.getData().getCategoryList() && response.getData().getCategoryList().size() > 0) {
                    // The cache is written before the caller is notified, so code run from the
                    // caller's callback already finds the new data under CLASSFICTION_KEY. The
                    // third argument is 60 * 60.
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CLASSFICTION_KEY, response, 60 * 60);
                    needRefresh = false;
                }

                // 回调
                if (uiCallBack != null) {
                    uiCallBack.onComplete(status, response, msg);
                }
            }
        };

        NewCategoryController.getInstance().doGetClassificationList(new ZbjRequestEvent(ui, request, callBack, block));
    }
}
