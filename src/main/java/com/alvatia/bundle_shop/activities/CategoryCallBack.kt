/*
 * Turns a TinaSingleCallBack for ShopCateResponse into one lambda call that receives the response
 * data, or null when the request fails or returns no categories.
 */
package com.alvatia.bundle_shop.activities

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_drainage.response.ShopCateResponse

class CategoryCallBack(private val callBack: (ShopCateResponse.Data?) -> Unit) : TinaSingleCallBack<ShopCateResponse> {
    override fun onSuccess(response: ShopCateResponse) {
        // Null is passed on when data is absent, or when both mainCategory and categoryList are
        // null. Either list alone is enough to pass data on.
        if (response.data?.mainCategory == null && response.data?.categoryList == null) {
            callBack(null)
        } else {
            // The !! cannot throw here. A null data makes both safe calls null, so that case takes
            // the first branch.
            callBack(response.data!!)
        }
    }

    override fun onFail(msg: TinaException) {
        callBack(null)
    }
}
