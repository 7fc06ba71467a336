/*
 * Keeps one instance per integer key in a static SparseArray, so callers that pass the same key
 * share the public shopId, serviceId and evaluatePageResponse fields. getInteractor creates the
 * map and the instance on demand. destory removes a key and drops the map once it is empty, so a
 * later getInteractor with that key gets a fresh instance.
 */
package com.alvatia.bundle_server_new.Interactor;

import android.util.SparseArray;

import com.telnoren.platform.controller.BaseController;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.ServiceEvalListRequest;
import com.alvatia.bundle_server_new.model.ServiceEvalListResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class EvaluateInteracter extends BaseController {

    private static SparseArray<EvaluateInteracter> mapInteractor;

    public String shopId;
    public String serviceId;
    public ImpressionResponse evaluatePageResponse;

    private EvaluateInteracter() {
    }

    public static EvaluateInteracter getInteractor(int hashCode) {
        if (mapInteractor == null) {
            mapInteractor = new SparseArray<>();
        }
        EvaluateInteracter interactor = mapInteractor.get(hashCode);
        if (interactor == null) {
            interactor = new EvaluateInteracter();
            mapInteractor.put(hashCode, interactor);
        }
        return interactor;
    }

    /**
     * 服务评价列表
     *
     * @param serviceId
     * @param shopId
     * @param callBack
     */
    public void doGetServiceEvaList(String serviceId, String shopId, int currentIsAuto, int page, int size, ZbjDataCallBack<ServiceEvalListResponse> callBack) {

        ServiceEvalListRequest request = new ServiceEvalListRequest();
        request.serviceId = serviceId;
        request.shopId = shopId;
        request.isAuto = currentIsAuto;
        request.page = page;
        // Type 2 is sent here and the page size comes from the caller; the event carries no ui
        // callback and no loading HUD.
        request.type = 2;
        request.pageSize = size;
        doSampleJsonRequest(new ZbjRequestEvent(null, request, callBack, false),
                "evaluation/service/query");
    }

    /**
     * Works on the static map, so it removes whichever key is passed, not only the key of this
     * instance.
     */
    public void destory(int hashCode){
        if (mapInteractor != null){
            mapInteractor.remove(hashCode);
            if (mapInteractor.size() == 0){
                mapInteractor = null;
            }
        }
    }
}
