package com.alvatia.bundle_basic.category.model

/** An entry of the category page's top bar: its title and the link it opens. */
class ClassificationBarList {
    var title: String? = null
    var link: String? = null
}
