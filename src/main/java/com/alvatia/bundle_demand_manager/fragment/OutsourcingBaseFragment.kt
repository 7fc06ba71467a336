/*
 * Base fragment for demand-detail screens. It builds the recommended-shop list adapter, fetches up
 * to three recommended shops, and handles the contact, invite and "not interested" actions on
 * those shops. It also routes purchases and uses of value-added services. Every fragment of the
 * same host activity shares one DemandDetailViewModel, and nearly every branch reads
 * detailBean.value, so missing detail data falls into the default branches. initCurrentData must
 * run before getDetailRecommendList or the adapter callbacks, because it creates both lateinit
 * fields. Subclasses react through onInviteSuccess and ignoreDemandSellerSuccess.
 */
package com.alvatia.bundle_demand_manager.fragment

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_basic.home_new.model.IgnoreDemandSellerRequest
import com.alvatia.bundle_basic.user.model.GetVasConfigReponse
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.bundle_demand_manager.RecommendListProxy
import com.alvatia.bundle_demand_manager.adapter.InviteRecommendItemAdapter
import com.alvatia.bundle_demand_manager.dialog.UseInviteDialog
import com.alvatia.bundle_demand_manager.model.request.InviteUseRequest
import com.alvatia.bundle_demand_manager.model.request.RefreshUseRequest
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_demand_manager.model.response.DemandRecommendListResponse
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.RefreshOrderListEvent
import com.alvatia.utils.QQUtils
import com.alvatia.widget.LiveDialogUtils
import java.io.Serializable
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

