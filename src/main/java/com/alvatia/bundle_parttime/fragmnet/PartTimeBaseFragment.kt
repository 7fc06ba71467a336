/*
 * Supplies the shared behaviour of fragments that show recommended talents for one demand and act
 * on them. It builds the talent list adapter, loads up to three recommended talents, starts IM
 * chats, sends invitations, and handles buying or using value-added services. Demand details come
 * from a DemandDetailViewModel taken from the host activity's store, so the fragment and activity
 * share one instance. Most actions end by setting its doRefresh flag or hiding the top activity's
 * loading view. initCurrentData must run before getDetailRecommendList, because it creates the
 * lateinit list and adapter that the loader and item callbacks use. Subclasses receive the results
 * of not-interested marks and invitations through the two abstract hooks.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_basic.user.model.GetVasConfigReponse
import com.alvatia.bundle_demand_manager.RecommendListProxy
import com.alvatia.bundle_demand_manager.dialog.UseInviteDialog
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_demand_manager.model.request.InviteUseRequest
import com.alvatia.bundle_demand_manager.model.request.RefreshUseRequest
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_demand_manager.model.response.DemandRecommendListResponse
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.bundle_demand_manager.viewmodel.SyncRecommendViewModel
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
import com.alvatia.bundle_parttime.adapters.NewPartTimeSysRecommendItemAdapter
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.RefreshOrderListEvent
import com.alvatia.utils.QQUtils
import com.alvatia.widget.LiveDialogUtils
import org.greenrobot.eventbus.EventBus

/**
 * 兼职Tab数据相关的基类
 */
abstract class PartTimeBaseFragment : BaseLazyFragment() {
    //匹配人才列表数据
    private lateinit var dataSysTalents: MutableList<RecommendTalentBean2>
    /**
     * Created in initCurrentData; reading it earlier throws UninitializedPropertyAccessException.
     * The not-interested callback edits its dataList directly.
     */
    lateinit var adapterSysRecommend: NewPartTimeSysRecommendItemAdapter
    
