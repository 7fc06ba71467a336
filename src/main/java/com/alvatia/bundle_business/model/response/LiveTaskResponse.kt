/*
 * Groups a list of titled items under a classify name and id.
 */
package com.alvatia.bundle_business.model.response

class LiveTaskResponse(
    val classify_content: List<Items>? = null,
    val classify_name: String? = null,
    val classify_id: String? = null) {

    /**
     * Selection flag kept outside the constructor, starting false for every instance.
     */
    var checked = false

    class Items {
        val title: String? = null
        val desc: String? = null
        val client: String = ""
    }
}
