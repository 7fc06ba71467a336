package com.alvatia.bundle_parttime.fragmnet

import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_demand_manager.adapter.QuickRecommendItemAdapter
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_parttime.adapters.PartTimeInviteBySelfRecommendItemAdapter
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.widget.LiveDialogUtils


class PartTimeRecommendFragment : BaseLazyFragment() {

    private fun initQuick() {

        val recommendBidUserBeans = arrayListOf<RecommendBidUserBean>()

        val quickItemClickListener = object : QuickRecommendItemAdapter.OnMyItemClickListener() {
        }


        // These lambdas read detailVM each time they are called, so the adapter sees the current
        // state rather than a snapshot. Each one gives false when any link in its chain is null.
        adapterQuick = QuickRecommendItemAdapter(
            detailVM.detailBean.value?.data?.baseView,
            recommendBidUserBeans,
            { detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isWaiting() ?: false },
            { detailVM.detailBean.value?.data?.baseView?.isTypeOfExactInvite() ?: false },
            quickItemClickListener
        )


    }

    private fun initInviteBySlef() {
        adapterInviteBySelf =
            PartTimeInviteBySelfRecommendItemAdapter(arrayListOf(), object : PartTimeInviteBySelfRecommendItemAdapter.OnMyItemClickListener() {
                override fun onItemClick(item: RecommendTalentBean?, position: Int) {
                    super.onItemClick(item, position)
                    // Any null item field is written into the route as the text "null".
                    Routers.open(
                        context,
                        "zbj://telnoren.com/me/talent?userid=${item?.id}&categoryId=${item?.catalogTree?.category3Id}&star=${item?.starRank}&good=${item?.goodCommentRatio}&isPreview=false"
                    )
                }

                override fun onContact(item: RecommendTalentBean?, position: Int) {
                    super.onContact(item, position)
                    //埋点
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("IM", item?.id.toString()))
                    // Only the two named states show a prompt to publish, and they never open a
                    // chat. Any other state, including a null state, goes on to the chat branch.
                    when (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName) {
                        "待公开" -> {
                            // When check returns true, handling stops before any dialog is shown.
                            if (detailVM.check(requireContext())) {
                                return
                            }
                            LiveDialogUtils(requireContext()).showDialog(
                                "任务还未公开。是否立即公开需求和人才沟通需求内容？",
                                "取消", "确定"
                            ) {
                                detailVM.openDemand({ },
                                    { },
                                    { })
                            }
                        }
                        "已暂停" -> {
                            if (detailVM.check(requireContext())) {
                                return
                            }
                            LiveDialogUtils(requireContext()).showDialog(
                                "任务已暂停。是否立即公开需求和人才沟通需求内容？",
                                "取消", "确定"
                            ) {
                                detailVM.openDemand({ },
                                    { },
                                    { })
                            }
                        }
                        else -> {

                            // An id of exactly 0 shows a tip on the top activity and stops before
                            // any IM data is built.
                            if (item?.id == 0) {
                                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showTip(
                                    "缺少必要参数,无法开启聊天"
                                )
                                return
                            }

                            val map = hashMapOf<String, String>().apply {
                                put(QQUtils.KEY_USERID, item?.id.toString())
                                put(QQUtils.KEY_NAME, item?.name ?: "")
                            }
                            val imCloudDataMsgBean = IMCloudDataMsgBean()
                            imCloudDataMsgBean.random = System.currentTimeMillis()
                            // A publishMode of "7" picks the 345 scene triple and anything else
                            // picks 344. Element 2 of the chosen triple is both stored as extScene
                            // and passed to requestUserIm.
                            val isPgc =
                                detailVM.detailBean.value?.data?.baseView?.publishMode == "7"


                            val scean_8_233: Int
                            if (isPgc) {
                                scean_8_233 = FasterIMSceanUtils().scean_8_233_345[2]
                                imCloudDataMsgBean.scene =
                                    FasterIMSceanUtils().getScean_8_233_345()[0].toString()
                                imCloudDataMsgBean.subScene =
                                    FasterIMSceanUtils().getScean_8_233_345()[1].toString()
                                imCloudDataMsgBean.extScene =
                                    FasterIMSceanUtils().getScean_8_233_345()[2].toString()
                            } else {
                                scean_8_233 = FasterIMSceanUtils().scean_8_233_344[2]
                                imCloudDataMsgBean.scene =
                                    FasterIMSceanUtils().getScean_8_233_344()[0].toString()
                                imCloudDataMsgBean.subScene =
                                    FasterIMSceanUtils().getScean_8_233_344()[1].toString()
                                imCloudDataMsgBean.extScene =
                                    FasterIMSceanUtils().getScean_8_233_344()[2].toString()
                            }

                            // The outer dataId comes from detailVM.demandId, while the nested data
                            // reads demandId from the detail bean.
                            imCloudDataMsgBean.dataId = detailVM.demandId

                            // The DataBean is turned into a JSON string here, and the whole bean
                            // is serialized again at 135. So the data field ends up as an escaped
                            // JSON string inside the outer JSON.
                            imCloudDataMsgBean.setData(IMCloudDataMsgBean.DataBean()
                                .apply {
                                    this.dataId = detailVM.detailBean.value?.data?.demandId
                                    this.name = detailVM.detailBean.value?.data?.baseView?.demandTitle ?: ""
                                }.let {
                                    Gson().toJson(it)
                                })

                            map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
                            QQUtils(requireContext()).requestUserIm(map, scean_8_233, false)
                        }
                    }
                }
            })

        with(inviteBySelfRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            // A transparent divider sized dp_10 only adds a gap between rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context).colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10).build()
            )
            adapter = adapterInviteBySelf
        }
    }

}
