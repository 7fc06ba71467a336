/*
 * Paged response for seller search. Each row extends FShopVO, so it carries every shop field and
 * the span builders. It adds module_id as its adapter item type, plus optional middle, employee,
 * brand-insert and chance floor payloads. ServiceItem describes one service listed under a seller
 * and is the element type of FShopVO.ftServices.
 */
package com.alvatia.bundle_search.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SearchSellerNewResponse extends ZbjTinaBaseResponse {
    public DataBean data;

    public static class DataBean {
        public int total;
        public List<InnerDataBean> list;
        public SearchFacets facets;
        public SwitchConfig switchConfig;
        public String offsetStr;
    }

    public static class InnerDataBean extends FShopVO implements MultiItemEntity {

        public int module_id;//0-商品，1-标签，2-图文，3-pgc视频，4-需求单，5-广告卡片，6-入群卡片 7-分类-搜索词, 8底部推荐词

        /**
         * Leaves module_id at 0 when no type is given.
         */
        public InnerDataBean() {
        }

        public InnerDataBean(int moduleId) {
            this.module_id = moduleId;
        }

        @Override
        public int getItemType() {
            return module_id;
        }

        public ConfigureSearchFloorResponse.ItemBeanMSG middle;

        public ConfigureEmployeeSearchFloorResponse.ItemBean employeeItem;
        public SearchBrandInsertFloorResponse.DataBean brandInsertFloorItem;

        public ChanceFloorConfigResponse chance;

    }

    /**
     * Non-static inner class, so each ServiceItem is tied to an enclosing SearchSellerNewResponse
     * instance; price uses FServiceVO's price format type.
     */
    public class ServiceItem implements Serializable{
        public int shopType;//int 商家类型:0普通商家 1优选商家
        public int id;//	int 服务id
        public String traceId;     // 打点数据
        public String pdcode;      // 打点数据
        public String pst;      // 打点数据
        public String name;//string 服务名称
        public FServiceVO.ServicePriceFormat price;//服务折后价格
        public boolean standard;//boolean 服务是否标准化true标准化，false非标准化
        public Map<String, String> tags;//构建地址需要的参数，key name
        public String coverPic;//string 服务封面图
        public String shopName;//string 商家名称
        public int shopId;
        public List<String> images;
        public FAdDtoBean adDto;




    }

}
