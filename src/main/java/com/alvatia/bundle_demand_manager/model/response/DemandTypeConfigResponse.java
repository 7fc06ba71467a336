/*
 * Demand type configuration: DataBean holds a list of DemandTypeVO options. Each option has an id
 * and name, required, publish type, default-select and modes flags kept as strings, and a boolean
 * isSelect.
 */
package com.alvatia.bundle_demand_manager.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class DemandTypeConfigResponse extends ZbjTinaBaseResponse {


    public DataBean data;

    public static class DemandTypeVO {
        public String itemId;
        public String itemName;
        public String required;
        public String publishType;
        public String defaultSelect;
        public String modes;
        public boolean isSelect;
    }

    public static class DataBean {
        public List<DemandTypeVO> list;
    }
}
