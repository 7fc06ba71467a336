/*
 * Paged service search response whose DataBean matches SearchServicesNewResponse's: total, main
 * list, a separate selfMallList, facets, switch config, offset, card category id, batch number and
 * a nullable isLastPage. Each row extends FServiceVO and uses module_id as its adapter item type.
 * Beyond the inherited service fields, a row can carry banners, classification, an interlude
 * block, a big-card floor, or shop, case, note, topic, playlet, task and part-time job cards.
 */
package com.alvatia.bundle_search.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse;
import com.alvatia.bundle_basic.industry.model.FindConfigResponse;

import java.util.List;

public class SearchServicesNewBResponse extends ZbjTinaBaseResponse {

    //内部数据
    public DataBean data;

    public static class DataBean {
        public int total;
        public List<InnerDataBean> list;
        public List<InnerDataBean> selfMallList;
        public SearchFacets facets;
        public SwitchConfig switchConfig;
        public String offsetStr;
        public String cardMainCategoryId;

        public String batchNo;      // 按钮接口请求防重
        /**
         * A boxed Boolean, so a missing value stays null rather than false, and unboxing it
         * without a null check throws.
         */
        public Boolean isLastPage; // 是否最后一页
    }

    public static class InnerDataBean extends FServiceVO implements MultiItemEntity {

        public InnerDataBean(int module_id) {
            this.module_id = module_id;
        }

        public InnerDataBean() {
        }
        public int module_id;//5-广告卡片，6-入群卡片 7-分类-搜索词,8 底部推荐词

        @Override
        public int getItemType() {
            return module_id;
        }

        public ConfigureSearchFloorResponse.ItemBeanMSG middle;

        public ConfigureSearchShowCaseFloorResponse.ItemBeanMSG showcaseItem;
        public ConfigureEmployeeSearchFloorResponse.ItemBean employeeItem;
        public SearchBrandInsertFloorResponse.DataBean brandInsertFloorItem;

        public ChanceFloorConfigResponse chance;
        public ServiceRelateNewsResponse.PlInfoInterludeVO plInfoInterludeVO;
        public List<FindConfigResponse.IndexCmsSubV2VO> banner; // banner
        public ClassificatioItem classificatioItem;    //分类品类下标
        /**
         * Reuses the other response's DisplayDataInfoDTO, whose guessList holds
         * SearchServicesNewResponse rows rather than rows of this class.
         */
        public SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO floorV2;
        public FShopVO fshopVO;
        public FServiceVO fserviceVO;
        public FCaseVO fcaseVO;
        public FNoteVO fnoteVO;//商稿卡片
        public FTopicVO topicVO;//专题卡片
        public FPlayletVO playletVO;//抖音卡片
        public FTaskVO taskVO;//任务卡片
        public FPartJobVO fPartJobVO;//副业兼职卡片
        public boolean isStyle2;

    }

}
