package com.alvatia.bundle_basic.user.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.UnreadMsgCallback
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeRequest
import com.alvatia.bundle_basic.notice.model.UnreadMsgRequest
import com.alvatia.bundle_basic.user.model.HdTaskGuideRequest
import com.alvatia.bundle_im.IMContactActivity
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_im.model.IMGetUserIdRequest
import com.alvatia.bundle_im.model.IMGetUserIdResponse
import com.alvatia.bundle_im.model.IMIsMoreCustomerRequest
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Settings
import com.alvatia.utils.QQUtils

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
            val view = inflater.inflate(R.layout.fragment_index_msg, container, false)
            rootView = view
            // a tap opens the conversation's chat, a long press its settings; the rows are titled by the peers' names
            // and the empty guide shows while there are none
            val adapter = view.findViewById<ConversationLayout>(R.id.conversation_layout).adapter
            adapter.setOnItemClickListener { _, _, info -> startChat(info) }
            adapter.setOnItemLongClickListener { _, _, info ->
                Tina.build().call(portraits(listOf(info))).callBack(UserIdCallback(this, info)).request()
            }
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    view.findViewById<View>(R.id.layout_empty)?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                    showNames(adapter)
                }
            })
        }
        return rootView!!
    }

    override fun initData() {
        val view = requireView()
        view.findViewById<View>(R.id.tv_login)?.setOnClickListener {
            LoginMgr().login(requireContext())
        }
        view.findViewById<View>(R.id.tvClear)?.setOnClickListener { readAll() }
        // the multi-service reception switch (shown to customer seats) sets the seat's status: 1 可接待, 2 不可接待
        view.findViewById<CheckBox>(R.id.cb_receiver)?.setOnClickListener {
            Tina.build().call(ImSetRecordStatusRequest().apply {
                orgId = currentMyselfOrgId
                receptionStatus = if ((it as CheckBox).isChecked) "1" else "2"
            }).callBack(SetRecordStatusCallback(this)).request()
        }
        view.findViewById<View>(R.id.ivContact)?.setOnClickListener {
            startActivity(Intent(requireContext(), IMContactActivity::class.java))
        }
        view.findViewById<View>(R.id.layout_notification)?.setOnClickListener {
            ZbjContainer.getInstance().goBundle(requireContext(), "push_notice")
        }
        refresh()
    }

    private fun portraits(rows: List<ConversationInfo>) = IMGetUserIdRequest().apply {
        list = rows.map { row -> IMGetUserIdRequest.Data().apply { tid = row.id } }
    }

    /** Titles the rows still titled by the peer's IM id with the peer's name, as the chat's title shows it. */
    private fun showNames(adapter: ConversationListAdapter) {
        val rows = adapter.dataSource.filter { it.title == it.id }
        if (rows.isEmpty()) return
        Tina.build().call(portraits(rows)).callBack(object : TinaSingleCallBack<IMGetUserIdResponse> {
            override fun onSuccess(response: IMGetUserIdResponse?) {
                var named = false
                response?.data?.forEach { peer ->
                    adapter.dataSource.filter { it.id == peer.tid && it.title == it.id && !peer.nick.isNullOrEmpty() }
                        .forEach { it.title = peer.nick; named = true }
                }
                if (named) adapter.notifyDataSetChanged()
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

    /** Opens the conversation's chat, titled by the row; the peer's user id goes to the statistics. */
    private fun startChat(info: ConversationInfo) {
        Tina.build().call(portraits(listOf(info))).callBack(StartChatCallback()).request()
        ZbjImUtils.startConversation(requireContext(), info.id, hashMapOf(QQUtils.KEY_NAME to info.title))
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

    /** Marks the interaction, system, trade, 诸葛 and push messages read (event types 1, 9, 10, 11 and 2), then recounts the 消息 badge. */
    private fun readAll() {
        Tina.build().call(ReadAllNoticeRequest().apply { eventTypeId = 1 })
            .callBack(ReadAllNoticeCallback(this))
            .call(ReadAllNoticeRequest().apply { eventTypeId = 9 })
            .callBack(ReadAllSystemCallback())
            .call(ReadAllNoticeRequest().apply { eventTypeId = 10 })
            .callBack(ReadAllTradeCallback())
            .call(ReadAllNoticeRequest().apply { eventTypeId = 11 })
            .callBack(ReadZqCallback())
            .call(ReadAllNoticeRequest().apply { eventTypeId = 2 })
            .callBack(ReadAllPushCallback())
            .endCallBack { Tina.build().call(UnreadMsgRequest()).callBack(UnreadMsgCallback()).request() }.request()
    }
}
