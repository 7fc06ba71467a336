package com.alvatia.bundle_pay.model;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

@AutoMode
public class PayOrderQuery4TinaResponse extends ZbjTinaBaseResponse {
    public Data data;

    public static class Data implements Serializable {
        /* 增加金额  */
        public float addAmount;
        /*该任务是否启用了接口托管*/
        public boolean hosted;
        /**
         * hostedAmount is a float, like the amounts beside it and in PayOrderQueryResponse.
         */
        public float hostedAmount;
        public float minCustodyAmount;
        /*托管比例*/
        public int minCustodyPer;
        public String needOldYJF;
        public String orderId;
        /*原始金额*/
        public float orderAmount;
        public int stageCustodyEnable;// 分阶段托管的开关 0是没打开 1是打开了的
        /* 合同总金额  */
        public float totalAmount;
    }
}
