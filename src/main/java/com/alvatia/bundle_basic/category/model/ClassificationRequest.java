package com.alvatia.bundle_basic.category.model;

import com.telnoren.platform.af.BaseRequest;

/** 
 * 功能：二级分类请求对象
 */
public class ClassificationRequest extends BaseRequest{
  
}
