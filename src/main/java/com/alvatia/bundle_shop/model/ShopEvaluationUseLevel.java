package com.alvatia.bundle_shop.model;

import java.io.Serializable;

/**
 * The user's evaluation level in ShopEvaluationHeadInfo; read by nobody yet, so it holds no fields.
 */
public class ShopEvaluationUseLevel implements Serializable {
}
