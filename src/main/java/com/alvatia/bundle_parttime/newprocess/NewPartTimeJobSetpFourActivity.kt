/*
 * Shows the final confirmation page of the part-time job publishing flow and submits the draft as
 * a publish. onCreate reads the invite extras and sizes the footer buttons. It then fills the
 * summary rows from the inherited publishAllText, wires the step links back to earlier steps and
 * loads employer details for an existing demand. The bottom button saves the shared submitData
 * through saveDraftReal. On success it starts a directional invite, sends a seller invite, or
 * opens the publish result route. Which rows appear depends on the isDirectionalInvite and
 * isFromInvite flags, which are read during onCreate.
 */
package com.alvatia.bundle_parttime.newprocess

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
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
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_demand_manager.model.request.DemandInviteSPRequest
import com.alvatia.bundle_demand_manager.model.request.DemandInviteSellerRequest
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSPResponse
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSellerResponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpTwoActivity
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig

/**
 * 发布兼职--新流程 第四步---确认任务
 */
class NewPartTimeJobSetpFourActivity : PartTimeJobBaseActivity() {

    /**
     * Filled from intent extras in onCreate. sign is copied into the submit header only for invite
     * flows, while talentName and talentImg feed the directional talent panel. Any of them is null
     * when its extra is absent.
     */
    var sign: String? = null
    var talentName: String? = null
    var talentImg: String? = null

    /**
     * 页面标题
     */
    override val headline: String get() {
        return "确认任务"
    }

    /**
     * 步骤栏下的title
     */
    override val headremindTitleName: String get() {
        return "确认需求为你匹配"
    }

    /**
     * 步骤栏下的描述
     */
    override val headremindTitleInfo: String get() {
        //发布兼职--新流程 第四步--加粗部分
        return "随后立即开始为你推荐适合的人才"
    }

    /**
     * 布局文件
     */
    override fun getlayoutResID(): Int {
        return R.layout.activity_parttime_job_stepfour_new
    }

    /**
     * 底部下一步按钮文案
     */
    override fun nextContent(): String {
        return "立即发布"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras are read before initCurrentActivityData runs, because the directional panel
        // uses talentName and talentImg.
        sign = intent.getStringExtra("sign")
        talentName = intent.getStringExtra("talentName")
        talentImg = intent.getStringExtra("talentImg")

        /** 当前第几步 */
        findViewById<TextView>(R.id.tv_num).text = "3"

        /**确认任务 标题适配 */
        // 发布兼职--新流程 第四步--加粗部分
        if (isDirectionalInvite)
            // Only directional invites replace the info line; other flows keep the
            // headremindTitleInfo text.
            findViewById<TextView>(R.id.tv_stepone_headremind_info).text = "随后立即通知人才接单"

        findViewById<LinearLayout>(R.id.ll_step_info).visibility = View.GONE

        /*发布兼职--新流程 第四步--底部按钮*/
        findViewById<TextView>(R.id.parttimen_job_prior).text = "\t\t\t上一步，详细信息\t\t\t"
        findViewById<TextView>(R.id.parttimen_job_next).text = "\t\t\t下一步，推荐人才\t\t\t"
        val priorLayoutParams = findViewById<TextView>(R.id.parttimen_job_prior).layoutParams
        // Each footer button gets half the screen width minus 16dp. For example, with WIDTH 1080
        // and a density of 3, dip2px gives 48, so each button is 492 px wide. The params are
        // assigned back so the new width takes effect.
        priorLayoutParams.width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(this, 16.toFloat())
        findViewById<TextView>(R.id.parttimen_job_prior)?.layoutParams = priorLayoutParams
        val nextLayoutParams = findViewById<TextView>(R.id.parttimen_job_next).layoutParams
        nextLayoutParams.width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(this, 16.toFloat())
        findViewById<TextView>(R.id.parttimen_job_next)?.layoutParams = nextLayoutParams
        // The bar is set to 100 because this page closes the flow.
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progress_bar).progress = 100

        // fetAllData runs last and fills the employer type, name, industry and phone views, which
        // initCurrentActivityData leaves untouched. Its values arrive later through the
        // getHistoryInfo callback.
        initCurrentActivityData()

        /**点击事件 */
        clickEvent()

