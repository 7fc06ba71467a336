/*
 * Binds a mixed list of task rows into one shared layout. Each MyTaskMulBean's type picks one
 * section: 1 is the user's own demand card, 2 a "see all" button, 3 a title, 4 a link button, 5 a
 * publish prompt and 6 a recommended hall demand. Each bind hides every section first and then
 * fills only the chosen one. Clicks go to a web container bundle, a router URI or a publish
 * activity, chosen by status, publishType, mode and the publish version that DemandPublishModeUtil
 * reports. Opening an unpublished or paused demand runs in this order: the confirm dialog, then
 * the callback overload of openDemand, then the Tina request, and on success a delayed
 * IndexTaskRefreshEvent.
 */
package com.alvatia.bundle_basic.home_new.adapter

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.chance.model.CommitChanceRequest
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse
import com.alvatia.bundle_basic.chance.repository.ChanceRepository
import com.alvatia.bundle_basic.home.model.DemandNovalidResponse
import com.alvatia.bundle_basic.home_new.IndexDemandListActivity
import com.alvatia.bundle_basic.home_new.model.HallDemandListResponse
import com.alvatia.bundle_basic.home_new.model.TaskListResponse
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.event.IndexTaskRefreshEvent
import com.alvatia.utils.GlideUtils
import com.alvatia.widget.LiveDialogUtils
import com.alvatia.widget.PubLimitDialog
import org.greenrobot.eventbus.EventBus

/**
 * Single-layout adapter: every row inflates item_index_task, and the row type only changes which
 * child sections are visible and how they are bound.
 */
