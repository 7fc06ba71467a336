/*
 * Bottom dialog that hosts an AiChatView. Callers set demandId, categoryName and message, then
 * call showDialog, which passes those three values to the chat view. The close, confirm and error
 * callbacks each dismiss the dialog. Confirm and error also forward their string to the optional
 * AiGenerateListener.
 */
package com.alvatia.publish_demand.v6.view

import android.content.Context
import android.os.Bundle
import com.telnoren.lite.R
import com.alvatia.bundle_basic.ai.AiChatView
import com.alvatia.bundle_public.dialog.BottomDialog
import kotlinx.android.synthetic.main.dialog_ai.*

class AIDialog(val ctx: Context) : BottomDialog(ctx) {
    var demandId: String? = null
    var categoryName: String? = null
    var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ai)
        // Touches outside the dialog do not dismiss it, so a touch can close it only through the
        // chat view's own actions.
        setCanceledOnTouchOutside(false)
    }

    // show() runs before setParams so that onCreate has already inflated the layout and aiChatView
    // exists. Set the three fields before calling, because they are read only here.
    fun showDialog(aiGenerateListener: AiGenerateListener? = null) {
        show()
        aiChatView?.setParams(categoryName, demandId, message, object : AiChatView.OnAiClickListener {
            override fun onClose() {
                dismiss()
            }

            override fun onEnsure(result: String) {
                aiGenerateListener?.generateSuccess(result)
                dismiss()
            }

            override fun onReset() {

            }

            override fun onError(error: String) {
                aiGenerateListener?.generateFile(error)
                dismiss()
            }
        })
    }

    interface AiGenerateListener {
        fun generateSuccess(result: String)
        fun generateFile(error: String)
    }
}
