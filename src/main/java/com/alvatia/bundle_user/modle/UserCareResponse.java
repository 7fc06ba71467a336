/*
 * Response whose data payload is a list of UserCareModel entries.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class UserCareResponse extends JavaBaseResponse {
    private List<UserCareModel> data;

    public List<UserCareModel> getData() {
        return this.data;
    }

    public void setData(List<UserCareModel> data) {
        this.data = data;
    }

    /**
     * Always false, so even a null or empty data list is never reported as a data error.
     */
    @Override
    public boolean isDataError() {
        return false;
    }

}
