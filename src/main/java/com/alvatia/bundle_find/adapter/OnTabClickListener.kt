/*
 * Callback that receives the adapter position of a tapped tab.
 */
package com.alvatia.bundle_find.adapter

interface OnTabClickListener {
    fun onclick(pos: Int)
}
