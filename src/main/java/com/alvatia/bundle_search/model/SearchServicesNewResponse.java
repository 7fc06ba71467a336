/*
 * Paged service search response: DataBean carries the total, a main list and a separate
 * selfMallList, facets, switch config, an offset string, a card category id, a batch number and a
 * nullable isLastPage. Each row extends FServiceVO and uses module_id as its adapter item type. A
 * row can hold floor payloads such as banners, classification, an interlude block or a big-card
 * floor. DisplayDataInfoDTO is that big-card floor: a list of card items plus a guess list of
 * ordinary rows, with ExtAttrDTO carrying per-item extras.
 */
package com.alvatia.bundle_search.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse;
import com.alvatia.bundle_basic.industry.model.FindConfigResponse;

import java.util.List;

public class SearchServicesNewResponse extends ZbjTinaBaseResponse {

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
         * Boxed, so null means the field was absent; unboxing it without a null check throws.
         */
        public Boolean isLastPage;  // 是否最后一页
    }

    public static class InnerDataBean extends FServiceVO implements MultiItemEntity {

        /**
         * Sets only module_id; rows made with the no-arg constructor report type 0.
         */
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

        // 分类
        public ClassificatioItem classificatioItem;

        // banner
        public List<FindConfigResponse.IndexCmsSubV2VO> banner;

        public ServiceRelateNewsResponse.PlInfoInterludeVO plInfoInterludeVO;

        public DisplayDataInfoDTO floorV2;

        /**
         * Static, so it can be created without an enclosing row, unlike DisplayDataInfoItem and
         * ExtAttrDTO below, which are non-static inner classes of InnerDataBean.
         */
        public static class DisplayDataInfoDTO{
            public boolean showGuess = false;
            /**
             * Typed as this response's own row class, so rows can nest inside a row's floor.
             */
            public List<InnerDataBean> guessList;//凑大卡的推荐列表
            public String cardMainKeyword;
            public String cardMainCategoryId;
            public List<DisplayDataInfoItem> cardDataList;//大卡的楼层数据


        }

        /**
         * Non-static, so each item holds a reference to the InnerDataBean that encloses it when
         * created.
         */
        public class DisplayDataInfoItem{
            public String categoryId;//服务品类id
            public String categoryName;//服务品类名称
            public String id;//服务id
            public String idStr;//view Route 服务或视频的ID
            public String title;//服务标题
            public String h5Url;//服务h5跳转链接
            public String img;//服务的图片链接
            /**
             * width, height and standard are boxed and can be null when absent, while publishType
             * is a primitive int that reads 0.
             */
            public Integer width;//长
            public Integer height;//高
            public String pubBtnText;//发布类似服务标题
            public String pubSubTitle;//发布类似服务副标题
            public String pubDescText;//发布类似服务描述
            public List<String> pubRollText;//发布类似服务轮播文
            public String appUrl;//发布类似服务appUrl链接
            public String demandIcon;//视频标签icon
            public String amountStr;//价格
            public List<String> tagText;//标签
            public List<String> tagIds;//标签ID
            public List<String> customerListTag;//时间标签
            public String amount;//服务价格
            public ExtAttrDTO extAttr;//营销模板的扩展数据
            public String shopId;//商家id
            public Boolean standard;//服务是否标准化	[true]
            public String searchName;//视频服务名称
            public String classificationId;//"1" opens the demand template, "2" the chance page
            public int publishType;
            public String psKwid;
            public String searchHint;
            /** Filled in by the card from the predicted category before it routes. */
            public com.alvatia.publish_demand.v6.model.ExtraParamsObject extraParamsObject;
            public String sourcePathCms;
            public String qdcode;
        }

        /**
         * Every field is a String, including companyCertified and depositState, so flag-like
         * values arrive as text.
         */
        public class ExtAttrDTO{
            public String rankShop;	//分榜标签
            public String companyCertified;	//企业认证
            public String pdcode;	//服务打点数据
            public String pst;	//服务打点数据
            public String channelName;	//项目发布渠道
            public String companyName;	//公司名称
            public String companyLogo;	//公司logo
            public String workAddress;	//工作地点
            public String depositState;	//发布服务是否支持金融支付
        }
    }

}
