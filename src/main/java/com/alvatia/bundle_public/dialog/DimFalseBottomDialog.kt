package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager

/**
 * A bottom dialog that leaves the screen behind it undimmed.
 */
open class DimFalseBottomDialog(context: Context) : BottomDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