        /** 发布信息数据 */
        fetAllData()
    }

    /**
     * 发布兼职--新流程 左上角返回埋点
     */
    override fun titleBarBack() {
        super.titleBarBack()
        // The back-button log uses position "3", the same step number onCreate writes into tv_num.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", "3"))
    }

    /**
     * Publishes the confirmed demand. It marks submitData as a step-3 edit of type 4, saves it,
     * and routes by invite mode on success. submitData and mContext are forced non-null, so
     * submitData must be loaded before the button is pressed.
     */
    override fun bottomNextOnClickListener() {
        //发布兼职--新流程 第四步 "立即发布"底部按钮
        submitData?.apply {
            // Tracking runs only for a demand that already has an id. The page value joins publish
            // type, publish mode and id with dashes, for example "1-2-88", and the log position is
            // read from tv_num, which holds "3".
            if (this.demandId != null) {
                ZbjClickManager.getInstance().setPageValue("${this.body?.tradeCoreData?.publishType}-${this.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode}-${this.demandId}")
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("publish", "${findViewById<TextView>(R.id.tv_num).text}"))
            }
        }
        // Both values are written into submitData before the save, so the saved request carries
        // them.
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 4
        submitData?.header?.step = 3
        // sign is attached only for the two invite flows; ordinary publishes keep whatever sign
        // the header already holds.
        if (isDirectionalInvite || isFromInvite) {
            submitData?.header?.sign = sign
        }
        saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
            override fun onSuccess(response: SaveOrEditDemandResponse) {
                // When data is null or isSuccess is not true, nothing happens: no navigation and
                // no message.
                if (response.data != null) {
                    if (response.data.isSuccess == true) {
                        //发布兼职--新流程 第四步 "立即发布按钮" 点击埋点
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_step", "3"))

                        // remindInvite is "3" for isFromInvite, "2" for a directional invite and
                        // "1" otherwise. Only the "3" value is tested below.
                        var remindInvite = if (isFromInvite)
                            "3"
                        else {
                            if (isDirectionalInvite) "2" else "1"
                        }
                        when {
                            // The directional branch is checked first, so when both flags are set
                            // invite() runs instead of the "3" branch, even though remindInvite is
                            // "3". invite() needs a non-null demandId, and the try only covers
                            // starting the call.
                            isDirectionalInvite -> {
                                try {
                                    invite(submitData?.demandId!!)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // Sends a seller invite for this demand with the current userId as
                            // seller and inviteType 4. showLoading and hideLoading bracket the
                            // call.
                            remindInvite == "3" -> {
                                Tina.build().call(DemandInviteSPRequest().apply {
                                    this.demandId = "${submitData?.demandId}"
                                    this.sellerId = "${userId}"
                                    this.inviteType = 4
                                }).startCallBack {
                                    showLoading()
                                }.endCallBack {
                                    hideLoading()
                                }.callBack(object : TinaSingleCallBack<DemandInviteSPResponse> {
                                    override fun onSuccess(response: DemandInviteSPResponse?) {
                                        // The result route carries demandId, publishType, sellerId
                                        // and flag=true. deleteAllActivitys then clears the pages
                                        // of the flow.
                                        Routers.open(this@NewPartTimeJobSetpFourActivity, "zbj://telnoren.com/pubmid?demandId=" + submitData?.demandId + "&publishType=" + submitData?.body?.tradeCoreData?.publishType + "&sellerId=" + submitData?.body?.tradeCoreData?.editReqDTO?.sellerId + "&flag=true")
                                        deleteAllActivitys()
                                    }

                                    // A failed invite call leaves the user on this page with its
                                    // error message. Navigation happens only on success.
                                    override fun onFail(exception: TinaException) {
                                        ZbjToast.show(mContext, exception.errorMsg)
                                    }
                                }).request()
                            }
                            else -> {
                                // Plain publishes go straight to the same result route without any
                                // invite call.
                                Routers.open(this@NewPartTimeJobSetpFourActivity, "zbj://telnoren.com/pubmid?demandId=" + submitData?.demandId + "&publishType=" + submitData?.body?.tradeCoreData?.publishType + "&sellerId=" + submitData?.body?.tradeCoreData?.editReqDTO?.sellerId + "&flag=true")
                                deleteAllActivitys()
                            }
                        }
                    }
                }
            }


            // Only 502 and 503 still navigate, with flag=false. Any other error code leaves the
            // user on this page with its error message.
            override fun onFail(exception: TinaException) {
                when {
                    exception.code == 502 || exception.code == 503 -> {
                        // The route matches the success route except for flag=false.
                        Routers.open(this@NewPartTimeJobSetpFourActivity, "zbj://telnoren.com/pubmid?demandId=" + submitData?.demandId + "&publishType=" + submitData?.body?.tradeCoreData?.publishType + "&sellerId=" + submitData?.body?.tradeCoreData?.editReqDTO?.sellerId + "&flag=false")
                        deleteAllActivitys()
                    }
                    else -> ZbjToast.show(mContext, exception.errorMsg)
                }
            }

        })
    }

    /**
     * 初始化界面相关信息
     */
    private fun initCurrentActivityData() {

        // Directional invites hide the bus, people count, location, feedback and piao rows, the
        // anchor and the line. They show the talent panel in place of the title, and the scope row
        // gets 20dp top and bottom padding.
        if (isDirectionalInvite) {
            findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility = View.GONE
            findViewById<TableRow>(R.id.step_view_4_people_num_panel).visibility = View.GONE
            findViewById<TableRow>(R.id.step_view_4_location_panel).visibility = View.GONE
            findViewById<TableRow>(R.id.step_view_4_scope_panel).setPadding(0, ZbjConvertUtils.dip2px(this, 20.toFloat()), 0, ZbjConvertUtils.dip2px(this, 20.toFloat()))
            findViewById<TableRow>(R.id.step_view_4_feedback_panel).visibility = View.GONE
            findViewById<TableRow>(R.id.step_view_4_piao_panel).visibility = View.GONE
            findViewById<LinearLayout>(R.id.step_view_4_anchor).visibility = View.GONE
            findViewById<View>(R.id.step_view_4_line4).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_public_directional_panel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            val activityPublicDirectionalName = findViewById<TextView>(R.id.activity_public_directional_name)
            activityPublicDirectionalName.text = talentName ?: ""
            // default_cover_image is passed as the placeholder for talentImg.
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.activity_public_directional_img), talentImg, R.drawable.default_cover_image)
        } else {
            // Non-directional pages show the people count, feedback, piao and contact-phone rows.
            // The bus and location rows stay hidden in both cases.
            findViewById<TableRow>(R.id.step_view_4_bus_panel).visibility = View.GONE
            findViewById<TableRow>(R.id.step_view_4_people_num_panel).visibility = View.VISIBLE
            findViewById<TableRow>(R.id.step_view_4_location_panel).visibility = View.GONE
            findViewById<TableRow>(R.id.step_view_4_feedback_panel).visibility = View.VISIBLE
            findViewById<TableRow>(R.id.step_view_4_piao_panel).visibility = View.VISIBLE
            findViewById<TableRow>(R.id.step_view_4_enterprise_contact_phone).visibility = View.VISIBLE
        }


        //            服务名称
        findViewById<TextView>(R.id.step_view_4_title).text = publishAllText?.editBaseDto?.demandTitle
        //            服务一级类目
        findViewById<TextView>(R.id.step_view_4_demand_type).text = publishAllText?.editBaseDto?.baseCategoryName
        //            详细描述
        findViewById<TextView>(R.id.step_view_4_desc).text = publishAllText?.editBaseDto?.content

