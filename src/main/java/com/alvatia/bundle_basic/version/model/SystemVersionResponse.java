/*
 * Version response that adds a data payload to the base response; SystemVersionLogic reads its
 * clicklogapi value.
 */
package com.alvatia.bundle_basic.version.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class SystemVersionResponse extends JavaBaseResponse {
    private SystemVersionData data;

    public SystemVersionData getData() {
        return data;
    }

    public void setData(SystemVersionData data) {
        this.data = data;
    }
}
