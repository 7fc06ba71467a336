/*
 * Hosts one of two demand hall child fragments in its content layout. On data load it reads a
 * remote config entry: its default value picks the hall shown first, and its switchState is passed
 * to whichever child is created. A bus event can later switch halls at runtime. Both paths go
 * through showOld and showNew, which use currentType to skip a hall that is already shown. After
 * login it also loads an organ list into a shared holder.
 */
package com.alvatia.bundle_business.fragmentv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.bundle_business.fragment.DemandFragment
import com.alvatia.bundle_business.model.response.DemandHallVersionResponse
import com.alvatia.bundle_organ.api.OrganRepository
import com.alvatia.bundle_organ.model.OrganListResponse
import com.alvatia.config.ClickElement
import com.alvatia.event.HomeEvent
import com.alvatia.utils.OrganizedUtils

class DemandParentFragment : BaseLazyFragment() {


    /**
     * Fallbacks kept when the config request fails or returns no data: default 1 selects the new
     * hall, and switchState is handed to the child as is.
     */
    private var default = 1
    private var switchState = 1

    // -1: nothing shown yet, 0: old demand hall, 1: new demand hall
    private var currentType = -1


    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.business_fragment_demand_parent, viewGroup, false)
    }

    override fun initData() {
        Tina.build()
                .call(WalletConfigRequest().apply { cmsKey = "fastBuyer-demandHallVersion" })
                .callBack(

                        object : TinaSingleCallBack<DemandHallVersionResponse> {

                            override fun onSuccess(response: DemandHallVersionResponse) {
                                // Both fields are overwritten only when data is present; otherwise
                                // the fallbacks above stay in effect.
                                if (response.data != null) {
                                    default = response.data?.default!!
                                    switchState = response.data?.switchState!!
                                }
                                // Runs on success and on failure, so a hall is shown either way,
                                // using the fallbacks when the request failed.
                                showFragment()
                            }

                            override fun onFail(exception: TinaException) {
                                showFragment()
                            }

                        }

                ).request()

        // Observed with this fragment as lifecycle owner, so events are delivered only while the
        // fragment's lifecycle is active.
        LiveDataBus.with<Int>(HomeEvent.VersionChange().str)
                .observe(this@DemandParentFragment, object : Observer<Int> {

                    override fun onChanged(t: Int?) {
                        // Only 1 selects the new hall; any other value, including 0 or null,
                        // selects the old one.
                        if (t == 1) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("changeDemandHallVersion", "new"))
                            showNew()
                        } else {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("changeDemandHallVersion", "old"))
                            showOld()
                        }
                    }
                })

    }


    override fun onLogin() {
        super.onLogin()
        OrganRepository().getOrganList(object : IResCallBack<OrganListResponse>() {
            override fun onSuccess(data: OrganListResponse?) {
                // The response is stored for other code to read; on error nothing is stored, so
                // any earlier value stays.
                OrganizedUtils.data = data
            }
            override fun onError(code: Int, msg: String?) {
            }
        })
    }

    private fun showFragment() {
        // The config callback can arrive after the fragment is detached; the show methods call
        // requireActivity and childFragmentManager, which need an attached fragment.
        if (!isAdded) {
            return
        }
        // Any value other than 1, for example 0, shows the old hall.
        if (default == 1) {
            showNew()
        } else {
            showOld()
        }
    }

    private fun showOld() {
        // Stops a repeated event or config result from recreating the child and logging another
        // page view.
        if (currentType == 0) {
            return
        }
        ZbjClickManager.getInstance().changePageView(requireActivity(), "DemandHall", UserCache.getInstance().userId)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandHallVersion", "old"))
        currentType = 0
        val childFragmentManager = childFragmentManager
        val beginTransaction = childFragmentManager.beginTransaction()
        // Replaces any existing child; the new one receives switchState as it stands at this call.
        beginTransaction.replace(com.telnoren.parttime.R.id.mContentLayout, DemandFragment.newInstance(switchState))
        // Lets the swap go ahead even after instance state has been saved, though the change may
        // then be lost on restore.
        beginTransaction.commitAllowingStateLoss()
    }


    private fun showNew() {
        if (currentType == 1) {
            return
        }
        ZbjClickManager.getInstance().changePageView(requireActivity(), "DispatchHall", UserCache.getInstance().userId)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandHallVersion", "new"))
        // Mirrors showOld, with type 1, the DispatchHall page name and DemandV2Fragment.
        currentType = 1
        val childFragmentManager = childFragmentManager
        val beginTransaction = childFragmentManager.beginTransaction()
        beginTransaction.replace(com.telnoren.parttime.R.id.mContentLayout, DemandV2Fragment.newInstance(switchState))
        beginTransaction.commitAllowingStateLoss()
    }


}
