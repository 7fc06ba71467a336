/*
 * Response model for the agreement check. Its data holds up to four agreement documents, a float
 * version and the signed flag.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

public class CheckAgreementReponse extends ZbjTinaBaseResponse {

    /**
     * Only this basic-mode form implements Serializable, so only it can be put in a Bundle or
     * Intent as a Serializable extra; AgreeContent has the same fields but does not.
     */
    public static class BasicModeAgreeContent implements Serializable {
        /**
         * 协议内容
         */
        public String content;
        /**
         * 协议网址
         */
        public String agreement;
        /**
         * 协议名称
         */
        public String title;
    }

    /**
     * The live agreement is referenced by an article id and a URL rather than by inline content.
     */
    public static class LiveAgreeContent {
        /**
         * 协议文章id
         */
        public String articleId;
        /**
         * 协议网址
         */
        public String agreementUrl;
    }


    /**
     * One shared shape used for both the login agreement and the task agreement in Data.
     */
    public static class AgreeContent {
        /**
         * 协议内容
         */
        public String content;
        /**
         * 协议网址
         */
        public String agreement;
        /**
         * 协议名称
         */
        public String title;
    }

    public static class Data {
        /**
         * 基础版协议
         */
        public BasicModeAgreeContent basicAgreementDto;
        /**
         * live协议
         */
        public LiveAgreeContent liveAgreementDto;
        /**
         * 登录协议
         */
        public AgreeContent loginAgreementDto;
        /**
         * 任务协议
         */
        public AgreeContent taskAgreementDto;

        /**
         * 协议版本
         */
        public float agreementVersion;

        /**
         * 是否已签署协议
         */
        public boolean isSigningAgreement;

    }

    public Data data;
}
