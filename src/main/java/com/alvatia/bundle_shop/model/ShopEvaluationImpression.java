package com.alvatia.bundle_shop.model;

import java.io.Serializable;

/**
 * One of the top impression tags in ShopEvaluationHeadInfo; read by nobody yet, so it holds no fields.
 */
public class ShopEvaluationImpression implements Serializable {
}
