/*
 * Shows a list of contacts fetched from the server and lets the user send one of them a QR code,
 * after which the screen closes. onCreate builds the views with an empty adapter, reads tOpenId,
 * scene and subScene from the launching intent, and then starts the list request. A successful
 * response replaces the adapter as a whole. Each row's button calls sendQyCode, which combines the
 * tapped row's uid and pid with the intent values and the signed-in TUIKit user id. Rows appear
 * only after the list request returns, so the intent values are always read before any button can
 * be tapped.
 */
package com.alvatia.bundle_im

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_im.model.IMSendQrCodeRequest
import com.alvatia.bundle_im.model.IMSendQrCodeResponse
import com.alvatia.bundle_im.model.IMWechatListRequest
import com.alvatia.bundle_im.model.IMWechatListResponse

class IMWechatListActivity: BaseActivity() {

    private lateinit var mAdpter: ListViewAdpter
    /**
     * Null when the intent lacks this extra, and it is then passed as is into the QR request's
     * toTid.
     */
    private var tOpenId:String? = null
    private var scene:String? = null
    private var subScene:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_im_wechat)
        // initView runs before the extras are read, so the list starts with an empty adapter and
        // nothing uses these fields yet.
        initView()
        tOpenId = intent?.getStringExtra("tOpenId")
        scene = intent?.getStringExtra("scene")
        subScene = intent?.getStringExtra("subScene")
        // Started last so the extras are already stored when sendQyCode later reads them.
        initData()
    }

    /**
     * 初始化控件
     */
    private fun initView() {

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<RecyclerView>(R.id.rv_kefu).layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL,false);

        findViewById<RecyclerView>(R.id.rv_kefu).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#F4F4F4"))
                .size(ZbjConvertUtils.dip2px(this, 10f))
                .build()
        )

        // An empty list gives the RecyclerView an adapter before the network reply arrives;
        // initData later swaps in a new adapter rather than filling this one.
        mAdpter = ListViewAdpter(this,arrayListOf())
        findViewById<RecyclerView>(R.id.rv_kefu).adapter = mAdpter
    }

    private fun initData() {

        Tina.build()
            .call(
                IMWechatListRequest()
            ).callBack(object : TinaSingleCallBack<IMWechatListResponse>{
                override fun onSuccess(t: IMWechatListResponse?) {

                    val data = t?.data
                    // A null response or null data keeps the empty list, and the failure callback
                    // below likewise leaves the screen empty without any message.
                    if (data != null) {
                        mAdpter = ListViewAdpter(this@IMWechatListActivity,data)
                        findViewById<RecyclerView>(R.id.rv_kefu).adapter = mAdpter
                    }
                }

                override fun onFail(e: TinaException) {
                }

            }).request()
    }

    /**
     * Declared inner so its rows can read tOpenId, scene and subScene and call finish on the
     * activity.
     */
    inner class ListViewAdpter(context: Context, var data: List<IMWechatListResponse.Data>)
        : BaseRecyclerAdapter<IMWechatListResponse.Data>(context, data) {

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.layout_wechat_item;
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun bindData(
            holder: RecyclerViewHolder,
            position: Int,
            t: IMWechatListResponse.Data?
        ) {

            // A null item leaves the recycled row's texts and click listener as they were last
            // bound.
            if (t != null) {
                // This id comes from com.telnoren.parttime.R, while the other ids come from
                // com.telnoren.lite.R.
                val tvName = holder.getTextView(com.telnoren.parttime.R.id.tvName)
                val tvIdentity = holder.getTextView(R.id.tvIdentity)
                val tvPhone = holder.getTextView(R.id.tvPhone)
                // The cast requires the layout to place a QMUIRoundButton at qrb_send; any other
                // view type throws a ClassCastException here.
                val btnQyCode = holder.getTextView(R.id.qrb_send) as QMUIRoundButton

                tvName.text = t.name
                tvIdentity.text = t.nickname
                tvPhone.text = t.qwPhone
                btnQyCode.setOnClickListener {
                    // A missing uid or pid is sent as an empty string, so the request still goes
                    // out for incomplete rows.
                    sendQyCode(t.uid ?: "",t.pid ?: "")
                }
            }
        }

        /**
         * The toTid parameter carries the row's uid and is stored in the request's uid field,
         * while the request's own toTid comes from the activity's tOpenId.
         */
        fun sendQyCode(toTid:String,shopId:String){

            Tina.build()
                .call(
                    IMSendQrCodeRequest().apply {
                        // The sender is the TUIKit user id configured at tap time, not when the
                        // screen opened.
                        this.fromTid = TUIKitConfigs.getConfigs().getGeneralConfig().userId
                        this.toTid = tOpenId
                        this.uid = toTid
                        this.shopId = shopId
                        this.scene = this@IMWechatListActivity.scene
                        this.subScene = this@IMWechatListActivity.subScene
                    }
                ).callBack(object : TinaSingleCallBack<IMSendQrCodeResponse>{
                    override fun onSuccess(t: IMSendQrCodeResponse?) {

                        // Any success callback closes the screen without inspecting the response.
                        // A failure leaves the screen open and shows the error message.
                        finish()
                    }

                    override fun onFail(e: TinaException) {
                        Toast.makeText(this@IMWechatListActivity, e.message, Toast.LENGTH_SHORT).show()
                    }

                }).request()
        }
    }
}
