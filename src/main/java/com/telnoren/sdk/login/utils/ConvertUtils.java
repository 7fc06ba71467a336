package com.telnoren.sdk.login.utils;

import com.telnoren.toolkit.ZbjConvertUtils;

/**
 * The login SDK's name for the toolkit's dp/px conversions (dip2px, px2dip).
 */
public class ConvertUtils extends ZbjConvertUtils {
}
