/*
 * Request parameters for loading shop home info, held as public string fields plus one primitive
 * flag.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.BaseRequest;

public class ShopHomeInfoRequest extends BaseRequest {
    public String serviceUserId ;
    public String diyId ; //服务diyId
    public String type ; //0=通用，	// 1-隐藏逻辑-App首页推荐商铺,2-带广告的服务-APP首页推荐商铺
    public boolean hideList; //不加载服务和案例 （默认为false）
}
