/*
 * Holds a current TagsItem in cur alongside a children list of TagsItem; both default to null.
 */
package com.alvatia.bundle_search.model

class SearchNavigationTagsBean(var children: List<TagsItem>? = null,
                               var cur: TagsItem? = null,
) {

    class TagsItem(
        var count: String? = null,
        var id: String? = null,
        var name: String? = null,
        var mark: Boolean = false,
    )

}
