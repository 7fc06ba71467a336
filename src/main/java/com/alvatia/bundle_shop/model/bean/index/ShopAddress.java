package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

/**
 * A shop's offline address (线下地址); read by nobody yet, so it holds no fields.
 */
public class ShopAddress implements Serializable {
}
