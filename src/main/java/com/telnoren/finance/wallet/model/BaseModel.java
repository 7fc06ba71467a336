/*
 * Empty common base for model classes, adding no fields or behavior.
 */
package com.telnoren.finance.wallet.model;

/**
 *  model基类
 */

public class BaseModel {

    public BaseModel() {
    }
}
