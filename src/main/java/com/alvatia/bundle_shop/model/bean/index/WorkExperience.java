package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

/**
 * One entry of a shop's work background (工作背景); read by nobody yet, so it holds no fields.
 */
public class WorkExperience implements Serializable {
}