class MyTaskAdapterV2(data: MutableList<MyTaskMulBean?>) : BaseQuickAdapter<MyTaskMulBean, BaseViewHolder>(
    R.layout.item_index_task, data
) {
    /**
     * Created on first use, which only happens when a busVO banner is tapped; it is the only path
     * that calls commitChance.
     */
    private val chanceRepository by lazy { ChanceRepository() }

    /**
     * Items that are null or have type 0 return before any view is touched, so the holder keeps
     * the visibility it had from its previous binding.
     */
    override fun convert(holder: BaseViewHolder, item: MyTaskMulBean?) {
        if (item == null || item.type == 0) return
        // Holders are recycled across types, so all six sections are hidden before the switch;
        // without this a row rebound from type 1 to type 6 would show both blocks.
        holder.getView<View>(R.id.ll_main).visibility=View.GONE
        holder.getView<View>(R.id.qrb_all).visibility=View.GONE
        holder.getView<View>(R.id.tv_title1).visibility=View.GONE
        holder.getView<View>(R.id.qrb_other_more).visibility=View.GONE
        holder.getView<View>(R.id.rl_public).visibility=View.GONE
        holder.getView<View>(R.id.ll_recommend).visibility=View.GONE
        when(item.type){
            1 -> {
                holder.getView<View>(R.id.ll_main).visibility = View.VISIBLE
                showType1(holder, item.task)
            }

            2 -> {
                holder.getView<View>(R.id.qrb_all).visibility = View.VISIBLE
                showType2(holder)
            }
            3 -> {

                // Types 3 and 4 need noDataCfg; when it is null the section stays hidden and the
                // row renders empty.
                if (item.noDataCfg != null) {
                    holder.getView<View>(R.id.tv_title1).visibility = View.VISIBLE
                    showType3(holder, item.noDataCfg!!)
                }
            }
            4 -> {
                if (item.noDataCfg != null) {
                    holder.getView<View>(R.id.qrb_other_more).visibility = View.VISIBLE
                    showType4(holder, item.noDataCfg!!)
                }
            }
            // The publish-prompt section is shown before showType5 runs, and showType5 reads topVO
            // and its background image from noDataCfg.
            5 -> {
                holder.getView<View>(R.id.rl_public).visibility = View.VISIBLE
                showType5(holder, item.noDataCfg!!)
            }
            6 -> {
                holder.getView<View>(R.id.ll_recommend).visibility = View.VISIBLE
                // Recommended hall demand; item.recommend may be null, and showType6 then writes
                // null texts rather than skipping.
                showType6 (holder, item.recommend)
            }

        }

    }


    /**
     * Fills the own-demand card: title, status label, counters, a flipping strip of status hints
     * with action buttons, the tag line, an optional value-added banner and the card's own click
     * routing.
     */
    private fun showType1(holder: BaseViewHolder, item: TaskListResponse.DemandListBean?) {
        if (item == null) return
        holder.getView<TextView>(R.id.tv_title).text = item.title

        holder.getView<TextView>(R.id.tv_status).run {
            // Status 0 shows pending publication, 1 bidding, 2 selecting, 3 paused; every other
            // value, including 4, shows ended.
            text = when (item.status) {
                0 -> "待公开"
                1 -> "投标中"
                2 -> "选标中"
                3 -> "已暂停"
                else -> "已结束"
            }
        }
        holder.getView<TextView>(R.id.tv_views).run {
            // viewCount is already text; null shows "0".
            text = item.viewCount ?: "0"
        }

        holder.getView<TextView>(R.id.tv_contact).run {
            // inviteSellers is shown as provided, with "0" when null, and is written into the
            // tv_contact view.
            text = item.inviteSellers ?: "0"
        }
        holder.getView<TextView>(R.id.tv_invite).run {
            // The bid count is the size of the bidSellers list, for example three sellers show
            // "3"; a null or empty list shows "0". It is written into tv_invite.
            text = if (item.bidSellers.isNullOrEmpty()) "0" else item.bidSellers?.size.toString()
        }
        holder.getView<TextView>(R.id.tv_title).text = item.title
        // The hint strip appears only when showItemVOs is non-null; each entry becomes one page of
        // the ViewFlipper.
        if (item?.statusVO?.showItemVOs != null) {
            holder.getView<LinearLayout>(R.id.qrl_op).visibility = View.VISIBLE
            holder.getView<ViewFlipper>(R.id.vf_desc).run {
                // Pages from a previous binding are cleared so that recycled rows do not add hints
                // on top of old ones.
                removeAllViews()
                for (it in item.statusVO?.showItemVOs!!) {
                    val inflate = View.inflate(mContext, R.layout.item_index_task_hint, null)
                    inflate.findViewById<TextView>(R.id.tv_title).text=it.showDesc
                    inflate.findViewById<QMUIRoundButton>(R.id.qrb_op).text = it.showButtonTxt
                    // Hint button routing, in priority order: a non-empty h5Url opens in the web
                    // bundle and stops; otherwise publishType 3 opens the job detail page;
                    // otherwise the demand status decides.
                    inflate.findViewById<QMUIRoundButton>(R.id.qrb_op).setOnClickListener {
                        if (item.h5Url != null && item.h5Url!!.isNotEmpty()) {
                            ZbjContainer.getInstance().goBundle(
                                mContext,
                                "web",
                                Bundle().apply {
                                    putString("url", item.h5Url!!)
                                })
                            return@setOnClickListener
                        }
                        if (item.publishType==3){
                            ZbjContainer.getInstance().goBundle(mContext,"web", Bundle().apply {
                                // For id "42" the URL is JOB_TAB_URL + "/job-detail/42?id=42",
                                // with the id repeated as a path segment and as a query value.
                                putString("url",Config.JOB_TAB_URL+"/job-detail/${item.id}?id=${item.id}")
                            })
                        }else {
                            when (item.status) {
                                0 -> {
                                    // For status 0, a demandPerfect value of 2 opens an editing
                                    // flow chosen by publish version; any other value, or a null
                                    // statusGuidVO, offers the dialog that publishes the demand.
                                    if (item?.statusGuidVO?.demandPerfect == 2) {
                                                    // The version arrives asynchronously in the
                                                    // callback, with "-1" sent when the id is null.
                                                    // "v5", "v4" and "v3" open container bundles keyed
                                                    // by demandId; "v3" also passes a sign, a
                                                    // fromDetailPage flag and step 0. "v2" opens
                                                    // NewPublicActivity, and any other value opens
                                                    // PublicActivity.
                                                    DemandPublishModeUtil().getDemandPulishVersion(item.id?:"-1") {
                                                        if (it == "v5") {
                                                            ZbjContainer.getInstance().goBundle(
                                                                mContext,
                                                                "publish_demand_progress_v5",
                                                                Bundle().apply { putString("demandId", item.id) })
                                                        } else if (it == "v4") {
                                                            ZbjContainer.getInstance().goBundle(
                                                                mContext,
                                                                "publish_demand_progress_replenish",
                                                                Bundle().apply { putString("demandId", item.id) })
                                                        } else if (it == "v3") {
                                                            ZbjContainer.getInstance().goBundle(
                                                                mContext,
                                                                "publish_demand_progress",
                                                                Bundle().apply {
                                                                    putString("demandId", item.id)
                                                                    putString(
                                                                        "demandSign",
                                                                        "APP_DEMAND_INDEX"
                                                                    )
                                                                    putBoolean(
                                                                        "fromDetailPage",
                                                                        true
                                                                    )
                                                                    putInt("stepProgress", 0)
                                                                })
                                                        } else if (it == "v2") {
                                                            // fromDetail is a static flag set before open, so
                                                            // the launched activity sees it; this branch does
                                                            // not reset showSolveType, so that flag keeps
                                                            // whatever value it had last.
                                                            NewPublicActivity.fromDetail = true
                                                            NewPublicActivity.open(
                                                                mContext,
                                                                item.id?.toLong(),
                                                                1,
                                                                "APP_DEMAND_INDEX"
                                                            )
                                                        } else {
                                                            PublicActivity.fromDetail = true
                                                            PublicActivity.open(
                                                                mContext,
                                                                item.id?.toLong(),
                                                                1,
                                                                "APP_DEMAND_INDEX"
                                                            )
                                                        }
                                                    }
                                    } else {
                                                openDemand(item.id,0)

                                    }
                                }
                                1 -> {
                                    // For status 1, an invite card opens the invite web page for
                                    // the demand. Without one, the detail page opens through the
                                    // router; publishType 2 uses the part-time route and the
                                    // others add check=1.
                                    if (item?.statusGuidVO?.inviteCard == true) {
                                        ZbjContainer.getInstance().goBundle(
                                            mContext,
                                            "web",
                                            Bundle().apply {
                                                putString("url", Config.YAOYUE_URL+"?demandId=${item.id}")
                                            })
                                    } else { //无邀约卡,跳转全息页
                                        if (item.publishType==2){
                                            Routers.open(mContext,"zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${item.id}")
                                        }else {
                                            Routers.open(
                                                mContext,
                                                "zbj://telnoren.com/me/requirementsdetail?demandId=${item.id}&check=1"
                                            )
                                        }
                                    }
                                }
                                2 -> {
                                    // For status 2 the button always goes to the detail page,
                                    // using the same part-time or regular route choice as status
                                    // 1.
                                    if (item.publishType==2){
                                        Routers.open(mContext,"zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${item.id}")
                                    }else {
                                        Routers.open(
                                            mContext,
                                            "zbj://telnoren.com/me/requirementsdetail?demandId=${item.id}&check=1"
                                        )
                                    }
                                }
                                3 -> {
                                                // For a paused demand (status 3), type 1 makes
                                                // openDemand show the paused wording instead of the
                                                // unpublished one.
                                                openDemand(item.id,1)
                                }
                                4 -> {  //去修改需求
                                                // Status 4 edits the demand. Mode 2 opens TASK_URL
                                                // with the id appended directly, for example
                                                // TASK_URL + "42". Other modes use the same version
                                                // dispatch as status 0, except that both activity
                                                // branches also clear showSolveType.
                                                if (item.mode == 2) {
                                                    ZbjContainer.getInstance().goBundle(
                                                        mContext,
                                                        "web",
                                                        Bundle().apply { putString("url", Config.TASK_URL + item.id) })
                                                } else {
                                                    DemandPublishModeUtil().getDemandPulishVersion(item.id?:"-1") {
                                                        if (it == "v5") {
                                                            ZbjContainer.getInstance().goBundle(
                                                                mContext,
                                                                "publish_demand_progress_v5",
                                                                Bundle().apply { putString("demandId", item.id) })
                                                        } else if (it == "v4") {
                                                            ZbjContainer.getInstance().goBundle(
                                                                mContext,
                                                                "publish_demand_progress_replenish",
                                                                Bundle().apply { putString("demandId", item.id) })
                                                        } else if (it == "v3") {
                                                            ZbjContainer.getInstance().goBundle(
                                                                mContext,
                                                                "publish_demand_progress",
                                                                Bundle().apply {
                                                                    putString("demandId", item.id)
                                                                    putString(
                                                                        "demandSign",
                                                                        "APP_DEMAND_INDEX"
                                                                    )
                                                                    putBoolean(
                                                                        "fromDetailPage",
                                                                        true
                                                                    )
                                                                    putInt("stepProgress", 0)
                                                                })
                                                        } else if (it == "v2") {
                                                            // showSolveType is cleared only on this edit path,
                                                            // before fromDetail and open, so the activity reads
                                                            // both static flags at launch.
                                                            NewPublicActivity.showSolveType = false
                                                            NewPublicActivity.fromDetail = true
                                                            NewPublicActivity.open(
                                                                mContext,
                                                                item.id?.toLong(),
                                                                1,
                                                                "APP_DEMAND_INDEX"
                                                            )
                                                        } else {
                                                            PublicActivity.showSolveType = false
                                                            PublicActivity.fromDetail = true
                                                            PublicActivity.open(
                                                                mContext,
                                                                item.id?.toLong(),
                                                                1,
                                                                "APP_DEMAND_INDEX"
                                                            )
                                                        }
                                                    }

                                                }

                                }
                                else -> {}
                            }
                        }
                    }
                    // Each hint page is added with its click handler already wired, so the handler
                    // closes over this row's item.
                    addView(inflate)
                }

                // Flipping starts only with two or more hints. stopFlipping covers the single-hint
                // case and also halts a recycled flipper that was flipping for a previous row.
                if (item.statusVO?.showItemVOs!!.size > 1) {
                    startFlipping()
                } else {
                    stopFlipping()
                }
            }
        } else {
            // With no hints the whole operation strip is hidden; the flipper keeps its old pages
            // but they are not visible.
            holder.getView<LinearLayout>(R.id.qrl_op).visibility = View.GONE
        }
        // The tag line goes through Html.fromHtml, so any markup in the joined fields is rendered
        // rather than shown as text.
        holder.getView<TextView>(R.id.tv_desc).text = Html.fromHtml(getTags(item))



        // Banner precedence: the first vasList entry wins, then busVO, and otherwise the banner is
        // hidden. Only element 0 of vasList is ever shown.
        if (!item.vasList.isNullOrEmpty()) {
            val vas = item.vasList!![0]
            holder.getView<View>(R.id.layout_vas).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_vas_title).text = vas.remindText
            // The old listener is removed first, so a recycled row whose first entry has vasType 0
            // becomes inert instead of keeping the previous row's handler.
            holder.getView<View>(R.id.layout_vas).setOnClickListener(null)
            if (vas.vasType != 0) {
                holder.getView<View>(R.id.layout_vas).setOnClickListener {
                    val bu = Bundle()
                    // vasType 6 and unknown types use the entry's linkUrl. The others build a
                    // config URL with demandId, and types 2 and 3 also add category1Id. For
                    // example, type 2 with id 42 and category 7 gives ZHIDING_URL +
                    // "?type=6&demandId=42&categoryId=7". Types 1, 3, 4 and 7 join with "&", while
                    // 2 and 5 start with "?".
                    when (vas.vasType) {
                        6 -> {
                            bu.putString("url", vas.linkUrl)

                        }
                        1 -> {
                            bu.putString("url", Config.DEMAND_BAO_URL + "&demandId=${item.id}")

                        }
                        2 -> {
                            bu.putString(
                                "url",
                                Config.ZHIDING_URL + "?type=6&demandId=${item.id}&categoryId=${item.category1Id}"
                            )

                        }
                        3 -> {
                            bu.putString(
                                "url",
                                Config.REFRESH_URL + "&demandId=${item.id}&categoryId=${item.category1Id}"
                            )

                        }
                        4 -> {
                            bu.putString("url", Config.HIDE_URL + "&demandId=${item.id}")

                        }
                        5 -> {
                            bu.putString("url", Config.YAOYUE_URL + "?demandId=${item.id}")

                        }
                        7 -> {
                            bu.putString("url", Config.CXYY_URL + "&demandId=${item.id}")

                        }

                        else -> {
                            bu.putString("url", vas.linkUrl)

                        }
                    }
                    ZbjContainer.getInstance().goBundle(mContext, "web", bu)

                }
            }
        } else if (item.busVO != null) {
            holder.getView<View>(R.id.layout_vas).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_vas_title).text=item.busVO?.description
            holder.getView<View>(R.id.layout_vas).setOnClickListener {
                // Submits a business-chance request built from busVO's typeId and description
                // under a fixed source mark; the row is not rebound afterwards.
                chanceRepository.commitChance(CommitChanceRequest().apply {
                    typeId = item.busVO?.typeId
                    srcMark = "APPTABWDXYSJ"
                    description = item.busVO?.description
                }, object : IResCallBack<CommitChanceResponse>() {
                    override fun onSuccess(data: CommitChanceResponse?) {
                        // Only an explicit success of true shows the confirmation dialog.
                        // Otherwise the server description is toasted, or the fallback string when
                        // the description is null. Transport errors toast msg, which may be null.
                        if (data?.success == true) {
                            showChanceSuccessDialog()
                        } else {
                            ZbjToast.show(
                                mContext,
                                data?.description
                                    ?: mContext.resources.getString(R.string.toast_commit_chance_fail)
                            )
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        ZbjToast.show(mContext, msg)
                    }
                })
            }
        } else {
            holder.getView<View>(R.id.layout_vas).visibility = View.GONE
        }
        // Card click logs "id-status", for example "42-1". A non-empty h5Url takes priority here
        // too; after that, publishType 2 goes to the part-time detail, 3 to the job page, and any
        // other value to the H5 task page for mode 2 or the router detail.
        holder.getView<View>(R.id.ll_main).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("mydemand_card_tips", "${item.id}-${item.status}"))
            if (item.h5Url != null && item.h5Url!!.isNotEmpty()) {
                ZbjContainer.getInstance().goBundle(
                    mContext,
                    "web",
                    Bundle().apply {
                        putString("url", item.h5Url!!)
                    })
                return@setOnClickListener
            }
            when (item.publishType) {
                2 -> {  //兼职
                    Routers.open(mContext, "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${item.id}")
                }
                3 -> {
                    ZbjContainer.getInstance().goBundle(mContext,"web",Bundle().apply {
                        putString("url",Config.JOB_TAB_URL+"/job-detail/${item.id}?id=${item.id}")
                    })
                }
                else -> {  //普通任务
                    if (item.mode == 2) { //h5模式的跳h5
                        ZbjContainer.getInstance().goBundle(
                            mContext,
                            "web",
                            Bundle().apply { putString("url", Config.TASK_URL + item.id) })
                    } else {
                        Routers.open(
                            mContext,
                            "zbj://telnoren.com/me/requirementsdetail?demandId=${item.id}&check=1"
                        )
                    }
                }

            }

        }
    }



    /**
     * Joins display fields with " | ". publishType 1 and 2 follow the same steps: busMode,
     * subBusMode, category3Name, then price. Other types take busMode, experience, education and a
     * salary range. For example, busMode "Bid", sub "Pick", category "Logo" and price "¥500" give
     * "Bid | Pick | Logo | ¥500".
     */
    fun getTags(demand: TaskListResponse.DemandListBean): String {
        val s = StringBuilder()
        s.append(demand.busMode?.format.string())
        if (demand.publishType == 1) { //普通任务模式,需要加标签信息
            if (!demand.subBusMode?.format.isNullOrEmpty()) {
                s.append(" | " + demand.subBusMode?.format)
            }
            if (!TextUtils.isEmpty(demand.category3Name)) {
                s.append(" | " + demand.category3Name)
            }
            // The price gets a separator only when something longer than one character precedes
            // it; with nothing before it, the bare price is appended, for example just "¥500".
            if (s.length > 1) {
                s.append(" | " + (demand.priceFormat ?: ""))
            } else {
                s.append(demand.priceFormat.string())
            }
        } else if (demand.publishType == 2) {
            if (!demand.subBusMode?.format.isNullOrEmpty()) {
                s.append(" | " + demand.subBusMode?.format)
            }
            if (!TextUtils.isEmpty(demand.category3Name)) {
                s.append(" | " + demand.category3Name)
            }
            if (s.length > 1) {
                s.append(" | " + (demand.priceFormat ?: ""))
            } else {
                s.append(demand.priceFormat.string())
            }
        } else {
            if (!demand.positionExperienceDesc.isNullOrEmpty()) {
                s.append(" | " + demand.positionExperienceDesc)
            }
            if (!demand.positionEducationDesc.isNullOrEmpty()) {
                s.append(" | " + demand.positionEducationDesc)
            }
            // Both bounds must parse above zero. Values are shown in thousands with one decimal,
            // so priceMin "8000" and priceMax "15000" give "8.0K-15.0K". If either bound is
            // missing, zero or unparsable, the negotiable label is appended instead.
            if (ZbjStringUtils.parseDouble(demand.priceMin) > 0 && ZbjStringUtils.parseDouble(demand.priceMax) > 0) {
                val price = String.format(
                    "%.1fK-%.1fK",
                    ZbjStringUtils.parseDouble(demand.priceMin) / 1000.toDouble(),
                    ZbjStringUtils.parseDouble(demand.priceMax) / 1000.toDouble()
                )
                s.append(" | " + price)
            } else {
                s.append(" | " + "面议")
            }

        }
        return s.toString()
    }

    /**
     * type 0 uses the unpublished wording and any other value uses the paused wording. Only the
     * confirm button runs the request, through the callback overload below; cancelling does
     * nothing.
     */
    fun openDemand(demandId:String?,type:Int){
        val tit=if (type==0)"任务还未公开。是否公开需求让人才参与？" else "任务已暂停。是否公开需求让人才参与？"
        LiveDialogUtils(mContext).showDialog(tit,"取消","公开任务") {
            // Start shows the loading view on the top activity, but only when it is a
            // BaseActivity; the later hide calls use the same cast, so a non-BaseActivity top gets
            // neither call.
            openDemand(demandId,{
                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.showLoading()
            },{
                // The refresh event is posted on the main looper 2000 ms later, not right away.
                // Its listeners reload the list, and this adapter does not change the item itself.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(IndexTaskRefreshEvent())
                },2000)
                ZbjToast.show(mContext,"公开成功")
                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
            }){
                (ZbjContainer.getInstance().topActivity as? BaseActivity)?.hideLoading()
                // Codes 502 and 503 get no tip because the request overload has already shown
                // PubLimitDialog for them; every other failure, including the synthetic 111, shows
                // errorMsg as a tip.
                if (it.code==502||it.code==503){

                }else {
                    (ZbjContainer.getInstance().topActivity as? BaseActivity)
                        ?.showTip(it.errorMsg)
                }

            }
        }
    }



    /**
     * The open methods have empty bodies, so a subclass overrides only the callbacks it needs.
     */
    abstract class OnMyItemClickListener {
        open fun onItemClick(item: TaskListResponse.DemandListBean?, position: Int) {}
        open fun onDelete(item: TaskListResponse.DemandListBean?, position: Int) {}
        open fun onScanOrder(
            orderListBean: DemandsResponse.OrderListBean?,
            listBean: TaskListResponse.DemandListBean?
        ) {

        }

    }


    /**
     * start runs synchronously before the request is built. success fires only when the response
     * and its data are non-null and isOpenBool is true. Any other response becomes a TinaException
     * with code 111 and the server errMsg, so callers always receive exactly one of success or
     * fail.
     */
    fun openDemand(
        dId: String? = null,
        start: () -> Unit = {},
        success: () -> Unit,
        fail: (TinaException) -> Unit = {}
    ) {
        start.invoke()
        Tina.build()
            .call(DemandOpenRequest().apply { demandId = dId })
            .callBack(object : TinaSingleCallBack<DemandOpenResponse> {
                override fun onSuccess(t: DemandOpenResponse?) {
                    if (t != null && t.data != null && t.data!!.isOpenBool) {
                        success.invoke()
                    } else {
                        fail.invoke(TinaException(111, t?.errMsg))
                    }
                }

                override fun onFail(err: TinaException) {
                    // For 502 and 503 the limit dialog opens on the current top activity with this
                    // demand id, and fail still runs afterwards, so callers must not show their
                    // own message for these codes.
                    if (err.code==502||err.code==503){
                        PubLimitDialog(ZbjContainer.getInstance().topActivity,dId,null).show()
                    }
                    fail.invoke(err)
                }
            }).request()
    }

    /**
     * Shows a one-button confirmation after a successful chance submission; the OK button
     * dismisses it only if it is still showing, and any exception is swallowed.
     */
    fun showChanceSuccessDialog() {
        val view = View.inflate(mContext, R.layout.dialog_commit_chance_success, null)
        val dialog = Dialog(mContext, R.style.dialog)
        dialog.setCancelable(false)
        val tvOk = view.findViewById<TextView>(R.id.dialog_clean_ok)
        val window = dialog.window
        tvOk.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        // The no-title feature must be requested before setContentView; Android rejects
        // requestFeature once content has been added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        // The view's width is set to 80% of BaseApplication.WIDTH, for example 864 px on a 1080 px
        // wide screen.
        view.layoutParams.width = (BaseApplication.WIDTH * 0.8).toInt()
        // Any exception thrown by show is ignored, so a failed show leaves no dialog and no error.
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Type 2 "see all" button: logs the click and opens the full demand list activity.
     */
    private fun showType2(holder: BaseViewHolder) {
        holder.getView<QMUIRoundButton>(R.id.qrb_all).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("lookmore_myDemand", null))
            mContext.startActivity(Intent(mContext, IndexDemandListActivity::class.java))
        }
    }

    private fun showType3(holder: BaseViewHolder, item: DemandNovalidResponse.NoValidDemandVO) {
        // tailVO is dereferenced with !!, so a type 3 row needs tailVO set as well as noDataCfg.
        holder.getView<TextView>(R.id.tv_title1).text = item.tailVO!!.mainTitle
    }

    private fun showType4(holder: BaseViewHolder, item: DemandNovalidResponse.NoValidDemandVO) {
        // The button was already made visible by convert; both its text and its web link come from
        // tailVO.
        holder.getView<QMUIRoundButton>(R.id.qrb_other_more).visibility = View.VISIBLE
        holder.getView<QMUIRoundButton>(R.id.qrb_other_more).run {
            text = item.tailVO!!.buttonText

            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("lookmore_otherDemand", null))
                ZbjContainer.getInstance()
                    .goBundle(context, "web", Bundle().apply { putString("url", item.tailVO!!.linkUrl) })
            }
        }
    }

    private fun showType5(holder: BaseViewHolder, item: DemandNovalidResponse.NoValidDemandVO) {
        // The background is loaded only when topVO carries a non-empty URL; otherwise the
        // ImageView is left as it is.
        if (!item.topVO?.bgImgUrl.isNullOrEmpty()) { //前面的那个背景有地址的时候才加载
                        GlideUtils.showImage(holder.getView<ImageView>(R.id.iv_nodata), item.topVO?.bgImgUrl)
        }

        // Tapping publish asks DemandPublishModeUtil to start the publish flow for the empty-state
        // source tag, then logs the click.
        holder.getView<View>(R.id.tv_pub).clickWithTrigger {
            DemandPublishModeUtil().getRequestPublishVsersion(
                mContext,
                "APP_DEMAND_HOME_B_NO_DATA", 1, null
            )
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("publish_noValid", null))
        }
    }

    /**
     * Fills the recommended-demand card from a possibly null HallDemand, so each text falls back
     * to null; it also wires a quick-publish box that reuses the demand's title.
     */
    private fun showType6(holder: BaseViewHolder, item: HallDemandListResponse.HallDemand?) {
        holder.getView<TextView>(R.id.tv_title_recommend).run {
            text = item?.title
        }
        holder.getView<TextView>(R.id.tv_price).run {
            text = item?.priceDesc
        }
        holder.getView<TextView>(R.id.tv_category).run {
            text = item?.category3Name
        }
        // The region tag shows only for a non-empty region other than the nationwide value. Its
        // left margin centers a 280 dp span: on a 1080 px screen at density 3 this is (1080 - 840)
        // / 2 = 120 px.
        if (!item?.providerRegions.isNullOrEmpty() && item?.providerRegions != "全国") {
            holder.getView<TextView>(R.id.tv_city).run {
                visibility = View.VISIBLE
                text = item?.providerRegions ?: "全国"
                var layoutParamsCity: LinearLayout.LayoutParams = layoutParams as LinearLayout.LayoutParams
                layoutParamsCity.leftMargin = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 280f)) / 2
            }

        } else {
            holder.getView<TextView>(R.id.tv_city).run {
                visibility = View.GONE
            }
        }

        if (item?.providerTypes.isNullOrEmpty()) {

            holder.getView<TextView>(R.id.tv_limit).run {
                visibility = View.GONE
            }
        } else {
            holder.getView<TextView>(R.id.tv_limit).run {
                visibility = View.VISIBLE
            }

            // Same centering margin as the city tag; the text is providerTypes, which is non-empty
            // on this branch.
            holder.getView<TextView>(R.id.tv_limit).also { tvLimit ->
                tvLimit.visibility = View.VISIBLE
                tvLimit.text = item?.providerTypes ?: "不限"
                var layoutParamsLimit: LinearLayout.LayoutParams = tvLimit.layoutParams as LinearLayout.LayoutParams
                layoutParamsLimit.leftMargin = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tvLimit.context, 280f)) / 2
            }
        }
        holder.getView<TextView>(R.id.tv_desc_recommend).run {
            text = item?.content
        }
        holder.getView<TextView>(R.id.tv_state).run {
            text = item?.statusDesc
        }
        holder.getView<TextView>(R.id.tv_date).run {
            text = item?.publishTime
        }
        holder.getView<TextView>(R.id.tv_mode).run {
            text = item?.demandPatterns
        }
        holder.getView<QMUIFloatLayout>(R.id.qfl_tag).also {
            // attrLabels is split on commas and at most the first 10 labels become tags. "a,b"
            // gives two tags, and an empty or null string hides the layout.
            val labels = item?.attrLabels?.split(",")
            if (!item?.attrLabels.isNullOrEmpty()) {
                if (labels.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    // Old tags are removed before adding new ones because the float layout is
                    // reused across bindings.
                    it.removeAllViews()
                    for (i in 0 until if (labels.size < 10) labels.size else 10) {
                        val view = View.inflate(it.context, R.layout.item_person_card_tag, null) as TextView
                        view.text = labels[i]
                        it.addView(view)
                    }
                }
            } else {
                it.visibility = View.GONE
            }
        }
        // A tap anywhere on the row logs the hall demand id and opens its demandLinkUrl in the web
        // bundle.
        holder.itemView.setOnClickListener { 
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("otherDemand_card_tips","${item?.id}"))
            ZbjContainer.getInstance().goBundle(mContext,"web",Bundle().apply { putString("url",item?.demandLinkUrl) })
        }

        // The quick-publish box is visible only when showPub is exactly true; null counts as
        // false.
        holder.getView<View>(R.id.ll_public).visibility=(item?.showPub==true).toVisibility()
        holder.getView<AppCompatEditText>(R.id.et_public).also { edittext->
            edittext.hint=item?.title
            // When the field gains focus its text is replaced with the title, so the user starts
            // from the hint's wording. The listener is replaced on every bind, so it always holds
            // the current item.
            edittext.onFocusChangeListener=View.OnFocusChangeListener { v, hasFocus ->
              if(hasFocus){
                  edittext.setText(item?.title)
              }
            }
        }
        // The field is looked up again at click time to read its current text. That text is
        // logged, then passed, through string() with the hint as argument, to the publish flow
        // under the repeat-demand source tag.
        holder.getView<View>(R.id.btn_public).clickWithTrigger {
            val edittext= holder.getView<AppCompatEditText>(R.id.et_public)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("publish",edittext.text.string()))
            DemandPublishModeUtil().getRequestPublishVsersion(mContext,
                "APP_MY_DEMANDS_REPEATE", 1,null,edittext.text.string(edittext.hint.string()),"")
        }
    }
}
