/*
 * Holds the tab list and bar colors for a bottom button bar, and maps between button types, tab
 * positions and fragment positions. In shop role the lookups return the stored or given value
 * unchanged; otherwise they search the tab list for the first tab of a button type. Page tabs have
 * types POS_CREATE_DEMAND, POS_CREATE_NEW, POS_ENTERPRISE or POS_NEW_PAGE and get no fragment
 * slot, so getFragmentIndex and getIndexFromFragment convert between positions that count them and
 * positions that skip them.
 */
package com.alvatia.bundle_basic.version.cache

import com.telnoren.base.ext.string
import com.alvatia.config.Settings
import java.io.Serializable

class SkinCacheV2: Serializable {
    var tabs: List<Tabs>? = null
    var bottomButtonActiveColor: String? = null
    var bottomButtonDefaultColor: String? = null
    var bottomButtonActiveColor1: String? = null
    var bottomButtonDefaultColor1: String? = null
    var defaultSelectShop:Int = 0
    var defaultSelect:Int = 0

    /**
     * Outside shop role this gives the position of the first tab whose buttonType equals
     * defaultSelect; it is 0 when tabs is null but -1 when no tab has that type, because indexOf
     * of a null element finds nothing.
     */
    fun getDefaultIndex():Int{
        if (Settings.isShopRole()) {
            return defaultSelectShop
        } else {
            var index = tabs?.indexOf(tabs?.firstOrNull { it.buttonType == defaultSelect })
            return index ?: 0
        }
    }

    /**
     * Same search as getDefaultIndex but for a given type, with the same 0 for a null list and -1
     * for no match; in shop role the type itself is returned as the position.
     */
    fun getIndex(buttonType: Int):Int{
        if (Settings.isShopRole()) {
            return buttonType
        } else {
            return tabs?.indexOf(tabs?.firstOrNull { it.buttonType == buttonType })?:0
        }
    }

    // Tabs that open a page instead of a fragment are not counted when mapping a tab index to a fragment index
    fun getFragmentIndex(index: Int):Int {
        // Starts from the tab position and loses one for each page tab before it; with a null tab
        // list the index comes back unchanged.
        var sub = index
        tabs?.forEachIndexed { order, tabs ->
            if (tabs.buttonType == POS_CREATE_DEMAND || tabs.buttonType == POS_CREATE_NEW || tabs.buttonType == POS_ENTERPRISE || tabs.buttonType == POS_NEW_PAGE) {
                // Every page tab before the given index is subtracted, including one at position 0.
                // Example: types [2,3,4,5] and index 2 give 1.
                if (order in 0.. index -1) {
                    sub--
                }
            }
        }

        // A negative index leaves the range empty and sub negative, so it is clamped to 0.
        return if (sub >= 0) {
            sub
        } else {
            0
        }
    }

    // Reverse of getFragmentIndex: finds the tab index that shows the given fragment
    fun getIndexFromFragment(index: Int):Int {
        // Tries tabs in order and returns the first fragment-backed tab that maps to the requested
        // fragment. Example: types [2,3,4,5] and fragment 1 skip position 1 (a page tab) and
        // return 2, since getFragmentIndex(2) is 1.
        tabs?.forEachIndexed { order, tab ->
            if (tab.buttonType != POS_CREATE_DEMAND &&
                tab.buttonType != POS_ENTERPRISE &&
                tab.buttonType != POS_NEW_PAGE &&
                tab.buttonType != POS_CREATE_NEW &&
                getFragmentIndex(order) == index) {
                return order
            }
        }
        // With no matching tab or a null list, the fragment index is returned as the tab position.
        return index
    }
    /**
     * Values compared against Tabs.buttonType throughout this class.
     */
    companion object {
        const val POS_FAST_DEMAND = 1
        const val POS_INDEX = 2
        const val POS_CREATE_DEMAND = 3
        const val POS_MSG = 4
        const val POS_USER_CENTER = 5
        const val POS_WEB = 6
        const val POS_ENTERPRISE = 7
        const val POS_DEMAND = 8
        const val POS_NEW_PAGE = 9
        const val POS_CLASSIFICATION = 10
        const val POS_FIND = 11
        const val POS_CREATE_NEW = 12
        const val POS_DRAMA = 14
    }

    /**
     * Equality and hash cover all eleven constructor properties, including selectImg1,
     * defaultImg1, loginSwitch and buttonStyle.
     */
    data class Tabs(var buttonType: Int = 0, var titleStr: String? = null,
                    var selectImg: String? = null, var defaultImg: String? = null,
                    var selectImg1: String? = null, var defaultImg1: String? = null,
                    var linkUrl: String? = null,var needRed: Boolean = false,
                    var sign:String? = null,var loginSwitch:Boolean? = false,var buttonStyle:Int? = 0) {

        /**
         * Declared in the body, so these four fields are left out of equals, hashCode and the
         * data-class copy and component functions.
         */
        var selectImgLocal: String? = null
        var defaultImgLocal: String? = null
        var selectImgLocal1: String? = null
        var defaultImgLocal1: String? = null
        /**
         * Joins only seven of the properties with no separator, so two different tabs can give the
         * same text.
         */
        override fun toString(): String {
            return "${buttonType.string()}${titleStr.string()}${selectImg.string()}" +
                    "${defaultImg.string()}${linkUrl.string()}" +
                    "${needRed.string()}${sign.string()}"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tabs) {
                return false
            }
            if (this.buttonType != other.buttonType) {
                return false
            }
            if (this.titleStr != other.titleStr) {
                return false
            }
            if (this.selectImg != other.selectImg) {
                return false
            }
            if (this.defaultImg != other.defaultImg) {
                return false
            }
            if (this.selectImg1 != other.selectImg1) {
                return false
            }
            if (this.defaultImg1 != other.defaultImg1) {
                return false
            }
            if (this.linkUrl != other.linkUrl) {
                return false
            }
            if (this.needRed != other.needRed) {
                return false
            }
            if (this.sign != other.sign) {
                return false
            }
            if (this.loginSwitch != other.loginSwitch) {
                return false
            }
            if (this.buttonStyle != other.buttonStyle) {
                return false
            }
            return true
        }

        /**
         * Mixes the same fields as equals, with 31 as the multiplier, 0 for a null and 1 or 0 for
         * needRed, so equal tabs hash alike.
         */
        override fun hashCode(): Int {
            var result = buttonType.hashCode()
            result = 31 * result + (titleStr?.hashCode() ?: 0)
            result = 31 * result + (selectImg?.hashCode() ?: 0)
            result = 31 * result + (defaultImg?.hashCode() ?: 0)
            result = 31 * result + (selectImg1?.hashCode() ?: 0)
            result = 31 * result + (defaultImg1?.hashCode() ?: 0)
            result = 31 * result + (linkUrl?.hashCode() ?: 0)
            result = 31 * result + (if (needRed) 1 else 0)
            result = 31 * result + (sign?.hashCode() ?: 0)
            result = 31 * result + (loginSwitch?.hashCode() ?: 0)
            result = 31 * result + (buttonStyle?.hashCode() ?: 0)
            return result
        }
    }
}
