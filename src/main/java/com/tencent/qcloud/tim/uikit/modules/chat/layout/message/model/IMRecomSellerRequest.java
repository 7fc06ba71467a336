package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 推荐卖家列表请求对象
 */
@Post("tim/recommendSellerList")
public class IMRecomSellerRequest extends ZbjTinaBasePreRequest {

    /**
     * 来源端
     */
    public int terminalType = 1;

    /**
     * 会话id
     */
    public String sessionId;

    /**
     * 偏移量
     */
    public String offsetStr;
}
