package com.telnoren.lite;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telnoren.parttime";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.03";
  public static final int VERSION_CODE = 113;
  public static final boolean API_DEBUG = false;
}
