/*
 * Log request made of three int fields: user_id, type and sub.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/collectlog: SDK usage log entries.
 */
@Post("/openapi/collectlog")
public class SDKLogRequest extends BaseRequest {
    /**
     * All three fields are primitives, so any field left unset is sent as 0; the underscore name
     * gives the accessors getUser_id and setUser_id.
     */
    private int user_id;
    private int type;
    private int sub;

    public int getSub() {
        return sub;
    }

    public void setSub(int sub) {
        this.sub = sub;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
