/*
 * Carries one service entry's display fields as strings plus its label tags; tags starts null, so
 * readers must check it before iterating.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import java.io.Serializable;
import java.util.List;

public class ServiceBean implements Serializable {
    public String imgUrl;
    public String serviceId;
    public String title;
    public String content;
    public String shopId;
    public String totalAmount;
    public String amount;
    public String unit;
    public List<ServiceTag> tags = null;


    /**
     * Non-static, so each tag needs an enclosing ServiceBean instance.
     */
    public class ServiceTag implements Serializable {
        public String labelName;
        public String labelId;
    }

}
