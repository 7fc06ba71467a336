/*
 * Shows the user's enterprises in a pull-to-refresh list and offers sorting, adding an enterprise
 * and a notification prompt. Each refresh goes through fetchData, which clears the shared
 * enterpriseManagerList, requests the list and moves the entry matching the deliveryCompanyID
 * argument to the top before notifying the adapter. The first load comes from autoRefresh in
 * setListener, so initUi must run first to attach the adapter. Reloads also follow an EventBus
 * string event and a successful weekFromStrong call, and onResume rechecks the notification
 * banner.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.model.BindCountRequest
import com.alvatia.bundle_basic.home.model.BindCountResponse
import com.alvatia.bundle_basic.home.model.EnterpriseListRequest
import com.alvatia.bundle_basic.home.model.EnterpriseListResponse
import com.alvatia.bundle_enterprise.ApplyEnterpriseActivity
import com.alvatia.bundle_enterprise.BindConfirmActivity
import com.alvatia.bundle_enterprise.MemberOrderActivity
import com.alvatia.bundle_enterprise.adapter.EnterpriseManagerAdapter
import com.alvatia.bundle_enterprise.dialog.EnterAuthSuccessDialog
import com.alvatia.bundle_enterprise.dialog.EnterpriseAuthJoinDialog
import com.alvatia.bundle_enterprise.mdel.WeekToStrongRequest
import com.alvatia.bundle_enterprise.mdel.WeekToStrongResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.NotificationsUtils

import org.greenrobot.eventbus.Subscribe

/**
 * Lifecycle order here is initViews, then onViewCreated, which calls initUi before setListener;
 * the rest assumes the view and adapter already exist.
 */
class EnterpriseManagerFragment : BaseLazyFragment() {
    var mEasyLoad: EasyLoad? = null
    private var rootView: LinearLayout? = null

    init {
        pn = "manageEnterprise"
    }

    /**
     * The one backing list handed to the adapter; it is changed in place and never replaced, so
     * the adapter always sees the current contents after a notify.
     */
    private val enterpriseManagerList = arrayListOf<EnterpriseListResponse.Data>()

