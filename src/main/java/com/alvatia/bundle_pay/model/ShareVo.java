package com.alvatia.bundle_pay.model;

import java.io.Serializable;

/**
 * Share settings of a task coupon (TaskCoupon.share).
 */
public class ShareVo implements Serializable {
}
