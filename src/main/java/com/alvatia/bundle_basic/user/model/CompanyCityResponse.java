package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Region tree (provinces, their cities, their areas) of CompanyCityRequest; cached whole.
 */
public class CompanyCityResponse extends ZbjTinaBaseResponse implements Serializable {

    public List<ProviceItem> data;

    public List<ProviceItem> getData() {
        return data;
    }

    public static class ProviceItem implements Serializable {
        public int regionId;
        public String regionName;
        public List<ProviceItem> childRegion;

        public int getRegionId() {
            return regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public List<ProviceItem> getChildRegion() {
            return childRegion;
        }
    }
}