    private var enterpriseManagerAdapter: EnterpriseManagerAdapter? = null

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout is cached, so a later view recreation returns the same root instead
        // of inflating again; it is inflated without attaching, leaving the container to add it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_enterprise_manager, container, false) as LinearLayout?
        }
        return rootView!!
    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.mTvTitle)?.text = "管理企业"
        initUi()
        setListener()
    }

    private var deliveryCompanyID: String? = ""
    private fun initUi() {
        // Is null when the fragment has no arguments, and empty when arguments exist without this
        // key; fetchData compares it against each companyId.
        deliveryCompanyID = arguments?.getString("deliveryCompanyID", "")
        enterpriseManagerAdapter = EnterpriseManagerAdapter(requireActivity(), enterpriseManagerList)
        enterpriseManagerAdapter?.memberClickListener = object : EnterpriseManagerAdapter.EnterpriseMemberClickListener {
            override fun memberClick(item: EnterpriseListResponse.Data) {
                // Each tap on a row logs the click with the row's companyId and then opens the
                // single-enterprise bundle for that same id.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickManageEnterprise", item.companyId))
                ZbjContainer.getInstance().goBundle(requireActivity(), "single_enter_manage", Bundle().apply {
                    putString("companyId", item.companyId)
                })
            }
        }
        // A vertical, non-reversed layout, so list order on screen matches enterpriseManagerList
        // order, including the promoted first entry.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = enterpriseManagerAdapter
    }

    fun setListener() {
        val refreshLayout: SmartRefreshLayout? = requireView().findViewById(R.id.refresh_layout)
        // The whole list arrives in one request, so load-more is switched off and onLoadMore below
        // does nothing.
        refreshLayout?.setEnableLoadMoreWhenContentNotFull(false)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fetchData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })
        // Fires onRefresh, and through it fetchData, which is the fragment's first data load.
        refreshLayout?.autoRefresh()
        requireView().findViewById<LinearLayout>(R.id.ll_sort).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickShowSequence", null))
            MemberOrderActivity.open(requireActivity())
        }
        requireView().findViewById<LinearLayout>(R.id.ll_binding).setOnClickListener { // APP_QYGJ_ENTERPRISE_MANAGEMENT_ADD_ENTERPRISE
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickAddMoreEnterprise", null))
            // The bind count is asked for on every tap. An exceedLimit of true opens the guide
            // page. False, null or a failed request all open the add-enterprise page.
            Tina.build().call(BindCountRequest()).callBack(object : TinaSingleCallBack<BindCountResponse?> {
                override fun onSuccess(bindCountResponse: BindCountResponse?) {
                    if (bindCountResponse?.data?.exceedLimit == true) {
                        ZbjContainer.getInstance().goBundle(requireActivity(), "web", Bundle().apply { putString("url", Config.FIND_URL + "butler/guide") })
                    } else {
                        ZbjContainer.getInstance().goBundle(requireActivity(), "web", Bundle().apply { putString("url", Config.FIND_URL + "housekeeper/addenterprise?scene=old&sign=APP_QYGJ_ENTERPRISE_MANAGEMENT_ADD_ENTERPRISE") })
                    }
                }

                override fun onFail(tinaException: TinaException?) {
                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", Bundle().apply { putString("url", Config.FIND_URL + "housekeeper/addenterprise?scene=old&sign=APP_QYGJ_ENTERPRISE_MANAGEMENT_ADD_ENTERPRISE") })
                }
            }).request()
        }
        // Done here as well as in onResume so the banner state is set as soon as the view is
        // built.
        checkNotification()
    }

    fun fetchData() {
        // The list is emptied before the request so each refresh replaces the entries rather than
        // appending to them. The adapter is notified right after clearing, and again in the
        // success branch when data is present.
        enterpriseManagerList.clear()
        enterpriseManagerAdapter?.notifyDataSetChanged()
        Tina.build().call(EnterpriseListRequest()).callBack(object : TinaSingleCallBack<EnterpriseListResponse?> {
            override fun onSuccess(enterpriseListResponse: EnterpriseListResponse?) {
                if (enterpriseListResponse?.data != null) {
                    // The non-null check above guards this addAll; with null data the list stays
                    // empty from the clear and only the refresh indicator is stopped.
                    enterpriseManagerList.addAll(enterpriseListResponse.data!!)
                    // 在enterpriseManagerList temp 中找到 companyID为deliveryCompanyID 的一项 放到第一项
                    var temp = enterpriseManagerList.findLast { it.companyId == deliveryCompanyID }
                    // Example: with [A, B, C] and B matching, remove and insert at 0 give [B, A,
                    // C]. If no item matches, order is left as the server sent it. When several
                    // match, findLast picks the last one.
                    if (temp != null) {
                        enterpriseManagerList.remove(temp)
                        enterpriseManagerList.add(0, temp)
                    }
                    enterpriseManagerAdapter?.notifyDataSetChanged()
                }
                // Uses the nullable view because the callback can arrive after the fragment's view
                // is gone; the indicator is stopped on success and failure alike.
                view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()

            }

            override fun onFail(tinaException: TinaException) {
                view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()

            }
        }).request()
    }

    /**
     * Any String posted on the bus reaches this method; only the exact value
     * "refreshEnterpriseList" causes a reload.
     */
    @Subscribe
    fun onEvent(sort: String) {
        if ("refreshEnterpriseList" == sort) {
            fetchData()
        }

    }

    public override fun onResume() {
        super.onResume()
        checkNotification()

    }

    private fun checkNotification() {
        // When notifications are on, the banner is hidden. Otherwise the text is set, the banner
        // is shown, a "show" event is logged and the button listener is set again, so each resume
        // with notifications off logs another "show".
        if (NotificationsUtils.isNotificationOpen(context)) {
            requireView().findViewById<QMUIRoundLinearLayout>(R.id.layout_notification).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.new_user_download_left_view).text = "开启消息通知，及时跟进企业经营动态"
            requireView().findViewById<QMUIRoundLinearLayout>(R.id.layout_notification).visibility = View.VISIBLE
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("enterprisePushTip", "show"))
            requireView().findViewById<QMUIRoundButton>(R.id.qrb_open).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("enterprisePushTip", "open"))
                NotificationsUtils.toSetNotification(context)
            }
        }
    }

    /**
     * Sends the tax id with a fixed bind source and branches on the returned type. Type 1 shows
     * the success dialog and type 2 shows the join dialog. Any other type shows a failure toast.
     * The list is reloaded whenever data is non-null, whatever the type.
     */
    fun weekFromStrong(eventTaxId: String) {
        Tina.build().call(WeekToStrongRequest().apply { taxId = eventTaxId; bindSource = "APP_ENTERPRISE_BINDING_MANAGEMENT_CREAT" }).callBack(object : TinaSingleCallBack<WeekToStrongResponse> {
            override fun onSuccess(weekToStrongResponse: WeekToStrongResponse) {
                if (weekToStrongResponse.data != null) {
                    if (weekToStrongResponse.data?.type == 1) {
                        EnterAuthSuccessDialog(requireActivity()).show()
                    } else if (weekToStrongResponse.data?.type == 2) {
                        val dialog = EnterpriseAuthJoinDialog(requireActivity())
                        // Missing company or manager fields are passed as empty strings so the
                        // dialog always receives non-null text.
                        dialog.initData(
                            weekToStrongResponse.data?.companyName ?: "",
                            weekToStrongResponse.data?.managerName ?: "",
                            weekToStrongResponse.data?.managerPhone ?: ""
                        )
                        dialog.setListener(object : EnterpriseAuthJoinDialog.OnBtnClickListener {
                            override fun onJoin() {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_join_enterprise", weekToStrongResponse.data?.companyId))
                                // Join opens BindConfirmActivity with the manager's name and phone
                                // and the company's id and name from the same response.
                                startActivity(Intent(requireActivity(), BindConfirmActivity::class.java).apply {
                                    putExtra("sign", "APP_ENTERPRISE_BINDING_MANAGEMENT_APPLY")
                                    putExtra("masterUserName", weekToStrongResponse.data?.managerName)
                                    putExtra("masterUserPhone", weekToStrongResponse.data?.managerPhone)
                                    putExtra("companyId", weekToStrongResponse.data?.companyId)
                                    putExtra("companyName", weekToStrongResponse.data?.companyName)
                                })
                            }

                            override fun onFeedBack() {
                                // Feedback opens ApplyEnterpriseActivity with only the company id
                                // and name.
                                startActivity(Intent(requireActivity(), ApplyEnterpriseActivity::class.java).apply {
                                    putExtra("companyId", weekToStrongResponse.data?.companyId)
                                    putExtra("companyName", weekToStrongResponse.data?.companyName)
                                })
                            }

                            override fun onCancel() {}
                        })
                        dialog.show()
                    } else {
                        ToastUtil.toastShortMessage("企业认证失败")
                    }
                    fetchData()
                }
            }

            // A failed request shows nothing and does not reload the list.
            override fun onFail(tinaException: TinaException) {}
        }).request()
    }

    /**
     * The loader is created once on first use and reused on later calls.
     */
    private fun showBlockLoading() {
        if (mEasyLoad == null) {
            mEasyLoad = EasyLoad(requireActivity(), 0)
        }
        mEasyLoad!!.show()
    }

    /**
     * Does nothing if showBlockLoading was never called, since mEasyLoad is still null then.
     */
    private fun hideBlockLoading() {
        mEasyLoad?.success()
    }
}
