package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

/**
 * The company a shop belongs to (ShopDetailIndexInfo.companyInfo); read by nobody yet, so it holds no fields.
 */
public class EnterpriseInfo implements Serializable {
}
