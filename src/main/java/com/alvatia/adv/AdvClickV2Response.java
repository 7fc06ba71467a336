package com.alvatia.adv;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Answer to an ad click report: data is true when the click was counted.
 */
public class AdvClickV2Response extends ZbjTinaBaseResponse {

    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
