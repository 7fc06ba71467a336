package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

/**
 * One qualification certificate of a shop (资质认证); read by nobody yet, so it holds no fields.
 */
public class ShopCertificate implements Serializable {
}
