/*
 * Bottom sheet that shows the given text and a confirm button, which forwards the click to the
 * listener and dismisses the sheet. Once the sheet is shown, it waits 300 ms and sets the peek
 * height to the sheet's laid-out height, so all of the content is visible without dragging.
 */
package com.alvatia.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnoren.lite.R

class UniPermissionDialog(var content: String, var listener: View.OnClickListener?) :
    BottomSheetDialogFragment() {
    var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment's dialog already exists when onCreateView runs, so the show listener can be
        // attached here. The delay gives the sheet time to be measured before its height is read.
        this.dialog?.let {
            it.setOnShowListener { _ ->
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // Any failure here, such as a missing sheet view or a dialog of another
                        // type, is swallowed, and the sheet keeps its default peek height.
                        try {
                            val dialog = dialog as BottomSheetDialog
                            val coord = dialog.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)!!;
                            val parent = coord.parent as CoordinatorLayout;
                            val b = BottomSheetBehavior.from(coord);
                            b.setPeekHeight(coord.getHeight());
                            parent.getParent().requestLayout();
                        } catch (e: java.lang.Exception) {
                        }
                    },
                    300
                )
            }
        }
        rootView = inflater.inflate(R.layout.dialog_uni_permission, container, false)
        rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)?.let {
            it.text = content
        }
        rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.tv_ok)?.let {
            it.setOnClickListener {
                // The listener receives a null view, and when the listener is null the tap only
                // dismisses the sheet.
                listener?.onClick(null)
                dismiss()
            }
        }
        return rootView
    }
}
