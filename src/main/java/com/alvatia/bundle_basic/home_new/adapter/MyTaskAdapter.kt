/*
 * Binds a RecyclerView list of MyTaskMulBean entries followed by one load-more footer row, and
 * draws each entry as one of six card kinds picked by its type field. All card kinds share one
 * item layout: bindData hides every section, shows the one that matches the entry, and hands off
 * to a showTypeN helper that fills the views and sets click handlers. Most clicks open screens
 * through ZbjContainer.goBundle web routes, Routers URLs or the publish activities, chosen from
 * the demand's h5Url, publishType, status and mode. Publishing a paused or unpublished demand goes
 * from a confirmation dialog to a DemandOpenRequest, and a successful open posts a delayed
 * IndexTaskRefreshEvent. Footer state lives in the inherited mFooter_state and is set through
 * changeState.
 */
package com.alvatia.bundle_basic.home_new.adapter

import android.app.Dialog
import android.content.Context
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
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.chance.model.CommitChanceRequest
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse
import com.alvatia.bundle_basic.chance.repository.ChanceRepository
import com.alvatia.bundle_basic.home.model.DemandNovalidResponse
import com.alvatia.bundle_basic.home_new.IndexDemandListActivity
import com.alvatia.bundle_basic.home_new.model.HallDemandListResponse
import com.alvatia.bundle_basic.home_new.model.TaskListResponse
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.event.IndexTaskRefreshEvent
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.LoadTextUtils
import com.alvatia.widget.LiveDialogUtils
import com.alvatia.widget.PubLimitDialog

import org.greenrobot.eventbus.EventBus

/**
 * The constructor keeps its own context property beside the base class's mContext: the footer
 * reads its strings through context, and the card helpers use mContext.
 */
