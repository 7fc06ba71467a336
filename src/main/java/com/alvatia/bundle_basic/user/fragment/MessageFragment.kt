package com.alvatia.bundle_basic.user.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallevik.client.tina.Tina
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeRequest
import com.alvatia.bundle_basic.user.model.HdTaskGuideRequest
import com.alvatia.bundle_im.IMContactActivity
import com.alvatia.bundle_im.model.IMIsMoreCustomerRequest
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Settings

/**
 * Message tab of the home screen: the chat conversation list (TUIKit ConversationLayout), the
 * publish-demand entrance and empty-list guide (taskConfigure/buyer/taskGuide), the multi-service
 * receive switch, "read all" and the notice entry. Logged out it shows the login guide.
 */
class MessageFragment : BaseLazyFragment() {

    /** The user's own company for multi-service reception; "-1" when the user has none. */
    var currentMyselfOrgId: String? = null

    private var rootView: View? = null

    init {
        pn = "message"
    }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_index_msg, container, false)
        }
        return rootView!!
    }

    override fun initData() {
        val view = requireView()
        view.findViewById<View>(R.id.tv_login)?.setOnClickListener {
            LoginMgr().login(requireContext())
        }
        view.findViewById<View>(R.id.tvClear)?.setOnClickListener { readAll() }
        view.findViewById<View>(R.id.ivContact)?.setOnClickListener {
            startActivity(Intent(requireContext(), IMContactActivity::class.java))
        }
        view.findViewById<View>(R.id.layout_notification)?.setOnClickListener {
            ZbjContainer.getInstance().goBundle(requireContext(), "push_notice")
        }
        refresh()
    }

    override fun onResume() {
        super.onResume()
        UnloginLayoutInvoker(this).invoke(UserCache.getInstance().user != null)
    }

    override fun onLogin() {
        refresh()
    }

    override fun onLogout() {
        refresh()
    }

    /** Reloads the conversations and the configured texts for the current user. */
    fun refresh() {
        val view = view ?: return
        val loggedIn = UserCache.getInstance().user != null
        view.findViewById<View>(R.id.layout_unlogin)?.visibility = if (loggedIn) View.GONE else View.VISIBLE
        UnloginLayoutInvoker(this).invoke(loggedIn)
        view.findViewById<ConversationLayout>(R.id.conversation_layout)?.loadConversation()
        if (!loggedIn) return
        Tina.build().call(HdTaskGuideRequest())
            .callBack(PublishNeedsCallback(Settings.getRegTime() ?: 0L, this)).request()
        Tina.build().call(IMIsMoreCustomerRequest().apply { openId = UserCache.getInstance().userId })
            .callBack(MoreCustomerCallback(this)).request()
    }

    /** Marks the interaction, system and trade messages read (event types 1, 9 and 10). */
    private fun readAll() {
        Tina.build().call(ReadAllNoticeRequest().apply { eventTypeId = 1 })
            .callBack(ReadAllNoticeCallback(this)).request()
        Tina.build().call(ReadAllNoticeRequest().apply { eventTypeId = 9 })
            .callBack(ReadAllSystemCallback()).request()
        Tina.build().call(ReadAllNoticeRequest().apply { eventTypeId = 10 })
            .callBack(ReadAllTradeCallback()).request()
    }
}
