package com.alvatia.bundle_parttime.newprocess

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.zallevik.client.tina.TinaException
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpTwoActivity
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.config.ClickElement
import org.json.JSONArray
import org.json.JSONObject

class NewPartTimeJobSetpOneActivity : PartTimeJobBaseActivity() {
    override fun bottomNextOnClickListener() {
        super.bottomNextOnClickListener()

        // Nothing is fetched or saved unless the form passes isFillRight(). On failure the method
        // returns here, before the editType change and the save.
        if (isFillRight()) fetchStep3FillData()
        else {
            return
        }
        fetchFillData(true)
        // Always set before the save, so this path always sends editType 1, whether the flow is
        // new, draft or edit.
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
        // The header sign is attached only for the two invite flows. Otherwise the header keeps
        // whatever sign it already had.
        if (isDirectionalInvite || isFromInvite) {
            submitData?.header?.sign = sign
        }
        // Both operands are force-unwrapped, so a null context or null submitData throws here
        // instead of skipping the save.
        saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
            override fun onSuccess(saveOrEditDemandResponse: SaveOrEditDemandResponse) {
                // Only an explicit isSuccess == true moves on. A null data or a false flag ends
                // silently, with no toast and no navigation.
                if (saveOrEditDemandResponse.data != null && saveOrEditDemandResponse.data.isSuccess == true) {
                    findViewById<TextView>(R.id.step_view_1_title_error)
                            .visibility = View.GONE
                    // The returned demandId is written to both submitData and publishAllText, so
                    // the later steps keep referring to the demand just saved.
                    submitData?.demandId = saveOrEditDemandResponse.data?.demandId
                    publishAllText?.currentDemandId = saveOrEditDemandResponse.data?.demandId

                    // The page value joins three parts with "-". For example, publishType 2,
                    // publishMode 1 and demandId "88" give "2-1-88". A null part is written as
                    // "null".
                    ZbjClickManager.getInstance().setPageValue(submitData?.body?.tradeCoreData?.publishType.toString() + "-" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode + "-" + submitData?.demandId)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_step", "1"))
                    var intent: Intent? = null
                    // A directional invite goes straight to step four. Every other flow goes to
                    // step two.
                    if (isDirectionalInvite) {
                        intent = Intent(mContext, NewPartTimeJobSetpFourActivity::class.java)
                    } else {
                        intent = Intent(mContext, PartTimeJobSetpTwoActivity::class.java)
                    }
                    intent.putExtra("employerInfo", Gson().toJson(taskConfigData))
                    intent.putExtra("newPublishProcess", true)

                    // The draft id wins over the detail id. Talent name and image are passed only
                    // when neither id is set and the flow is a directional invite.
                    if (!TextUtils.isEmpty(demandIdFromDraft)) intent.putExtra("demandIdFromDraft", demandIdFromDraft)
                    else if (!TextUtils.isEmpty(demandIdFromDetail)) intent.putExtra("demandIdFromDetail", demandIdFromDetail)
                    else if (isDirectionalInvite) {
                        intent.putExtra("talentName", talentName)
                        intent.putExtra("talentImg", talentImg)
                    }
                    startActivity(intent)
                }
            }

            override fun onFail(e: TinaException) {
                // For code 501, errorMsg is read as a JSON array of {type, content} items. A
                // missing type becomes 0 and a missing content becomes "". Each item has its own
                // try, so one failing showMgWord does not stop the rest.
                if (e.code == 501) {
                    var jsonarray: JSONArray?
                    var jsonobject: JSONObject?
                    jsonarray = JSONArray(e.errorMsg)
                    for (i in 0 until jsonarray.length()) {
                        jsonobject = jsonarray.getJSONObject(i)
                        try {
                            showMgWord(jsonobject.optInt("type", 0), jsonobject.optString("content", ""))
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                } else {
                    ZbjToast.show(mContext, e.getErrorMsg())
                }
            }
        })
    }

    override fun bottomDraftorDetailNextOnClickListener() {
        // Sets editType before delegating. bottomNextOnClickListener sets it to 1 again before
        // saving.
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = (1)
        bottomNextOnClickListener()
    }