//            附件
        val fileList = publishAllText?.editBaseDto?.fileList
        // fileList is JSON text that Gson turns into PublishReqDTOX.File items for the
        // FileAdapter. When it is null, the attachment row is hidden instead.
        if (fileList != null) {
            val fileAdapter = FileAdapter(this@NewPartTimeJobSetpFourActivity, false)
            findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler).layoutManager = LinearLayoutManager(mContext)
            findViewById<NoScrollRecyclerView>(R.id.step_view_4_files_recycler).adapter = fileAdapter
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds File
            // objects rather than plain maps.
            val collectionType = object : TypeToken<List<PublishReqDTOX.File>>() {

            }.type
            fileAdapter.reset(Gson().fromJson(publishAllText?.editBaseDto?.fileList, collectionType))
        } else {
            findViewById<TableRow>(R.id.table_row_insert_file).visibility = View.GONE
        }
//            任务雇佣周期
        findViewById<TextView>(R.id.step_view_4_employ_time).text = publishAllText?.editBaseDto?.employDurationDesc
//            每天工作时间
        findViewById<TextView>(R.id.step_view_4_day_time).text = publishAllText?.editBaseDto?.dayAverageTimeDesc
//            上班时间

        if (!TextUtils.isEmpty(publishAllText?.editBaseDto?.workTime)) {
            // The work-time row is shown only for a non-empty workTime; otherwise it is hidden.
            findViewById<TextView>(R.id.step_view_4_work_time).text = publishAllText?.editBaseDto?.workTime
            findViewById<TableRow>(R.id.tablerow_work_time).visibility = View.VISIBLE
        } else findViewById<TableRow>(R.id.tablerow_work_time).visibility = View.GONE
