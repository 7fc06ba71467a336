package com.alvatia.bundle_shop.activities

/**
 * Shared state of the shop screens: isAddedContact tells whether a contact was added during the
 * current visit; the case screen clears it when the user leaves.
 */
class ShopHelper private constructor() {
    var isAddedContact = false

    companion object {
        private val instance = ShopHelper()

        @JvmStatic
        fun getInstance(): ShopHelper = instance
    }
}
