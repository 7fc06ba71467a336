package com.alvatia.bundle_business.model.response

/**
 * Shop-opening state (openShop/affirm): state 1 the shop exists, isActivation 1 it is activated.
 */
class ShopAffirmStatusResponse {
    var state: Int? = null
    var isActivation: Int? = null
}
