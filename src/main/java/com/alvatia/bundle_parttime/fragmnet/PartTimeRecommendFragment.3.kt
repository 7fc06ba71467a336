package com.alvatia.bundle_parttime.fragmnet

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.adapter.SysRecommendItemAdapter
import com.alvatia.bundle_demand_manager.model.detail.BaseViewBean
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.widget.LiveDialogUtils
import java.util.ArrayList
import java.util.HashMap

class PartTimeRecommendFragment : BaseLazyFragment() {

    private var advExposureControll: AdvExposureControll? = null

    // Sets up the system recommendation list: its adapter, the item actions, the layout manager
    // and the scroll-driven ad exposure tracking.
    private fun initSys(){

        val baseView: BaseViewBean? = detailVM.detailBean.value?.data?.baseView
        // This starts empty and is handed to the adapter as its backing list.
        val syncRecommendList: MutableList<FShopVO> = ArrayList<FShopVO>()

        // A lambda rather than a value, so the adapter reads the current detail state each time it
        // calls this, not the state at setup. This matters because openDemand can change that
        // state later.
        var isContactPublish = {
            detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting == true
        }

        // Re-evaluated on every call, for the same reason as isContactPublish. A missing baseView
        // yields false.
        var isTypeOfExactInvite = {
            detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite == true
        }
        adapterSys = SysRecommendItemAdapter(baseView, syncRecommendList, isContactPublish, isTypeOfExactInvite,object :
            SysRecommendItemAdapter.OnMyItemClickListener {
            override fun onItemClick(item: FShopVO?, position: Int) {

                // The click is logged before navigating, whichever bundle is opened.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_list", "${item?.id}"))

                // Shop type 5 opens "provider_v" and passes the id under "userid". All other
                // types, and a null item, open "shop_detail" with "user_id". With a null item the
                // id becomes the string "null".
                if (item?.shopType == 5) {
                    ZbjContainer.getInstance().goBundle(requireContext(),"provider_v", Bundle().apply {
                        putString("userid", "${item.id}")
                        putBoolean("isPreview", false)
                        putString("pst", item.pst)
                        putSerializable("adDto", item.adDto)
                    })
                } else {
                    ZbjContainer.getInstance().goBundle(requireContext(),"shop_detail", Bundle().apply {
                        putString("user_id", "${item?.id}")
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto ?: null)
                    })
                }
            }

            override fun onNotInterest(item: FShopVO?, position: Int, reason: DislikeProviderReasonReponse.Reason?) {
                super.onNotInterest(item, position, reason)

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("dislike_reason", "${item?.id}-${reason?.resonId}"))

                syncRecommendVM.ignoreDemandSeller(
                    reason?.reason,
                    reason?.resonId,
                    item?.id.toString(),
                    detailVM.detailBean.value?.data?.demandId,
                    {},
                    {
                        // This runs only on the success callback. The item is removed first, then
                        // the removal is announced at the position reported with the click.
                        adapterSys.data.remove(item)
                        adapterSys.notifyItemRemoved(position)
                    },
                    { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg) }
                )
            }

