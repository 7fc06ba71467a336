/*
 * Response to the agreement-signing action, carrying only whether the agreement is now signed.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class GoAgreementReponse extends ZbjTinaBaseResponse {

    public static class Data {
        /**
         * 是否已经签署
         */
        public boolean isSigningAgreement;
    }

    public Data data;
}
