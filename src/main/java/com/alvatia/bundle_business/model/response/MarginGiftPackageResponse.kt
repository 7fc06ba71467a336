/*
 * Holds a gift-package dialog's texts, receive and satisfy state strings, reward price and expiry,
 * plus item entries with icon, button text and separate default, PC and H5 button URLs.
 */
package com.alvatia.bundle_business.model.response

class MarginGiftPackageResponse {

    var newProvider: String? = null
    var sellerId: String? = null

    var receiveState: String? = null
    var satifyState: String? = null
    var dialogIcon: String? = null
    var dialogTitle: String? = null
    var dialogAnnotation: String? = null
    var dialogTip: String? = null
    var rewardPrice: String? = null
    var expiryDate: String? = null
    var itemList: List<ItemList>? = null

    class ItemList {
        var name: String? = null
        var icon: String? = null
        var btnText: String? = null
        var btnUrl: String? = null
        var btnUrlPC: String? = null
        var btnUrlH5: String? = null
        var expirationTime: String? = null
        /**
         * The only numeric field in an item, a nullable Long, unlike the string expirationTime.
         */
        var offsetTime: Long? = null
    }
}