//            小时金额
        if (!TextUtils.isEmpty(publishAllText?.editBaseDto?.rewardAmount)) {
            // Hourly pay gets the "元/小时" suffix, so "50" becomes "50元/小时". An empty amount leaves
            // the view's text from the layout.
            findViewById<TextView>(R.id.step_view_4_hour_money).text = "${(publishAllText?.editBaseDto?.rewardAmount)}元/小时"
        }
//            预估总预算
        findViewById<TextView>(R.id.step_view_4_total_budget).text = publishAllText?.editBaseDto?.rewardTotalPrice
//            工作方式
        findViewById<TextView>(R.id.step_view_4_work_type).text = publishAllText?.editDetailDto?.workManner
//            支付方式
        var payType = (publishAllText?.editBaseDto?.paymentsType)
        // The payment row is visible in both branches; an empty paymentsType shows "日结" as the
        // default.
        if (!TextUtils.isEmpty(payType)) {
            findViewById<TableRow>(R.id.tr_fs).visibility = View.VISIBLE
            findViewById<TextView>(R.id.step_view_4_mode).text = (publishAllText?.editBaseDto?.paymentsType)
        } else {
            findViewById<TableRow>(R.id.tr_fs).visibility = View.VISIBLE
            findViewById<TextView>(R.id.step_view_4_mode).text = "日结"
        }
//            能力技能要求--动态
        tiledCategroySkills(publishAllText?.editDetailDto?.categoryKill ?: "")
        // Both skill views read the same categoryKill JSON. null becomes "", so the tiled view
        // adds nothing and the summary shows "待完善".
        findViewById<TextView>(R.id.step_view_4_skill).text = getSkillCategroy(publishAllText?.editDetailDto?.categoryKill ?: "")
//            工作经验
        findViewById<TextView>(R.id.step_view_4_experience).text = publishAllText?.editDetailDto?.experience
//            学历要求
        findViewById<TextView>(R.id.step_view_4_education).text = publishAllText?.editDetailDto?.educationalBackground
//            招聘人数
        findViewById<TextView>(R.id.step_view_4_recruit_num).text = publishAllText?.editDetailDto?.recruitNum
//            招聘截止日期
        findViewById<TextView>(R.id.step_view_4_end_date).text = publishAllText?.editDetailDto?.recruitEndDate
//            工作地点
        findViewById<TextView>(R.id.step_view_4_area_text).text = publishAllText?.editDetailDto?.regions
        // The region text is set first, and the row is hidden only when regions is empty.
        if (TextUtils.isEmpty(publishAllText?.editDetailDto?.regions)) {
            findViewById<TableRow>(R.id.step_view_4_area).visibility = View.GONE
        }
//            企业
        findViewById<TextView>(R.id.step_view_4_enterprise_scope_label).text=publishAllText?.editEmployerDto?.enterpriseScaleStrLabel
