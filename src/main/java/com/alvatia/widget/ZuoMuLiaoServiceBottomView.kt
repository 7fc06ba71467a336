/*
 * Provides a bottom bar that inflates its layout into itself and forwards taps to an
 * OnItemClickListener. Four areas call the listener directly, while the phone area logs the tap
 * and opens a ZuomuliaoPhoneDialog, first asking the user to log in when no token is cached. The
 * listener is read at click time, so it can be assigned at any point after construction.
 */
package com.alvatia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.utils.DemandLoginDialogUtil

class ZuoMuLiaoServiceBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null) : LinearLayout(context,attrs) {
    init {
        initView()
    }

    /**
     * When null, taps on the containers and the subscribe button do nothing; the phone area still
     * logs the tap and shows the dialog.
     */
    var onItemClickListener: OnItemClickListener? = null

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_zuomuliao_service_bottom_view,this)
        setListener()
    }
    private fun setListener() {
        // The empty listener makes the root consume taps, so they do not fall through to views
        // behind the bar.
        findViewById<LinearLayout>(R.id.root)?.setOnClickListener{}
        findViewById<LinearLayout>(R.id.llWeixinContainer)?.setOnClickListener{
            onItemClickListener?.button1()
        }
        findViewById<LinearLayout>(R.id.llPhoneContainer)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog( ClickElement( "bottom_zmn_phone", null))
            // A null token counts as logged out. The dialog opens only when the login callback
            // reports true; false does nothing.
            if (null == UserCache.getInstance().token) {
                DemandLoginDialogUtil.showDemandLoginDialog(context, { isLogin ->
                    if (isLogin) {
                        val zuomuliaoPhoneDialog = ZuomuliaoPhoneDialog(context!!)
                        // button4 fires only when the user taps call inside the phone dialog, not
                        // when the dialog opens.
                        zuomuliaoPhoneDialog.setCallClickedListener(object: ZuomuliaoPhoneDialog.CallClickedListener{
                            override fun callPhoneClicked() {
                                onItemClickListener?.button4()
                            }
                        })
                        zuomuliaoPhoneDialog.show()
                    }
                })// 用户未登录
            } else {
                val zuomuliaoPhoneDialog = ZuomuliaoPhoneDialog(context!!)
                zuomuliaoPhoneDialog.setCallClickedListener(object: ZuomuliaoPhoneDialog.CallClickedListener{
                    override fun callPhoneClicked() {
                        onItemClickListener?.button4()
                    }
                })
                zuomuliaoPhoneDialog.show()
            }

        }
        findViewById<LinearLayout>(R.id.llOnlineContainer)?.setOnClickListener {
            onItemClickListener?.button2()
        }
        findViewById<QMUIRoundButton>(R.id.btSubscribe).setOnClickListener{
            onItemClickListener?.button3()
        }
    }

    fun setBtSubscribe(btText:String){
        findViewById<QMUIRoundButton>(R.id.btSubscribe).text = btText
    }

    /**
     * Returns the button's current text, including any text set through setBtSubscribe.
     */
    fun getBtSubscribe():String{
        return findViewById<QMUIRoundButton>(R.id.btSubscribe).text.toString()
    }

    /**
     * button1 maps to the WeChat container, button2 to the online container, button3 to the
     * subscribe button, and button4 to the call button of the phone dialog.
     */
    interface OnItemClickListener {
        fun button1()
        fun button2()
        fun button3()
        fun button4()
    }


}
