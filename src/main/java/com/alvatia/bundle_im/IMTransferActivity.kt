/*
 * Lets the signed-in agent hand an IM conversation over to another customer-service agent.
 * onCreate stores the two open ids from the intent. initView wires the back button, an initially
 * empty list and the submit button. initData then loads the agent list, drops the current user and
 * swaps in a fresh adapter. Selection lives as a check flag on each list item, and transfer reads
 * the chosen userId back through the adapter's getId before sending an IMTransferRequest with the
 * stored open ids.
 */
package com.alvatia.bundle_im

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_im.model.IMCustomerListRequest
import com.alvatia.bundle_im.model.IMCustomerListResponse
import com.alvatia.bundle_im.model.IMTransferRequest
import com.alvatia.config.ClickElement

class IMTransferActivity : BaseActivity() {

    /**
     * Both ids are copied unchanged into the transfer request; they stay null when the intent
     * carries no extras or lacks the keys.
     */
    private var fOpenId: String? = null
    private  var tOpenId: String?=null
    /**
     * Assigned in initView before any request starts, so transfer never touches it uninitialized
     * even if the list request fails; initData later replaces it with the loaded list.
     */
    private lateinit var mAdpter: ListViewAdpter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_transfer)


        val bundle = intent.extras
        bundle?.let {
            val fUserId = it.getString("fOpenId")
            fOpenId = fUserId
            tOpenId = it.getString("tOpenId")

        }
        // initView must run first so the RecyclerView already has a layout manager and a
        // placeholder adapter when the list callback swaps adapters.
        initView()
        initData()

    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_kefu).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_kefu).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#EEEEEE")).size(1).build()
        )
        // Placeholder adapter: until data arrives getId returns null, so a tap on the submit
        // button stops at the empty-selection check in transfer.
        mAdpter = ListViewAdpter(this, ArrayList())
        findViewById<RecyclerView>(R.id.rv_kefu).adapter = mAdpter
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            transfer()
        }
    }

    private fun transfer() {
        val event = ClickElement("Submit", null)
        ZbjClickManager.getInstance().insertNormalLog(event)
        val reason = findViewById<EditText>(R.id.et_reason).text.toString()
        val id = mAdpter.getId()
        // isEmpty treats the null returned by getId when nothing is checked the same as an empty
        // id, showing a toast and sending nothing.
        if (TextUtils.isEmpty(id)) {
            ZbjToast.show(this, "请选择一个转接客服")
            return
        }
        // The start and end callbacks show and hide the loading indicator around the request.
        val tina: Tina = Tina.build().startCallBack {
            showLoading()
        }.endCallBack {
            hideLoading()
        }

        val request = IMTransferRequest()
        request.fromOpenId = fOpenId
        request.toOpenId = tOpenId
        // A blank reason is replaced by a fixed default description, so the server never receives
        // empty text.
        if (TextUtils.isEmpty(reason)) {
            request.transferDescription = "默认转接"
        } else {
            request.transferDescription = reason
        }
        request.transferUserId = id
        tina.call(request)
            .callBack(object : TinaSingleCallBack<IMBooleanResponse> {
                override fun onSuccess(response: IMBooleanResponse?) {

                    // A null response or null data falls into the else branch and is reported as a
                    // failed transfer.
                    if (response?.data == true) {
                        ZbjToast.show(this@IMTransferActivity, "转接成功")
                        // The screen closes only on success; after a failure the user stays on it
                        // and can pick again or retry.
                        finish()
                    } else {
                        ZbjToast.show(this@IMTransferActivity, "转接失败")
                    }
                }

                override fun onFail(exception: TinaException) {
                    // Failures without an error message show nothing to the user.
                    if (!TextUtils.isEmpty(exception.errorMsg)) {
                        ZbjToast.show(this@IMTransferActivity, exception.errorMsg)
                    }
                }
            }).request()
    }

    private fun initData() {
        val tina: Tina = Tina.build()
        val request = IMCustomerListRequest()
        tina.call(request)
            .callBack(object : TinaSingleCallBack<IMCustomerListResponse> {
                override fun onSuccess(response: IMCustomerListResponse?) {
                    response?.data?.also {
                        // Only other agents can take over the conversation
                        val newList = ArrayList<IMCustomerListResponse.Data>()
                        for (data in it) {
                            // For example, a list of three agents that includes the current user
                            // yields a two-row list.
                            if (data.userId != UserCache.getInstance().getUser().userId) {
                                newList.add(data)
                            }
                        }
                        // When the current user is the only agent, nothing can be chosen, so the
                        // screen shows a toast and closes.
                        if (newList.isEmpty()) {
                            ZbjToast.show(this@IMTransferActivity, "没有其他客服可供转接")
                            finish()
                            return
                        }
                        // A new adapter is built rather than updating the placeholder, so the
                        // transfer button reads selection from the list that is actually
                        // displayed.
                        mAdpter = ListViewAdpter(this@IMTransferActivity, newList)
                        findViewById<RecyclerView>(R.id.rv_kefu).adapter = mAdpter
                    }
                }

                override fun onFail(exception: TinaException) {
                    if (TextUtils.isEmpty(exception.errorMsg)) {
                        ZbjToast.show(this@IMTransferActivity, "获取客服列表失败")
                    } else {
                        ZbjToast.show(this@IMTransferActivity, exception.errorMsg)
                    }
                }
            }).request()

    }

    /**
     * Single-choice list of agents, where each item's check flag holds the selection.
     */
    class ListViewAdpter(context: Context, data: List<IMCustomerListResponse.Data>) :
        BaseRecyclerAdapter<IMCustomerListResponse.Data>(context, data) {

        /**
         * Returns the userId of the first checked item; the click handler keeps at most one item
         * checked, so this is the selected agent. Returns null when the list is empty or nothing
         * is checked.
         */
        fun getId(): String? {
            for (item in data) {
                if (item.check)
                    return item.userId
            }
            return null
        }

        var data: List<IMCustomerListResponse.Data> = ArrayList()

        /**
         * Copies the constructor list into the field that getId and the row click handler iterate.
         */
        init {
            this.data = data
        }

        override fun bindData(
            holder: RecyclerViewHolder,
            position: Int,
            bean: IMCustomerListResponse.Data?
        ) {
            // A null item returns before any view is touched, leaving the row's views as they
            // were.
            if (bean == null)
                return
            val userFace = holder.getImageView(R.id.ivFace) as QMUIRadiusImageView
            val displayName = holder.getTextView(com.telnoren.parttime.R.id.tvName) as TextView
            val rgMessageType = holder.getView(R.id.ivCheck) as ImageView
            ZbjImageCache.getInstance()
                .downloadImage(
                    userFace,
                    bean.faceUrl, R.drawable.default_face
                )
            displayName.text = bean.nickname
            if (bean.check) {
                rgMessageType.setImageResource(R.drawable.radio_button_selected)
            } else {
                rgMessageType.setImageResource(R.drawable.radio_button_normal)
            }
            // Each click clears every item's flag and then sets the tapped one. For example,
            // tapping row 2 while row 0 is selected moves the selection to row 2.
            // notifyDataSetChanged rebinds all rows so each radio icon matches its flag.
            holder.itemView.setOnClickListener {
                val event = ClickElement("Choose", null)
                ZbjClickManager.getInstance().insertNormalLog(event)
                for (bean in data) {
                    bean.check = false

                }
                bean.check = true
                notifyDataSetChanged()
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.layout_transfer_item
        }

        /**
         * The row count comes from the base adapter's mData list.
         */
        override fun getItemCount(): Int {
            return mData.size
        }

    }
}
