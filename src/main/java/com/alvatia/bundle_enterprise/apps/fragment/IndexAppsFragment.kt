/*
 * Builds an apps page as a pull-to-refresh list of module views. Every refresh, login, logout or
 * AppsAddEvent calls requestData. When a user is cached, requestData first picks the enterprise
 * into company1, then fetches the apps configuration for that company. Logged out, it clears
 * company1 and fetches the configuration without a company id. loadData rebuilds llMain from the
 * response. onYczOpenEvent opens a tapped app in the "web" bundle, or shows an authorization
 * dialog when the user lacks access.
 */
package com.alvatia.bundle_enterprise.apps.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.apps.view.DetailView
import com.alvatia.bundle_basic.home.model.LiveCodeRequest
import com.alvatia.bundle_basic.home.model.LiveCodeResponse
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment
import com.alvatia.bundle_enterprise.apps.dialog.AppAuthApplyDialog
import com.alvatia.bundle_enterprise.apps.modle.AppsAddEvent
import com.alvatia.bundle_enterprise.apps.modle.AppsConfigRequest
import com.alvatia.bundle_enterprise.apps.modle.AppsConfigResponse
import com.alvatia.bundle_enterprise.apps.modle.YczOpenEvent
import com.alvatia.bundle_enterprise.apps.view.CustomizedView
import com.alvatia.bundle_enterprise.apps.view.SimpleView
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListRequest
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListResp
import com.alvatia.config.Settings
import com.alvatia.utils.common.ZbjCommonUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexAppsFragment : IndexBaseChildFragment() {
    private var mContext: Context? = null
    var llMain: LinearLayout? = null
    var smartLayout: SmartRefreshLayout? = null

    var company1: UserCenterEnterpriseListResp.BindEnterpriseDto? = null
    private var rootView: View? = null
    /**
     * When set before initView runs, forces the refresh layout's top margin down to 10dp,
     * overriding the search-based margin.
     */
    var hideTopBg = false

    /**
     * The inflated root is cached in rootView, so later calls reuse the same view hierarchy.
     */
    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_index_apps, container, false)
        }
        pn = "applyMarket"
        ZbjCommonUtils.setViewGray(rootView!!)
        return rootView!!
    }

    override fun initData() {
        initView()
    }

    override fun onLogin() {
        requestData()
    }

    override fun onLogout() {
        requestData()
    }


    private fun initView() {
        mContext = requireContext()
        rootView?.let {
            llMain = it.findViewById(R.id.ll_main)
            smartLayout = it.findViewById(com.telnoren.parttime.R.id.smart_layout)
            // The top margin depends on whether the search entrance shows: 130dp with it, 80dp
            // without. hideTopBg is checked afterwards, so with both true the final margin is
            // 10dp.
            val entrance = showSearch
            if (entrance) {
                (smartLayout?.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(context, 130f)
            } else {
                (smartLayout?.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(context, 80f)
            }

            smartLayout?.setEnableLoadMore(false)
            // Each pull to refresh reloads the data; finishRefresh is called from the
            // configuration request's end callback.
            smartLayout?.setOnRefreshListener(OnRefreshListener {
                requestData()
            })
            if (hideTopBg) {
                (smartLayout?.layoutParams as RelativeLayout.LayoutParams).topMargin = ZbjConvertUtils.dip2px(requireContext(), 10f)
            }
        }
        // Triggers the first load through the refresh listener rather than by calling requestData
        // directly.
        smartLayout?.autoRefresh()
    }

    private fun requestData() {
        if (UserCache.getInstance().user != null) {
            // The configuration request is started from the end callback of this enterprise-list
            // request, after the list request's outcome, so that it reads company1 as left by the
            // list handling.
            Tina.build().call(UserCenterEnterpriseListRequest())
                .endCallBack {
                    Tina.build()
                        .call(AppsConfigRequest().apply { companyId = company1?.companyId })
                        .endCallBack { smartLayout?.finishRefresh() }
                        .callBack(object : TinaSingleCallBack<AppsConfigResponse>{
                            override fun onSuccess(response: AppsConfigResponse?) {
                                response?.data?.let { loadData(it) }
                            }

                            override fun onFail(e: TinaException) {
                            }
                        }).request()
                }
                .callBack(object : TinaSingleCallBack<UserCenterEnterpriseListResp>{
                    // company1 defaults to the first bound enterprise. For example, if the list
                    // holds companies A and B and Settings names B, company1 becomes B. If
                    // Settings names no listed company, it stays A. If the list is null or empty,
                    // company1 keeps its previous value.
                    override fun onSuccess(response: UserCenterEnterpriseListResp?) {
                        if (!response?.data?.companyCenterBindVOS.isNullOrEmpty()) {
                            company1 = response?.data?.companyCenterBindVOS?.get(0)?.bindEnterpriseDto
                            // 如果有选择企业则显示选中企业
                            if (Settings.getCurrentCompany().isNotEmpty()) {
                                response?.data?.companyCenterBindVOS?.forEach {
                                    // Without a break, the last entry matching the saved company
                                    // id wins when ids repeat.
                                    if (it.bindEnterpriseDto?.companyId == Settings.getCurrentCompany()) {
                                        company1 = it.bindEnterpriseDto
                                    }
                                }
                            }
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                    }
                }).request()
        } else {
            // Clearing company1 first makes the request carry a null companyId, and loadData then
            // passes an empty company id to each view.
            company1 = null
            Tina.build()
                .call(AppsConfigRequest().apply { companyId = company1?.companyId })
                .endCallBack { smartLayout?.finishRefresh() }
                .callBack(object : TinaSingleCallBack<AppsConfigResponse>{
                    override fun onSuccess(response: AppsConfigResponse?) {
                        response?.data?.let { loadData(it) }
                    }

                    override fun onFail(e: TinaException) {
                    }
                }).request()
        }
    }

    /**
     * Every call clears llMain before adding views, so an empty or null module list leaves the
     * page blank. Each module becomes one view according to its simple value: 1 gives SimpleView,
     * 2 DetailView and 3 CustomizedView. Any other value adds nothing. mContext must already be
     * set by initView.
     */
    fun loadData(data: AppsConfigResponse.Data) {
        llMain?.removeAllViews()
        if ((data.moduleInfoDtoList?.size ?: 0) > 0) {
            data.moduleInfoDtoList?.forEach {
                when (it.simple) {
                    1 -> llMain?.addView(SimpleView().createView(mContext!!, it, company1?.companyId.orEmpty()))
                    2 -> llMain?.addView(DetailView().createView(mContext!!, it, company1?.companyId.orEmpty()))
                    3 -> llMain?.addView(CustomizedView().createView(mContext!!, it, company1?.companyId.orEmpty()))
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppsAddEvent(event: AppsAddEvent) {
        requestData()
    }

    /**
     * Expects event.data to be an AppsConfigResponse.AppInfoVO; any other type makes the cast
     * throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYczOpenEvent(event: YczOpenEvent) {
        val item = event.data as AppsConfigResponse.AppInfoVO
        // An app with addUser true opens its btnUrl directly when hasAuth is true. Otherwise the
        // user gets an authorization dialog with the current company's id and tax id plus the
        // original event.
        if (item.addUser == true) {
            if (item.hasAuth == true) {
                val bundle = Bundle()
                bundle.putString("url", item.btnUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            } else {
                AppAuthApplyDialog(company1?.companyId, company1?.taxId, event)
                    .show(requireActivity().supportFragmentManager, "svipdialog")
            }
        } else {
            // Apps without addUser resolve their liveCode through LiveCodeRequest and open the
            // returned URL. A null response data or a failed request both fall back to opening
            // btnUrl.
            Tina.build()
                .call(LiveCodeRequest().apply { sceneCode = item.liveCode.orEmpty() })
                .callBack(object : TinaSingleCallBack<LiveCodeResponse>{
                    override fun onSuccess(response: LiveCodeResponse?) {
                        if (response?.data != null) {
                            val bundle = Bundle()
                            bundle.putString("url", response.data)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", item.btnUrl)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        val bundle = Bundle()
                        bundle.putString("url", item.btnUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }).request()
        }
    }
}
