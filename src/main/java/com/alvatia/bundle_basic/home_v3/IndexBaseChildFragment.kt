/*
 * Abstract BaseLazyFragment subclass adding two mutable boolean flags, both starting false.
 */
package com.alvatia.bundle_basic.home_v3

import com.alvatia.af.BaseLazyFragment

abstract class IndexBaseChildFragment : BaseLazyFragment() {
    var showTab = false
    var showSearch = false
}
