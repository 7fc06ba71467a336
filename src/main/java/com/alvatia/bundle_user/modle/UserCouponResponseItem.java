package com.alvatia.bundle_user.modle;

import java.io.Serializable;

/**
 * One coupon of UserCouponResponse.
 */
public class UserCouponResponseItem implements Serializable {
}
