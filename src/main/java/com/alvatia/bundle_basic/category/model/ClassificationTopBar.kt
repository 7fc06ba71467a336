/*
 * Top-bar settings: an optional list of bar entries and a nullable show flag that starts as false.
 */
package com.alvatia.bundle_basic.category.model

class ClassificationTopBar {

    var barList: List<ClassificationBarList>? = null
    var show: Boolean? = false
}
