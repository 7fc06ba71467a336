/*
 * Shows the list returned by an IMKefuListRequest and lets the user hand the current chat over to
 * one of its seats. onCreate reads the chat id from the intent, sets up the top bar,
 * pull-to-refresh and list, then loads the data. Each load either shows the empty view or builds a
 * new ListViewAdpter. Tapping a row's button sends a ChangeKefuRequest, first asking for
 * confirmation when that seat is not receiving. After a successful transfer, a dialog can post a
 * ChangeKefuEvent and close the activity, and the adapter reaches back into the activity for both
 * chatInfoId and finish.
 */
package com.alvatia.bundle_im

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.event.ChangeKefuEvent
import com.tencent.qcloud.tim.uikit.modules.chat.layout.kefu.IMKefuListResponse
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.ChangeKefuRequest
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_im.model.IMKefuListRequest
import com.alvatia.config.ClickElement

import org.greenrobot.eventbus.EventBus

class IMChangeCustomerActivity : BaseActivity() {

    var mAdpter: ListViewAdpter? = null
    /**
     * Read from the "chatInfoId" intent extra and sent as targetTid by changeCustomer; stays null
     * when the extra is absent.
     */
    var chatInfoId: String? = null

    var index: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(R.layout.activity_im_change_customer)
        // Read before initData, so the id is already in place when any adapter, and so any
        // transfer click, can exist.
        chatInfoId = intent.getStringExtra("chatInfoId")
        initView()
        initData()
    }

    private fun initData() {
        loadKefuList()
    }

    /**
     * Runs on create and again on every pull-to-refresh. A null response or null/empty data
     * switches to the empty view, and anything else replaces the adapter with a fresh one. A
     * failure only toasts, so whatever the list showed before stays on screen.
     */
    private fun loadKefuList() {
        val request = IMKefuListRequest()
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<IMKefuListResponse> {
                override fun onSuccess(response: IMKefuListResponse?) {
                    val list = response?.data
                    if (list.isNullOrEmpty()) {
                        initEmpty()
                    } else {
                        updateUI(list)
                    }
                }

                override fun onFail(exception: TinaException) {
                    ToastUtil.toastShortMessage(exception.errorMsg)
                }

            })
            .endCallBack {
                // The refresh indicator is stopped here in the end callback, not in onSuccess or
                // onFail.
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            }
            .request()
    }

    /**
     * Only visibility changes here; the old adapter stays attached, and updateUI flips both views
     * back.
     */
    private fun initEmpty() {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
    }

    private fun updateUI(list: List<IMKefuListResponse.CustomerSeatDTO>) {
        mAdpter = ListViewAdpter(list, this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdpter
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        // The empty view is hidden, so a list that follows an empty result shows again.
        findViewById<View>(R.id.emptyView).visibility = View.GONE
    }

    private fun initView() {
        findViewById<QMUITopBar>(R.id.topbar).setTitle("转接客服")
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton()
            .setOnClickListener { onBackPressed() }
        // Load-more is off, so only a pull-down starts a reload, and it fetches the whole list
        // again through initData.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            initData()
        }
        // Rows are stacked top to bottom, not reversed, with a #e5e5e5 divider of size 1 between
        // them.
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#e5e5e5")).size(1).build()
        )
    }


    /**
     * Keeps the activity to read chatInfoId when sending a transfer and to finish it afterwards.
     */
    class ListViewAdpter(
        list: List<IMKefuListResponse.CustomerSeatDTO>,
        private val mActivity: IMChangeCustomerActivity
    ) : BaseQuickAdapter<IMKefuListResponse.CustomerSeatDTO, BaseViewHolder>(R.layout.layout_item_customer, list) {
        override fun convert(helper: BaseViewHolder, item: IMKefuListResponse.CustomerSeatDTO?) {
            // A null item returns early, so a recycled row keeps the views from its previous
            // binding.
            if (item == null) return
            val mTvName = helper.getView<TextView>(com.telnoren.parttime.R.id.mTvName)
            val mTvStatus = helper.getView<TextView>(com.telnoren.parttime.R.id.mTvStatus)
            val mTvAccountType = helper.getView<TextView>(R.id.mTvAccountType)
            val mChangeCustomer = helper.getView<QMUIRoundButton>(R.id.mChangeCustomer)

            mTvName.text = item.name ?: ""
            // A row is labelled as the main account when its pid equals the logged-in user's
            // userId, and as a staff seat otherwise. For example, userId "42" with pid "42" gives
            // "店铺主号".
            val userId = UserCache.getInstance().user.userId
            if (userId == item.pid) {
                mTvAccountType.text = "店铺主号"
            } else {
                mTvAccountType.text = "店铺客服"
            }
            // The button is hidden on the row whose openId matches the current IM userId, so the
            // chat cannot be sent to its own seat. INVISIBLE keeps the row's layout unchanged.
            if (item.openId == TUIKitConfigs.getConfigs().generalConfig.userId) {
                mChangeCustomer.visibility = View.INVISIBLE
            } else {
                mChangeCustomer.visibility = View.VISIBLE
            }

            // Only the exact string "1" counts as receiving; null or any other value shows the
            // stopped label in red.
            if (item.receptionStatus == "1") {
                mTvStatus.text = "接待中"
                mTvStatus.setTextColor(Color.parseColor("#FF2D68EA"))
            } else {
                mTvStatus.text = "停止接待"
                mTvStatus.setTextColor(Color.parseColor("#FFE34D59"))
            }

            // The listener is set again on each bind and captures this row's item. Receiving seats
            // transfer at once; others go through showTipDialog.
            mChangeCustomer.setOnClickListener {
                if (item.receptionStatus != "1") {
                    showTipDialog(item)
                } else {
                    changeCustomer(item)
                }
            }
        }

        /**
         * The sure button only dismisses the dialog. The cancel button dismisses it and then calls
         * changeCustomer, so the transfer goes ahead on that button.
         */
        fun showTipDialog(item: IMKefuListResponse.CustomerSeatDTO?) {
            val dialog = CustomDialog(mActivity, true)
            dialog.setTitle("温馨提示")
            dialog.setContent("当前转接客服" + item?.name + "处于停止接待状态，有可能不能及时回复雇主信息，导致错过商机，是否确定转接？")
            dialog.setSure("再想一下")
            dialog.setCancel("确定")
            dialog.setOnBtnClickListener(object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    dialog.dismiss()
                }

                override fun onCancel() {
                    dialog.dismiss()
                    changeCustomer(item)
                }
            })
            dialog.show()
        }

        /**
         * A click log is written with the target openId before the request is sent. The request
         * carries the current IM userId as the source seat, the row's openId as the target and the
         * activity's chatInfoId as the chat. Any onSuccess leads to changeSuccess, without reading
         * the response body.
         */
        fun changeCustomer(item: IMKefuListResponse.CustomerSeatDTO?) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("toggle_kefu", item?.openId))
            val request = ChangeKefuRequest()
            request.currCSTid = TUIKitConfigs.getConfigs().generalConfig.userId
            request.targetCSTid = item?.openId
            request.targetTid = mActivity.chatInfoId
            Tina.build().call(request).callBack(object : TinaSingleCallBack<IMBooleanResponse> {
                override fun onSuccess(response: IMBooleanResponse?) {
                    changeSuccess(item)
                }

                override fun onFail(exception: TinaException) {
                    ToastUtil.toastShortMessage(exception.errorMsg)
                }

            }).request()
        }

        /**
         * Cancel only dismisses, leaving the activity open on the list. Sure posts a
         * ChangeKefuEvent carrying the chosen item, then finishes the activity before dismissing
         * the dialog.
         */
        fun changeSuccess(item: IMKefuListResponse.CustomerSeatDTO?) {
            val dialog = CustomDialog(mActivity, false)
            dialog.setTitle("转接成功")
            dialog.setContent("当前雇主已经转接给${item?.name}接待")
            dialog.setSure("确定")
            dialog.setCancel("取消")
            dialog.setOnBtnClickListener(object : CustomDialog.OnBtnClickListener {
                override fun onCancel() {
                    dialog.dismiss()
                }

                override fun onSure() {
                    EventBus.getDefault().post(ChangeKefuEvent().apply { data = item })
                    mActivity.finish()
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

    }
}
