/*
 * Shows the fourth and final confirmation step of the part-time job publishing flow. It fills a
 * read-only summary from publishAllText and lets the user reopen an earlier step. On the bottom
 * button it saves submitData as step 4, then takes one of three routes. A directional invite calls
 * invite(), which opens an order detail page after a three-second wait. A from-invite publish
 * sends a DemandInviteSPRequest first, and a plain publish opens the result page directly. Each of
 * these routes ends with deleteAllActivitys, and onCreate must read the intent extras before
 * initCurrentActivityData and clickEvent use them.
 */
package com.alvatia.bundle_parttime.activitys

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_demand_manager.model.request.DemandInviteSPRequest
import com.alvatia.bundle_demand_manager.model.request.DemandInviteSellerRequest
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSPResponse
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSellerResponse
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig

class PartTimeJobSetpFourActivity : PartTimeJobBaseActivity() {
    /**
     * Copied into submitData's header only when publishing in one of the two invite modes;
     * otherwise it is unused.
     */
    var sign: String? = null
    /**
     * Shown only in the directional panel; null is displayed as an empty name.
     */
    var talentName: String? = null
    /**
     * Passed to the image loader for the directional panel; no other code reads it.
     */
    var talentImg: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read first because initCurrentActivityData, called below, reads
        // talentName and talentImg.
        sign = intent.getStringExtra("sign")
        talentName = intent.getStringExtra("talentName")
        talentImg = intent.getStringExtra("talentImg")
        (findViewById<View>(R.id.tv_num) as TextView).text = "4"
        // A directional invite replaces the reminder text supplied by headremindTitleInfo with a
        // notice that the talent will be told to take the order.
        if (isDirectionalInvite) {
            (findViewById<View>(R.id.tv_stepone_headremind_info) as TextView).text = "随后立即通知人才接单"
        }
        // The summary is filled before the listeners are attached, so any tap acts on a screen
        // that is already built.
        initCurrentActivityData()
        clickEvent()
    }

    override fun getlayoutResID(): Int {
        return R.layout.activity_parttime_job_stepfour
    }

    override val headline: String get() {
        return "确认任务"
    }

    override val headremindTitleName: String get() {
        return "确认需求为你匹配"
    }

    override fun nextContent(): String {
        return "立即发布"
    }

    override fun titleBarBack() {
        super.titleBarBack()
        // Runs after the base class has handled the back action, logging the click with step "4".
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", "4"))
    }

    override val headremindTitleInfo: String get() {
        return "随后立即开始为你推荐适合的人才"
    }

    /**
     * Saves the draft as step 4 and, only if the server reports success, chooses the next screen
     * from isDirectionalInvite and isFromInvite.
     */
    override fun bottomNextOnClickListener() {

        //埋点
        if (submitData?.demandId != null) {
            // The page value joins publishType, publishMode and demandId with dashes, for example
            // 1, 2 and 100 give "1-2-100". A null part is written as the text "null".
            ZbjClickManager.getInstance().setPageValue(submitData?.body?.tradeCoreData?.publishType.toString() + "-" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode +
                    "-" + submitData?.demandId
            )
            // The value comes from tv_num, which onCreate set to "4".
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("publish", (findViewById<View>(R.id.tv_num) as TextView).text.toString()))
        }

        // Both the edit type and the header step are set to 4 before saving, so the saved draft is
        // recorded as this step.
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 4
        submitData?.header?.step = 4
        if (isDirectionalInvite || isFromInvite) {
            // In plain publishing the header's sign is left as it was.
            submitData?.header?.sign = sign
        }
        // Either !! throws at once if mContext or submitData is null, before any request is sent.
        saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
            override fun onSuccess(response: SaveOrEditDemandResponse) {
                // If data is null or isSuccess is not true, nothing happens: no log, no toast and
                // no navigation.
                if (response.data != null && response.data?.isSuccess == true) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_step", "4"))

                    // isFromInvite is checked first, so "3" wins even when isDirectionalInvite is
                    // also true. Only the "3" value is compared below.
                    val contactType = if (isFromInvite) {
                        "3"
                    } else {
                        if (isDirectionalInvite) {
                            "2"
                        } else {
                            "1"
                        }
                    }
                    // The directional check comes before contactType, so when both flags are set
                    // the invite() path runs and the SP request is skipped.
                    if (isDirectionalInvite) {
                        try {
                            // The catch also covers a null demandId, whose !! throws here. In that
                            // case the stack trace is printed and the screen stays as it is.
                            invite(submitData?.demandId!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        if (contactType.equals("3")) {
                            // Sends inviteType 4 with the current userId as sellerId. A null
                            // demandId is sent as the text "null".
                            Tina.build().call(DemandInviteSPRequest().apply {
                                this.demandId = submitData?.demandId.toString()
                                this.sellerId = userId.toString() + ""
                                this.inviteType = 4
                            })
                                    .startCallBack {
                                        // The loading indicator is shown when the request starts
                                        // and hidden when it ends, whether it succeeded or failed.
                                        showLoading()
                                    }
                                    .endCallBack {
                                        hideLoading()
                                    }
                                    .callBack(object : TinaSingleCallBack<DemandInviteSPResponse> {
                                        override fun onSuccess(demandInviteSPResponse: DemandInviteSPResponse?) {

                                            // The result-page route carries demandId, publishType,
                                            // sellerId and flag=true. sellerId is taken from
                                            // editReqDTO, not from userId.
                                            Routers.open(
                                                    this@PartTimeJobSetpFourActivity,
                                                    "zbj://telnoren.com/pubmid?demandId=" + submitData?.demandId + "&publishType=" + submitData?.body?.tradeCoreData?.publishType +
                                                            "&sellerId=" + submitData?.body?.tradeCoreData?.editReqDTO?.sellerId +
                                                            "&flag=true"
                                            )
                                            // Runs only after the route has been opened.
                                            deleteAllActivitys()
                                        }

                                        override fun onFail(exception: TinaException) {
                                            // The draft is already saved at this point, but the
                                            // user stays on this screen with the error message.
                                            ZbjToast.show(mContext, exception.errorMsg)
                                        }
                                    })
                                    .request()
                        } else {
                            // Plain publishing needs no further request and opens the same result
                            // route with flag=true.
                            Routers.open(
                                    this@PartTimeJobSetpFourActivity,
                                    "zbj://telnoren.com/pubmid?demandId=" + submitData?.demandId + "&publishType=" + submitData?.body?.tradeCoreData?.publishType +
                                            "&sellerId=" + submitData?.body?.tradeCoreData?.editReqDTO?.sellerId +
                                            "&flag=true"
                            )
                            deleteAllActivitys()
                        }
                    }

                }
            }

            override fun onFail(exception: TinaException) {
                // Only 502 and 503 still open the result page, with flag=false; any other failure
                // leaves the user on this screen with its error message.
                if (exception.code == 502 || exception.code == 503) {
                    Routers.open(
                            this@PartTimeJobSetpFourActivity,
                            "zbj://telnoren.com/pubmid?demandId=" + submitData?.demandId + "&publishType=" + submitData?.body?.tradeCoreData?.publishType +
                                    "&sellerId=" + submitData?.body?.tradeCoreData?.editReqDTO?.sellerId +
                                    "&flag=false"
                    )
                    deleteAllActivitys()
                } else {
                    ZbjToast.show(mContext, exception.errorMsg)
                }
            }
        })
    }

    /**
     * For a directional invite, hides the recruiting and employer rows and shows the talent panel;
     * otherwise makes a subset of those rows visible. The contact type and contact time rows are
     * not touched in the non-directional branch, so they keep their layout default there. The
     * shared fields after the branch are then filled for both modes.
     */
    private fun initCurrentActivityData() {
        if (isDirectionalInvite) {
            (findViewById<View>(R.id.step_view_4_bus_panel) as TableRow).visibility = View.GONE
            (findViewById<View>(R.id.step_view_4_people_num_panel) as TableRow).visibility = View.GONE
            (findViewById<View>(R.id.step_view_4_location_panel) as TableRow).visibility = View.GONE
            (findViewById<View>(R.id.step_view_4_scope_panel) as TableRow).setPadding(0, ZbjConvertUtils.dip2px(this, 20f), 0, ZbjConvertUtils.dip2px(this, 20f))
            (findViewById<View>(R.id.step_view_4_feedback_panel) as TableRow).visibility = View.GONE
            (findViewById<View>(R.id.step_view_4_piao_panel) as TableRow).visibility = View.GONE
            (findViewById<View>(R.id.step_view_4_enterprise_contact_type) as TableRow).visibility = View.GONE
            (findViewById<View>(R.id.step_view_4_enterprise_contact_time) as TableRow).visibility = View.GONE
            (findViewById<View>(R.id.step_view_4_enterprise_contact_phone) as TableRow).visibility = View.GONE
            (findViewById<View>(R.id.activity_public_directional_panel) as LinearLayout).visibility = View.VISIBLE
            (findViewById<View>(R.id.tv_title) as TextView).visibility = View.GONE
            (findViewById<View>(R.id.activity_public_directional_name) as TextView).text = talentName ?: ""
            // default_cover_image is passed to the loader along with talentImg.
            ZbjImageCache.getInstance().downloadImage(findViewById<View>(R.id.activity_public_directional_img) as ImageView, talentImg, R.drawable.default_cover_image)
        } else {
            (findViewById<View>(R.id.step_view_4_bus_panel) as TableRow).visibility = View.VISIBLE
            (findViewById<View>(R.id.step_view_4_people_num_panel) as TableRow).visibility = View.VISIBLE
            (findViewById<View>(R.id.step_view_4_location_panel) as TableRow).visibility = View.VISIBLE
            (findViewById<View>(R.id.step_view_4_feedback_panel) as TableRow).visibility = View.VISIBLE
            (findViewById<View>(R.id.step_view_4_piao_panel) as TableRow).visibility = View.VISIBLE
            (findViewById<View>(R.id.step_view_4_enterprise_contact_phone) as TableRow).visibility = View.VISIBLE
        }
        (findViewById<View>(R.id.step_view_4_title) as TextView).text = publishAllText?.editBaseDto?.demandTitle
        (findViewById<View>(R.id.step_view_4_demand_type) as TextView).text = publishAllText?.editBaseDto?.baseCategoryName
        (findViewById<View>(R.id.step_view_4_desc) as TextView).text = publishAllText?.editBaseDto?.content

        // fileList holds JSON text, not a list. When it is null, the attachment row is hidden
        // instead.
        if (null != publishAllText?.editBaseDto?.fileList) {
            val fileAdapter = FileAdapter(this, false)
            (findViewById<View>(R.id.step_view_4_files_recycler) as NoScrollRecyclerView).layoutManager = LinearLayoutManager(mContext)
            (findViewById<View>(R.id.step_view_4_files_recycler) as NoScrollRecyclerView).adapter = fileAdapter
            // The anonymous TypeToken subclass keeps the List element type, so Gson can build
            // PublishReqDTOX.File items rather than untyped maps.
            fileAdapter.reset(Gson().fromJson<List<PublishReqDTOX.File>>(publishAllText?.editBaseDto?.fileList, object : TypeToken<List<PublishReqDTOX.File>>() {}.type))
        } else {
            (findViewById<View>(R.id.table_row_insert_file) as TableRow).visibility = View.GONE
        }
        (findViewById<View>(R.id.step_view_4_mode) as TextView).text = publishAllText?.editBaseDto?.paymentsType
        (findViewById<View>(R.id.step_view_4_budget) as TextView).text = publishAllText?.editBaseDto?.rewardAmount
        (findViewById<View>(R.id.step_view_4_skill) as TextView).text = publishAllText?.editDetailDto?.skilltext
        (findViewById<View>(R.id.step_view_4_experience) as TextView).text = publishAllText?.editDetailDto?.experience
        (findViewById<View>(R.id.step_view_4_education) as TextView).text = publishAllText?.editDetailDto?.educationalBackground
        (findViewById<View>(R.id.step_view_4_week_average_time) as TextView).text = publishAllText?.editDetailDto?.weekAverageTime
        (findViewById<View>(R.id.step_view_4_deadline) as TextView).text = publishAllText?.editDetailDto?.employDuration
        (findViewById<View>(R.id.step_view_4_recruit_num) as TextView).text = publishAllText?.editDetailDto?.recruitNum
        (findViewById<View>(R.id.step_view_4_end_date) as TextView).text = publishAllText?.editDetailDto?.recruitEndDate
        (findViewById<View>(R.id.step_view_4_enterprise_name) as TextView).text = publishAllText?.editEmployerDto?.employerName
        (findViewById<View>(R.id.step_view_4_industry) as TextView).text = publishAllText?.editEmployerDto?.industryName
        (findViewById<View>(R.id.step_view_4_enterprise_scope) as TextView).text = publishAllText?.editEmployerDto?.enterpriseScaleStr

        (findViewById<View>(R.id.tv_step_view_4_enterprise_contact_type) as TextView).text = publishAllText?.editEmployerDto?.contactType
        (findViewById<View>(R.id.tv_step_view_4_enterprise_contact_time) as TextView).text = publishAllText?.editEmployerDto?.choseContactTime //联系时间
        (findViewById<View>(R.id.tv_step_view_4_enterprise_contact_phone) as TextView).text = publishAllText?.editEmployerDto?.mobile //联系电话
    }

    /**
     * Each summary section restarts its own step screen and finishes this one, so this step is
     * built again when the flow returns here.
     */
    private fun clickEvent() {
        findViewById<View>(R.id.step_view_base).setOnClickListener {
            val intent = Intent(mContext, PartTimeJobSetpOneActivity::class.java)

            // The base step gets demandIdFromModify only when currentDemandId is present and above
            // 0; for 0, negative or null no extra is added.
            if (publishAllText?.currentDemandId != null && publishAllText?.currentDemandId!! > 0) {
                intent.putExtra("demandIdFromModify", publishAllText?.currentDemandId.toString() + "")
            }

            startActivity(intent)
            finish()
        }

        findViewById<View>(R.id.step_view_detail).setOnClickListener {
            val intent = Intent(mContext, PartTimeJobSetpTwoActivity::class.java)
            // Unlike the base step, this extra is always added, as the text "null" when
            // currentDemandId is null.
            intent.putExtra("demandIdFromModifyOld", publishAllText?.currentDemandId.toString() + "")
            startActivity(intent)
            finish()
        }

        findViewById<View>(R.id.step_view_employ).setOnClickListener {
            val intent = Intent(mContext, PartTimeJobSetpThreeActivity::class.java)
            // Passes the same extra name and value as the detail step, with the same "null" case.
            intent.putExtra("demandIdFromModifyOld", publishAllText?.currentDemandId.toString() + "")
            startActivity(intent)
            finish()
        }
    }

    /**
     * The start and end callbacks are empty, so no loading indicator is shown during the request.
     * It appears only for the wait that follows a successful invite.
     */
    private fun invite(demandId: Long) {
        Tina.build().startCallBack {
        }.endCallBack {
        }.apply {
            call(DemandInviteSellerRequest().apply { this.demandId = demandId.toString() + "" }).callBack(object : TinaSingleCallBack<DemandInviteSellerResponse> {
                override fun onSuccess(demandInviteSellerResponse: DemandInviteSellerResponse) {
                    // Any response without isInviteBool set to true ends in the failure toast, and
                    // no navigation happens.
                    if (demandInviteSellerResponse.data != null && demandInviteSellerResponse.data?.isInviteBool == true) {
                        showLoading()
                        var handler = Handler(Looper.getMainLooper())
                        // The follow-up work is posted to the main looper with a 3000 ms delay;
                        // the config lookup and navigation all happen inside that delayed block.
                        handler.postDelayed({
                            // The cached config is JSON stored in MMKV under CONFIG_ALL and is
                            // parsed into GetAllConfigReponse.Data.
                            var allConfig = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_ALL)
                            var allConfigParsed = JsonHelper.fromJson(allConfig, GetAllConfigReponse.Data::class.java)
                            // A slash is added only when orderUrl lacks one. With orderId 42, both
                            // "base/order" and "base/order/" give "base/order/42".
                            var url = if (allConfigParsed != null && !TextUtils.isEmpty(allConfigParsed.buyerOverallDemandVO?.orderUrl)) {
                                "${allConfigParsed.buyerOverallDemandVO?.orderUrl}${if (!(allConfigParsed.buyerOverallDemandVO?.orderUrl ?: "").endsWith("/")) "/" else ""}${demandInviteSellerResponse.data?.orderId}"
                            } else {
                                // Used when the config is missing or orderUrl is empty. TASK_URL
                                // gets no slash check, and a null orderId is appended as "null".
                                Config.TASK_URL + demandInviteSellerResponse.data?.orderId.toString() + ""
                            }

                            //跳转订单详情
                            var bundle = Bundle()
                            bundle.putString("url", url)
                            bundle.putString("title", "订单详情")
                            bundle.putBoolean("isbreak", false);
                            // Opens the "ten_order_web" container bundle with the order URL, the
                            // title and isbreak set to false.
                            ZbjContainer.getInstance().goBundle(mContext, "ten_order_web", bundle)
                            hideLoading()

                            // The loading indicator is hidden and the flow's screens are cleared
                            // only after the order page has been requested.
                            deleteAllActivitys()
                        }, 3000)
                    } else {
                        ZbjToast.show(mContext, "定向需求发布失败")
                    }
                }

                // A failed invite request only shows the error. The draft saved earlier stays
                // saved, and the user remains on this screen.
                override fun onFail(exception: TinaException) {
                    ZbjToast.show(mContext, exception.errorMsg)
                }
            }).request()
        }
    }

}
