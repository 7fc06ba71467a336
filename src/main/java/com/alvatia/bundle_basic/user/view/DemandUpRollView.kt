package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.util.AttributeSet

/**
 * The ticker of the demand detail pages (remind lines above the demand), rolling every 2 s.
 */
class DemandUpRollView : UpRollView {

    constructor(context: Context) : super(context) {
        setInterval(2000)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setInterval(2000)
    }
}
