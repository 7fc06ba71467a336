package com.alvatia.bundle_enterprise.company_main.model;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * data is true when the item was ignored or restored.
 */
public class IgnoreResp extends ZbjTinaBaseResponse implements Serializable {
    private Boolean data;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
