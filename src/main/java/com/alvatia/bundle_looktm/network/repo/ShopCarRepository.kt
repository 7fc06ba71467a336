package com.alvatia.bundle_looktm.network.repo

import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.bundle_looktm.detail.brand.BrandDetailPayUrl
import com.alvatia.bundle_looktm.dto.handle
import com.alvatia.bundle_looktm.network.api.ShopCarApi
import com.alvatia.bundle_looktm.shopcar.ShoppingCarBean
import com.alvatia.config.LooktmNetConfig

class ShopCarRepository : BaseRepository() {

    /**
     * Built once per repository instance from LooktmNetConfig; every call below goes through it.
     */
    val api: ShopCarApi = ZbjNet.getInstance().request(LooktmNetConfig.get()).create(ShopCarApi::class.java)

    /**
     * 获取购物车结算地址
     * @param recordIds string 订单id
     * @param skuKeys
     */
    suspend fun getPayUrl(skuKeys: String?, recordIds: String? = null): BrandDetailPayUrl? {
        // recordIds defaults to null, so callers with only skuKeys can omit it.
        return api.getPayUrl(skuKeys, recordIds)?.handle()
    }

    /**
     * 向购物车中添加商品
     * @param productId string 产品id
     * @param productType string 产品类型
     * @param amount string 数量
     * @param extendInfo string 扩展信息
     */
    suspend fun addProductToCart(productId: String?, productType: String?, amount: String?, extendInfo: String? = null): Boolean? {
        // Amount is passed before productType here, unlike this method's own parameter order; keep
        // the two in step when either signature changes.
        return api.addProductToCart(productId, amount, productType, extendInfo)?.handle()
    }


    /**
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @param productTypes 购物车中的商品的类型，可能会传递多个值
     * 查询购物车商品
     */
    suspend fun queryMyCart(pageNum: String? = null, pageSize: String? = null, productTypes: String? = null): List<ShoppingCarBean>? {
        return api.queryMyCart(pageNum, pageSize, productTypes)?.handle()
    }

    /**
     * 购物车商品数量（不建议使用，该接口获取的是购物车总数量，不能筛选类型）
     */
    @Deprecated(message = "该接口获取的是购物车总数量，不能筛选类型", replaceWith = ReplaceWith("queryMyCartCountByTradeType"))
    suspend fun getCartCount():String? {
        return api.getCartCount()?.handle()
    }

    /**
     * 查询购物车商品数量
     *
     * 支持根据购物车中商品的类型进行查询
     *
     * @param productTypes 商品类型，如果多个用逗号分隔
     *
     * @return 商品数量
     */
    suspend fun queryMyCartCountByTradeType(productTypes: String? = null):String? {
        // productTypes is forwarded as given; null is passed through rather than replaced.
        return api.getCartCountByTradeType(productTypes)?.handle()
    }

    /**
     * 从购物车中删除商品
     * @param recordIds 购物车记录id
     */
    suspend fun deleteProductFromCart(recordIds: String?): Boolean? {
        return api.deleteProductFromCart(recordIds)?.handle()
    }

}