            override fun onContact(item: FShopVO?, position: Int) {
                super.onContact(item, position)

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", "${item?.id}"))

                when(detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName){
                    "待公开"->{
                        // When check returns true, the click stops here and no dialog is shown.
                        if (detailVM.check(requireContext())){
                            return
                        }
                        LiveDialogUtils(requireContext()).showDialog("任务还未公开。是否立即公开需求和人才沟通需求内容？","取消","公开任务",{

                            detailVM.openDemand(
                                {},
                                { adapterSys.notifyDataSetChanged() },
                                { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg) })
                        })
                    }
                    "已暂停"->{
                        if (detailVM.check(requireContext())){
                            return
                        }
                        LiveDialogUtils(requireContext()).showDialog("任务已暂停。是否立即公开需求和人才沟通需求内容？","取消","确定",{

                            detailVM.openDemand(
                                {},
                                { adapterSys.notifyDataSetChanged() },
                                { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg) })
                        })
                    }
                    else -> {
                        // Only this branch needs the item. The two state branches above work on
                        // the demand alone.
                        if (item==null){
                            (activity as? ZbjFragmentActivity)?.showTip("缺少必要参数,无法开启聊天")
                            return
                        }
                        val map = HashMap<String, String>()
                        map[QQUtils.KEY_USERID] = "${item.id}"
                        map[QQUtils.KEY_NAME] = item.name ?: ""
                        // Every branch below assigns this before it is read at requestUserIm.
                        var scene: Int
                        val imCloudDataMsgBean = IMCloudDataMsgBean()
                        imCloudDataMsgBean.random = System.currentTimeMillis()
                        // The IM scene depends on the demand's publish mode
                        if (detailVM.detailBean.value?.data?.baseView?.publishMode == "8" ||
                            detailVM.detailBean.value?.data?.baseView?.publishMode == "9"
                        ) {
                            // Element 0 becomes scene, element 1 becomes subScene and element 2
                            // becomes extScene. Element 2 is also the int scene passed to
                            // requestUserIm below. Publish modes "8" and "9" share this set.
                            imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_8_223_720[0].toString()
                            imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_8_223_720[1].toString()
                            imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_8_223_720[2].toString()
                            scene = FasterIMSceanUtils().scean_8_223_720[2]
                        } else {
                            if (detailVM.detailBean.value?.data?.baseView?.publishMode == "3") {
                                imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_342[0].toString()
                                imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_342[1].toString()
                                imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_342[2].toString()
                                scene = FasterIMSceanUtils().scean_5_223_342[2]
                            } else if (detailVM.detailBean.value?.data?.baseView?.publishMode == "4") {
                                imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_343[0].toString()
                                imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_343[1].toString()
                                imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_343[2].toString()
                                scene = FasterIMSceanUtils().scean_5_223_343[2]
                            } else {
                                imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_223_491[0].toString()
                                imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_223_491[1].toString()
                                imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_223_491[2].toString()
                                scene = FasterIMSceanUtils().scean_5_223_491[2]
                            }
                        }
                        // The demand id goes on both the outer message bean and the inner data
                        // bean.
                        imCloudDataMsgBean.dataId = detailVM.demandId
                        val dataBean = IMCloudDataMsgBean.DataBean()
                        dataBean.dataId = detailVM.demandId
                        dataBean.name = detailVM.detailBean.value?.data?.baseView?.demandTitle?:""
                        // The data bean is serialized to a string and stored inside the outer
                        // bean, which is serialized again below. The result is a JSON string
                        // nested inside JSON.
                        imCloudDataMsgBean.data = Gson().toJson(dataBean)
                        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
                        QQUtils(requireContext()).requestUserIm(map, scene, false)
                    }
                }
            }

            override fun onInvite(item: FShopVO?, position: Int) {
                super.onInvite(item, position)

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("invite", "${item?.id}"))

                when(detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName){
                    "待公开"->{
                        if (detailVM.check(requireContext())){
                            return
                        }

                        LiveDialogUtils(requireContext()).showDialog(
                            "任务还未公开。是否公开需求邀请人才参与？",
                            "取消","公开任务",
                            {
                                detailVM.openDemand(
                                    {},
                                    { adapterSys.notifyDataSetChanged() },
                                    { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg) }
                                )
                            })
                    }
                    "已暂停"->{
                        if (detailVM.check(requireContext())){
                            return
                        }
                        LiveDialogUtils(requireContext()).showDialog(
                            "任务已暂停。是否公开需求邀请人才参与你的需求？",
                            "取消","确定",
                            {
                                detailVM.openDemand(
                                    {},
                                    { adapterSys.notifyDataSetChanged() },
                                    { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg) })
                            })
                    }
                    else -> {

                        detailVM.inviteSP(
                            "${item?.id}",
                            {},
                            { adapterSys.notifyItemChanged(adapterSys.data.indexOf(item)) },
                            { msg -> (activity as? ZbjFragmentActivity)?.showTip(msg) }
                        )
                    }
                }
            }
        })

        val sysLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // This is given the same layout manager that is attached to the list below, so the two see
        // the same positions.
        advExposureControll = AdvExposureControll(requireContext(), sysLayoutManager)
        sysRecyclerView.layoutManager = sysLayoutManager
        sysRecyclerView.setHasFixedSize(true)
        sysRecyclerView.isNestedScrollingEnabled = true

        // The divider is a transparent 10dp gap, so it adds spacing with no visible line.
        sysRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(sysRecyclerView.context)
            .colorResId(com.telnoren.base.R.color.transparent)
            .sizeResId(com.telnoren.base.R.dimen.dp_10)
            .build())

        sysRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem : Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is reported only when scrolling settles, once per stop. It uses the
                // adapter's current data, so removals are reflected.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    advExposureControll!!.setProviderList(adapterSys.data)
                    advExposureControll!!.startExposure(
                        AdvExposureUtils.TYPE_WB,
                        "mdemand-list-horizontal-",
                        detailVM.demandId.toString());
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy);
                // 查找最后一个可见的itemPosition
                lastVisibleItem = sysLayoutManager.findLastVisibleItemPosition()
            }
        })

        // The adapter is attached last, after the layout manager, divider and scroll listener are
        // in place.
        sysRecyclerView.adapter = adapterSys
    }
}
