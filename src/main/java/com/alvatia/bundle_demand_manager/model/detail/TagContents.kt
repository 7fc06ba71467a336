/*
 * Tag content with immutable constructor values and three mutable body properties.
 */
package com.alvatia.bundle_demand_manager.model.detail

data class TagContents(

        val contentId: String? = null,
        val contentName: String? = null,
        val categoryImageId: String? = null,
        val categoryImageName: String? = null,
        val categoryImageUrl: String? = null,
        val isDefault: String? = null
) {
    /**
     * Body properties are left out of the generated equals, hashCode, copy and toString.
     */
    var maxLength: String? = "0"
    var hint:String?=""

    var isEditText: Boolean? = false
}
