/*
 * Holds a shop's open state, a flag and per-user status rows.
 */
package com.alvatia.bundle_business.model.response

class ShopAllStatusResponse {

    var isOpen: Boolean? = false

    /**
     * Takes isOpen's starting false once at construction; later changes to isOpen do not change
     * status.
     */
    var status = isOpen

    var list: List<Data>? = null

    var sytFlag: Int? = null

    class Data {

        var userId: String? = null

        var type: Int? = null

        var state: Int? = null

        var isActivation: Int? = null

    }

}
