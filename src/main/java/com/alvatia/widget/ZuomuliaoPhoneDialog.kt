/*
 * Shows a bottom dialog with a cancel button and a call button. Call first notifies the optional
 * CallClickedListener, then opens the dialer with a fixed number and dismisses. If anything in
 * that sequence throws, the dialog is still dismissed. The listener must be set before the user
 * taps call.
 */
package com.alvatia.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_public.dialog.BottomDialog

class ZuomuliaoPhoneDialog(val ctx: Context):BottomDialog(ctx) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_zuomuliao_phone)
        setCanceledOnTouchOutside(false)
        setListener()

    }
    private var callClickedListener:CallClickedListener? = null
    fun getCallClickedListener(): CallClickedListener? {
        return callClickedListener
    }
    fun setCallClickedListener(callClickedListener:CallClickedListener?){
        this.callClickedListener = callClickedListener
    }
    /**
     * Called from onCreate after setContentView, so that findViewById can find both buttons.
     */
    fun setListener(){
        findViewById<QMUIRoundButton>(R.id.btCancle)?.setOnClickListener{
            this.dismiss()
        }
        findViewById<QMUIRoundButton>(R.id.btPhone)?.setOnClickListener{
            try{
                // The listener runs before the dialer is started, so it is notified even if
                // starting the dialer fails.
                callClickedListener?.callPhoneClicked()
                val intent =  Intent()
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call and needs no call permission.
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:400-000-0000")
                context.startActivity(intent)
                this.dismiss()
            }catch (e:java.lang.Exception){
                this.dismiss()
            }
        }
    }
    interface CallClickedListener{
        fun callPhoneClicked()
    }
}
