/*
 * Base screen for a multi-step publishing flow in which every step activity shares one set of
 * state held in the companion object. onCreate sets the subclass layout, creates the shared
 * request data if it is absent, and wires the title bar and bottom buttons to overridable hooks.
 * The title-bar back button and the hardware back key both open the same exit dialog. Quitting
 * logs a click and calls deleteAllActivitys, which resets the shared state and finishes every
 * registered step. Continuing only logs a click. saveDraftReal and getHistoryInfo send requests
 * through Tina and pass their results to caller-supplied callbacks.
 */
package com.alvatia.bundle_parttime.activitys

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.dialog.ExitDialog
import com.alvatia.bundle_public.model.DemandDetailRequest
import com.alvatia.bundle_public.model.DemandDetailResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOXText
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper

abstract class PartTimeJobBaseActivity : BaseActivity() {
    var mContext: Context? = null
    open val headremindTitleName: String?
        get() = null

    open val headremindTitleInfo: String?
        get() = null

    /**
     * The layout must contain every view id used in initTitleBarAndBottomView. A missing view
     * makes the setText or setOnClickListener call on it throw.
     */
    abstract fun getlayoutResID(): Int
    open val headline: String?
        get() = null

    /**
     * Returning null or an empty string from priorContent or nextContent keeps the label defined
     * in the layout, because initTitleBarAndBottomView only sets text that is non-empty.
     */
    open fun priorContent(): String? {
        return null
    }

    open fun nextContent(): String? {
        return null
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        StatusBarHelper.tintStatusBar(this, getResources().getColor(R.color._F9F9F9), 0f)
        // The content view must be set before initTitleBarAndBottomView runs, or its findViewById
        // calls find nothing.
        setContentView(getlayoutResID())
        mContext = this
        // Registering here lets deleteAllActivitys close the whole flow from any step.
        activities.add(this)

        // A new object is created only when none exists, so later steps keep the data filled in by
        // earlier steps. deleteAllActivitys sets both back to null so the next flow starts empty.
        submitData = if (submitData == null) PublishReqDTOX() else submitData
        publishAllText = if (publishAllText == null) PublishReqDTOXText() else publishAllText

        initTitleBarAndBottomView()
    }

