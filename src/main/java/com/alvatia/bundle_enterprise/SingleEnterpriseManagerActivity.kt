/*
 * Shows the management screen for one company, identified by the "companyId" extra read in
 * onCreate. Each onResume fetches the company through SingleEnterpriseRequest, stores a non-null
 * result in companyInfo, and calls setView to draw the labels and rebind every click handler.
 * Deleting runs a VIP-rights check, then deleteEnterprise, then either transferOrganize or
 * removeBinding, and both lead to EnterpriseMainActivity. memberClick routes the certification and
 * member rows by certification state. weekFromStrong is a public entry that sends
 * WeekToStrongRequest and picks a dialog from the returned type.
 */
package com.alvatia.bundle_enterprise

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.android.hydra.doraemon.toast
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.model.EnterpriseVipRequest
import com.alvatia.bundle_basic.home.model.EnterpriseVipResponse
import com.alvatia.bundle_basic.home.model.SingleEnterpriseRequest
import com.alvatia.bundle_basic.home.model.SingleEnterpriseResponse
import com.alvatia.bundle_enterprise.dialog.EnterAuthDialog
import com.alvatia.bundle_enterprise.dialog.EnterAuthSuccessDialog
import com.alvatia.bundle_enterprise.dialog.EnterpriseAuthJoinDialog
import com.alvatia.bundle_enterprise.dialog.RemoveBingDialog
import com.alvatia.bundle_enterprise.mdel.RemoveBindingRequest
import com.alvatia.bundle_enterprise.mdel.RemoveBindingResponse
import com.alvatia.bundle_enterprise.mdel.TransferOrganizetionRequest
import com.alvatia.bundle_enterprise.mdel.TransferOrganizetionResponse
import com.alvatia.bundle_enterprise.mdel.WeekToStrongRequest
import com.alvatia.bundle_enterprise.mdel.WeekToStrongResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import kotlinx.android.synthetic.main.activity_single_enterprise_manager.*

