package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The hot words; the whole response is cached (DataCacheConfig.HOT_WORD / PARTJOB_HOT_WORD).
 */
public class HotWordConfigReponse extends ZbjTinaBaseResponse implements Serializable {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