    fun initTitleBarAndBottomView() {
        if (!TextUtils.isEmpty(headline)) {
            findViewById<TextView>(R.id.tv_title).setText(headline)
            findViewById<TextView>(R.id.tv_title).setTypeface(null, Typeface.BOLD)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(View.OnClickListener { titleBarBack() })

        if (!TextUtils.isEmpty(priorContent())) {
            findViewById<TextView>(R.id.parttimen_job_prior).setText(priorContent())
        }
        findViewById<TextView>(R.id.parttimen_job_prior).setOnClickListener(
                View.OnClickListener { bottomPriorOnClickListener() })
        if (!TextUtils.isEmpty(nextContent())) {
            findViewById<TextView>(R.id.parttimen_job_next).setText(nextContent())
        }
        findViewById<TextView>(R.id.parttimen_job_next).setOnClickListener(
                View.OnClickListener { bottomNextOnClickListener() })

        if (!TextUtils.isEmpty(headremindTitleName)) {
            findViewById<TextView>(R.id.tv_stepone_headremind_title).setText(headremindTitleName)
        }
        if (!TextUtils.isEmpty(headremindTitleInfo)) {
            findViewById<TextView>(R.id.tv_stepone_headremind_info).setText(headremindTitleInfo)
        }

        // By default this button does what the next button does, because
        // bottomDraftorDetailNextOnClickListener calls bottomNextOnClickListener.
        findViewById<TextView>(R.id.parttimen_job_draftordetail_next).setOnClickListener(
                View.OnClickListener { bottomDraftorDetailNextOnClickListener() })
        findViewById<TextView>(R.id.parttimen_job_save).setOnClickListener(
                View.OnClickListener { bottomSaveOnClickListener() })
    }

    /**
     * 标题栏回退按钮
     */
    open fun titleBarBack() {
        // The first lambda handles quit and the second handles continue. Both log the current text
        // of tv_num as the element value.
        ExitDialog(this, {
            ZbjClickManager.getInstance()
                    .insertNormalLog(
                            ClickElement(
                                    "popup_quit",
                                    findViewById<TextView>(R.id.tv_num).getText().toString()
                            )
                    )
            deleteAllActivitys()
        }, {
            ZbjClickManager.getInstance()
                    .insertNormalLog(
                            ClickElement(
                                    "popup_continue",
                                    findViewById<TextView>(R.id.tv_num).getText().toString()
                            )
                    )
        }).show()
    }

    /**
     * 底部上一步按钮
     */
    open fun bottomPriorOnClickListener() {
        // The page value is set only when an existing demand is being edited. With publishType 1,
        // publishMode 2 and demandId 88 it becomes "1-2-88". A null field in the chain appears as
        // "null" in the string.
        if (submitData?.demandId != null) {
            ZbjClickManager.getInstance()
                    .setPageValue(
                            "${submitData?.body?.tradeCoreData?.publishType}-${submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode}-${submitData?.demandId}"
                    )
        }
        ZbjClickManager.getInstance()
                .insertNormalLog(
                        ClickElement(
                                "previous_step",
                                findViewById<TextView>(R.id.tv_num).getText().toString()
                        )
                )
        // Only this step closes, returning to the previous step. The shared companion data is
        // kept.
        finish()
    }

    /**
     * 底部下一步按钮
     */
    open fun bottomNextOnClickListener() {}

    /**
     * 底部 下一步/草稿箱/详情
     */
    open fun bottomDraftorDetailNextOnClickListener() {
        bottomNextOnClickListener()
    }

    /**
     * 底部保存
     */
    open fun bottomSaveOnClickListener() {
        // The incoming intent is returned as RESULT_OK, but the activity is not finished here.
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * 清除所有类以及静态变量
     */
    fun deleteAllActivitys() {
        // The shared fields are reset before the activities close, so nothing left open can reuse
        // stale data from this flow.
        submitData = null
        publishAllText = null
        isFromInvite = false
        isDirectionalInvite = false
        userId = null

        for (activity in activities) {
            // Activities already finishing are skipped. Each one leaves the list later, in its own
            // onDestroy.
            if (!activity.isFinishing()) activity.finish()
        }

        try {
            // Any exception from removing the page is printed and swallowed, so the teardown still
            // completes.
            ZbjClickManager.getInstance().removePage(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 显示保存草稿按钮
     */
    fun showSavePanel(isVisivity: Boolean) {
        // When the flag is true, the second bottom panel replaces the first. When it is false, the
        // first panel is shown again.
        if (isVisivity) {
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel_two).setVisibility(
                    View.VISIBLE
            )
        } else {
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel_two).setVisibility(
                    View.GONE
            )
        }
    }

    /**
     * 只显示保存草稿按钮
     */
    fun onlyShowSavePanel(isVisivity: Boolean) {
        if (isVisivity) {
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel_two).setVisibility(
                    View.VISIBLE
            )
            // Only this method hides the draft-or-detail button. The false branch leaves that
            // button's visibility as it is.
            findViewById<TextView>(R.id.parttimen_job_draftordetail_next).setVisibility(
                    View.GONE
            )
        } else {
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.parttimen_job_bottom_panel_two).setVisibility(
                    View.GONE
            )
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        if (mContext != null) {
            mContext = null
        }
        // Dropping the reference keeps the list limited to activities that are still alive.
        activities.remove(this)
    }

    /**
     * The loading view is shown when the request starts and hidden when it ends. The parameter
     * submitData hides the companion field of the same name.
     */
    fun saveDraftReal(context: Context, submitData: PublishReqDTOX, saveDraftCallBack: SaveDraftCallBack) {
        Tina.build()
                .startCallBack { showLoading() }
                .endCallBack { hideLoading() }
                .call(SaveOrEditDemandRequest(submitData))
                .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                    override fun onSuccess(response: SaveOrEditDemandResponse) {
                        // The callback gets onSuccess only when data.isSuccess is true. Otherwise
                        // a toast is shown and neither callback method is called.
                        if (response.data?.isSuccess == true) {
                            saveDraftCallBack.onSuccess(response)
                        } else {
                            ZbjToast.show(context, "发布失败")
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        // Request failures are passed to the caller unchanged.
                        saveDraftCallBack.onFail(exception)
                    }
                }).request()
    }

    /**
     * editType defaults to 4. No loading view is shown. Failures are ignored, so responseCallBack
     * runs only on success.
     */
    fun getHistoryInfo(demandId: String, responseCallBack: (DemandDetailResponse) -> Unit, editType: Int = 4) {
        val historyInfoRequest =  DemandDetailRequest(demandId, editType)
        Tina.build().call(historyInfoRequest)
                .callBack(object : TinaSingleCallBack<DemandDetailResponse> {
                    override fun onSuccess(response: DemandDetailResponse) {
                        responseCallBack(response)
                    }

                    override fun onFail(tinaException: TinaException) {}
                })
                .request()
    }

    /**
     * Overrides the hardware back key so it asks before leaving instead of closing only this step.
     */
    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitDialog(this, {
                ZbjClickManager.getInstance()
                        .insertNormalLog(
                                ClickElement(
                                        "popup_quit",
                                        findViewById<TextView>(R.id.tv_num).getText().toString()
                                )
                        )
                deleteAllActivitys()
            }, {
                ZbjClickManager.getInstance()
                        .insertNormalLog(
                                ClickElement(
                                        "popup_continue",
                                        findViewById<TextView>(R.id.tv_num).getText().toString()
                                )
                        )
            }).show()
            // super is not called for the back key, so the activity does not close by itself. Only
            // quitting in the dialog closes it.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Callback for saveDraftReal. When the response reports no success, neither method is called.
     */
    interface SaveDraftCallBack {
        fun onSuccess(response: SaveOrEditDemandResponse)
        fun onFail(exception: TinaException)
    }

    /** The companion's userId for the steps; the JVM names keep clear of the SDK's hidden Context.getUserId(). */
    var userId: Int?
        @JvmName("getInviteUserId") get() = Companion.userId
        /**
         * Reads and writes go to the companion, so every step sees the same value.
         * deleteAllActivitys resets it.
         */
        @JvmName("setInviteUserId") set(value) { Companion.userId = value }

    companion object {
        /**
         * Holds strong references to every live step activity. Entries are added in onCreate and
         * removed in onDestroy.
         */
        var activities: ArrayList<Activity> = ArrayList<Activity>() //所有对象缓存用来删除
        var submitData: PublishReqDTOX? = null //发布提交的数据
        var publishAllText: PublishReqDTOXText? = null //保持从第一步到最后一步的所有文字描述

        /**
         * These invite flags are shared by all steps and reset only in deleteAllActivitys.
         */
        var isFromInvite = false //从邀请进入你发包
        var userId: Int? = null //邀请的用户id
        var isDirectionalInvite = false //标识是否是定向邀约标
    }
}