class SingleEnterpriseManagerActivity : BaseActivity() {
    // Null until the first load returns data. It is only ever assigned a non-null value, so once
    // set it stays non-null, and the `!!` uses inside click handlers rely on this. Those handlers
    // only exist after setView has run with data.
    private var companyInfo: SingleEnterpriseResponse.Data? = null
    // Read once in onCreate and sent unchanged in the load and VIP requests. It stays null when
    // the intent carries no extras or no such key.
    private var mCompanyId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_enterprise_manager)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topbar.setTitleGravity(Gravity.CENTER)
        topbar.setTitle("管理企业")
        // The safe call on extras keeps a launch without extras from crashing; mCompanyId is
        // simply left null.
        mCompanyId = intent.extras?.getString("companyId")
        initView()
        initEvent()
    }

    // Loading happens here rather than in onCreate, so the request runs again each time the
    // activity comes back to the front, for example after returning from a certification or member
    // screen.
    override fun onResume() {
        super.onResume()
        // The start and end callbacks wrap the request with the loading indicator, so it is shown
        // for the duration of the call.
        Tina.build().call(SingleEnterpriseRequest().apply {
            companyId = mCompanyId
        }).startCallBack {
            showLoading()
        }.endCallBack {
            hideLoading()
        }.callBack(object : TinaSingleCallBack<SingleEnterpriseResponse?> {
            // A response without data and a failed request both show the same toast. companyInfo
            // then keeps its previous value and the view is not redrawn.
            override fun onSuccess(response: SingleEnterpriseResponse?) {
                if (response?.data != null) {
                    companyInfo = response.data
                    setView()
                } else {
                    ToastUtil.toastShortMessage("数据异常")
                }
            }

            override fun onFail(msg: TinaException) {
                ToastUtil.toastShortMessage("数据异常")
            }
        }).request()
    }

    // Runs again after every successful load. setOnClickListener replaces any earlier listener, so
    // handlers do not pile up across reloads.
    private fun setView() {
        tv_company_name.text = companyInfo?.companyName
        // When companyLogo is null, the fixed fallback text is drawn instead, with the stored logo
        // color.
        mLogoView.bindView(companyInfo?.companyLogo ?: "企", companyInfo?.companyLogoColor,
            floatArrayOf(14f, 12f, 8f, 10f))
        // A company counts as certified only when isAuthent equals 1; null or any other value is
        // treated as not certified.
        val isVerify = companyInfo != null && companyInfo?.isAuthent != null && companyInfo?.isAuthent == 1
        if (isVerify) {
            tv_identify.text = "已认证"
            tv_identify.setTextColor(Color.parseColor("#878D9B"))
        } else {
            tv_identify.text = "未认证"
            tv_identify.setTextColor(Color.parseColor("#FE5B52"))
        }
        // The member-apply row uses the same certification test, so it is visible only for
        // certified companies.
        if (companyInfo != null && companyInfo?.isAuthent != null && companyInfo?.isAuthent == 1) {
            ll_member_apply.visible()
        } else {
            ll_member_apply.gone()
        }
        // The count shows only for a certified company with a positive count. The elvis binds
        // tighter than `>`, so a null count compares as 0. Example: isAuthent 1 and count 3 shows
        // "3"; count 0 or null hides it; isAuthent 0 hides it whatever the count.
        if (companyInfo == null || companyInfo?.isAuthent != 1) {
                tv_member_count?.setVisibility(View.GONE)
        } else if (companyInfo?.enterpriseMemberCount != null && companyInfo?.enterpriseMemberCount ?: 0 > 0) {
            tv_member_count?.setVisibility(View.VISIBLE)
            tv_member_count?.text = companyInfo?.enterpriseMemberCount.toString()
        } else {
            tv_member_count?.setVisibility(View.GONE)
        }
        // The certification row calls memberClick with needJump false. A certified company
        // therefore only gets a toast, while an uncertified one enters the certification flow.
        ll_identify?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickAuth",companyInfo?.taxId))
            //去认证
            memberClick(companyInfo!!, false, "APP_QYGJ_ENTERPRISE_MANAGEMENT_CERTIFIED")
        }
        // The member row calls memberClick with needJump true, which opens member management for a
        // certified company.
        ll_enterprise_member.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickEnterpriseMember",companyInfo?.companyId))
            //企业成员
            memberClick(companyInfo!!, true, "APP_QYGJ_ENTERPRISE_MANAGEMENT_MEMBER_CERTIFIED")
        }
        // Before deletion, the VIP endpoint is asked whether the company may be deleted.
        mBtnDelete?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("deleteEnterprise",companyInfo?.companyId))
            // Deletion is blocked while VIP rights on the company have not expired
            Tina.build().call(EnterpriseVipRequest().apply {
                this.companyId = mCompanyId
            }).callBack(object : TinaSingleCallBack<EnterpriseVipResponse> {
                override fun onSuccess(response: EnterpriseVipResponse?) {
                    // Deletion is blocked only when data is present and isDelete is exactly false.
                    // A missing data object, or an isDelete of true or null, goes on to
                    // deleteEnterprise.
                    if (response?.data != null && response.data?.isDelete == false) {
                        val vipType = response.data?.vipType
                        // vipType 1 and 2 map to the two tier labels. Any other value leaves the
                        // label empty, so the message is built without a tier name.
                        val typeStr = if (vipType == 1) {
                            "VIP"
                        } else if (vipType == 2) {
                            "SVIP"
                        } else ""
                        val desc = "您在该企业的${typeStr}权益尚未到期，不可删除企业"
                        // A missing expireDate leaves the time part empty instead of printing
                        // null.
                        val expireDate = "权益到期时间:${response.data?.expireDate ?: ""}"
                        RemoveBingDialog(
                            this@SingleEnterpriseManagerActivity,
                            title = "不可删除",
                            content = desc,
                            childContent = expireDate
                        ).show()
                    } else {
                        deleteEnterprise()
                    }
                }

                // A failed VIP lookup does not block; it continues to deleteEnterprise just like
                // an allowed delete.
                override fun onFail(msg: TinaException?) {
                    deleteEnterprise()
                }
            }).request()
        }
        // vipState 0 gets the grey upgrade label. A value of 1, any other value, and null all get
        // the same orange VIP look. Each branch casts the background to QMUIRoundButtonDrawable,
        // so the layout must give mVipState that drawable or the cast throws.
        if (companyInfo != null && companyInfo?.vipState != null && companyInfo?.vipState == 0) {
            (mVipState.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#B6B7CB")))
            mVipState.text = "升级VIP"
        } else if (companyInfo != null && companyInfo?.vipState != null && companyInfo?.vipState == 1) {
            (mVipState.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FF6900")))
            mVipState.text = "VIP"
        } else {
            (mVipState.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FF6900")))
            mVipState.text = "VIP"
        }
        // The row and the badge below open the same web page with buyUrl, which is passed as null
        // if the data has none.
        ll_vip.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickVip",""))
            ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply {
                putString("url", companyInfo?.buyUrl)
            })
        }
        mVipState.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickVip",""))
            ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply {
                putString("url", companyInfo?.buyUrl)
            })
        }
        // The apply count is hidden when managementNumber is missing or exactly 0.
        if (companyInfo?.managementNumber == null || companyInfo?.managementNumber == 0) {
            mTvApplyCount.gone()
        } else {
            mTvApplyCount.text = companyInfo?.managementNumber.toString()
            mTvApplyCount.visible()
        }
        // Uses the companyId from the loaded data rather than mCompanyId.
        ll_member_apply.setOnClickListener {
            //申请成员
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickMemberApply","1"))
            ZbjContainer.getInstance().goBundle(this, "single_enterprise_binding_apply", Bundle().apply {
                putString("companyId", companyInfo?.companyId)
            })
        }
    }

    private fun initView() {}
    private fun initEvent() {

    }
    // Picks the deletion path from masterState and existSubMemberState. A master with sub-members
    // gets a choice: transfer the organization, which opens TransferOrganizationActivity, or
    // dissolve it through transferOrganize. Anyone else gets a plain confirmation. Example: master
    // true with no sub-members confirms and then calls transferOrganize; a non-master confirms and
    // then calls removeBinding.
    private fun deleteEnterprise() {
        if (companyInfo != null && companyInfo?.masterState == true && companyInfo?.existSubMemberState == true) {
            RemoveBingDialog(this, content = "您是组织主帐号，删除后将解散组织，是否转移组织给其他成员？",
                childContent = "", okText = "转移组织", cancleText = "确定解散", ok = {
                    TransferOrganizationActivity.open(this, companyInfo?.companyId!!)
                }, cancle = {
                    transferOrganize(companyInfo!!)
                }).show()
        } else {
            // The cancel callback here is empty, so dismissing the dialog leaves everything
            // unchanged.
            RemoveBingDialog(this,
                content = "确定删除企业[${companyInfo?.companyName}]?",
                childContent = "删除后,将无法实时获取企业待办/动态/风险同时,也将取消与企业成员共享账户交易数据",
                ok = {
                    if (companyInfo != null && companyInfo?.masterState == true) {
                        transferOrganize(companyInfo!!)
                    } else {
                        removeBinding(companyInfo!!)
                    }
                }, cancle = {
                }).show()
        }
    }

    // Unbinds a non-master user from the company. It counts as a success only when data is present
    // and isdeletBind is true.
    private fun removeBinding(enterpriseManagerItem: SingleEnterpriseResponse.Data) {

        Tina.build().call(RemoveBindingRequest().apply {
            companyId = enterpriseManagerItem.companyId
        }).callBack(object : TinaSingleCallBack<RemoveBindingResponse> {
            override fun onSuccess(response: RemoveBindingResponse) {
                if (response.data != null && response?.data?.isdeletBind == true) {
                    toast("删除成功")
                    // Navigation starts from the container's current top activity rather than this
                    // one, and this activity is not finished here.
                    val intent = Intent(ZbjContainer.getInstance().topActivity, EnterpriseMainActivity::class.java)
                    ZbjContainer.getInstance().topActivity.startActivity(intent)
                } else {
                    toast("删除失败")
                }
            }

            override fun onFail(msg: TinaException) {
                toast(msg.errorMsg)
            }
        }).request()
    }

    private fun transferOrganize(enterpriseManagerItem: SingleEnterpriseResponse.Data) {

        // Reached from both deletion dialogs, always with isTransfer set to 0. It counts as a
        // success whenever the response has data, with no further field check.
        Tina.build().call(TransferOrganizetionRequest().apply {
            companyId = enterpriseManagerItem.companyId
            isTransfer = 0
        }).callBack(object : TinaSingleCallBack<TransferOrganizetionResponse> {
            override fun onSuccess(response: TransferOrganizetionResponse) {

                if (response.data != null) {
                    toast("删除成功")
                    val intent = Intent(ZbjContainer.getInstance().topActivity, EnterpriseMainActivity::class.java)
                    ZbjContainer.getInstance().topActivity.startActivity(intent)
                } else {
                    toast("删除失败")
                }
            }

            override fun onFail(msg: TinaException) {
                toast(msg.errorMsg)
            }
        }).request()
    }
    // The certification test reads companyInfo rather than the argument; both callers pass
    // companyInfo itself, so the two agree. For a certified company, needJump chooses between
    // opening member management with four company fields and a toast. For an uncertified one, the
    // route depends on authEnterpriseState.
    private fun memberClick(enterpriseManagerItem: SingleEnterpriseResponse.Data, needJump: Boolean, sign: String) {
        val isVerify = companyInfo != null && companyInfo?.isAuthent != null && companyInfo?.isAuthent == 1
        if (isVerify) {
            if (needJump) {
                val bundle = Bundle()
                bundle.putString("companyName", enterpriseManagerItem.companyName)
                bundle.putString("companyId", enterpriseManagerItem.companyId)
                bundle.putString("companyLogo", enterpriseManagerItem.companyLogo)
                bundle.putString("companyLogoColor", enterpriseManagerItem.companyLogoColor)
                ZbjContainer.getInstance()
                    .goBundle(this, "enterprise_member_manager", bundle)
            } else {
                toast("您已完成企业认证")
            }
        } else {
            // authEnterpriseState 1 opens the certification result page for this company and tax
            // id instead of starting a new certification.
            if (companyInfo?.authEnterpriseState == 1) {
                val bundle = Bundle()
                bundle.putString(
                    "url", "${Config.FIND_URL}butler/auth-result?companyId=${companyInfo?.companyId}&taxId=${companyInfo?.taxId}"
                ) // 第一个参数是key ，第二个是value
                ZbjContainer.getInstance().goBundle(
                    this, "web", bundle,
                    4
                )
            } else {
                // Every other state asks for confirmation first; cancelling does nothing.
                val dialog = EnterAuthDialog(this)
                dialog.setListener(object : EnterAuthDialog.OnBtnClickListener {
                    override fun onSure() {
                        //去认证
                        val bundle = Bundle()
                        bundle.putBoolean("isbreak", true)
                        bundle.putBoolean("isfull", false)
                        // processType属性取  authEnterpriseState 字段
                        bundle.putString(
                            "url",
                            "${Config.MY_ENTERPRISE_URL}?app=true&businessId=111&targetLicenseNo=${companyInfo?.taxId
                                ?: ""}&processType=${companyInfo?.authEnterpriseState ?: 1}&sign=${sign}"
                        ) // 第一个参数是key ，第二个是value
                        ZbjContainer.getInstance()
                            .goBundle(
                                this@SingleEnterpriseManagerActivity,
                                "web", bundle, 4
                            )
                    }

                    override fun onCancel() {
                    }

                })
                dialog.show()
            }
        }
    }

    // Public and not called within this class. It binds the tax id with a fixed bindSource and
    // acts on the returned type: 1 shows the success dialog, 2 offers to join the existing
    // company, and anything else shows a failure toast.
    fun weekFromStrong(eventTaxId: String) {
        Tina.build().call(WeekToStrongRequest().apply {
            taxId = eventTaxId
            bindSource = "APP_ENTERPRISE_BINDING_MANAGEMENT_CREAT"
        }).callBack(object : TinaSingleCallBack<WeekToStrongResponse> {
            override fun onSuccess(response: WeekToStrongResponse) {
                // When data is null, no dialog or toast appears and fetchData is skipped. A failed
                // request is also silent.
                if (response?.data != null) {
                    val isSuccess = response.data?.type != null && response.data?.type == 1
                    if (isSuccess) {
                        EnterAuthSuccessDialog(this@SingleEnterpriseManagerActivity).show()
                    } else {
                        // Type 2 fills the join dialog with the existing company and its manager.
                        // Missing fields become empty strings for display but are passed on as
                        // received in the extras below.
                        val isJion = response.data?.type != null && response.data?.type == 2
                        if (isJion) {
                            val dialog = EnterpriseAuthJoinDialog(this@SingleEnterpriseManagerActivity)
                            dialog.initData(
                                response.data?.companyName ?: "",
                                response.data?.managerName ?: "",
                                response.data?.managerPhone ?: ""
                            )
                            dialog.setListener(object : EnterpriseAuthJoinDialog.OnBtnClickListener {
                                override fun onJoin() {
                                    // The click is logged with the returned companyId before
                                    // BindConfirmActivity opens with the apply sign and the
                                    // manager details.
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_join_enterprise",response.data?.companyId))
                                    //去加入企业
                                    this@SingleEnterpriseManagerActivity.startActivity(
                                        Intent(
                                            this@SingleEnterpriseManagerActivity,
                                            BindConfirmActivity::class.java
                                        ).putExtra(
                                            "sign",
                                            "APP_ENTERPRISE_BINDING_MANAGEMENT_APPLY"
                                        ).putExtra(
                                            "masterUserName",
                                            response.data?.managerName
                                        ).putExtra(
                                            "masterUserPhone",
                                            response.data?.managerPhone
                                        ).putExtra(
                                            "companyId",
                                            response.data?.companyId
                                        ).putExtra(
                                            "companyName",
                                            response.data?.companyName
                                        )
                                    )
                                }

                                // The feedback choice opens ApplyEnterpriseActivity with only the
                                // company id and name.
                                override fun onFeedBack() {
                                    this@SingleEnterpriseManagerActivity.startActivity(
                                        Intent(
                                            this@SingleEnterpriseManagerActivity,
                                            ApplyEnterpriseActivity::class.java
                                        ).putExtra("companyId", response.data?.companyId).putExtra(
                                            "companyName", response.data?.companyName
                                        )
                                    )
                                }

                                override fun onCancel() {

                                }
                            })
                            dialog.show()
                        } else {
                            toast("企业认证失败")
                        }

                    }
                    // Runs after every type outcome, but only when data was non-null.
                    fetchData()
                }
            }

            override fun onFail(msg: TinaException) {

            }
        }).request()
    }

    private fun fetchData() {

    }
}
