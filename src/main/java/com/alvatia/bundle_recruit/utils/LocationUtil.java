package com.alvatia.bundle_recruit.utils;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_recruit.model.response.AllRegionGroupResponse;

/**
 * Location helpers of the recruit pages.
 */
public class LocationUtil {

    /**
     * The region (city) a location falls in, with its province and coordinates: the same fields
     * as a city of the city list.
     */
    public static class RegionResponse extends ZbjTinaBaseResponse {

        public Data data;

        public static class Data extends AllRegionGroupResponse.Data {
        }
    }
}