    /**
     * Taken from requireActivity()'s ViewModelStore, so every fragment of the same activity gets
     * the same DemandDetailViewModel and detailBean; the first read needs an attached activity.
     * LazyThreadSafetyMode.NONE skips locking, so the first access should happen on one thread.
     */
    val detailVM by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(DemandDetailViewModel::class.java) }

    /**
     * Scoped to this fragment's own viewModelStore, unlike detailVM, so it is not shared with
     * other fragments.
     */
    val syncRecommendVM by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(SyncRecommendViewModel::class.java) }
    /**
     * Item标记不感兴趣成功后的回调
     */
    abstract fun ignoreDemandSellerSuccess(item: RecommendTalentBean2?)

    /**
     * 初始化adapter
     */
    fun initCurrentData() {
        // Creates the list that getDetailRecommendList fills; calling initCurrentData again
        // replaces both this list and the adapter.
        dataSysTalents = arrayListOf()
        //找人详情数据
        val baseView = this.detailVM.detailBean.value?.data?.baseView
        //人才列表数据
        val list = arrayListOf<RecommendTalentBean2>()
        //是否是待公开状态
        val deFun : () -> Boolean = {detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting() == true}
        //是否是精确匹配
        val deFun2 : () -> Boolean = {detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite() == true}
        //推荐人才初始化
        adapterSysRecommend = NewPartTimeSysRecommendItemAdapter(baseView, list, deFun, deFun2, object : NewPartTimeSysRecommendItemAdapter.OnMyItemClickListener() {
            // Logs the click and opens the talent page route; with a null item, the id and ratio
            // appear as the text null in the URL.
            override fun onItemClick(item: RecommendTalentBean2?, position: Int) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("recommend_list", "" + item?.id))
                Routers.open(context, "zbj://app.example/me/talent?userid=" + item?.id + "&good=" + item?.goodCommentRatio + "&isPreview=" + false)

            }
            // Logs the item id and reason id joined by a dash, then asks syncRecommendVM to ignore
            // this talent for the current demand.
            override fun onNotInterest(item: RecommendTalentBean2?, position: Int, reason: DislikeProviderReasonReponse.Reason?) {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("dislike_reason", "${item?.id}-${reason?.resonId}"))
                // The first lambda shows the top activity's loading view, the second removes the
                // talent locally, and the third shows the error text; a null item id is sent as
                // the string null through toString.
                syncRecommendVM.ignoreDemandSeller(reason?.reason, reason?.resonId, item?.id.toString(), detailVM.detailBean.value?.data?.demandId,
                        {(ZbjContainer.getInstance().topActivity as? BaseActivity)?.showLoading()},
                        {item?.mark = true
                            // Removal happens only in the adapter's list, and only when dataList
                            // is non-null; notifyDataSetChanged redraws every row.
                            adapterSysRecommend.dataList?.remove(item)
                            adapterSysRecommend.notifyDataSetChanged()
                            // The subclass hook runs after the row is gone, so it sees the
                            // shortened list.
                            ignoreDemandSellerSuccess(item)
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                            ZbjToast.show(requireContext(), "将减少此类人才推荐")},
                        {(ZbjContainer.getInstance().topActivity as? BaseActivity)?.showTip(it)
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()})

            }

            override fun onContact(item: RecommendTalentBean2?, position: Int) {
                super.onContact(item, position)
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("IM", item?.id.toString()))
                // The qualifier sends the one-argument call to the fragment's onContact rather
                // than to this listener's own member; the invite callback below does the same.
                this@PartTimeBaseFragment.onContact(item)
            }

            override fun onInvite(item: RecommendTalentBean2?, position: Int) {
                super.onInvite(item, position)
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("invite", item?.id.toString()))
                this@PartTimeBaseFragment.onInvite(item)
            }
        })
    }
    /**
     * 获取人才列表
     */
    fun getDetailRecommendList(onCurrentSuccess: (List<RecommendTalentBean2>?) -> Unit, onFail : (String) ->Unit = {}) {
        // Needs initCurrentData to have run, since dataSysTalents is lateinit. The same list
        // object is handed to every onCurrentSuccess, so clearing it here also empties any list a
        // caller kept from an earlier load.
        if (dataSysTalents.size > 0) {
            dataSysTalents.clear()
        }
        // A missing demand id is sent as an empty string and a missing publishType as 2.
        RecommendListProxy.instance.getRecommendList(this.detailVM.detailBean.value?.data?.demandId ?: "",
                this.detailVM.detailBean.value?.data?.baseView?.publishType?.toInt() ?: 2, false, object : RecommendListProxy.Companion.IRecommendListListener {
            override fun onSuccess(response: DemandRecommendListResponse?) {
                // A null or empty ftalents gives onCurrentSuccess(null) rather than an empty list.
                if (!response?.data?.ftalents.isNullOrEmpty()) {
                    val ftalents = response?.data?.ftalents!!
                    val size = ftalents.size
                    // Keeps at most the last three talents, in their original order: with five
                    // entries, indices 2, 3 and 4 are added; with two, indices 0 and 1.
                    if (size >= 3) {
                        dataSysTalents.add(ftalents[size - 3])
                        dataSysTalents.add(ftalents[size - 2])
                        dataSysTalents.add(ftalents[size - 1])
                    } else if (size == 2) {
                        dataSysTalents.add(ftalents[size - 2])
                        dataSysTalents.add(ftalents[size - 1])
                    } else if (size == 1) {
                        dataSysTalents.add(ftalents[size - 1])
                    }
                    onCurrentSuccess(dataSysTalents)
                } else {
                    onCurrentSuccess(null)
                }
            }

            override fun onFail(exception: TinaException) {
                // A null error message reaches onFail as an empty string; the default onFail
                // ignores it.
                onFail.invoke(exception.errorMsg ?: "")
            }
        })
    }
    /**
     * 点击聊天，进入IM聊天页面
     */
    fun onContact(item: RecommendTalentBean2?) {
        // The choice rests on the state name text. The two named states only offer to publish the
        // demand, and any other state, including a missing one, opens the chat.
        val nowState = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName
        if (nowState == "待公开") {
            // When detailVM.check returns true, the method stops without showing the dialog.
            if (detailVM.check(requireContext())) {
                return
            }
            LiveDialogUtils(requireContext()).showDialog("任务还未公开。是否立即公开需求和人才沟通需求内容？",
                    "取消",
                    "确定",
                    View.OnClickListener {
                        //公开
                        detailVM.openDemand({
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showLoading()
                        }, {
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                            // After publishing succeeds, only doRefresh is set; this flow does not
                            // open the chat.
                            detailVM.doRefresh.value = true
                        }, {
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                            // Failures with code 502, 503 or 504 hide the loading view without a
                            // tip; other codes show errorMsg.
                            if (it.code != 502 && it.code != 503 && it.code != 504) {
                                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showTip(it.errorMsg)
                            }
                        })

                    })
        } else if (nowState == "已暂停") {
            // Same flow as the branch above, differing only in the dialog text.
            if (detailVM.check(requireContext())) {
                return
            }
            LiveDialogUtils(requireContext()).showDialog("任务已暂停。是否立即公开需求和人才沟通需求内容？",
                    "取消",
                    "确定",
                    View.OnClickListener {
                        //公开
                        detailVM.openDemand({
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showLoading()
                        }, {
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                            detailVM.doRefresh.value = true
                        }, {
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                            if (it.code != 502 && it.code != 503 && it.code != 504) {
                                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showTip(it.errorMsg)
                            }
                        })
                    })
        } else {
            // A null item stops here with a tip, since the chat map needs the talent's id and
            // name.
            if (item == null) {
                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showTip("缺少必要参数,无法开启聊天")
                return
            }
            val map = HashMap<String, String?>()
            // The id is converted with toString; a null name is stored as an empty string.
            map[QQUtils.KEY_USERID] = item.id.toString()
            map[QQUtils.KEY_NAME] = item.name ?: ""
            // 数据埋点
            val imCloudDataMsgBean = IMCloudDataMsgBean()
            // random holds the current time in milliseconds.
            imCloudDataMsgBean.random = System.currentTimeMillis()
            // Elements 0, 1 and 2 of scean_8_223_493 become scene, subScene and extScene as text.
            // Element 2 is also kept unconverted as sceneType for requestUserIm. Each access
            // builds a new FasterIMSceanUtils.
            imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_8_223_493[0].toString()
            imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_8_223_493[1].toString()
            imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_8_223_493[2].toString()
            val sceneType = FasterIMSceanUtils().scean_8_223_493[2]
            // The outer dataId comes from detailVM.demandId, while the nested one comes from
            // detailBean's data, so the two can differ if those fields disagree.
            imCloudDataMsgBean.dataId = detailVM.demandId
            val dataBean = IMCloudDataMsgBean.DataBean()
            dataBean.dataId = detailVM.detailBean.value?.data?.demandId
            dataBean.name = detailVM.detailBean.value?.data?.baseView?.demandTitle ?: ""
            // dataBean is serialized to a JSON string and stored in a field, so the final JSON
            // carries it as an escaped string inside the outer object.
            imCloudDataMsgBean.data = Gson().toJson(dataBean)
            map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
            QQUtils(requireContext()).requestUserIm(map, sceneType, false)
        }
    }

    /**
     * Called after a successful invite, once the activity has switched to tab 1 and before the
     * loading view is hidden.
     */
    abstract fun onInviteSuccess(item: RecommendTalentBean2?)

    /**
     * 邀请接口
     */
    fun onInvite(item: RecommendTalentBean2?) {
        // Same state checks as onContact. In the waiting or paused state no invitation is sent;
        // only publication is offered.
        val nowState = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName
        //检测任务状态，是 待公开或已暂停 时先公开需求
        if (nowState == "待公开") {
            if (detailVM.check(requireContext())) {
                return
            }
            LiveDialogUtils(requireContext()).showDialog("任务还未公开。是否公开需求邀请人才参与？",
                    "取消",
                    "确定",
                    View.OnClickListener {
                        //公开
                        detailVM.openDemand({
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showLoading()
                        }, {
                            // Here doRefresh is set before hideLoading, the reverse of the order
                            // in onContact.
                            detailVM.doRefresh.value = true
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                        }, {
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                            if (it.code != 502 && it.code != 503 && it.code != 504) {
                                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showTip(it.errorMsg)
                            }
                        })
                    })
        } else if (nowState == "已暂停") {
            if (detailVM.check(requireContext())) {
                return
            }
            LiveDialogUtils(requireContext()).showDialog("任务已暂停。是否公开需求邀请人才参与你的需求？",
                    "取消",
                    "确定",
                    View.OnClickListener {
                        //公开
                        detailVM.openDemand({
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showLoading()
                        }, {
                            detailVM.doRefresh.value = true
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                        }, {
                            (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                            if (it.code != 502 && it.code != 503 && it.code != 504) {
                                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showTip(it.errorMsg)
                            }
                        })
                    })

        } else {
            // In other states the invite is sent directly. The first lambda is empty, so this call
            // shows no loading view, and the error lambda shows a tip only for a non-null error.
            detailVM.inviteSP(item?.id.toString(), {

            }, {
                //成功打开tab
                (requireActivity() as PartTimeJobDemandsDetailActivity?)?.changeInviteTab(1)
                onInviteSuccess(item)
                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
            }, {
                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                it?.let {
                    (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showTip(it.errorMsg)
                }
            })
        }
    }

    /**
     * 全局处理vas购买：
     * type为6和8时打开web链接purchaseItem
     * type为4时判断purchaseItem
     * purchaseState表示购买状态  0->去购买 2->购买、再使用 3->暂时不可用
     */
    fun goPurchase(purchaseItem: DemandDetailResponse.PurchaseVas) {
        // Branches on vasType, then on purchaseState as the KDoc describes. State 0 usually opens
        // a page in the web bundle with the url built below; most other states show the
        // insufficient-permission toast.
        if (purchaseItem.vasType == 6 || purchaseItem.vasType == 8) {
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                // Example: type 6 builds
                // ZHIDING_URL?type=6&demandId=<id>&categoryId=<baseCategory1Id>; a null id or
                // category appears as null in the text.
                bundle.putString("url", Config.ZHIDING_URL + "?type=" + purchaseItem.vasType + "&demandId=" + detailVM.demandId + "&categoryId=" + detailVM.detailBean.value?.data?.baseView?.baseCategory1Id)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else {
                ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
            }
        } else if (purchaseItem.vasType == 4) {
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                // Unlike the type 6 and 8 branch, the parameters here start with & instead of ?.
                bundle.putString("url", Config.REFRESH_URL + "&demandId=" + detailVM.demandId + "&categoryId=" + detailVM.detailBean.value?.data?.baseView?.baseCategory1Id)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else if (purchaseItem.purchaseState == 2) {
                // With purchaseState 2, openState "0" blocks the refresh and shows the
                // publish-first toast; any other openState goes to useRefresh.
                if (detailVM.detailBean.value?.data?.baseView?.openState == "0") {
                    ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用刷新，请先公开需求。")
                } else {
                    useRefresh()
                }
            } else if (purchaseItem.purchaseState == 3) {
                // Type 4 states other than 0, 2 and 3 fall through with no feedback.
                ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用刷新，请先公开需求。")
            }
        } else if (purchaseItem.vasType == 5) {
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                bundle.putString("url", Config.HIDE_URL + "&demandId=" + detailVM.demandId)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else {
                ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
            }
        } else if (purchaseItem.vasType == 7) {
            when (purchaseItem.purchaseState) {
                0 -> {
                    //这里进邀约界面
                    val bundle = Bundle()
                    bundle.putString("url", Config.YAOYUE_URL + "?demandId=" + detailVM.demandId)
                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                }
                // Opens UseInviteDialog; its onInvite callback sets doRefresh.
                2 -> {
                    //直接使用一次
                    UseInviteDialog(requireContext(), detailVM.demandId?:"", object : UseInviteDialog.InviteCallBack {
                        override fun onInvite() {
                            detailVM.doRefresh.value = true
                        }
                    }).show()
                }
                else -> {
                    ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
                }
            }
        } else if (purchaseItem.vasType == 24) {
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle()
                bundle.putString("url", Config.CXYY_URL + "?demandId=" + detailVM.demandId)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else if (purchaseItem.purchaseState == 2) {
                // Asks for confirmation, then uses the benefit through useCxyy.
                useCxyy()
            } else {
                ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
            }
        } else if (purchaseItem.vasType == 25) {
            if (purchaseItem.purchaseState == 0) {
                var url = ""
                // Type 25 takes its link from the cached VAS config instead of Config; the first
                // entry with type 25 supplies btnLinkUrl.
                val caches = ZbjDataCache.getInstance().getModelData(DataCacheConfig.VAS_CONFIG)
                if (null != caches) {
                    val response = caches as GetVasConfigReponse.Data
                    val list = response?.list
                    if (null != list) {
                        for (vo in list) {
                            if (null != vo.type && vo.type == 25) {
                                // If that entry's link is null, break leaves url at its initial
                                // value, and the web bundle still opens.
                                url = vo.btnLinkUrl ?: break
                                break
                            }
                        }
                    }
                }
                val bundle = Bundle()
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
            } else {
                ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
            }
        } else {
            ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
        }
    }


    /**
     * 刷新权益
     */
    private fun useRefresh() {
        // The confirmation dialog is tied to the container's top activity, not this fragment; the
        // request runs only from its confirm action.
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
                "权益使用",
                "使用特权：需求刷新\n使用后，需求将重新排到需求大厅前列。",
                "取消",
                "确定使用"
        ) {
            Tina.build()
                    .call(RefreshUseRequest().apply { demandId = detailVM.demandId })
                    .callBack(object : TinaSingleCallBack<RefreshUseResponse> {
                        // Null data or a false success ends silently. On success, the dialog shows
                        // only if the fragment still has a context; its button sets doRefresh and
                        // posts RefreshOrderListEvent.
                        override fun onSuccess(t: RefreshUseResponse) {
                            t.data?.let {
                                if (it.success) {
                                    LiveDialogUtils(context ?: return@let).showSureDialog("刷新成功",
                                            "您的需求曝光加速中，一大波人才正在来的路上。",
                                            "知道了") {
                                        detailVM.doRefresh.value = true
                                        EventBus.getDefault()
                                                .post(RefreshOrderListEvent())
                                    }
                                }
                            }
                        }

                        override fun onFail(exception: TinaException) {
                            // Null or empty messages are not shown, and nothing is shown once the
                            // fragment has no context.
                            exception.errorMsg?.takeIf { it.isNotEmpty() }?.let { ZbjToast.show(context ?: return@let, it) }
                        }
                    })
                    .request()
        }
    }


    /**
     * 诚心优选使用
     */
    private fun useCxyy() {
        // Same shape as useRefresh, but it sends InviteUseRequest with useType 1 and reports
        // through toasts on the top activity, so results show even when this fragment has no
        // context.
        LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog(
                "权益使用",
                "使用特权：诚心优选\n使用后，需求得到专属标签，吸引更多人才。同时需求刷新一次。",
                "取消",
                "确定使用"
        ) {
            Tina.build()
                    .call(InviteUseRequest().apply { demandId = detailVM.demandId;useType = 1 })
                    .callBack(object : TinaSingleCallBack<RefreshUseResponse> {
                        override fun onSuccess(t: RefreshUseResponse) {
                            t.data?.let {
                                // On success, doRefresh is set and the event is posted at once,
                                // with no second dialog; a false success shows data.desc, falling
                                // back to an empty string.
                                if (it.success) {
                                    detailVM.doRefresh.value = true
                                    EventBus.getDefault().post(RefreshOrderListEvent())
                                    ZbjToast.show(ZbjContainer.getInstance().topActivity, "使用成功")
                                } else {
                                    ZbjToast.show(ZbjContainer.getInstance().topActivity, t.data?.desc ?: "")
                                }
                            }
                        }

                        override fun onFail(exception: TinaException) {
                            // Uses the same empty-message filter as useRefresh, but the toast uses
                            // the top activity.
                            exception.errorMsg?.takeIf { it.isNotEmpty() }?.let { ZbjToast.show(ZbjContainer.getInstance().topActivity, it) }
                        }
                    })
                    .request()
        }
    }

}
