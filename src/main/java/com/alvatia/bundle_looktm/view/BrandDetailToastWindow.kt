/*
 * Shows a full-width popup holding an optional title and a body text, inflated from a view
 * binding. The constructor inflates the layout, applies the window style and then fills both text
 * views.
 */
package com.alvatia.bundle_looktm.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telnoren.base.ext.string
import com.telnoren.lite.databinding.PopBranddetailtoastwindowsBinding
import com.alvatia.bundle_looktm.ext.toVisibility

class BrandDetailToastWindow(context: Context, title: String, txt: String, updown: Boolean = false) : PopupWindow() {

    init {
        val binding: PopBranddetailtoastwindowsBinding =
            PopBranddetailtoastwindowsBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        setStyle()

        binding.tvTitle.apply {
            text = title.string()

            // Visibility follows the raw title, so an empty title hides the title view entirely.
            visibility = title.isNotEmpty().toVisibility()
        }
        binding.tvText.apply {
            text = txt.string()
        }
    }

    /**
     * The popup takes no focus, so key input stays with the window beneath it, and a touch outside
     * the popup closes it; the transparent background leaves the layout's own drawing visible.
     */
    private fun setStyle() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
