/*
 * Shows a confirmation screen that either accepts an invitation to follow a company or applies to
 * join a certified company, depending on the "invite" extra. onCreate reads the intent extras and
 * stops early without a company id. Otherwise it wires the views and sends two independent
 * requests: one for the company card (name and logo) and one for the user's orders. Selected
 * orders are kept in checkBoxList as order numbers, which the header row, each list row and the
 * adapter's binding all read and change. Once the agreement box is ticked, the action button sends
 * agree() or join() with those orders; on success it finishes and posts an EventBus event.
 */
package com.alvatia.bundle_enterprise

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoRequest
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.mdel.EnterBindApplyRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindInspireRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindResponse
import com.alvatia.bundle_enterprise.mdel.EnterOrderListRequest
import com.alvatia.bundle_enterprise.mdel.EnterOrderListResponse
import com.alvatia.event.ApplyEnterEvent
import com.alvatia.event.SelectEnterEvent
import com.alvatia.widget.BoldQMUITopBar

import org.greenrobot.eventbus.EventBus

class BindConfirmActivity : BaseActivity() {
    /**
     * Sent only by agree(), as the request's bindSource.
     */
    var sign: String? = null
    /**
     * Sent only by agree(), as the request's id.
     */
    var inviteJoinId: String? = null
    var companyId: String? = null
    /**
     * Starts from the extras but is replaced when the company card response arrives, so the name
     * sent by agree() or join() depends on whether that response has come back.
     */
    var companyName: String? = null
    var inviteUserName: String? = null
    var inviteUserPhone: String? = null
    var masterUserName: String? = null
    var masterUserPhone: String? = null
    /**
     * Chooses both the texts shown and which request the action button sends; it is false when the
     * extra is absent.
     */
    var isInvite = false
    /**
     * Holds the order numbers of the selected rows, with a null orderNO stored as "". The requests
     * are built from it, and convert() reads it to draw each row's checkbox.
     */
    var checkBoxList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_bind_confirm)
        sign = intent.extras?.getString("sign")
        inviteJoinId = intent.extras?.getString("inviteJoinId")
        companyId = intent.extras?.getString("companyId")
        companyName = intent.extras?.getString("companyName")
        inviteUserName = intent.extras?.getString("inviteUserName")
        inviteUserPhone = intent.extras?.getString("inviteUserPhone")
        masterUserName = intent.extras?.getString("masterUserName")
        masterUserPhone = intent.extras?.getString("masterUserPhone")
        isInvite = intent.extras?.getBoolean("invite") ?: false
        // Closing here means initView() and initData() never run, so no request goes out without a
        // company id.
        if (companyId.isNullOrEmpty()) {
            ZbjToast.show(this, "获取企业信息异常，请重试")
            finish()
            return
        }
        initView()
        initData()
    }

    private fun initView() {
        val topBar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topBar.setTitle("邀请关注")
        topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        // Select-all toggle: it reads the header box before flipping it. With 3 orders and the box
        // unchecked, the list is filled with all 3 numbers and the box becomes checked. A second
        // tap clears the list and unchecks the box.
        findViewById<RelativeLayout>(R.id.rl_op).setOnClickListener {
            // data and adapter are assigned together only after a non-empty order list arrives, so
            // this return also keeps notifyDataSetChanged() off the unassigned lateinit adapter.
            if (data.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (findViewById<CheckBox>(R.id.cb_op).isChecked) {
                checkBoxList.clear()
            } else {
                checkBoxList.clear()
                data.forEach { checkBoxList.add(it.orderNO ?: "") }
            }
            findViewById<CheckBox>(R.id.cb_op).isChecked =
                !findViewById<CheckBox>(R.id.cb_op).isChecked
            // Rebinds every row so convert() redraws each checkbox from checkBoxList.
            adapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.mTvJump).setOnClickListener {
            // Nothing is sent until the agreement box is ticked; the invite flag then picks the
            // request.
            if (findViewById<CheckBox>(R.id.mAgreementCheckbox).isChecked) {
                if (isInvite) {
                    agree()
                } else {
                    join()
                }
            } else {
                ZbjToast.show(this, "请先阅读并同意协议")
            }
        }

        // Invite mode highlights the inviter's phone and name in the title, while apply mode names
        // the certifying master user in the content text.
        if (isInvite) {
            findViewById<TextView>(R.id.tv_title).text = Html.fromHtml(
                "<font color=\"#ff6900\">${inviteUserPhone} ${inviteUserName}</font>邀请您关注该企业"
            )
            findViewById<TextView>(R.id.mTvJump).text = "立即关注"
        } else {
            findViewById<TextView>(R.id.tv_title).text = "您正在申请加入认证企业"
            findViewById<TextView>(R.id.mTvJump).text = "立即申请加入"
            findViewById<TextView>(R.id.mTvContent).text = "该企业由【$masterUserPhone-$masterUserName】完成企业认证，需其同意后即可加入\n" +
                    "您代表该企业采购的交易数据将共享给企业成员"
        }

        findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        //设置添加分隔线
        findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                    .color(Color.parseColor("#F4F4F4")).size(ZbjConvertUtils.dip2px(this, 8f))
                    .build()
            )
    }

    private fun agree() {
        // Each selected order number becomes one Data entry whose orderId is that number; with
        // nothing selected, the list is sent empty.
        Tina.build().call(EnterBindInspireRequest().apply {
            id = inviteJoinId
            bindSource = sign
            companyId = this@BindConfirmActivity.companyId
            companyName = this@BindConfirmActivity.companyName
            userShareOrderDtoList = arrayListOf<EnterBindInspireRequest.Data>().apply {
                checkBoxList.forEach {
                    add(EnterBindInspireRequest.Data().apply { orderId = it })
                }
            }
        }).callBack(object : TinaSingleCallBack<EnterBindResponse> {
            override fun onSuccess(rsp: EnterBindResponse?) {
                // Only data == true counts as success. A null response or any other value shows
                // the error toast with errMsg, or a blank when errMsg is null.
                if (rsp?.data == true) {
                    finish()
                    // The event carries the company id so the listener knows which company was
                    // just followed.
                    EventBus.getDefault().post(SelectEnterEvent().apply {
                        companyId = this@BindConfirmActivity.companyId
                    })
                    ZbjToast.show(this@BindConfirmActivity, "同意加入成功")
                } else {
                    ZbjToast.show(this@BindConfirmActivity, "同意邀请失败，请重试【${rsp?.errMsg ?: ""}】")
                }
            }

            override fun onFail(e: TinaException?) {
                ZbjToast.show(this@BindConfirmActivity, "同意邀请失败，请重试【${e?.errorMsg ?: ""}】")
            }
        }).request()
    }

    private fun join() {
        // Unlike agree(), this request sends no invitation id or bindSource, only the company and
        // the selected orders.
        Tina.build().call(EnterBindApplyRequest().apply {
            companyId = this@BindConfirmActivity.companyId
            companyName = this@BindConfirmActivity.companyName
            userShareOrderDtoList = arrayListOf<EnterBindApplyRequest.Data>().apply {
                checkBoxList.forEach {
                    add(EnterBindApplyRequest.Data().apply { orderId = it })
                }
            }
        }).callBack(object : TinaSingleCallBack<EnterBindResponse> {
            override fun onSuccess(rsp: EnterBindResponse?) {
                if (rsp?.data == true) {
                    finish()
                    EventBus.getDefault().post(ApplyEnterEvent())
                    ZbjToast.show(this@BindConfirmActivity, "申请加入成功")
                } else {
                    ZbjToast.show(this@BindConfirmActivity, "申请加入失败，请重试【${rsp?.errMsg ?: ""}】")
                }
            }

            override fun onFail(e: TinaException?) {
                ZbjToast.show(this@BindConfirmActivity, "申请加入失败，请重试【${e?.errorMsg ?: ""}】")
            }
        }).request()
    }

    private fun initData() {
        // If this request fails or returns no data, the company title and logo are left as the
        // layout has them, and companyName keeps its value from the extras.
        Tina.build().call(EnterpriseCardInfoRequest().apply {
            this.companyId = this@BindConfirmActivity.companyId
        }).callBack(object : TinaSingleCallBack<EnterpriseCardInfoResp> {
            override fun onSuccess(resp: EnterpriseCardInfoResp?) {
                if (resp?.data != null) {
                    findViewById<TextView>(R.id.mTvCompany).text = resp.data!!.companyName
                    companyName = resp.data!!.companyName
                    // "企" is passed to LogoView when no logo is returned; the float array is
                    // passed through unchanged.
                    findViewById<LogoView>(R.id.mLogoView).bindView(
                        resp.data!!.companyLogo ?: "企",
                        resp.data!!.companyLogoColor,
                        floatArrayOf(14f, 12f, 8f, 10f)
                    )
                }
            }

            override fun onFail(e: TinaException?) {

            }
        }).request()
        // This request runs alongside the card request, so either response may arrive first.
        Tina.build().call(EnterOrderListRequest()).callBack(object : TinaSingleCallBack<EnterOrderListResponse> {
            override fun onSuccess(resp: EnterOrderListResponse?) {
                if (!resp?.data.isNullOrEmpty()) {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.GONE
                    // This is the only place where data and adapter are set, which is why both the
                    // header handler and the row handler depend on this branch having run.
                    data = resp?.data!!
                    adapter = ListViewAdpter(data)
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    // Runs the select-all handler as if tapped; when the header box starts
                    // unchecked, every loaded order is preselected.
                    findViewById<RelativeLayout>(R.id.rl_op).performClick()
                } else {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.VISIBLE
                }
            }

            override fun onFail(e: TinaException?) {
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.VISIBLE
            }
        }).request()
    }

    /**
     * The orders currently listed; it stays empty until a non-empty order list arrives.
     */
    var data: List<EnterOrderListResponse.Data> = listOf()
    lateinit var adapter: ListViewAdpter

    /**
     * Declared as an inner class so rows can read and change the activity's checkBoxList, data and
     * header checkbox.
     */
    inner class ListViewAdpter(list: List<EnterOrderListResponse.Data>) :
        BaseQuickAdapter<EnterOrderListResponse.Data, BaseViewHolder>(
            R.layout.item_enterprise_order,
            list
        ) {
        override fun convert(helper: BaseViewHolder, item: EnterOrderListResponse.Data?) {
            if (item == null) {
                return
            }

            val cb_op = helper.getView<CheckBox>(com.telnoren.parttime.R.id.cb_op)
            // The checked state is rebuilt from checkBoxList on every bind, so a recycled row
            // never keeps an earlier row's state.
            cb_op.setChecked(checkBoxList.contains(item.orderNO))

            helper.setText(R.id.tv_orderId, "订单号：${item.orderNO}")
            helper.setText(com.telnoren.parttime.R.id.tv_state, item.stepValue ?: "")
            helper.setText(com.telnoren.base.R.id.tv_title, item.orderTitle)
            helper.setText(com.telnoren.parttime.R.id.tv_price, "总金额：¥${item.totalAmount}")
            helper.setText(com.telnoren.parttime.R.id.tv_pay, "已托管：¥${item.hostedAmount}")

            // Adds or removes this row's order number based on its checkbox before flipping the
            // checkbox, the same order of steps the header toggle uses.
            helper.itemView.setOnClickListener {
                if (!cb_op.isChecked) {
                    checkBoxList.add(item.orderNO ?: "")
                } else {
                    checkBoxList.remove(item.orderNO)
                }
                cb_op.isChecked = !cb_op.isChecked

                // Keeps the header box in step with the rows: with 3 orders and 2 selected it is
                // unchecked, and selecting the third makes the size 3 and checks it.
                findViewById<CheckBox>(R.id.cb_op).isChecked = checkBoxList.size == data.size
            }
        }
    }

}
