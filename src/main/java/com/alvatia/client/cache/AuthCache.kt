package com.alvatia.client.cache

/**
 * @className：AuthCache
 * @comment: 认证信息缓存模型
 */
class AuthCache {

    var realType = 0 // 个人还是企业认证

    var realCompanyName: String? = null //企业名


    companion object{
        /**
         * Fixed name for this cache; changing it points at a different stored entry.
         */
        const val AUTH_CACHE = "AUTH_CACHE"
    }
}
