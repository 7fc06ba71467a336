/*
 * Response exposing its GetAboutCouponVo payload as the public data field.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

public class GetAboutCouponResponse extends JavaBaseResponse {
	public GetAboutCouponVo data;
}
