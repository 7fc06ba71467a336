/*
 * Request holding a question id and a service id, both final and set only by the constructor; only
 * getters are exposed, so the values cannot change after construction.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

public class NoticeUpdateRequest extends BaseRequest {

    private final String questionId;
    private final String serviceId;

    public NoticeUpdateRequest(String questionId, String serviceId) {
        this.questionId = questionId;
        this.serviceId = serviceId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getServiceId() {
        return serviceId;
    }

}
