/*
 * Holds the fields of a failed-publish response as nullable, mutable properties, and is
 * Serializable for Java serialization.
 */
package com.alvatia.bundle_public.model

import java.io.Serializable

/**
 * @description 发布失败响应参数
 */
class TaskFailResp : Serializable {

  var baseCategoryId: String? = null
  var baseCategoryName: String? = null
  var buttonDesc: String? = null
  var content: String? = null
  var continuePub: Boolean? = null
  var demandId: String? = null
  var demandTitle: String? = null
  var pubTimeStr: String? = null
  var publishDemandRequest: String? = null
  var tipDesc: String? = null
  var tipsTitle: String? = null
  /**
   * Unlike every other field, status defaults to 0 rather than null.
   */
  var status: Int? = 0

}
