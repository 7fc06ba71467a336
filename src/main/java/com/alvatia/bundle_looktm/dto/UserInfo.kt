/*
 * User fields, where only userId may be null.
 */
package com.alvatia.bundle_looktm.dto

data class UserInfo(
       val userId: String?,
       val brandname: String,
       val nickname: String,
       val avatar: String
)
