package com.alvatia.bundle_user.modle;

import java.io.Serializable;

/**
 * Coupon summary of GetAboutCouponResponse.
 */
public class GetAboutCouponVo implements Serializable {
}
