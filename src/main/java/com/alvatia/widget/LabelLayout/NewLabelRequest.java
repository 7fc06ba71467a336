package com.alvatia.widget.LabelLayout;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * The shop's labels for one scene, as LabelDialogLayout asks for them (the same shop-label call
 * that LabelLayout makes).
 */
@Post("shop/getShopLabelInfo")
public class NewLabelRequest extends ZbjTinaBasePreRequest {
    private String shopId;
    private int sceneId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }
}
