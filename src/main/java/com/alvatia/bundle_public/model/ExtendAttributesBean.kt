/*
 * Holds a one-element preferential type list, chosen by the Config.DEBUG build flag.
 */
package com.alvatia.bundle_public.model

import com.alvatia.config.Config

class ExtendAttributesBean {
    var  preferentialTypeList = if (Config.DEBUG) mutableListOf(1112) else mutableListOf(1240)
}
