/*
 * Request that sets the user's sex from one int field, documented as 1 or 2.
 */
package com.alvatia.bundle_basic.user.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("user/setUserSex")
public class UserSexRequest extends ZbjTinaBasePreRequest {

    /**
     * 性别 1，2
     */
    public int sex;

}
