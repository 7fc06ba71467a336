/*
 * Shows the signed-in user's IM contacts in a paged, pull-to-refresh list and opens a one-to-one
 * chat, or an AI web page, when a row is tapped. getContactList asks the backend for up to 50
 * contacts starting at dataIndex, moves dataIndex to the returned nextIdx, and either shows the
 * empty view or passes the rows to updateUI. updateUI builds a new ListViewAdpter on a first load
 * and appends to the existing adapter's list on load-more. Tapping a row calls startChatActivity,
 * which reports the contact's user id for statistics and, if the IM SDK is logged out, fetches
 * credentials and logs in before opening the chat.
 */
package com.alvatia.bundle_im

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.model.AIConfigResponse
import com.alvatia.bundle_im.model.IMContactListRequest
import com.alvatia.bundle_im.model.IMContactListResponse
import com.alvatia.bundle_im.model.IMGetUserIdRequest
import com.alvatia.bundle_im.model.IMGetUserIdResponse
import com.alvatia.bundle_im.model.IMInfoRequest
import com.alvatia.bundle_im.model.IMInfoResponse
import com.alvatia.bundle_im.model.TimLastUserContactVo
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

import org.jios.elemt.swipe.SwipeMenuLayout
import org.json.JSONException
import org.json.JSONObject

class IMContactActivity : BaseActivity() {

