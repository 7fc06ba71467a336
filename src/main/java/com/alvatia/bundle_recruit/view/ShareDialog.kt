/*
 * Shows a bottom-anchored, full-width share dialog with two option rows and a cancel button.
 * onCreate styles the window, installs the binding's layout and wires clicks. The option rows
 * forward the dialog and tapped view to onItemListener without dismissing, so the listener decides
 * whether to close it.
 */
package com.alvatia.bundle_recruit.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitDialogPositionShareBinding

class ShareDialog (cxt : Context) : Dialog(cxt,R.style.theme_dialog_from_bottom) {

        /**
         * First access inflates the layout and makes its root the content view, so the views given
         * click handlers are the ones on screen.
         */
        private val binding: RecruitDialogPositionShareBinding by lazy {
                RecruitDialogPositionShareBinding.inflate(layoutInflater).apply {
                        setContentView(root)
                }
        }

        /**
         * While null, option clicks do nothing.
         */
        var onItemListener: OnItemListener? = null
        init {
                setCanceledOnTouchOutside(true)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setStyle()
                setContentView(R.layout.recruit_dialog_position_share)
                binding.tvCancel.clickWithTrigger {
                        cancel()
                }

                binding.layoutWx.clickWithTrigger {
                        onItemListener?.onWxClick(this, binding.layoutWx)
                }

                binding.layoutHb.clickWithTrigger {
                        onItemListener?.onHbClick(this, binding.layoutHb)
                }
        }

        private fun setStyle() {
                // Called after super.onCreate, so the window exists.
                window!!.run {
                        //底部
                        setGravity(Gravity.BOTTOM)
                        decorView.setPadding(0, 0, 0, 0)
                        attributes.run {
                                width = WindowManager.LayoutParams.MATCH_PARENT
                                height = WindowManager.LayoutParams.WRAP_CONTENT
                                // Assigning the attributes back makes the window apply the new
                                // size.
                                window?.attributes = this
                        }
                }
        }
        interface OnItemListener {
                fun onWxClick(dialog: ShareDialog, view: View)
                fun onHbClick(dialog: ShareDialog, view: View)
        }
}
