/*
 * Holds one nullable open flag, which is null until something sets it.
 */
package com.alvatia.bundle_personnel.model

class IsOpenRespon {

    /**
     * 是否开启
     */
    var isOpen: Boolean? = null
}