    /**
     * The current adapter; replaced on every first-page load and appended to on load-more, so it
     * always holds the rows shown since the last refresh.
     */
    var mAdpter: ListViewAdpter? = null
    /**
     * Paging cursor sent as idx; reset to 0 before a first-page load and replaced by the server's
     * nextIdx after each successful response.
     */
    var dataIndex = 0
    val formatTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(this)

        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // The layout must be set before initView, which looks up the top bar, refresh layout and
        // list by id; initView also runs before initData so the listeners and layout manager exist
        // when the first response arrives.
        setContentView(R.layout.activity_im_history)
        initView()
        initData()

    }


    private fun initData() {
        dataIndex = 0
        getContactList(false)
    }

    private fun getContactList(more: Boolean) {
        // Without a cached user nothing is requested, so a pending refresh or load-more indicator
        // is not finished here.
        if (UserCache.getInstance().user == null) {
            return
        }
        val tina = Tina.build()
        val req = IMContactListRequest()
        req.tid = TUIKitConfigs.getConfigs().generalConfig.userId
        req.idx = dataIndex
        req.limit = 50
        tina.call(req)
            .callBack(object :
                TinaSingleCallBack<IMContactListResponse> {
                override fun onSuccess(imContactListResponse: IMContactListResponse?) {
                    // Both indicators are finished on every response because the same callback
                    // serves pull-to-refresh and load-more.
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()

                    if (imContactListResponse?.data != null) {
                        // A nextIdx of 0, or a page shorter than the 50 requested, marks the end.
                        // For example, 50 rows with nextIdx 50 keep load-more on and set dataIndex
                        // to 50; a following page of 20 rows turns load-more off.
                        if (imContactListResponse.data?.nextIdx == 0) {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(
                                true
                            )
                        } else if (imContactListResponse.data?.list?.size!! < 50) {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(
                                true
                            )
                        }
                        dataIndex = imContactListResponse.data?.nextIdx!!
                        // Only a first-page load with no rows switches to the empty view; an empty
                        // load-more page leaves the current list on screen.
                        if (!more && (imContactListResponse.data?.list == null || imContactListResponse.data?.list?.isEmpty()!!)) {
                            initEmpty()
                        } else {

                            updateUI(imContactListResponse.data?.list!!, more)
                        }
                    }

                }

                override fun onFail(e: TinaException) {
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                    // A failed first-page load shows the empty view, while a failed load-more
                    // keeps the rows and stops further load-more attempts.
                    if (!more) {
                        initEmpty()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(
                            true
                        )
                    }
                }
            }).request()
    }

    private fun initEmpty() {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
    }

    private fun updateUI(imData: List<TimLastUserContactVo>, loadmore: Boolean) {
        if (loadmore) {
            if (mAdpter == null) {
                mAdpter = ListViewAdpter(imData)
            }
            // Appends into the adapter's own backing list and hands that same list back to
            // setNewData so the list redraws with old and new rows.
            val list = mAdpter!!.data as MutableList<TimLastUserContactVo>
            list.addAll(imData)
            mAdpter!!.setNewData(list)

            // Repeats the short-page check from getContactList, so a load-more page under 50 rows
            // also turns load-more off here.
            if(imData.size < 50){
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(true)
            }
        } else {
            // A first-page load, from initData or pull-to-refresh, always replaces the adapter and
            // switches from the empty view back to the list.
            mAdpter = ListViewAdpter(imData)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdpter
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<View>(R.id.emptyView).visibility = View.GONE
        }

    }

    private fun initView() {
        findViewById<QMUITopBar>(R.id.topbar).setTitle("联系人")
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener { view ->
            onBackPressed()
        }
        // Load-more keeps the current dataIndex, so it continues from the last nextIdx; refresh
        // resets it to 0 first.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            getContactList(true)
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            dataIndex = 0
            getContactList(false)
        }


        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#e5e5e5"))
                .size(1).build()
        )

    }


    /**
     * Two independent requests are started: the user id lookup only feeds statistics and does not
     * delay or block opening the chat.
     */
    private fun startChatActivity(conversationInfo: TimLastUserContactVo) {

        val tina = Tina.build()
        val req = IMGetUserIdRequest()
        val data = IMGetUserIdRequest.Data()
        data.tid = conversationInfo.tid
        req.list = listOf(data)
        tina.call(req)
            .callBack(object :
                TinaSingleCallBack<IMGetUserIdResponse> {
                override fun onSuccess(imGetUserIdResponse: IMGetUserIdResponse?) {
                    // Only the first returned entry is used, matching the single-item list sent;
                    // without a uid nothing is uploaded, and failures are ignored.
                    if (imGetUserIdResponse?.data?.firstOrNull()?.uid != null) {
                        IMStatisticsUtils.upload(
                            this@IMContactActivity, IMStatisticsUtils.IM_FROM_MESSAGE,
                            imGetUserIdResponse!!.data!![0].uid!!
                        )
                    }
                }

                override fun onFail(e: TinaException?) {

                }
            }).request()


        //进入聊天页面
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            val imInfoRequest = IMInfoRequest()
            Tina.build().call(imInfoRequest)
                .callBack(object :
                    TinaSingleCallBack<IMInfoResponse> {
                    override fun onSuccess(imInfoResponse: IMInfoResponse?) {
                        if (imInfoResponse?.data != null && !TextUtils.isEmpty(imInfoResponse.data?.tid)
                            && !TextUtils.isEmpty(imInfoResponse.data?.sign)
                        ) {


                            TUIKit.login(imInfoResponse.data?.tid,
                                imInfoResponse.data?.sign,
                                object : IUIKitCallBack {
                                    override fun onSuccess(data: Any?) {


                                        // The chat title uses the remark when it is set and falls
                                        // back to the nickname, so a contact with remark "Team
                                        // lead" and nick "amy" opens a chat titled "Team lead".
                                        val chatInfo = ChatInfo()
                                        chatInfo.type = V2TIMConversation.V2TIM_C2C
                                        chatInfo.id = conversationInfo.tid
                                        if (conversationInfo.remark.isNullOrEmpty())
                                            chatInfo.chatName = conversationInfo.nick
                                        else chatInfo.chatName = conversationInfo.remark

                                        val intent =
                                            Intent(
                                                this@IMContactActivity,
                                                IMChatActivity::class.java
                                            )
                                        // The cast picks the Serializable overload of putExtra, so
                                        // IMChatActivity must read CHAT_INFO as a Serializable
                                        // extra.
                                        intent.putExtra(IMChatActivity.CHAT_INFO, chatInfo as Serializable)
                                        // With FLAG_ACTIVITY_CLEAR_TOP, an IMChatActivity already
                                        // in the task is brought forward and the activities above
                                        // it are finished, instead of stacking another copy.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(intent)
                                    }

                                    override fun onError(
                                        module: String?,
                                        errCode: Int,
                                        errMsg: String?
                                    ) {
                                        // A login error is recorded as an error click event
                                        // carrying the error code and message, and also written to
                                        // the debug log; the user stays on the contact list.
                                        ZbjClickManager.getInstance().insertNormalLog(
                                            ClickElement("error","IM4:[" + errCode + "]" + errMsg)
                                        )


                                        ZbjLog.d("im======", "login:[" + errCode + "]" + errMsg)

                                    }

                                })


                        }
                    }

                    override fun onFail(e: TinaException) {

                    }
                }).request()

        } else {
            // Already logged in: the same ChatInfo is built and the chat opens right away without
            // another login.
            val chatInfo = ChatInfo()
            chatInfo.type = V2TIMConversation.V2TIM_C2C
            chatInfo.id = conversationInfo.tid
            if (conversationInfo.remark.isNullOrEmpty())
                chatInfo.chatName = conversationInfo.nick
            else chatInfo.chatName = conversationInfo.remark
            val intent = Intent(this, IMChatActivity::class.java)
            intent.putExtra(IMChatActivity.CHAT_INFO, chatInfo as Serializable)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent)
        }

    }


    /**
     * The incoming list is cast to MutableList and kept by the adapter, which lets updateUI append
     * later pages to the adapter's own data.
     */
    inner class ListViewAdpter(data: List<TimLastUserContactVo>) :
        BaseQuickAdapter<TimLastUserContactVo, BaseViewHolder>(
            R.layout.conversation_adapter,
            data as MutableList<TimLastUserContactVo>?
        ) {

        /**
         * Binds one contact row; a null item leaves the recycled view unchanged.
         */
        override fun convert(helper: BaseViewHolder, conversation: TimLastUserContactVo?) {
            if (conversation == null) {
                return
            }

            val unreadView = helper.getView<ConversationIconView>(R.id.conversation_icon)
            val title =
                helper.getView<TextView>(com.telnoren.parttime.R.id.conversation_title)
            val lastMessage = helper.getView<TextView>(R.id.conversation_last_msg)
            val time = helper.getView<TextView>(R.id.conversation_time)
            val tvUnread = helper.getView<TextView>(R.id.conversation_unread)
            val ivKefu = helper.getView<ImageView>(R.id.iv_kefu)
            val tv_enterprise_mark = helper.getView<ImageView>(R.id.tv_enterprise_mark)
            val swipeMenuLayout = helper.getView<SwipeMenuLayout>(R.id.swipeMenuLayout)

            // Swiping is turned off for every row, so the swipe menu in the layout is never
            // revealed.
            swipeMenuLayout.setSwipeEnable(false)

            // Title priority is remark, then shop name, then nickname, then an empty string; a
            // contact with no remark, shop name "Bakery" and nick "bob" shows "Bakery".
            title.text = if (!conversation.remark.isNullOrEmpty()) conversation.remark else if (!conversation.shopName.isNullOrEmpty()) conversation.shopName else conversation.nick
                ?: ""


            // Cleared first so a recycled row never keeps the previous contact's last message when
            // this one has no message bodies.
            lastMessage.text = ""
            // The contact's time is passed to Date(Long), so it is treated as milliseconds since
            // the epoch before formatting.
            time.text = DateTimeUtil.getTimeFormatText(Date(conversation.time))

            if (conversation.messageBodyDtoList != null && conversation.messageBodyDtoList!!.isNotEmpty()) {
                // Only the first message body is shown. Its msgContent is parsed as JSON and the
                // "Text" field is read; content that is not JSON or has no such key shows nothing.
                lastMessage.text = try { "" + JSONObject(conversation.messageBodyDtoList!![0].msgContent).getString("Text") } catch (e: JSONException) { "" }
                lastMessage.setTextColor(mContext.resources.getColor(R.color.list_bottom_text_bg))
            }
            // The unread badge is hidden for every row; this list does not show unread counts.
            tvUnread.visibility = View.GONE

            unreadView.setRadius(ZbjConvertUtils.dip2px(mContext, 22f))
            // Rows whose tid equals the configured customer-service id show the service icon; the
            // same comparison decides the AI route on tap.
            if (conversation.tid.equals(TUIKitConfigs.getConfigs().kefuOpenId)) {
                ivKefu.visibility = View.VISIBLE
            } else {
                ivKefu.visibility = View.GONE
            }

            var isEnterprise = false

            // The enterprise mark is updated only when the configured mark list is non-empty; with
            // a null or empty list its visibility is left as it was.
            if (TUIKitConfigs.getConfigs().msgEnterpriseMarks != null && TUIKitConfigs.getConfigs().msgEnterpriseMarks
                    .size > 0
            ) {
                for (msgEnterpriseMark in TUIKitConfigs.getConfigs().msgEnterpriseMarks) {
                    // A contact counts as an enterprise user only when a mark with the same tid
                    // has the flag "1"; the loop stops at the first match.
                    if (conversation.tid.equals(msgEnterpriseMark.tid) && "1" == msgEnterpriseMark
                            .isEnterpriseUser()
                    ) {
                        isEnterprise = true
                        break
                    }
                }
                if (isEnterprise) {
                    tv_enterprise_mark.visibility = View.VISIBLE
                } else {
                    tv_enterprise_mark.visibility = View.GONE
                }
            }

            val avatarUrlList: MutableList<String> = mutableListOf<String>()
            // The icon view gets exactly one URL, an empty string when the contact has no face
            // URL.
            avatarUrlList.add(conversation.faceUrl ?: "")
            unreadView.setIconUrls(avatarUrlList)



            helper.itemView.findViewById<LinearLayout>(R.id.item_left).setOnClickListener {

                // Only the customer-service contact can go to the AI page; every other contact
                // goes straight to startChatActivity.
                if (conversation.tid ==TUIKitConfigs.getConfigs().kefuOpenId) {   //AI

                    val aiData: AIConfigResponse.DataBean? =
                        ZbjDataCache.getInstance()
                            .getModelData(DataCacheConfig.CONFIG_AI) as AIConfigResponse.DataBean?
                    //数据
                    if (aiData?.list != null && aiData.list!!.isNotEmpty()) {
                        for (bean in aiData.list!!) {
                            // The AI page opens only when the cached AI config holds an entry with
                            // this entrance id and status 1; a missing cache, an empty list or any
                            // other status falls through to the normal chat.
                            if (bean.entranceId == "zbj_app_im") {
                                if (bean.status == 1) {

                                    ZbjClickManager.getInstance()
                                        .insertNormalLog(ClickElement("AI"))

                                    val bundle = Bundle()
                                    // The web page gets one of two URLs on Config.HOST, chosen by
                                    // whether a current company is set; when one is set, its id is
                                    // added as companyId.
                                    if (Settings.getCurrentCompany().isNullOrEmpty()) {
                                        bundle.putString(
                                            "url",
                                            "https://chatbot." + Config.HOST + "/chatbot/stream?appUid=platform_assistant&fr=ZAPPANDROIDAIZNKFRGKF"
                                        )
                                    } else {
                                        bundle.putString(
                                            "url",
                                            "https://chatbot." + Config.HOST + "/chatbot/stream?appUid=service_recommentd&companyId=" + Settings.getCurrentCompany() +
                                                    "&fr=ZAPPANDROIDAIZNKFRGKF"
                                        )
                                    }
                                    ZbjContainer.getInstance().goBundle(
                                        this@IMContactActivity,
                                        "web",
                                        bundle
                                    )

                                    // Returning here skips startChatActivity, so opening the AI
                                    // page never also opens the chat.
                                    return@setOnClickListener
                                }
                            }
                        }

                    }

                }
                startChatActivity(conversation)
            }
        }


    }
}
