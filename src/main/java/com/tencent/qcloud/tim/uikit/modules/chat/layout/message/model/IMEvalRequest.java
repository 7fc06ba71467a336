package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 满意度评价请求对象
 */
@Post("fast50/tim/addUserEvaluat")
public class IMEvalRequest extends ZbjTinaBasePreRequest {

    /**
     * 评价人id
     */
    public String fOpenId;

    /**
     * 商品卖家id-店铺id
     */
    public String tOpenId;

    /**
     * 评价等级
     */
    public int evaluateLevel;

    /**
     * 唯一标识
     */
    public String uuid;
}
