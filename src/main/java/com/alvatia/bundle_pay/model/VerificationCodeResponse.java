/*
 * JavaBaseResponse subclass whose Data carries a single public String vid.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class VerificationCodeResponse extends JavaBaseResponse {
    public Data data;

    public static class Data{
        public String vid;
    }
}