abstract class OutsourcingBaseFragment : BaseLazyFragment() {
    /**
     * The view model is taken from the activity's ViewModelStore, so sibling fragments get the
     * same instance and see the same detailBean and doRefresh. First access must happen while
     * attached, since requireActivity throws otherwise. NONE laziness assumes access from one
     * thread only.
     */
    val detailVM: DemandDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(DemandDetailViewModel::class.java)
    }

    /**
     * Holds the shops picked by getDetailRecommendList; reading it before initCurrentData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSysFShopVo: MutableList<FShopVO>

    /**
     * Rows are removed from this adapter by position once the server accepts a "not interested"
     * reason.
     */
    lateinit var adapterSysRecommend: InviteRecommendItemAdapter

    // 初始化本单推荐列表adapter
    fun initCurrentData() {
        // A fresh list on each call, so re-initialising discards earlier picks.
        dataSysFShopVo = mutableListOf()
        // The base view is captured once here. The two lambdas re-read the view model on every
        // call, so the waiting and exact-invite flags follow later detail reloads while the base
        // view does not.
        adapterSysRecommend = InviteRecommendItemAdapter(
            detailVM.detailBean.value?.data?.baseView,
            mutableListOf(),
            {
                detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting == true
            },
            {
                detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite == true
            }, object : InviteRecommendItemAdapter.OnMyItemClickListener() {
                override fun onItemClick(item: FShopVO?, position: Int) {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("recommend_list", item?.id.toString()))
                    // Shops with shopType 5 open "provider_v" with the id under "userid" plus
                    // isPreview false. Any other shop, or a null item, opens "shop_detail" with
                    // the id under "user_id".
                    if (item != null && item.shopType == 5) {
                        ZbjContainer.getInstance().goBundle(
                            context, "provider_v", Bundle().apply {
                                putString("userid", item.id.toString())
                                putBoolean("isPreview", false)
                                putString("pst", item.pst)
                                putSerializable("adDto", item.adDto as Serializable?)
                            }
                        )
                    } else {
                        ZbjContainer.getInstance().goBundle(requireContext(), "shop_detail", Bundle().apply {
                            putString("user_id", item?.id.toString())
                            putString("pst", item?.pst)
                            putSerializable("adDto", item?.adDto as Serializable?)
                        })
                    }
                }

                // The log value joins shop id and reason id with a dash; shop 42 with reason 3
                // logs "42-3".
                override fun onNotInterest(item: FShopVO?, position: Int, reason: DislikeProviderReasonReponse.Reason?) {
                    super.onNotInterest(item, position, reason)
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("dislike_reason", item?.id.toString() + "-" + reason?.resonId))
                    // The lambda runs only from the request's success callback, so the mark,
                    // removal at the original position, hiding the loading view, subclass
                    // notification and toast all wait for the server.
                    onNotInterest(reason, item?.id.toString()) {
                        item?.mark = true
                        adapterSysRecommend.remove(position)
                        (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                        ignoreDemandSellerSuccess(item!!)
                        ZbjToast.show(
                            ZbjContainer.getInstance().topActivity, "将减少此类人才推荐"
                        )
                    }
                }

                // Delegates to the fragment's onContact, which checks the demand state before any
                // chat starts.
                override fun onContact(item: FShopVO?, position: Int) {
                    super.onContact(item, position)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", item?.id.toString()))
                    onContact(item)
                }

                // Delegates to the fragment's onInvite, which applies the same state checks.
                override fun onInvite(item: FShopVO?, position: Int) {
                    super.onInvite(item, position)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("invite", item?.id.toString()))
                    onInvite(item)
                }

            }, false
        )
    }

    // 获取本单推荐
    fun getDetailRecommendList(
        onCurrentSuccess: (MutableList<FShopVO>?) -> Unit, onFail: (String) -> Unit = {}
    ) {
        // Earlier picks are cleared so repeated fetches do not pile up entries.
        if (dataSysFShopVo.size > 0) {
            dataSysFShopVo.clear()
        }

        // A missing demand id is sent as an empty string and a missing publishType as 1.
        RecommendListProxy.instance.getRecommendList(
            detailVM.detailBean.value?.data?.demandId ?: "",
            detailVM.detailBean.value?.data?.baseView?.publishType?.toInt() ?: 1,
            false,
            object : RecommendListProxy.Companion.IRecommendListListener {
                override fun onSuccess(response: DemandRecommendListResponse?) {
                    val shops = response?.data?.shops
                    if (!shops.isNullOrEmpty()) {
                        // Only the last three shops in response order are kept. With five shops,
                        // indices 2, 3 and 4 are added; with two, indices 0 and 1; with one, index
                        // 0.
                        shops.size.let {
                            if (it >= 3) {
                                dataSysFShopVo.add(shops[it - 3])
                                dataSysFShopVo.add(shops[it - 2])
                                dataSysFShopVo.add(shops[it - 1])
                            } else if (it == 2) {
                                dataSysFShopVo.add(shops[it - 2])
                                dataSysFShopVo.add(shops[it - 1])
                            } else if (it == 1) {
                                dataSysFShopVo.add(shops[it - 1])
                            } else {}
                        }
                        // The field itself is passed, so a caller keeping the reference sees it
                        // cleared on the next fetch.
                        onCurrentSuccess(dataSysFShopVo)
                    } else {
                        // A null or empty shop list reaches the caller as null rather than as an
                        // empty list.
                        onCurrentSuccess(null)
                    }
                }

                // A failed request passes its error message, or an empty string, to onFail.
                override fun onFail(exception: TinaException) {
                    onFail.invoke(exception.errorMsg ?: "")
                }
            })
    }

    /**
     * Sends the reason text, reason id, seller id and current demand id. Only a successful
     * response runs the success block. A failure shows the error as a tip when the host is a
     * BaseActivity.
     */
    private fun onNotInterest(reason: DislikeProviderReasonReponse.Reason?, userId: String, success: () -> Unit) {
        val tina = Tina.build()
        tina.call(IgnoreDemandSellerRequest().apply {
            this.reason = reason?.reason
            this.reasonId = reason?.resonId
            this.sellerId = userId
            this.demandId = detailVM.detailBean.value?.data?.demandId
        }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
            override fun onSuccess(response: ZbjTinaBaseResponse) {
                success()
            }

            override fun onFail(exception: TinaException) {
                (activity as? BaseActivity)?.showTip(exception.errorMsg)
            }

        }).request()
    }


    // 联系卖家
    fun onContact(item: FShopVO?) {
        // The states "待公开" and "已暂停" ask the user to open the demand instead of chatting. Any
        // other state, including null when details are not loaded, starts IM with the shop.
        when (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName) {
            "待公开" -> {
                // When detailVM.check returns true, the dialog is not shown at all.
                if (detailVM.check(requireContext())) return
                LiveDialogUtils(requireContext()).showDialog(
                    "任务还未公开。是否立即公开需求和人才沟通需求内容？", "取消", "公开任务"
                ) {
                    // The second lambda sets firstEnter and raises doRefresh so observers reload
                    // the detail; the third receives a failure object carrying code and errorMsg.
                    detailVM.openDemand({}, {
                        detailVM.firstEnter = true
                        detailVM.doRefresh.value = true
                    }, {
                        // Codes 502, 503 and 504 end the handler silently, with no tip and no
                        // redirect; any other code shows its message first.
                        if (it.code == 502 || it.code == 503 || it.code == 504) {
                            return@openDemand
                        }
                        (activity as? BaseActivity)?.showTip(it.errorMsg)

                        // Modes "5", "7", "8" and "9" stop after the tip. Any other mode,
                        // including null, opens a publish flow at step 1 with source
                        // "APP_DEMAND_INDEX", setting fromDetail first.
                        when (detailVM.detailBean.value?.data?.baseView?.publishMode) {
                            "5" -> {

                            }

                            "7" -> {

                            }

                            "8" -> {

                            }

                            "9" -> {

                            }

                            else -> {
                                // Version "v1" goes to PublicActivity; any other version,
                                // including null, reaches NewPublicActivity below.
                                if (detailVM.detailBean.value?.data?.baseView?.version != null && detailVM.detailBean.value?.data?.baseView?.version == "v1") {
                                    PublicActivity.fromDetail = true
                                    PublicActivity.open(
                                        requireContext(), detailVM.demandId?.toLong(), 1, "APP_DEMAND_INDEX"
                                    )
                                    return@openDemand
                                }
                                NewPublicActivity.fromDetail = true
                                NewPublicActivity.open(
                                    requireContext(), detailVM.demandId?.toLong(), 1, "APP_DEMAND_INDEX"
                                )
                            }
                        }

                    })
                }
            }

            "已暂停" -> {
                // For a paused demand, success only raises doRefresh, without setting firstEnter,
                // and failure never redirects.
                if (detailVM.check(requireContext())) return
                LiveDialogUtils(requireContext()).showDialog(
                    "任务已暂停。是否立即公开需求和人才沟通需求内容？", "取消", "确定"
                ) {

                    detailVM.openDemand({}, {
                        detailVM.doRefresh.value = true
                    }, {
                        if (it.code == 502 || it.code == 503 || it.code == 504) {
                            return@openDemand
                        }
                        (activity as? BaseActivity)?.showTip(it.errorMsg)
                    })
                }
            }

            else -> {
                // The tip appears only when the host is a ZbjFragmentActivity; other hosts just
                // return.
                if (item == null) {
                    (activity as? ZbjFragmentActivity)?.showTip("缺少必要参数,无法开启聊天")
                    return
                }
                // The map carries the shop's user id, its name (empty when null) and, later, the
                // JSON scene data.
                val map = HashMap<String, String?>()
                var isChat = 0
                map[QQUtils.KEY_USERID] = item.id.toString()
                map[QQUtils.KEY_NAME] = item.name.orEmpty()
                val extInfo = IMCloudDataMsgBean()
                // The current time in milliseconds fills the random field.
                extInfo.random = System.currentTimeMillis()

                val arr: Array<Int>
                // Modes "8" and "9" use scean_8_223_720; every other mode, including null, uses
                // scean_5_223_491.
                when (detailVM.detailBean.value?.data?.baseView?.publishMode) {
                    "8" -> {
                        arr = FasterIMSceanUtils().scean_8_223_720
                    }

                    "9" -> {
                        arr = FasterIMSceanUtils().scean_8_223_720
                    }

                    else -> {
                        arr = FasterIMSceanUtils().scean_5_223_491
                    }
                }

                // Indices 0, 1 and 2 become scene, subScene and extScene, so the chosen array
                // needs at least three entries.
                extInfo.scene = arr[0].toString()
                extInfo.subScene = arr[1].toString()
                extInfo.extScene = arr[2].toString()
                // The third scene value is also what requestUserIm receives as isChat.
                isChat = arr[2]
                extInfo.dataId = detailVM.demandId
                // data holds its own JSON string of demand id and title, so the scene data ends up
                // as JSON with a nested JSON string.
                extInfo.data = IMCloudDataMsgBean.DataBean().let {
                    it.dataId = detailVM.demandId
                    it.name = detailVM.detailBean.value?.data?.baseView?.demandTitle.orEmpty()

                    Gson().toJson(it)
                }

                map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(extInfo)
                // The final argument false is passed as given.
                QQUtils(requireContext()).requestUserIm(map, isChat, false)

            }
        }
    }

    /**
     * Called after a successful invite with the invited shop.
     */
    abstract fun onInviteSuccess(item: FShopVO)
    fun onInvite(item: FShopVO?) {
        // Same state gating as onContact. In "待公开", success here only raises doRefresh and does
        // not set firstEnter.
        when (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName) {
            "待公开" -> {
                if (detailVM.check(requireContext())) return
                LiveDialogUtils(requireContext()).showDialog(
                    "任务还未公开。是否公开需求邀请人才参与？", "取消", "公开任务"
                ) {
                    detailVM.openDemand({}, {
                        detailVM.doRefresh.value = true
                    }, {
                        if (it.code == 502 || it.code == 503 || it.code == 504) {
                            return@openDemand
                        }
                        (activity as? BaseActivity)?.showTip(it.errorMsg)
                        when (detailVM.detailBean.value?.data?.baseView?.publishMode) {
                            "5" -> {}
                            "7" -> {}
                            "8" -> {}
                            "9" -> {}
                            else -> {
                                if (detailVM.detailBean.value?.data?.baseView?.version != null && detailVM.detailBean.value?.data?.baseView?.version == "v1") {
                                    PublicActivity.fromDetail = true
                                    PublicActivity.open(
                                        requireContext(), detailVM.demandId?.toLong(), 1, "APP_DEMAND_INDEX"
                                    )
                                    return@openDemand
                                }
                                NewPublicActivity.fromDetail = true
                                NewPublicActivity.open(
                                    requireContext(), detailVM.demandId?.toLong(), 1, "APP_DEMAND_INDEX"
                                )
                            }
                        }
                    })
                }
            }

            "已暂停" -> {
                if (detailVM.check(requireContext())) return
                LiveDialogUtils(requireContext()).showDialog(
                    "任务已暂停。是否公开需求邀请人才参与你的需求？", "取消", "确定"
                ) {

                    detailVM.openDemand({}, {
                        detailVM.doRefresh.value = true
                    }, {
                        if (it.code == 502 || it.code == 503 || it.code == 504) {
                            return@openDemand
                        }
                        (activity as? BaseActivity)?.showTip(it.errorMsg)

                    })
                }
            }

            else -> {
                // The first lambda is left empty. The second switches a DemandsDetailActivity host
                // to tab index 1 before calling onInviteSuccess. The third shows a tip only for a
                // non-null error.
                detailVM.inviteSP(item?.id.toString(), {

                }, {
                    requireActivity().let {
                        if (it is DemandsDetailActivity) {
                            it.changeInviteTab(1)
                        }
                    }
                    onInviteSuccess(item!!)
                }, {
                    if (it != null) {
                        (activity as? BaseActivity)?.showTip(it.errorMsg)
                    }
                })
            }
        }
    }

    /**
     * Called after the server accepts a "not interested" reason, with the shop already removed
     * from the adapter.
     */
    abstract fun ignoreDemandSellerSuccess(item: FShopVO)
    /**
     * Dispatches on vasType, then on purchaseState. State 0 opens a purchase page in the "web"
     * bundle. State 2 uses an owned benefit for types 4, 24 and 7. Most other combinations show
     * the no-permission toast. For type 4, only states 0, 2 and 3 lead anywhere; any other state
     * does nothing.
     */
    fun goPurchase(purchaseItem: DemandDetailResponse.PurchaseVas) {
        if (purchaseItem.vasType == 6 || purchaseItem.vasType == 8) {
            // 置顶
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle().apply {
                    // For vasType 6, demand 123 and category 9, the url is
                    // ZHIDING_URL?type=6&demandId=123&categoryId=9; null values appear as the text
                    // "null".
                    putString(
                        "url",
                        "${Config.ZHIDING_URL}?type=${purchaseItem.vasType}&demandId=${detailVM.demandId}&categoryId=${detailVM.detailBean.value?.data?.baseView?.baseCategory1Id}"
                    )
                }
                ZbjContainer.getInstance().goBundle(
                    requireContext(), "web", bundle
                )
            } else {
                ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
            }
        } else if (purchaseItem.vasType == 4) {
            // 刷新
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle().apply {
                    // REFRESH_URL is extended with & rather than ?.
                    putString(
                        "url",
                        "${Config.REFRESH_URL}&demandId=${detailVM.demandId}&categoryId=${detailVM.detailBean.value?.data?.baseView?.baseCategory1Id}"
                    )
                }
                ZbjContainer.getInstance().goBundle(
                    requireContext(), "web", bundle
                )
            } else if (purchaseItem.purchaseState == 2) {
                // openState "0" blocks the refresh with a toast. Any other value, including null,
                // goes on to the confirmation dialog.
                if (detailVM.detailBean.value?.data?.baseView?.openState == "0") {
                    ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用刷新，请先公开需求。")
                } else useRefresh()
            } else if (purchaseItem.purchaseState == 3) {
                // State 3 shows the same toast without checking openState.
                ZbjToast.show(requireContext(), "任务公开到需求大厅后才可使用刷新，请先公开需求。")
            }

        } else if (purchaseItem.vasType == 5) {
            //隐藏
            if (purchaseItem.purchaseState == 0) {
                // HIDE_URL is likewise extended with & rather than ?.
                val bundle = Bundle().apply {
                    putString(
                        "url", "${Config.HIDE_URL}&demandId=${detailVM.demandId}"
                    )
                }
                ZbjContainer.getInstance().goBundle(
                    requireContext(), "web", bundle
                )
            } else {
                ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
            }
        } else if (purchaseItem.vasType == 24) { // 诚心优选
            if (purchaseItem.purchaseState == 0) {
                val bundle = Bundle().apply {
                    putString(
                        "url", "${Config.CXYY_URL}?demandId=${detailVM.demandId}"
                    )
                }
                ZbjContainer.getInstance().goBundle(
                    requireContext(), "web", bundle
                )
            } else if (purchaseItem.purchaseState == 2) {
                // Owned type-24 benefits are confirmed and used through useCxyy.
                useCxyy()
            } else {
                ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
            }
        } else if (purchaseItem.vasType == 7) { // 邀约
            when (purchaseItem.purchaseState) {
                0 -> {
                    // 去购买
                    val bundle = Bundle()
                    // Only the demand id is added to this purchase url.
                    bundle.putString("url", "${Config.YAOYUE_URL}?demandId=${detailVM.demandId}")
                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                }

                2 -> {
                    // 去使用
                    UseInviteDialog(requireContext(), detailVM.demandId ?: "", object : UseInviteDialog.InviteCallBack {
                        override fun onInvite() {
                            detailVM.doRefresh.value = true
                        }
                    }).show()
                }

                else -> {
                    ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
                }
            }
        } else if (purchaseItem.vasType == 25) {
            when (purchaseItem.purchaseState) {
                0 -> {
                    // 去购买
                    val listData =
                        ZbjDataCache.getInstance().getModelData(DataCacheConfig.VAS_CONFIG) as GetVasConfigReponse.Data?
                    val url = listData?.list?.firstOrNull {
                        it.type == 25
                    }?.btnLinkUrl ?: ""

                    val bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                }

                else -> {
                    ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
                }
            }

        } else {
            // Any vasType not handled above falls through to this toast.
            ZbjToast.show(requireContext(), "您权限不足，无法进行购买")
        }
    }

    /**
     * 刷新
     */
    private fun useRefresh() {
        // The dialog is built on the container's top activity, not on this fragment's context.
        // Confirming sends a RefreshUseRequest for the current demand.
        LiveDialogUtils(
            ZbjContainer.getInstance().topActivity as Context
        ).showDialog("权益使用",
            "使用特权：需求刷新\n使用后，需求将重新排到需求大厅前列。",
            "取消",
            "确定使用",
            okClickListener = {
                val tina = Tina.build()
                tina.call(RefreshUseRequest().apply {
                    this.demandId = detailVM.demandId
                }).callBack(object : TinaSingleCallBack<RefreshUseResponse> {

                    override fun onSuccess(response: RefreshUseResponse) {
                        // Null data or success false shows nothing.
                        response.data?.let {
                            if (it.success) {
                                // Nothing is shown if the fragment has detached before the
                                // response arrives.
                                LiveDialogUtils(context ?: return@let).showSureDialog(
                                    "刷新成功", "您的需求曝光加速中，一大波人才正在来的路上。", "知道了"
                                ) {
                                    // These run only after the user dismisses the success dialog:
                                    // the detail reloads and order-list subscribers on the default
                                    // EventBus are notified.
                                    detailVM.doRefresh.value = true
                                    org.greenrobot.eventbus.EventBus.getDefault()
                                        .post(RefreshOrderListEvent())

                                }
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        // A null or empty message, or a detached fragment, shows nothing.
                        exception.errorMsg?.let {
                            if (it.isNotEmpty()) {
                                ZbjToast.show(context ?: return@let, it)
                            }
                        }
                    }
                }).request()
            })
    }

    /**
     * 诚心优选
     */
    private fun useCxyy() {
        // Confirming sends an InviteUseRequest with useType 1 and reads the answer as a
        // RefreshUseResponse.
        LiveDialogUtils(
            ZbjContainer.getInstance().topActivity as Context
        ).showDialog("权益使用",
            "使用特权：诚心优选\n使用后，需求得到专属标签，吸引更多人才。同时需求刷新一次。",
            "取消",
            "确定使用",
            okClickListener = {
                val tina = Tina.build()
                tina.call(InviteUseRequest().apply {
                    this.demandId = detailVM.demandId
                    this.useType = 1
                }).callBack(object : TinaSingleCallBack<RefreshUseResponse> {

                    override fun onSuccess(response: RefreshUseResponse) {
                        response.data?.let {
                            // On success, the reload and the order-list event fire at once,
                            // followed by a toast on the top activity.
                            if (it.success) {
                                detailVM.doRefresh.value = true
                                org.greenrobot.eventbus.EventBus.getDefault()
                                    .post(RefreshOrderListEvent())
                                ZbjToast.show(
                                    ZbjContainer.getInstance().topActivity, "使用成功"
                                )
                            } else {
                                // A rejected use shows the server's desc, or an empty toast when
                                // desc is null.
                                ZbjToast.show(
                                    ZbjContainer.getInstance().topActivity, it.desc ?: ""
                                )
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        // Only a non-empty error message is shown.
                        exception.errorMsg?.let {
                            if (it.isNotEmpty()) {
                                ZbjToast.show(ZbjContainer.getInstance().topActivity, it)
                            }
                        }
                    }
                }).request()
            })
    }
}
