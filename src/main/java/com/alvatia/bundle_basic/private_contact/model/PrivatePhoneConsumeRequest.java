/*
 * Request that the client's @Post annotation maps to the vasChat/tel/consume path. Fields are
 * filled through setters and read back through getters.
 */
package com.alvatia.bundle_basic.private_contact.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("vasChat/tel/consume")
public class PrivatePhoneConsumeRequest extends ZbjTinaBasePreRequest {

    private String scene;
    private String sellerId;
    private String subScene;
    private int fromType;
    /**
     * This is 3 unless setConsumeType is called. The String fields stay null and fromType stays 0
     * until they are set.
     */
    private int consumeType = 3;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSubScene() {
        return subScene;
    }

    public void setSubScene(String subScene) {
        this.subScene = subScene;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }
}