    override fun bottomSaveOnClickListener() {
        super.bottomSaveOnClickListener()
        if (isFillRight()) {
            fetchFillData(true)
            fetchStep3FillData()
            // When saving, editType 1 is forced only when editing from a detail page. Other flows
            // keep their current editType.
            if (!TextUtils.isEmpty(demandIdFromDetail)) {
                submitData?.body?.tradeCoreData?.editReqDTO?.editType = (1)
            }
            saveDraftReal(mContext!!, submitData!!, object : SaveDraftCallBack {
                override fun onSuccess(saveOrEditDemandResponse: SaveOrEditDemandResponse) {
                    if (saveOrEditDemandResponse.data != null && saveOrEditDemandResponse.data.isSuccess == true) {
                        ZbjClickManager.getInstance().setPageValue(submitData?.body?.tradeCoreData?.publishType.toString() + "-" + submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode + "-" + submitData?.demandId)
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_step", "1"))
                        findViewById<TextView>(R.id.step_view_1_title_error)
                                .visibility = View.GONE
                        // A successful save closes the publish flow instead of moving to another
                        // step.
                        deleteAllActivitys()
                    }
                }

                override fun onFail(e: TinaException) {
                    if (e.code == 501) {
                        var jsonarray: JSONArray?
                        var jsonobject: JSONObject?
                        jsonarray = JSONArray(e.errorMsg)
                        for (i in 0 until jsonarray.length()) {
                            jsonobject = jsonarray.getJSONObject(i)
                            try {
                                showMgWord(jsonobject.optInt("type", 0), jsonobject.optString("content", ""))
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    } else {
                        ZbjToast.show(mContext, e.getErrorMsg())
                    }
                }
            })
        }
    }

    /**
     * The modes are checked in order: draft, then edit from detail, then new. A non-empty draft id
     * takes precedence over a detail id.
     */
    private fun initCurrentActivityView() {
        findViewById<LinearLayout>(R.id.ll_step_info)?.visibility = View.GONE
        if (!TextUtils.isEmpty(moduleTitle)) {
            findViewById<EditText>(R.id.step_view_1_title).setText(moduleTitle)
        }

        if (!TextUtils.isEmpty(moduleContent)) {
            findViewById<TextView>(R.id.step_view_1_desc).text = moduleContent
        }

        if (!TextUtils.isEmpty(demandIdFromDraft)) { //草稿-------内容从草稿箱拿到，底部按钮底部保存、下一步
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.parttimen_job_prior).visibility = View.GONE
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel_two).visibility = View.GONE
            findViewById<TextView>(R.id.tv_step_tishi).visibility = View.GONE
        } else if (!TextUtils.isEmpty(demandIdFromDetail)) { //编辑-------底部按钮底部保存、下一步
            showSavePanel(true)
            findViewById<TextView>(R.id.tv_step_tishi).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
            if (isDirectionalInvite) {
                findViewById<TextView>(R.id.parttimen_job_draftordetail_next).visibility = View.GONE
            }
        } else { //新建---------底部按钮下一步
            if (isDirectionalInvite) { //定向新建
                showSavePanel(false)
                findViewById<TextView>(R.id.tv_step_tishi).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
                findViewById<TextView>(R.id.parttimen_job_prior).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
                findViewById<TextView>(R.id.parttimen_job_next).text = "下一步"
                findViewById<LinearLayout>(R.id.activity_public_directional_panel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                findViewById<TextView>(R.id.activity_public_directional_name).text = talentName ?: ""
                ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.activity_public_directional_img), talentImg, R.drawable.default_cover_image)
            } else {
                showSavePanel(false)
                findViewById<TextView>(R.id.tv_step_tishi).visibility = View.VISIBLE
                findViewById<TextView>(R.id.parttimen_job_prior).visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.tv_num).text = "1"
        findViewById<EditText>(R.id.step_view_1_title).addTextChangedListener(getWatch(findViewById<EditText>(R.id.step_view_1_title)))
        findViewById<TextView>(R.id.step_view_1_category_text).addTextChangedListener(getWatch(findViewById<TextView>(R.id.step_view_1_category_text)))
        findViewById<TextView>(R.id.step_view_1_desc).addTextChangedListener(getWatch(findViewById<TextView>(R.id.step_view_1_desc)))
        findViewById<EditText>(R.id.step_view_1_price_text).addTextChangedListener(getWatch(findViewById<EditText>(R.id.step_view_1_price_text)))

        var noHiddenBottomButton: Boolean = false
        // This reads the bottom panel visibility after the mode branches above have run, so the
        // result depends on what they and showSavePanel left set.
        if (findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel).visibility == View.VISIBLE) {
            noHiddenBottomButton = true
        }

