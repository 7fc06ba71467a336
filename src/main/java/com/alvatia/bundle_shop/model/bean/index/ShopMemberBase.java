package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

/**
 * One member of a shop's team (团队成员); read by nobody yet, so it holds no fields.
 */
public class ShopMemberBase implements Serializable {
}
