package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

/**
 * The customers' impression of a shop (ShopDetailIndexInfo.impressionInfo); read by nobody yet, so it holds no fields.
 */
public class ImpressionInfo implements Serializable {
}
