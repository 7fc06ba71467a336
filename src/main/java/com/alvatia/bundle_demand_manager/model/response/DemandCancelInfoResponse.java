/*
 * Response for a task's cancel information, nested three levels deep. DataBean has headline texts,
 * a switch state, image, button and description text, plus CloseTaskVO groups. Each group has
 * titles, a type and BuyerCollectItemVO entries with ids, a parent id, name, description, a
 * boolean mark and a String required flag.
 */
package com.alvatia.bundle_demand_manager.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class DemandCancelInfoResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    public static class BuyerCollectItemVO implements Serializable {
        public String itemId;
        public String itemDesc;
        public String parItemId;
        public String itemName;
        public boolean mark;
        public String required;
    }

    public static class CloseTaskVO implements Serializable {
        public String mainTitle;
        public String subTitle;
        public String type;
        public List<BuyerCollectItemVO> items;
    }

    public static class DataBean implements Serializable {
        public String mainTitle;
        public String subTitle;
        public List<CloseTaskVO> list;
        public String swichState;
        public String imgUrl;
        public String buttonText;
        public String descText;
    }
}
