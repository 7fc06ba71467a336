package com.alvatia.bundle_user.modle;

import java.io.Serializable;

/**
 * A shop red envelope (coupon) of RedBagResponse.
 */
public class ShopRedEnvelope implements Serializable {
}
