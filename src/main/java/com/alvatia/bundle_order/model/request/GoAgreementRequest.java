package com.alvatia.bundle_order.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Signs the platform agreement for the user (ServiceConstants.GO_AGREEMENT); origin names the
 * place the signing comes from.
 */
@Post("fast50/signingAgreement/addSigningAgreement")
public class GoAgreementRequest extends ZbjTinaBasePreRequest {

    private int origin;

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }
}
