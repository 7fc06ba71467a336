/*
 * Plain serializable entry pairing a sort id and content with an optional mark flag.
 */
package com.alvatia.bundle_enterprise.mdel

import java.io.Serializable

class EnterpriseSortBean:Serializable{
    var sortId:String? = null
    var content:String? = null
    var mark:Boolean? = null

}
