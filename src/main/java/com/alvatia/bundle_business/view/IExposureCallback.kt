/*
 * Declares a single no-argument callback, show, with no return value.
 */
package com.alvatia.bundle_business.view

interface IExposureCallback {
    fun show()
}
