package com.alvatia.bundle_demand_manager.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.adapter.SysRecommendItemAdapter
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.widget.LiveDialogUtils
import java.io.Serializable

class RecommendFragment : BaseLazyFragment() {

    private var advExposureControll: AdvExposureControll? = null

    private fun initSys() {
        val baseView = detailVM.detailBean.value?.data?.baseView
        val list = ArrayList<FShopVO>()

        // The two predicates read the current detail state each time the adapter calls them, so
        // rows follow state changes after a redraw.
        adapterSys = SysRecommendItemAdapter(baseView, list, {
            detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting() == true
        }, {
            detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite() == true
        }, object : SysRecommendItemAdapter.OnMyItemClickListener() {
            override fun onItemClick(item: FShopVO?, position: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_list", item?.id.toString()))
                // Shop type 5 opens "provider_v" under the key "userid". Every other type opens
                // "shop_detail" under "user_id", so the id key differs between the two bundles.
                if (item?.shopType == 5) {
                    ZbjContainer.getInstance().goBundle(context,"provider_v", Bundle().apply {
                        putString("userid", item.id.toString())
                        putBoolean("isPreview", false)
                        putString("pst", item.pst)
                        putSerializable("adDto", item.adDto as Serializable?)
                    })
                } else {
                    ZbjContainer.getInstance().goBundle(requireContext(), "shop_detail", Bundle().apply {
                        putString("user_id", item?.id.toString())
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto as Serializable?)
                    })
                }
            }

            override fun onNotInterest(item: FShopVO?, position: Int, reason: DislikeProviderReasonReponse.Reason?) {
                super.onNotInterest(item, position, reason)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("dislike_reason", "${item?.id}-${reason?.resonId}"))
                syncRecommendVM.ignoreDemandSeller(reason?.reason, reason?.resonId
                        , item?.id.toString(), detailVM.detailBean.value?.data?.demandId,
                        {}, {
                            // The row is removed only in the success callback and is matched by
                            // item, so a failed request leaves the list untouched.
                            adapterSys.data.remove(item)
                            adapterSys.notifyItemRemoved(position)
                        }, { (activity as? ZbjFragmentActivity)?.showTip(it) })
            }

            override fun onContact(item: FShopVO?, position: Int) {
                super.onContact(item, position)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", item?.id.toString()))
                val dialog = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName
                // Contacting is blocked in either of these two states. The user is offered to
                // publish the demand instead.
                if (dialog == "待公开") {
                    // When check returns true, no dialog is shown and nothing else happens.
                    if (detailVM.check(requireContext())) return
                    LiveDialogUtils(requireContext()).showDialog("任务还未公开。是否立即公开需求和人才沟通需求内容？", "取消", "公开任务") {
                        // After publishing, every row is redrawn so the adapter's predicates are
                        // read again.
                        detailVM.openDemand({}, { adapterSys.notifyDataSetChanged() }, { (activity as? ZbjFragmentActivity)?.showTip(it) })
                    }
                } else if (dialog == "已暂停") {
                    if (detailVM.check(requireContext())) return
                    LiveDialogUtils(requireContext()).showDialog("任务已暂停。是否立即公开需求和人才沟通需求内容？", "取消", "确定") {
                        detailVM.openDemand({}, { adapterSys.notifyDataSetChanged() }, { (activity as? ZbjFragmentActivity)?.showTip(it) })
                    }
                } else {
                    // The chat request needs a user id. Below this point item and its id are known
                    // to be non-null.
                    if (item?.id == null) {
                        (activity as? ZbjFragmentActivity)?.showTip("缺少必要参数,无法开启聊天")
                        return
                    }
                    val map = HashMap<String, String>()
                    map[QQUtils.KEY_USERID] = item.id.toString()
                    map[QQUtils.KEY_NAME] = item.name ?: ""

                    val scene = IMCloudDataMsgBean()
                    // The random field is the current time in milliseconds.
                    scene.random = System.currentTimeMillis()
                    var startScene = 0
                    // Publish mode "3", mode "4" and any other value each pick their own scene
                    // triple. Elements 0, 1 and 2 fill scene, subScene and extScene, and element 2
                    // is also the start scene.
                    if (detailVM.detailBean.value?.data?.baseView?.publishMode?.equals("3") == true) {
                        scene.scene = FasterIMSceanUtils().scean_5_223_342[0].toString()
                        scene.subScene = FasterIMSceanUtils().scean_5_223_342[1].toString()
                        scene.extScene = FasterIMSceanUtils().scean_5_223_342[2].toString()
                        startScene = FasterIMSceanUtils().scean_5_223_342[2]
                    } else if (detailVM.detailBean.value?.data?.baseView?.publishMode?.equals("4") == true) {
                        scene.scene = FasterIMSceanUtils().scean_5_223_343[0].toString()
                        scene.subScene = FasterIMSceanUtils().scean_5_223_343[1].toString()
                        scene.extScene = FasterIMSceanUtils().scean_5_223_343[2].toString()
                        startScene = FasterIMSceanUtils().scean_5_223_343[2]
                    } else {
                        scene.scene = FasterIMSceanUtils().scean_5_223_491[0].toString()
                        scene.subScene = FasterIMSceanUtils().scean_5_223_491[1].toString()
                        scene.extScene = FasterIMSceanUtils().scean_5_223_491[2].toString()
                        startScene = FasterIMSceanUtils().scean_5_223_491[2]
                    }
                    scene.dataId = detailVM.demandId
                    val data = IMCloudDataMsgBean.DataBean()
                    data.dataId = detailVM.demandId
                    data.name = detailVM.detailBean.value?.data?.baseView?.demandTitle ?: ""
                    // data is serialized to a JSON string first and then embedded inside the scene
                    // JSON, so it ends up encoded twice.
                    scene.data = Gson().toJson(data)
                    map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(scene)
                    QQUtils(requireContext()).requestUserIm(map, startScene, false)
                }
            }

            override fun onInvite(item: FShopVO?, position: Int) {
                super.onInvite(item, position)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("invite", item?.id.toString()))
                val dialog = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName
                if (dialog == "待公开") {
                    if (detailVM.check(requireContext())) return
                    LiveDialogUtils(requireContext()).showDialog("任务还未公开。是否公开需求邀请人才参与？", "取消", "公开任务") {
                        detailVM.openDemand({}, { adapterSys.notifyDataSetChanged() }, { (activity as? ZbjFragmentActivity)?.showTip(it) })
                    }
                } else if (dialog == "已暂停") {
                    if (detailVM.check(requireContext())) return
                    LiveDialogUtils(requireContext()).showDialog("任务已暂停。是否公开需求邀请人才参与你的需求？", "取消", "确定") {
                        detailVM.openDemand({}, { adapterSys.notifyDataSetChanged() }, { (activity as? ZbjFragmentActivity)?.showTip(it) })
                    }
                } else {
                    detailVM.inviteSP((item?.id ?: null).toString(),
                            {},
                            {
                                // The row is found by item rather than by the callback's position,
                                // because removals may have shifted it. If the item is no longer
                                // listed, nothing is refreshed.
                                val index = adapterSys.data.indexOf(item)
                                if (index >= 0) adapterSys.notifyItemChanged(index)
                            }, { (activity as? ZbjFragmentActivity)?.showTip(it) })
                }
            }

        })
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // The exposure controller shares this layout manager so it works from the same scroll
        // positions as the list.
        advExposureControll = AdvExposureControll(requireContext(), linearLayoutManager)

        sysRecyclerView.layoutManager = linearLayoutManager
        sysRecyclerView.isNestedScrollingEnabled = true
        sysRecyclerView.setHasFixedSize(true)
        val builder = HorizontalDividerItemDecoration.Builder(sysRecyclerView.context)
        builder.colorResId(R.color.transparent)
        // The transparent 10dp divider acts only as spacing between cards.
        builder.sizeResId(R.dimen.dp_10)
        val divider = builder.build()
        sysRecyclerView.addItemDecoration(divider)
        // Reports exposure of the listed providers whenever scrolling comes to rest
        sysRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The controller is created above before this listener is added, so it is
                    // non-null here. The current data is passed on each idle so that removed rows
                    // are not reported.
                    advExposureControll!!.setProviderList(this@RecommendFragment.adapterSys.data)
                    advExposureControll!!.startExposure(AdvExposureUtils.TYPE_WB, "mdemand-list-horizontal-", "${detailVM.demandId}")
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            }
        })
        // The adapter is attached last, after the layout manager, decoration and listener are in
        // place.
        sysRecyclerView.adapter = adapterSys
    }
}
