/*
 * Wraps the shopping-cart backend as Retrofit suspend calls: add a product, delete records, list
 * the cart page by page, count its items, and fetch a payment URL for chosen records. Id and type
 * lists each travel as one string query value, and every response is a nullable BaseDto that
 * callers must null-check.
 */
package com.alvatia.bundle_looktm.network.api

import com.alvatia.bundle_looktm.detail.brand.BrandDetailPayUrl
import com.alvatia.bundle_looktm.dto.BaseDto
import com.alvatia.bundle_looktm.shopcar.ShoppingCarBean
import kotlin.ReplaceWith
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Under Retrofit's URL rules, paths that begin with a slash resolve from the host root, while the
 * others append to the base URL's path. The two groups therefore reach different addresses when
 * the base URL carries a path.
 */
interface ShopCarApi {

    /**
     * 添加服务到购物车
     */
    @GET("lbapi/dm/addProductToCart")
    suspend fun addProductToCart(
        @Query("productId") productId: String?,
        @Query("amount") amount: String?,
        @Query("productType") productType: String?,
        @Query("extendInfo") extendInfo: String?
    ): BaseDto<Boolean?>?


    /**
     * 清除购物车
     */
    @GET("lbapi/dm/deleteProductFromCart")
    suspend fun deleteProductFromCart(
        @Query("recordIds") recordIds: String?
    ): BaseDto<Boolean?>?


    /**
     * 获取订单支付Url
     * @param recordIds 待支付的recordIds，多个用逗号分隔
     */

    @GET("/lbapi/dm/get-order-url")
    suspend fun getPayUrl(
        @Query("skuKeys") skuKeys: String?,
        @Query("recordIds") recordIds: String? = null
    ): BaseDto<BrandDetailPayUrl?>?


    /**
     * 获取购物车（通用）
     */
    @GET("lbapi/dm/queryMyCart")
    suspend fun queryMyCart(
        @Query("pageNum") pageNum: String?,
        @Query("pageSize") pageSize: String?,
        @Query("productTypes") productTypes: String?
    ):BaseDto<List<ShoppingCarBean>?>?


    /**
     * 获取购物车数量
     */
    @Deprecated(
        "该接口获取的是购物车总数量，不能筛选类型",
        ReplaceWith("queryMyCartCountByTradeType")
    )
    /**
     * Returns the total item count across all product types as a string; getCartCountByTradeType
     * narrows the count by productTypes.
     */
    @GET("/lbapi/dm/queryMyCartCount")
    suspend fun getCartCount(): BaseDto<String?>?

    /**
     * 根据业务类型获取购物车数量
     */
    @GET("/lbapi/dm/queryMyCartCountByTradeType")
    suspend fun getCartCountByTradeType(@Query("productTypes") productTypes: String?): BaseDto<String?>?

}