//            企业规模
        findViewById<TextView>(R.id.step_view_4_enterprise_scope).text = publishAllText?.editEmployerDto?.enterpriseScaleStr
        // The scale row is hidden when the scale text is empty; the label above it is set either
        // way.
        if (TextUtils.isEmpty(publishAllText?.editEmployerDto?.enterpriseScaleStr)) {
            findViewById<TableRow>(R.id.step_view_4_enterprise_2).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_step_view_4_enterprise_contact_type).setText(publishAllText?.editEmployerDto?.contactType)
        findViewById<TextView>(R.id.tv_step_view_4_enterprise_contact_time).setText(publishAllText?.editEmployerDto?.choseContactTime)

    }

    /**
     * Both step links reopen an earlier step and finish this page. The demand id is passed as a
     * string only when it is positive, so an unsaved draft opens those steps without one.
     */
    private fun clickEvent() {
        //步骤一
        findViewById<TextView>(R.id.step_view_base).setOnClickListener(View.OnClickListener {
            val intent = Intent(mContext, NewPartTimeJobSetpOneActivity::class.java)
            val currentDemandId = publishAllText?.currentDemandId
            if (currentDemandId != null && currentDemandId > 0) {
                intent.putExtra("demandIdFromModify", publishAllText?.currentDemandId.toString())
            }
            startActivity(intent)
            finish()
        })


        // 步骤二
        findViewById<TextView>(R.id.step_view_detail).setOnClickListener(View.OnClickListener {
            val intent = Intent(mContext, PartTimeJobSetpTwoActivity::class.java)
            val currentDemandId = publishAllText?.currentDemandId
            // Step two also receives newPublishProcess=true, but only together with a positive
            // demand id.
            if (currentDemandId != null && currentDemandId > 0) {
                intent.putExtra("newPublishProcess", true)
                intent.putExtra("demandIdFromModify", publishAllText?.currentDemandId.toString())
            }
            startActivity(intent)
            finish()
        })
    }

    //定向邀请人才，成功后跳转订单详情
    private fun invite(demandId: Long) {
        // Starts a directional invite for the saved demand. On a positive result it waits 3000 ms
        // under showLoading, then opens the order detail web page and clears the flow.
        Tina.build()
            .startCallBack {}.endCallBack {}
            .call(DemandInviteSellerRequest().apply {
                this.demandId = "$demandId"
            }).callBack(object : TinaSingleCallBack<DemandInviteSellerResponse> {
                override fun onSuccess(response: DemandInviteSellerResponse) {
                    // When data is null or isInviteBool is false, the page shows "定向需求发布失败" and
                    // stays open.
                    if (response.data != null && response.data.isInviteBool) {
                        showLoading()
                        Handler(Looper.getMainLooper()).postDelayed({
                            var orderUrl: String? = null
                            // The order URL base comes from the cached all-config JSON in the
                            // default MMKV store. A missing entry or field leaves orderUrl null.
                            MMKV.defaultMMKV().apply {
                                orderUrl = JsonHelper.fromJson(this.decodeString(DataCacheConfig.CONFIG_ALL),
                                    GetAllConfigReponse.Data::class.java)?.buyerOverallDemandVO?.orderUrl
                            }
                            var url = ""
                            if (!TextUtils.isEmpty(orderUrl)) {
                                // A slash is added only when missing, so "a/b" and "a/b/" with
                                // order id 42 both give "a/b/42". Without a configured base, the
                                // id is appended directly to Config.TASK_URL.
                                url = (orderUrl ?: "") + (if (orderUrl?.endsWith("/") == true) "" else "/") + response.data.orderId
                            } else {
                                url = Config.TASK_URL + response.data.orderId
                            }

                            // The web container gets the URL, the title "订单详情" and isbreak false
                            // under the "ten_order_web" bundle name.
                            val bundle = Bundle().apply {
                                putString("url", url)
                                putString("title", "订单详情")
                                putBoolean("isbreak", false)
                            }
                            ZbjContainer.getInstance()
                                .goBundle(mContext, "ten_order_web", bundle)
                            hideLoading()
                            deleteAllActivitys()
                        }, 3000)
                    } else {
                        ZbjToast.show(mContext, "定向需求发布失败")
                    }
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(mContext, exception.errorMsg)
                }

            }).request()
    }

    /**
     * 获取技能类目
     */
    fun getSkillCategroy(cateGroySkill: String): String {
        // Joins the non-empty skillName values from the categoryKill JSON with commas. For
        // example, names "a", "", "b" build "a,b,", and cutting at the last comma gives "a,b".
        // Empty input, or a list with no names, returns "待完善".
        var skillCategroy = "待完善"
        if (!TextUtils.isEmpty(cateGroySkill)) {
            val collectionType = object : TypeToken<ArrayList<SkillPartTimeJobBean>>() {

            }.type
            val arrayList = Gson().fromJson<ArrayList<SkillPartTimeJobBean>>(cateGroySkill, collectionType)
            val scartString = StringBuffer()
            for (i in arrayList) {
                if (!TextUtils.isEmpty(i.skillName))
                    scartString.append(i.skillName + ",")
            }
            if (scartString.length > 0)
                skillCategroy = scartString.substring(0, scartString.lastIndexOf(","))
        }
        return skillCategroy
    }

    /**
     * 平铺的模型数据(能力技能要求)
     */
    fun tiledCategroySkills(cateGroySkill: String) {
        // Groups skills by skillSortName and adds one skill_item_view per group to
        // ll_skillcategroy_container. Each view has the group name as title and the comma-joined
        // skill names as content. Views are appended, so every call adds more rows.
        if (!TextUtils.isEmpty(cateGroySkill)) {
            val collectionType = object : TypeToken<ArrayList<SkillPartTimeJobBean>>() {

            }.type
            val arrayList = Gson().fromJson<ArrayList<SkillPartTimeJobBean>>(cateGroySkill, collectionType)
            if (arrayList.size > 0) {
//            根据skillSortName分组
                val groupMap = LinkedHashMap<String, ArrayList<String>>()
                // A group key is created only by an entry whose two names are both non-empty.
                // LinkedHashMap keeps first-seen order, so entries (X,a), (Y,b), (X,c) give X with
                // "a,c" first and then Y with "b".
                arrayList.forEach {
                    if (!TextUtils.isEmpty(it.skillSortName) && !TextUtils.isEmpty(it.skillName)) {
                        if (groupMap.get(it.skillSortName) == null) {
                            groupMap.put(it.skillSortName!!, arrayListOf())
                        }
                    }
                    // Each entry is added under the key equal to its skillSortName. An empty
                    // skillName adds nothing, and a null skillSortName matches no key.
                    for (key in groupMap.keys)
                        if (key == it.skillSortName)
                            if (!TextUtils.isEmpty(it.skillName)) {
                                groupMap[key]?.add(it.skillName!!)
                            }
                }
                if (groupMap.size > 0) {
                    val skillContainer = findViewById<LinearLayout>(R.id.ll_skillcategroy_container)
                    for (keyMap in groupMap.keys) {
                        val view = LayoutInflater.from(mContext).inflate(R.layout.skill_item_view, skillContainer, false)
                        view.findViewById<TextView>(R.id.skill_ItemView_Title).text = keyMap
                        val tv_content = view.findViewById<TextView>(R.id.skill_ItemView_Content)
                        val contentStr = StringBuffer()
                        groupMap[keyMap]?.forEach {
                            contentStr.append("$it,")
                        }
                        // The trailing comma is cut at the last comma. A group with no names
                        // leaves the content text unset.
                        if (contentStr.length > 0)
                            tv_content.text = contentStr.substring(0, contentStr.lastIndexOf(","))
                        skillContainer.addView(view)
                    }
                }
            }
        }
    }

    /**
     * Loads the saved demand through getHistoryInfo, only when currentDemandId is positive, and
     * fills the employer rows from editEmployerDto in the callback. A null result leaves those
     * rows unchanged.
     */
    fun fetAllData() {
        val currentDemandId = publishAllText?.currentDemandId
        if (currentDemandId != null && currentDemandId > 0) {
            getHistoryInfo(publishAllText?.currentDemandId!!.toString(), {
                if (it != null) {
                    // employerType 1, 2 and 3 map to 个人, 企业 and 组织; null or any other code also
                    // shows 个人.
                    var employerType = when (it.data?.editEmployerDto?.employerType) {
                        1 -> "个人"
                        2 -> "企业"
                        3 -> "组织"
                        else -> "个人"
                    }
                    findViewById<TextView>(R.id.step_view_4_identityinfo_name).text = employerType
                    findViewById<TextView>(R.id.step_view_4_enterprise_name).text = it.data?.editEmployerDto?.employerName
                    // The name and industry rows are hidden when their text is empty. The phone
                    // text is set without any visibility check.
                    if (TextUtils.isEmpty(it.data?.editEmployerDto?.employerName))
                        findViewById<TableRow>(R.id.step_view_4_enterprise_0).visibility = View.GONE
                    findViewById<TextView>(R.id.step_view_4_industry).text = it.data?.editEmployerDto?.industry2Name
                    if (TextUtils.isEmpty(it.data?.editEmployerDto?.industry2Name))
                        findViewById<TableRow>(R.id.step_view_4_enterprise_1).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_step_view_4_enterprise_contact_phone).text = it.data?.editEmployerDto?.mobile
                }
            }, 4)
        }
    }
}
