/*
 * Carries a single boolean as data, read through isData and written through setData; it is false
 * until set.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class RecruitSearchAttentionResponse extends ZbjTinaBaseResponse {
    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
