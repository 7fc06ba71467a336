package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

/**
 * One entry of a shop's education (教育经历); read by nobody yet, so it holds no fields.
 */
public class EducationExperience implements Serializable {
}