class MyTaskAdapter(var context: Context, data: MutableList<MyTaskMulBean>?) :
        BaseRecyclerAdapter<MyTaskMulBean>(context, data) {

    /**
     * Created on the first business-chance click and then shared by every row's click handler.
     */
    private val chanceRepository: ChanceRepository by lazy { ChanceRepository() }

    /**
     * The footer sits after every data row, so its adapter position equals mData.size, and only
     * that row is redrawn. bindData handles states -1 (no progress, text hidden), 1 (progress and
     * loading text) and 2 (finished text, layout_load hidden). Any other value leaves the footer
     * as it was last drawn.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * True for the two states in which bindData shows no progress bar, so a caller can use it to
     * stop asking for more pages.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == 2 || mFooter_state == -1
    }

    /**
     * Only the last position is the footer. For example, with 3 data items itemCount is 4, so
     * positions 0 to 2 give 0 and position 3 gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 != itemCount) {
            0
        } else {
            1
        }

    }

    /**
     * The extra slot is the footer, so an empty list still shows one row.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * View type 0 uses the shared task card layout, and the footer uses the load-more layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_index_task
        } else {
            R.layout.layout_vistor_load_more_old
        }
    }

    override fun bindData(
        holder: RecyclerViewHolder, position: Int, item: MyTaskMulBean?
    ) {
        // The footer branch returns before any card binding, so the item argument is never read
        // for the footer row.
        if (getItemViewType(position) == 1) {
            when (mFooter_state) {
                -1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE

                    holder.getTextView(R.id.load_more_text_view).text =
                            context.resources.getString(R.string.new_load_finish)
                }

                // Only this state turns layout_load on. State 2 turns it off, and state -1 leaves
                // it as the previous state set it.
                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                    holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                }

                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text =
                            context.resources.getString(R.string.new_load_over)
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                }
            }

            return
        }
        // Null entries and type 0 entries return before the reset below, so their views stay as
        // the recycled holder last drew them.
        if (item?.type == 0 || item == null ) return
        // Holders are recycled between card kinds that share one layout, so every section is
        // hidden first. Without this reset a reused holder could show a leftover section next to
        // the new one.
        holder.getView<View>(R.id.ll_main).visibility = View.GONE
        holder.getView<View>(R.id.qrb_all).visibility = View.GONE
        holder.getView<View>(R.id.tv_title1).visibility = View.GONE
        holder.getView<View>(R.id.qrb_other_more).visibility = View.GONE
        holder.getView<View>(R.id.rl_public).visibility = View.GONE
        holder.getView<View>(R.id.ll_recommend).visibility = View.GONE
        // Types 3 and 4 reveal their section only when noDataCfg is present, so a null config
        // leaves the row blank. Any type above 6 also leaves every section hidden.
        when (item.type) {
            1 -> {
                holder.getView<View>(R.id.ll_main).visibility = View.VISIBLE
                showType1(holder, item.task)
            }
            2 -> {
                holder.getView<View>(R.id.qrb_all).visibility = View.VISIBLE
                showType2(holder)
            }
            3 -> {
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
            5 -> {
                holder.getView<View>(R.id.rl_public).visibility = View.VISIBLE
                showType5(holder, item.noDataCfg!!)
            }
            6 -> {
                holder.getView<View>(R.id.ll_recommend).visibility = View.VISIBLE
                showType6(holder, item.recommend)
            }
            else -> {}
        }

    }

    /**
     * Fills the main demand card. It returns at once for a null task, and item is just a non-null
     * alias of task for the rest of the method.
     */
    private fun showType1(holder: RecyclerViewHolder, task: TaskListResponse.DemandListBean?) {
        task?:return
        val item = task
        (holder.getView(com.telnoren.base.R.id.tv_title) as TextView).text = item.title
        (holder.getView(com.telnoren.parttime.R.id.tv_status) as TextView).text = when (item.status) {
            0 -> "待公开"
            1 -> "投标中"
            2 -> "选标中"
            3 -> "已暂停"
            else -> "已结束"
        }
        (holder.getView(com.telnoren.parttime.R.id.tv_views) as TextView).text = item.viewCount ?: "0"
        (holder.getView(com.telnoren.parttime.R.id.tv_contact) as TextView).text = item.inviteSellers ?: "0"
        (holder.getView(R.id.tv_invite) as TextView).text = if (item.bidSellers.isNullOrEmpty()) {
            "0"
        } else {
            item.bidSellers?.size.toString()
        }
        (holder.getView(com.telnoren.base.R.id.tv_title) as TextView).text = item.title
        // Each showItemVO becomes one inflated hint row inside the ViewFlipper. The flipper is
        // emptied first because a recycled holder still holds the previous card's rows.
        val show = item.statusVO
        if (show?.showItemVOs != null) {
            holder.getView<View>(R.id.qrl_op).visibility = View.VISIBLE
            val flipper = holder.getView(R.id.vf_desc) as ViewFlipper
            flipper.removeAllViews()
            for (vo in show.showItemVOs!!) {
                val view = View.inflate(mContext, R.layout.item_index_task_hint, null)
                view.findViewById<TextView>(com.telnoren.base.R.id.tv_title).text = vo.showDesc
                view.findViewById<QMUIRoundButton>(R.id.qrb_op).text = vo.showButtonTxt
                // Routing for a hint button, tried in order: a non-empty h5Url wins, then
                // publishType 3 opens the job detail page, and only after that does the demand
                // status decide the target.
                view.findViewById<QMUIRoundButton>(R.id.qrb_op).setOnClickListener {
                    val h5 = item.h5Url
                    if (!h5.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("url", h5)
                        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                    }else if (item.publishType == 3) {
                        val bundle = Bundle()
                        bundle.putString("url", Config.JOB_TAB_URL + "/job-detail/" + item.id + "?id=" + item.id)
                        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                    } else {                        
                        when (item.status) {
                            0 -> {
                                // For an unpublished demand, demandPerfect 2 asks
                                // DemandPublishModeUtil which publish flow version applies and
                                // routes in its callback. Any other value opens the publish
                                // confirmation with type 0.
                                if(item.statusGuidVO?.demandPerfect == 2) { 
                                    // A null id is sent as "-1" so the version lookup still gets a
                                    // string.
                                    DemandPublishModeUtil().getDemandPulishVersion(item.id?:"-1"){
                                        when(it){
                                            "v5" ->{
                                                // Versions v5, v4 and v3 open named publish-progress
                                                // bundles. Only v3 also passes the sign, the
                                                // fromDetailPage flag and step 0.
                                                ZbjContainer.getInstance().goBundle(mContext,"publish_demand_progress_v5", Bundle().apply {
                                                    putString("demandId",item.id)
                                                })
                                            }
                                            "v4" ->{
                                                ZbjContainer.getInstance().goBundle(mContext,"publish_demand_progress_replenish", Bundle().apply {
                                                    putString("demandId",item.id)
                                                })
                                            }
                                            "v3" ->{
                                                ZbjContainer.getInstance().goBundle(mContext,"publish_demand_progress", Bundle().apply {
                                                    putString("demandId",item.id)
                                                    putString("demandSign","APP_DEMAND_INDEX")
                                                    putBoolean("fromDetailPage",true)
                                                    putInt("stepProgress", 0)
                                                })
                                            }
                                            "v2" ->{
                                                // Sets the shared fromDetail flag on the activity
                                                // class before opening it. item.id must be numeric
                                                // text for toLong.
                                                NewPublicActivity.fromDetail = true
                                                NewPublicActivity.open(mContext, item.id?.toLong(), 1, "APP_DEMAND_INDEX")
                                            }
                                            else ->{
                                                PublicActivity.fromDetail = true
                                                PublicActivity.open(mContext, item.id?.toLong(), 1, "APP_DEMAND_INDEX")
                                            }
                                        }
                                    }
                                } else {
                                    openDemand(item.id, 0)
                                }
                            }
                            1 -> {
                                if(item.statusGuidVO?.inviteCard == true){//有邀约卡，直接打开邀约卡列表
                                    val bundle = Bundle()
                                    bundle.putString("url", Config.YAOYUE_URL + "?demandId=" + item.id)
                                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                                }else{
                                    // A part-time demand (publishType 2) opens the part-time
                                    // detail route. Every other publishType opens the standard
                                    // detail route with check=1.
                                    if(item.publishType == 2){
                                        Routers.open(
                                                mContext,
                                                "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${item.id}"
                                        )
                                    } else {
                                        Routers.open(
                                                mContext,
                                                "zbj://telnoren.com/me/requirementsdetail?demandId=${item.id}&check=1"
                                        )
                                    }
                                }
                            }
                            // Bid selection follows the same two detail routes as bidding, but
                            // without the invite-card check.
                            2 -> {
                                if(item.publishType == 2){
                                    Routers.open(
                                            mContext,
                                            "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${item.id}"
                                    )
                                } else {
                                    Routers.open(
                                            mContext,
                                            "zbj://telnoren.com/me/requirementsdetail?demandId=${item.id}&check=1"
                                    )
                                }
                            }
                            // A paused demand gets the same publish confirmation, with type 1
                            // choosing the paused wording.
                            3 -> {
                                openDemand(item.id, 1)
                            }
                            // An ended demand in mode 2 opens the task web page, TASK_URL followed
                            // directly by the id. Any other mode runs the same version dispatch as
                            // status 0.
                            4 -> {
                                if (item.mode == 2) {
                                    val bundle = Bundle()
                                    bundle.putString("url", Config.TASK_URL + item.id)
                                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                                } else {
                                    DemandPublishModeUtil().getDemandPulishVersion(item.id?:"-1"){
                                        when(it){
                                            "v5" ->{
                                                ZbjContainer.getInstance().goBundle(mContext,"publish_demand_progress_v5", Bundle().apply {
                                                    putString("demandId",item.id)
                                                })
                                            }
                                            "v4" ->{
                                                ZbjContainer.getInstance().goBundle(mContext,"publish_demand_progress_replenish", Bundle().apply {
                                                    putString("demandId",item.id)
                                                })
                                            }
                                            "v3" ->{
                                                ZbjContainer.getInstance().goBundle(mContext,"publish_demand_progress", Bundle().apply {
                                                    putString("demandId",item.id)
                                                    putString("demandSign","APP_DEMAND_INDEX")
                                                    putBoolean("fromDetailPage",true)
                                                    putInt("stepProgress", 0)
                                                })
                                            }
                                            "v2" ->{
                                                // Unlike the status 0 path, this path also clears
                                                // showSolveType before opening the v2 or fallback
                                                // publish screen.
                                                NewPublicActivity.showSolveType = false
                                                NewPublicActivity.fromDetail = true
                                                NewPublicActivity.open(mContext, item.id?.toLong(), 1, "APP_DEMAND_INDEX")
                                            }
                                            else ->{
                                                PublicActivity.showSolveType = false
                                                PublicActivity.fromDetail = true
                                                PublicActivity.open(mContext, item.id?.toLong(), 1, "APP_DEMAND_INDEX")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Each hint row is added in the order of showItemVOs.
                flipper.addView(view)
            }
            // Only more than one hint rotates. Stopping in the single-hint case halts a recycled
            // flipper that was rotating for an earlier card.
            if (show.showItemVOs!!.size > 1) {
                flipper.startFlipping()
            } else {
                flipper.stopFlipping()
            }
        } else {
            // Without hints the whole operation strip is hidden.
            holder.getView<View>(R.id.qrl_op).visibility = View.GONE
        }
        (holder.getView(com.telnoren.parttime.R.id.tv_desc) as TextView).text = Html.fromHtml(getTags(item))
        // Only the first value-added entry is shown. Inside this block item is shadowed by that
        // entry, while task still refers to the demand.
        val vasList = item.vasList
        if (!vasList.isNullOrEmpty()) {
            val item = vasList[0]
            holder.getView<View>(R.id.layout_vas).visibility = View.VISIBLE
            (holder.getView(R.id.tv_vas_title) as TextView).text = item.remindText
            // vasType 0 shows the reminder text but clears the click listener, so a listener left
            // by a recycled card does not fire.
            if (item.vasType != 0) {
                holder.getView<View>(R.id.layout_vas).setOnClickListener {
                    val bundle = Bundle()
                    // Types 6 and any unknown type use the entry's own linkUrl. Types 1 to 5 and 7
                    // build a Config URL from the demand id, and 2 and 3 also add category1Id. For
                    // example, type 2 with id 42 and category 7 gives ZHIDING_URL +
                    // "?type=6&demandId=42&categoryId=7".
                    when (item.vasType) {
                        6 -> {
                            bundle.putString("url", item.linkUrl)
                        }
                        1 -> {
                            //保额
                            bundle.putString("url", Config.DEMAND_BAO_URL + "&demandId=" + task.id)
                        }
                        2 -> {
                            //置顶
                            bundle.putString(
                                "url",
                                Config.ZHIDING_URL + "?type=6&demandId=" + task.id + "&categoryId=" + task.category1Id
                            )
                        }
                        3 -> {
                            //刷新
                            bundle.putString(
                                "url",
                                Config.REFRESH_URL + "&demandId=" + task.id + "&categoryId=" + task.category1Id
                            )
                        }
                        4 -> {
                            //隐私
                            bundle.putString("url", Config.HIDE_URL + "&demandId=" + task.id)
                        }
                        5 -> {
                            //邀约
                            bundle.putString("url", Config.YAOYUE_URL + "?demandId=" + task.id)
                        }
                        7 -> {
                            bundle.putString("url",  Config.CXYY_URL+ "&demandId=" + task.id)
                        }
                        else -> {
                            bundle.putString("url", item.linkUrl)
                        }
                    }
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                }
            } else {
                holder.getView<View>(R.id.layout_vas).setOnClickListener(null)
            }
        } else if (task.busVO != null) {
            holder.getView<View>(R.id.layout_vas).visibility = View.VISIBLE
            (holder.getView(R.id.tv_vas_title) as TextView).text = task.busVO?.description
            holder.getView<View>(R.id.layout_vas).setOnClickListener {
                val req = CommitChanceRequest()
                req.typeId = task.busVO?.typeId
                req.srcMark = "APPTABWDXYSJ"
                req.description = task.busVO?.description
                chanceRepository.commitChance(req, object : IResCallBack<CommitChanceResponse>() {
                    override fun onSuccess(data: CommitChanceResponse?) {
                        // Only an explicit success flag shows the success dialog. Any other reply
                        // shows the server description, or the default failure text when that is
                        // null.
                        if (data?.success == true) {
                            showChanceSuccessDialog()
                        } else ZbjToast.show(
                            mContext,
                            data?.description ?: mContext.resources.getString(R.string.toast_commit_chance_fail)
                        )
                    }

                    // A transport or server error shows the callback message as a toast.
                    override fun onError(code: Int, msg: String?) {
                        ZbjToast.show(mContext, msg)
                    }
                })
            }
        } else {
            // Neither value-added source exists, so the row is hidden.
            holder.getView<View>(R.id.layout_vas).visibility = View.GONE
        }

        // The whole card first logs the id and status, then routes by h5Url, then publishType 3
        // (job page) or 2 (part-time detail). Otherwise mode 2 opens the task web page and
        // anything else opens the standard detail. Unlike the hint buttons, status is never
        // consulted here.
        holder.getView<View>(R.id.ll_main).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("mydemand_card_tips", "${task.id}-${task.status}")
            )
            val h5 = item.h5Url
            if (!h5.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("url", h5)
                ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
            } else {
                when(item.publishType){
                    3 -> {
                        val bundle = Bundle()
                        bundle.putString("url", Config.JOB_TAB_URL + "/job-detail/" + task.id + "?id=" + task.id)
                        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                    }
                    2 -> {
                        Routers.open(
                            mContext,
                            "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${task.id}"
                        )
                    }
                    else -> {
                        if (task.mode == 2) {
                            val bundle = Bundle()
                            bundle.putString("url", Config.TASK_URL + task.id)
                            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                        } else {
                            Routers.open(
                                mContext,
                                "zbj://telnoren.com/me/requirementsdetail?demandId=${task.id}&check=1"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The "all" button logs the click and opens the full demand list screen.
     */
    private fun showType2(holder: RecyclerViewHolder) {
        holder.getView<View>(R.id.qrb_all).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("lookmore_myDemand", null)
            )
            mContext.startActivity(Intent(mContext, IndexDemandListActivity::class.java))
        }
    }

    /**
     * tailVO must be non-null for this card; its main title fills the only view shown.
     */
    private fun showType3(holder: RecyclerViewHolder, item: DemandNovalidResponse.NoValidDemandVO) {
        (holder.getView(R.id.tv_title1) as TextView).text = item.tailVO!!.mainTitle
    }

    /**
     * Both the button text and the target link come from tailVO. The link is read again at click
     * time.
     */
    private fun showType4(holder: RecyclerViewHolder, item: DemandNovalidResponse.NoValidDemandVO) {
        holder.getView<View>(R.id.qrb_other_more).visibility = View.VISIBLE
        val button = (holder.getView(R.id.qrb_other_more) as QMUIRoundButton)
        button.text = item.tailVO!!.buttonText
        button.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("lookmore_otherDemand", null)
            )
            val bundle = Bundle()
            bundle.putString("url", item.tailVO!!.linkUrl)
            ZbjContainer.getInstance().goBundle(button.context, "web", bundle)
        }
    }

    /**
     * The background image loads only when topVO carries a non-empty URL.
     */
    private fun showType5(holder: RecyclerViewHolder, item: DemandNovalidResponse.NoValidDemandVO) {
        if (!item.topVO?.bgImgUrl.isNullOrEmpty()) {
            GlideUtils.showImage(
                (holder.getView(R.id.iv_nodata) as ImageView),
                item.topVO?.bgImgUrl
            )
        }
        // clickWithTrigger wraps the listener. The publish flow starts with the no-data source
        // sign and mode 1 before the click is logged.
        holder.getView<View>(com.telnoren.parttime.R.id.tv_pub).clickWithTrigger {
            DemandPublishModeUtil().getRequestPublishVsersion(mContext,"APP_DEMAND_HOME_B_NO_DATA",1, null)
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("publish_noValid", null)
            )
        }
    }

    /**
     * Fills a recommended demand card. Every field reads through a nullable recommend, so a null
     * recommend leaves the texts empty.
     */
    private fun showType6(holder: RecyclerViewHolder, recommend: HallDemandListResponse.HallDemand?) {
        (holder.getView(R.id.tv_title_recommend) as TextView).text = recommend?.title
        (holder.getView(com.telnoren.parttime.R.id.tv_price) as TextView).text = recommend?.priceDesc
        (holder.getView(com.telnoren.parttime.R.id.tv_category) as TextView).text = recommend?.category3Name
        // The region chip is hidden when regions are empty or equal the nationwide label, so only
        // specific regions are shown.
        if (recommend?.providerRegions.isNullOrEmpty() || recommend?.providerRegions == "全国") {
            holder.getView<View>(R.id.tv_city).visibility = View.GONE
        } else {
            val tv_city = (holder.getView(R.id.tv_city) as TextView)
            tv_city.visibility = View.VISIBLE
            tv_city.text = recommend?.providerRegions ?: "全国"
            // The left margin centres a 280dp-wide block on the screen. For example, on a
            // 1080px-wide screen where 280dp converts to 840px, the margin is (1080 - 840) / 2 =
            // 120.
            val left = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tv_city.context, 280f)) / 2
            (tv_city.layoutParams as LinearLayout.LayoutParams).leftMargin = left
        }
        if (recommend?.providerTypes.isNullOrEmpty()) {
            //            限制主体不展示
            holder.getView<View>(R.id.tv_limit).visibility = View.GONE
        } else {
            //            限制主体不为空展示
            holder.getView<View>(R.id.tv_limit).visibility = View.VISIBLE
            val tv_limit = (holder.getView(R.id.tv_limit) as TextView)
            tv_limit.visibility = View.VISIBLE
            tv_limit.text = recommend?.providerTypes ?: "不限"
            // Uses the same centring margin as the region chip, so both chips line up.
            val left = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tv_limit.context, 280f)) / 2
            (tv_limit.layoutParams as LinearLayout.LayoutParams).leftMargin = left
        }
        (holder.getView(R.id.tv_desc_recommend) as TextView).text = recommend?.content
        (holder.getView(com.telnoren.parttime.R.id.tv_state) as TextView).text = recommend?.statusDesc
        (holder.getView(com.telnoren.parttime.R.id.tv_date) as TextView).text = recommend?.publishTime
        (holder.getView(R.id.tv_mode) as TextView).text = recommend?.demandPatterns
        val qfl_tag = holder.getView(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout
        // Labels arrive as one comma-separated string, and at most 10 tags are drawn. For example,
        // 12 labels show only the first 10.
        if (!recommend?.attrLabels.isNullOrEmpty()) {
            val attrs = recommend?.attrLabels?.split(",")
            if (attrs != null && attrs.isNotEmpty()) {
                qfl_tag.visibility = View.VISIBLE
                // The float layout is cleared before tags are added, because a recycled holder
                // still holds the previous card's tags.
                qfl_tag.removeAllViews()
                val tagCount = 10.coerceAtMost(attrs.size)
                for (i in 0 until tagCount) {
                    val tagView = View.inflate(qfl_tag.context, R.layout.item_person_card_tag, null) as TextView
                    tagView.text = attrs[i]
                    qfl_tag.addView(tagView)
                }
            } else {
                qfl_tag.visibility = View.GONE
            }
        } else {
            qfl_tag.visibility = View.GONE
        }
        // Tapping the card logs the recommend id and opens its demandLinkUrl in the web bundle.
        holder.itemView.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("otherDemand_card_tips", "${recommend?.id}")
            )
            val bundle = Bundle()
            bundle.putString("url", recommend?.demandLinkUrl)
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
        }

        // The quick-publish row shows only when showPub is explicitly true.
        holder.getView<View>(R.id.ll_public).visibility = (recommend?.showPub == true).toVisibility()
        val etPublic = holder.getView(R.id.et_public) as AppCompatEditText
        etPublic.hint = recommend?.title
        // The title first appears as a hint, and on focus it becomes real text the user can edit.
        etPublic.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) etPublic.setText(recommend?.title)
        }
        // Logs the typed text, then starts the repeat-publish flow with the text from string(),
        // given the hint as its argument, as the demand content.
        holder.getView<View>(R.id.btn_public).clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("publish", etPublic.text.string()))
            DemandPublishModeUtil().getRequestPublishVsersion(
                mContext,
                "APP_MY_DEMANDS_REPEATE",
                1,
                null,
                etPublic.text.string(etPublic.hint.string()),""
            )
        }
    }

    /**
     * Builds the tag line, starting with busMode's format or an empty string. publishType 1 and 2
     * add sub-mode, category and price. Every other publishType adds experience, education and a
     * salary range in thousands.
     */
    fun getTags(demand: TaskListResponse.DemandListBean): String {
        val tags = StringBuilder()
        tags.append(demand.busMode?.format.string())
        if(demand.publishType == 1){
            if (!demand.subBusMode?.format.isNullOrEmpty()) {
                tags.append(" | " + demand.subBusMode?.format)
            }
            if (!TextUtils.isEmpty(demand.category3Name)) tags.append(" | " + demand.category3Name)
            // The separator goes before the price only if something is already written. For
            // example, with no mode, sub-mode or category, length is 0 and the price is appended
            // on its own.
            if (tags.length > 1){
                tags.append(" | " + (demand.priceFormat ?: ""))
            } else {
                tags.append(demand.priceFormat.string())
            }
        }else if(demand.publishType == 2) {
            if (!demand.subBusMode?.format.isNullOrEmpty()) {
                tags.append(" | " + demand.subBusMode?.format)
            }
            if (!TextUtils.isEmpty(demand.category3Name)) tags.append(" | " + demand.category3Name)
            if (tags.length > 1){
                tags.append(" | " + (demand.priceFormat ?: ""))
            } else {
                tags.append(demand.priceFormat.string())
            }
        } else {//泛职位标签展示
            // In this branch every part starts with " | ", so the line starts with a separator
            // when busMode is empty.
            if (!demand.positionExperienceDesc.isNullOrEmpty()) {
                tags.append(" | " + demand.positionExperienceDesc)
            }
            if (!demand.positionEducationDesc.isNullOrEmpty()) {
                tags.append(" | " + demand.positionEducationDesc)
            }

            // Both bounds must parse above zero, otherwise the negotiable label is used. For
            // example, "8000" and "15000" give "8.0K-15.0K". String.format uses the default
            // locale, so the decimal mark can differ between devices.
            if (ZbjStringUtils.parseDouble(demand.priceMin) > 0 && ZbjStringUtils.parseDouble(demand.priceMax) > 0) {
                val price = String.format(
                    "%.1fK-%.1fK",
                    ZbjStringUtils.parseDouble(demand.priceMin) / 1000.0,
                    ZbjStringUtils.parseDouble(demand.priceMax) / 1000.0
                )
                tags.append(" | $price")
            } else {
                tags.append(" | 面议")
            }
        }

        return tags.toString()
    }

    /**
     * Shows a confirmation whose wording depends on type: 0 for an unpublished demand, anything
     * else for a paused one. Confirming calls the request overload with three callbacks.
     */
    fun openDemand(
		demandId: String?,
		type: Int
	) {
        val tip =
            if (type == 0) "任务还未公开。是否公开需求让人才参与？" else "任务已暂停。是否公开需求让人才参与？"
        LiveDialogUtils(mContext).showDialog(tip, "取消", "公开任务") {
            openDemand(demandId , {
				// The start callback shows a loading indicator only when the top activity is a
				// BaseActivity.
				val topActivity = ZbjContainer.getInstance().topActivity
				if (topActivity is BaseActivity) {
					topActivity.showLoading()
				}
			}, {
                // The refresh event is posted on the main looper 2000 ms later, while the toast
                // and the hiding of the loading indicator happen at once.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(IndexTaskRefreshEvent())
                }, 2000)
                ZbjToast.show(mContext, "公开成功")
				val topActivity = ZbjContainer.getInstance().topActivity
				if (topActivity is BaseActivity) {
					topActivity.hideLoading()
				}

            }, {
				// Loading is hidden on every failure. The tip is skipped for 502 and 503 because
				// the request overload already shows PubLimitDialog for those codes.
				val topActivity = ZbjContainer.getInstance().topActivity
				if (topActivity is BaseActivity) {
					topActivity.hideLoading()
				}
				if (it.code != 502 && it.code != 503) {
					val topActivity2 = ZbjContainer.getInstance().topActivity
					if (topActivity2 is BaseActivity) {
						topActivity2.showTip(it.errorMsg)
					}
				}
            })
        }
    }

    /**
     * The callbacks are open with empty bodies, so a subclass overrides only the ones it needs.
     */
    abstract class OnMyItemClickListener {
        open fun onDelete(item: TaskListResponse.DemandListBean?, position: Int) {

        }

        open fun onItemClick(item: TaskListResponse.DemandListBean?, position: Int) {

        }

        open fun onScanOrder(
            order: DemandsResponse.OrderListBean?, demand: TaskListResponse.DemandListBean?
        ) {

        }
    }

    /**
     * 商机提交成功弹窗
     */
    fun showChanceSuccessDialog() {
        // Inflated with a null parent, so the view has no layout params until setContentView.
        val view = View
            .inflate(mContext, R.layout.dialog_commit_chance_success, null)
        val dialog =
            Dialog(mContext, R.style.dialog)
        // Back presses do not close the dialog, and its OK button dismisses it.
        dialog.setCancelable(false)
        val tv_sure = view.findViewById<TextView>(R.id.dialog_clean_ok)
        val window = dialog.window
        tv_sure.setOnClickListener(View.OnClickListener {
            try {
                // The dismiss is guarded by isShowing, and any exception from it is swallowed.
                if (dialog.isShowing()) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        })
        if (window != null) {
            // requestFeature has to run before setContentView, because calling it after content is
            // set throws.
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        // Set after setContentView, which gives the inflated view its layout params. The dialog
        // content is 80% of the screen width.
        view.layoutParams.width = (BaseApplication.WIDTH * 0.8).toInt()
        try {
            // Any exception thrown by show is swallowed, so the click handler that called this
            // continues normally.
            dialog.show()
        } catch (e: Exception) {
        }
    }

	/**
	 * Calls start synchronously, then sends DemandOpenRequest for dId. Success is reported only
	 * when the reply's isOpenBool is true. Any other reply becomes a failure with code 111 and the
	 * reply's errMsg.
	 */
	fun openDemand(dId: String? = null,
						   start: () -> Unit = {},
						   success: () -> Unit,
						   fail: (TinaException) -> Unit = {},
	) {
		 start()
		Tina.build().call(DemandOpenRequest().apply {
			demandId = dId
		}).callBack(object : TinaSingleCallBack<DemandOpenResponse> {
			override fun onSuccess(t: DemandOpenResponse?) {
				if (t?.data?.isOpenBool == true) {
					success()
				} else {
					fail(TinaException(111, t?.errMsg))
				}
			}

			override fun onFail(e: TinaException) {
				// Codes 502 and 503 first open PubLimitDialog on the top activity, then fail is
				// still called so the caller can clean up.
				if (e.code == 502 || e.code == 503) {
					PubLimitDialog(
						ZbjContainer.getInstance().topActivity as Context,dId, null
					).show()
				}
				fail(e)
			}
		}).request()
	}
}
