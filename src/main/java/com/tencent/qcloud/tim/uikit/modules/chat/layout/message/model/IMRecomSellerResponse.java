/*
 * Response model for the recommended seller list: a nested Data payload carries the next offset
 * string and one page of RecomSellerVO entries.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * 推荐卖家列表响应对象
 */
@AutoMode
public class IMRecomSellerResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        //偏移量
        public String offsetStr;
        //卖家列表
        public List<RecomSellerVO> list;
    }
}
