/*
 * Request bean for the getUseBaseInfo path with one String field, talCom, stored and returned
 * unchanged and null until set.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/user/getUseBaseInfo")
public class RecruitUserBaseInfoRequest extends ZbjTinaBasePreRequest {
    private String talCom;

    public String getTalCom() {
        return talCom;
    }

    public void setTalCom(String talCom) {
        this.talCom = talCom;
    }
}
