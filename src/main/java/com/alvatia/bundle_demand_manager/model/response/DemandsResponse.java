/*
 * Response for the task list, reached as data.data because DataBean nests its own data list beside
 * a count. Each DemandListBean row holds ids, category names, prices, bid and position fields,
 * marks, linked orders, a DataMap time/value pair and DemandVasVO entries. Its two helper methods
 * derive a display title and a flag from the row. DemandConditionResponse also reuses this row
 * type.
 */
package com.alvatia.bundle_demand_manager.model.response;

import android.text.TextUtils;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_demand_manager.model.detail.BusMode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 获取任务列表
 */
public class DemandsResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {

        public int count;
        public List<DemandListBean> data;
    }

    public static class DemandListBean implements Serializable {
        public String id;
        public String status;
        public String category2Name;
        public String title;
        public BusMode busMode;
        public BusMode subBusMode;
        public String category1Id;
        public String category2Id;
        public String category3Id;
        /**
         * Boxed, so each price may be null when absent, unlike the int and long fields, which
         * default to 0.
         */
        public Float price;//价格区间,toB
        public Float priceMax;//最大价格区间,toB
        public Float priceMin;//最小价格区间,toB
        public String category3Name;
        public long pubTime;
        public String mode;//模块类型
        public String settleManner;//是否预先付款
        public String publishType;
        public int priceType;//协商费用

        public int workMode;//上班方式 1-全职,2-兼职,3-实习

        //以下是C端投标
        public int positionExperience;
        public int positionEducation;
        public String positionEducationDesc;
        public int demandSellerCityId;
        public int demandSellerScale;

        public List<DemandVasVO> vasList;
        //标签
        public List<String> marks;
        //订单列表
        public List<OrderListBean> orderList;

        public DataMap dataMap;


        public boolean mark;


        //获取标题
        public String getTitleStr() {
            // An empty title shows "草稿任务" in place of a blank.
            if (TextUtils.isEmpty(title)) {
                return "草稿任务";
            }
            return title;
        }

        public boolean isZuanJing() {
            // Only the first mark is checked, and it must be exactly "1". Null or empty marks give
            // false, and later marks are ignored.
            if (marks == null || marks.size() == 0) {
                return false;
            }
            return "1".equals(marks.get(0));
        }
    }

    // 任务关联的订单信息
    public static class OrderListBean implements Serializable {
        public String orderTitle;
        public String orderId;
    }

    public static class DataMap implements Serializable {
        public String time;
        public String value;
    }


    public static class DemandVasVO implements Serializable {

        public int vasType;// * 服务类型
        public String linkUrl;// * 服务链接url（没有则不需要处理）
        public String remindText;//提醒文字
        public int originVasType;//服务最开始类型
        public int equity;//服务权益 0:普通 1:权益
        public int free;//服务免费 0:收费 1:免费
        public int system;

        public int vasStatus;
        public long startEffectTime;//开始生效时间
        public long endEffectTime;//结束生效时间


        public int categoryId;
        /**
         * The amount is kept as a BigDecimal, unlike the other numeric fields here.
         */
        public BigDecimal total;
    }


}
