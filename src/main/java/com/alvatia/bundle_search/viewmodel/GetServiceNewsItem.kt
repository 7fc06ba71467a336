/*
 * Holds a success handler matching the success type of GetServiceNewsCallback; it ignores the
 * value.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.ServiceRelateNewsResponse

val GetServiceNewsItem : (ServiceRelateNewsResponse.PlInfoInterludeVO?)->Unit = {
}
