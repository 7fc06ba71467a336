/*
 * Groups a page of results, a business payload and user info.
 */
package com.alvatia.bundle_looktm.dto

data class BaseDataBean<T>(
       val pageData: PageData<T>,
       val busdata: T,
       val userInfo: UserInfo
)