        if (noHiddenBottomButton && !isDirectionalInvite) {
            findViewById<TextView>(R.id.parttimen_job_next).setText("下一步，详细信息")
            findViewById<TextView>(R.id.tv_step_tishi).setText("完善详细信息，更快发布任务\n获取更精准的人才推荐")
        }

        if (isDirectionalInvite) findViewById<TextView>(R.id.tv_stepone_headremind_info).setText("让人才了解你的基本任务")

        val thisActivity = this

        findViewById<LinearLayout>(R.id.ll_demand_desc).setOnClickListener {
            var intent = Intent(thisActivity, DemandActivity::class.java)
            if (!TextUtils.isEmpty(taskConfigData?.title?.title)) {
                intent.putExtra("title", taskConfigData?.title?.title)
                intent.putExtra("placeHolder", taskConfigData?.placeHolder)
            }
            intent.putExtra("content", moduleContent)
            thisActivity.startActivityForResult(intent, Value.REQUEST_CODE_DEMAND_DESC)
        }

        findViewById<RelativeLayout>(R.id.step_view_1_category).setOnClickListener {
            // The category dialog opens only when the one-level category list is non-empty.
            // Otherwise a toast reports the failure.
            if (partTimeOnelevelCategoryList.size > 0) {
                CategoryDialog(mContext).onelevelCategoryNewdata
            } else {
                showToast("获取任务类别失败！")
            }
        }

        findViewById<LinearLayout>(R.id.tv_waibao).setOnClickListener {
            // Switching type keeps the entered data via fetchFillData(false), then closes the
            // current flow before starting the new one.
            if (isFillRight()) {
                fetchFillData(false)
                fetchStep3FillData()
                deleteAllActivitys()
                startNewActivity()
            }
        }

        findViewById<LinearLayout>(R.id.tv_jianzhi).setOnClickListener { }

        findViewById<LinearLayout>(R.id.tv_zhaopin).setOnClickListener {
            if (isFillRight()) {
                fetchFillData(false)
                fetchStep3FillData()
                deleteAllActivitys()
                // publishType is set before getSubmitData, so the built dto carries the job type.
                // createDate is stamped after topFillFragment has updated the dto.
                disPossibleData?.publishType = Constant.ModelType.JOB_MANAGEMENTS_JOB
                var publishDto = presenter!!.getSubmitData(disPossibleData)
                if (topFillFragment != null) {
                    topFillFragment!!.updatePublishDto(publishDto)
                }
                publishDto?.createDate = System.currentTimeMillis()
                var intent = Intent(thisActivity, NewEntryTaskActivity::class.java)
                intent.putExtra("draft_id", "")
                startActivity(intent)
            }
        }

        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        // The edit flow shows 50 progress, and every other flow shows 33.
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            findViewById<ProgressBar>(R.id.progress_bar).progress = 50
        } else {
            findViewById<ProgressBar>(R.id.progress_bar).progress = 33
        }

        //雇佣时间
        findViewById<RelativeLayout>(R.id.step_view_1_employ_time).setOnClickListener {
            clickPos = "9"
            configEmployTime()
        }
        //天数
        findViewById<RelativeLayout>(R.id.step_view_1_day_time).setOnClickListener {
            clickPos = "9"
            configEmployDays()
        }
    }

    private var moduleTitle: String? = null
    /**
     * The default is "" rather than null. Both are skipped by the isEmpty check, but "content" is
     * still passed to DemandActivity when unset.
     */
    private var moduleContent: String? = ""
    var demandIdFromDetail: String? = null
    var demandIdFromDraft: String? = null

    var talentName: String? = null
    var talentImg: String? = null
    var sign: String? = null

}
