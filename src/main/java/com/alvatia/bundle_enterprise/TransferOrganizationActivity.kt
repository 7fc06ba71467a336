/*
 * Lets the user pick one member of a company and transfer the organization to them. onCreate reads
 * the company id from the intent and loads the member list with an empty name filter. Every
 * keystroke in the search box sends a new member search, and a reply is kept only if it matches
 * the box's current text. Tapping a row toggles that member as the selection, which is shared with
 * the adapter through selectItem. The transfer button sends the request only while that selection
 * is checked, and on success it opens EnterpriseMainActivity.
 */
package com.alvatia.bundle_enterprise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.android.hydra.doraemon.toast
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.adapter.TransferOrganizationAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseMemberQueryTreeResponse.MembersInfoVO
import com.alvatia.bundle_enterprise.mdel.SearchMemberNameRequest
import com.alvatia.bundle_enterprise.mdel.SearchMemberNameResponse
import com.alvatia.bundle_enterprise.mdel.TransferOrganizetionRequest
import com.alvatia.bundle_enterprise.mdel.TransferOrganizetionResponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar
import com.alvatia.widget.ClearEditText

class TransferOrganizationActivity : BaseActivity() {

    /**
     * Company id taken from the launching intent; it stays null if the extra is absent and is sent
     * as-is in both requests.
     */
    private var mCompanyId: String? = null

    private var orAdapter: TransferOrganizationAdapter? = null

    /**
     * The selection starts as a fresh MembersInfoVO rather than null, so the transfer button reads
     * its isChecked flag instead of a null check.
     */
    private var selectItem: MembersInfoVO? = MembersInfoVO()

    companion object {

        // Puts the id under the "companyId" key, which onCreate reads back into mCompanyId; both
        // sides must use the same key.
        fun open(context: Context, companyId: String) {
            val intent = Intent(context, TransferOrganizationActivity::class.java)
            intent.putExtra("companyId", companyId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_transfer_organization)
        mCompanyId = intent.getStringExtra("companyId")
        initView()
        // An empty query loads the unfiltered list; the reply is kept only if the search box is
        // also empty when it arrives.
        updateResearchData("")
    }

    private fun initView() {
        val topbar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topbar.setTitle("转移组织")
        topbar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.rlvMember).layoutManager = LinearLayoutManager(this)
        orAdapter = TransferOrganizationAdapter()
        findViewById<RecyclerView>(R.id.rlvMember).adapter = orAdapter
        orAdapter?.setOnItemClickListener { adapter, view, position ->
            selectItem = orAdapter!!.data[position]
            // This parses as (isChecked == true) != true, so a checked item becomes unchecked and
            // an unchecked or null flag becomes checked; tapping the same row twice therefore
            // clears the selection.
            selectItem?.isChecked = selectItem?.isChecked == true != true
            orAdapter?.setSelectMembersInfo(selectItem)
            // A full refresh lets every row redraw its mark against the new selection, not just
            // the tapped one.
            orAdapter!!.notifyDataSetChanged()
        }
        findViewById<ClearEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change sends its own request, and the check in onSuccess discards replies
                // that arrive out of order.
                updateResearchData(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        findViewById<Button>(R.id.btnCancel).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("cancel_transfer", null)
            )
            finish()
        }
        findViewById<Button>(R.id.btnTransfer).setOnClickListener {
            // Covers both cases: nothing has been tapped yet, or the last tap toggled the
            // selection off. Either way a toast is shown and nothing is sent.
            if (selectItem?.isChecked == true) {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "transfer_organize",
                        selectItem?.memberId.toString()
                    )
                )
                transferOrganize()
            } else {
                ToastUtil.toastShortMessage("请选择转移成员！")
            }
        }

    }

    private fun updateResearchData(mUserName: String? = null) {
        val tina = Tina.build()
        val request = SearchMemberNameRequest()
        request.companyId = mCompanyId
        request.userName = mUserName
        request.memberStatus = 1
        request.isContainOwner = 1
        tina.call(request)
            .callBack(object : TinaSingleCallBack<SearchMemberNameResponse> {
                override fun onSuccess(response: SearchMemberNameResponse) {
                    // Example: typing "a" then "ab" sends two searches; if the "a" reply arrives
                    // last, the box reads "ab", so that reply is dropped and the list is not
                    // overwritten.
                    if (mUserName != findViewById<ClearEditText>(R.id.et_search).text.toString()) return
                    response.data?.let {
                        // The selection is handed over before the new rows so the rebuilt list can
                        // mark the chosen member; null data or a failed call leaves the list
                        // unchanged.
                        orAdapter?.setSelectMembersInfo(selectItem)
                        orAdapter?.setNewData(it)
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

    private fun transferOrganize() {
        val tina = Tina.build()
        val request = TransferOrganizetionRequest()
        request.companyId = mCompanyId
        // The recipient is the member's userId, while the click log above records memberId.
        request.recipientId = selectItem?.userId
        tina.call(request)
            .callBack(object : TinaSingleCallBack<TransferOrganizetionResponse> {
                override fun onSuccess(response: TransferOrganizetionResponse) {
                    val mIntent = Intent(
                        ZbjContainer.getInstance().topActivity,
                        EnterpriseMainActivity::class.java
                    )
                    // The main screen is started from the container's current top activity, and
                    // this screen is not finished here.
                    ZbjContainer.getInstance().topActivity.startActivity(mIntent)
                }

                override fun onFail(exception: TinaException) {
                    // On failure the server's error message is shown and the selection is kept, so
                    // the user can press transfer again.
                    toast(exception.errorMsg)
                }
            }).request()
    }


}
