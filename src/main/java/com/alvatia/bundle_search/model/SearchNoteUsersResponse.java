/*
 * Paged response with the same DataBean shape as the case search response. Each row extends
 * FNoteUsersVO, reports module_id as its adapter item type, and can carry optional middle and
 * showcase floor payloads.
 */
package com.alvatia.bundle_search.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class SearchNoteUsersResponse extends ZbjTinaBaseResponse {
    public DataBean data;

    public static class DataBean {
        public int total;
        public List<InnerDataBean> list;
        public SearchFacets facets;
        public SwitchConfig switchConfig;
        public String offsetStr;
    }

    public static class InnerDataBean extends FNoteUsersVO implements MultiItemEntity {

        /**
         * Sets only module_id; the no-arg constructor leaves it at 0.
         */
        public InnerDataBean(int module_id) {
            this.module_id = module_id;
        }

        public InnerDataBean() {
        }

        public int module_id;//0-商品，1-标签，2-图文，3-pgc视频，4-需求单，5-广告卡片，6-入群卡片 7-分类-搜索词,8 底部推荐词

        @Override
        public int getItemType() {
            return module_id;
        }


        public ConfigureSearchFloorResponse.ItemBeanMSG middle;

        public ConfigureSearchShowCaseFloorResponse.ItemBeanMSG showcaseItem;


    }
}
