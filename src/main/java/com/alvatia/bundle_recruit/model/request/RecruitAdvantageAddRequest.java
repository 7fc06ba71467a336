/*
 * Request object for the path recruitment/talents/advantage/add, extending ZbjTinaBasePreRequest
 * and carrying a single userProfile String.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/talents/advantage/add")
public class RecruitAdvantageAddRequest extends ZbjTinaBasePreRequest {
    private String userProfile;

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }
}
