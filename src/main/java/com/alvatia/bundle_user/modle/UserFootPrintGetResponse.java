/*
 * Response whose public data field holds one UserFootPrintGet payload, read directly without
 * accessors.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * UserFootPrintGetResponse 更多精彩动态（关注的内容）
 */
public class UserFootPrintGetResponse extends JavaBaseResponse {
    public UserFootPrintGet data;

}
