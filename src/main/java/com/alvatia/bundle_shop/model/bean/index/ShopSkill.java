package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

/**
 * One skill a shop is good at (擅长技能); read by nobody yet, so it holds no fields.
 */
public class ShopSkill implements Serializable {
}
