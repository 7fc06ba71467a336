/*
 * Bottom dialog of quick entries for share, messages, home, profile and customer service. Each
 * entry reports a numeric type to an optional callback and dismisses the dialog. Constructor flags
 * decide which entries are visible, and an unread-count string set through showRedCount is drawn
 * on the message menu when the view is built. Messages, home and profile open the "main" bundle
 * and then post an EventBus event 300 ms later. Share first requires the stored share agreement,
 * and customer service opens a web page whose host comes from Config.HOST.
 */
package com.alvatia.utils

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.RelativeLayout

import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.event.BackToIndexEvent
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.user.view.LauncherAgreementDialog
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.BackToMsgEvent
import com.alvatia.event.BackToUserEvent
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.AngleTextView
import com.alvatia.widget.ZbjMenuLayout

import org.greenrobot.eventbus.EventBus

class QuickEntryDialog(var ctx: Context, 
                       var showShare: Boolean, 
                       var showIM: Boolean? = true, 
                       var showHome: Boolean? = true, 
                       var showMe: Boolean? = true, 
                       var showCustomer: Boolean? = true) : BottomDialog(ctx) {

    /**
     * When null, clicks still dismiss and navigate, but the share click log is skipped, because
     * logging sits in the same let block as the callback.
     */
    private var clickListenerCallBack: ClickListenerCallBack? = null

    /**
     * Read only once in initView during onCreate, so showRedCount must be called before the dialog
     * is shown; null or empty shows no badge.
     */
    private var redCount: String? = null //消息数量

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_quick_entry)
        initView()
    }

    private fun initView() {
        // Tapping the outer container or the cancel button only dismisses.
        findViewById<RelativeLayout>(R.id.rl_container).setOnClickListener { this.dismiss() }
        findViewById<AngleTextView>(R.id.tv_cancel).setOnClickListener { this.dismiss() }
        findViewById<RelativeLayout>(R.id.rl_menu_share).visibility = showShare.toVisibility()
        // The nullable flags are compared with == true, so null hides an entry just as false does.
        findViewById<RelativeLayout>(R.id.rl_menu_home).visibility = (showHome == true).toVisibility()
        findViewById<RelativeLayout>(R.id.rl_menu_mine).visibility = (showMe == true).toVisibility()
        findViewById<RelativeLayout>(R.id.rl_customerc_service).visibility = (showCustomer == true).toVisibility()
        // The null check lets the layout lack a menu_message view without a crash.
        if (findViewById<ZbjMenuLayout>(R.id.menu_message) != null) {
            if (!TextUtils.isEmpty(redCount)) {
                findViewById<ZbjMenuLayout>(R.id.menu_message).showRedCount(redCount)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_menu_share).setOnClickListener {
            // Until the agreement flag is stored, a share tap builds a LauncherAgreementDialog.
            // Accepting saves the flag, so later taps take the else branch; the decline lambda
            // does nothing, leaving the flag unset and this dialog open.
            if (!Settings.getShareAgree()) {
                LauncherAgreementDialog(
                        context,
                        {
                            Settings.setIsShareAgree(true)
                            clickListenerCallBack?.let {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("share_button", null))
                                clickListenerCallBack?.callBack(0)
                            }
                            dismiss()
                        },
                        { 
                            
                        }
                ).bindView(
                        "允许“八戒兼职”获取你的应用列表？",
                        "八戒兼职需要申请你的应用列表，以便为提供社会化分享服务。",
                        "",
                        "允许",
                        "不允许"
                )
            } else {
                clickListenerCallBack?.let {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("share_button", null))
                    clickListenerCallBack?.callBack(0)
                }
                dismiss()
            }
        }
        // Type 1, in this order: callback, dismiss, open the main bundle, then post
        // BackToMsgEvent.
        findViewById<RelativeLayout>(R.id.rl_menu_message).setOnClickListener {
            clickListenerCallBack?.let {
                clickListenerCallBack?.callBack(1)
            }
            dismiss()
            ZbjContainer.getInstance().goBundle(ctx, "main")
            // The event is posted on the main looper 300 ms after goBundle rather than together
            // with it; changing the delay changes when subscribers receive it relative to opening
            // main.
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(BackToMsgEvent())
            }, 300)
        }

        // Type 2, same sequence as messages but posting BackToIndexEvent.
        findViewById<RelativeLayout>(R.id.rl_menu_home).setOnClickListener {
            clickListenerCallBack?.let {
                clickListenerCallBack?.callBack(2)
            }
            dismiss()
            ZbjContainer.getInstance().goBundle(ctx, "main")
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(BackToIndexEvent())
            }, 300)
        }

        // Type 3, same sequence, posting BackToUserEvent.
        findViewById<RelativeLayout>(R.id.rl_menu_mine).setOnClickListener {
            clickListenerCallBack?.let {
                clickListenerCallBack?.callBack(3)
            }
            dismiss()
            ZbjContainer.getInstance().goBundle(ctx, "main")
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(BackToUserEvent())
            }, 300)
        }

        findViewById<RelativeLayout>(R.id.rl_customerc_service).setOnClickListener {
            // The page opens before callback(4) and dismiss; the type argument is parsed from the
            // string "2".
            ZbjCommonUtils.openOtherAvtivity(context, ZbjStringUtils.parseInt("2"),
                    "https://supeicommunicate.${Config.HOST}/aliyun?fr=app_kjcd"
            )
            clickListenerCallBack?.let {
                clickListenerCallBack?.callBack(4)
            }
            dismiss()
        }
    }

    /**
     * A fun interface, so a Kotlin lambda can be passed. Type codes are 0 share, 1 messages, 2
     * home, 3 profile, 4 customer service.
     */
    fun interface ClickListenerCallBack {
        fun callBack(type: Int)
    }

    /**
     * Returns this so it can be chained with setClickListenerCallBackListener before show.
     */
    fun showRedCount(redCount: String): QuickEntryDialog {
        this.redCount = redCount
        return this
    }


    fun setClickListenerCallBackListener(clickListenerCallBack: ClickListenerCallBack): QuickEntryDialog {
        this.clickListenerCallBack = clickListenerCallBack
        return this
    }
}
