/*
 * Lets the signed-in recruiter edit their HR card: name, gender, email, company, position and
 * avatar. onCreate wires the views and loads the user's base info, then chains a request for the
 * employee detail record and one for the chat portrait. onResume also refreshes the company from
 * the company info request. Edits come back from child screens through onActivityResult, and
 * avatar photos are uploaded so that the returned URL becomes headPath. The finish button runs
 * saveNickName, which may first sync the name to the chat nickname, then save, which validates
 * with checkIntegrity, skips the request when checkChange finds no edit, and sends
 * CompanyEmpEditRequest.
 */
package com.alvatia.bundle_recruit.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.photoselector.model.PhotoModel
import com.photoselector.ui.PhotoSeletorDialog
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaChainCallBack
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.click
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_im.model.IMGetPortraitRequest
import com.alvatia.bundle_im.model.IMGetPortraitResponse
import com.alvatia.bundle_im.model.IMSetPortraitRequest
import com.alvatia.bundle_recruit.model.request.CompanyEmpEditRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEmpDetailSelfRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyInfoSelfRequest
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyEmpDetailSearchResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyInfoSelfResponse
import com.alvatia.bundle_recruit.model.response.RecruitUserBaseInfoResponse
import com.alvatia.bundle_recruit.utils.RecruitUserUtil
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.bundle_recruit.view.PhotoPickerDialog
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.net.ZbjRequestCallBack
import com.alvatia.net.ZbjRequestHolder
import com.alvatia.utils.GlideUtils
import java.util.Objects

class RecruitHRCardEditActivity : BaseActivity() {
    /**
     * Avatar URL, set from the detail record or from a finished upload; checkIntegrity requires it
     * to be non-empty and save sends it as dutyHeadPath.
     */
    private var headPath: String? = null
    /**
     * Sent as employeePath; set from the record and replaced by the "path" extra that the position
     * screen returns; checkChange compares it with the record's employeePath.
     */
    private var dutyPath: String? = null
    /**
     * Company id sent by save; updateData sets it from the record and findCompanyInfo later
     * overwrites it with the company info response.
     */
    var dutyCompanyId: String? = null
    /**
     * Recreated on each avatar tap; onActivityResult reads its image path for camera results and
     * dismisses it after either photo result.
     */
    var photoPickerDialog: PhotoPickerDialog? = null
    /**
     * Chat portrait for the current user; saveNickName compares the form name with its first
     * entry's nick.
     */
    var portraitResponse: IMGetPortraitResponse? = null
    var hrResponse: RecruitCompanyEmpDetailSearchResponse? = null
    /**
     * Set only by an email result. checkChange compares no email field, so this flag is the only
     * way an email edit counts as a change.
     */
    private var mailChanged = false
    /**
     * The layout must be set before initView looks up views. initView runs before loadData, so the
     * gender listener is already attached when updateData checks a radio button and may fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(com.telnoren.lite.R.layout.activity_recruit_hr_card_edit)
        initView()
        loadData()
    }

    /**
     * Runs after onCreate and after every return from a child screen, so the company is reloaded
     * each time. On first open it runs alongside loadData, and whichever response sets tv_company
     * last decides what is shown.
     */
    override fun onResume() {
        super.onResume()
        ZbjClickManager.getInstance().changePageView("ZP-HREditInfo", LoginSDKUtils.getUserId())
        findCompanyInfo()
    }

    /**
     * Proceeds only when base info has a non-empty companyId. Otherwise nothing is loaded,
     * hrResponse stays null and checkChange reports a change on save.
     */
    private fun loadData() {
        val request = RecruitCompanyEmpDetailSelfRequest()
        RecruitUserUtil.findBaseInfo(
            this,
            object : RecruitUserUtil.OnBaseInfoCallback {
                override fun onSuccess(response: RecruitUserBaseInfoResponse?) {
                    if (response?.data != null && response.data.companyId.isNullOrEmpty()
                            .not()
                    ) {
                        // The duty user is the base info's userId, while the requesting userId
                        // comes from RecruitUserUtil.
                        request.setDutyUserId(response.data.userId)
                        request.setUserId(RecruitUserUtil.getUserId(this@RecruitHRCardEditActivity))
                        request.setCompanyId(response.data.companyId)
                        // One chain with loading shown at its start and hidden at its end: first
                        // the employee detail record, then the chat portrait.
                        Tina.build(10010)
                            .startCallBack(
                                { showLoading() })
                            .endCallBack({ hideLoading() })
                            .call(request)
                            .callBack(object :
                                TinaChainCallBack<RecruitCompanyEmpDetailSearchResponse?> {
                                override fun onFail(e: TinaException?) {
                                    ZbjToast.show(this@RecruitHRCardEditActivity, e?.errorMsg)
                                }

                                override fun onSuccess(
                                    oldResult: Any?,
                                    response: RecruitCompanyEmpDetailSearchResponse?
                                ): Any? {
                                    // hrResponse is the record that checkChange and saveNickName
                                    // compare the form against. onActivityResult writes only the
                                    // edited email back into it.
                                    hrResponse = response
                                    updateData(response)
                                    return "~continue@!!@"
                                }
                            })

                            .call(IMGetPortraitRequest()
                                .apply {
                                    // Asks for a single portrait entry, the current user's id from
                                    // UserCache with platform "0".
                                    this.list = listOf(
                                        IMGetPortraitRequest.Data()
                                            .apply {
                                                uid = UserCache.getInstance().userId
                                                platform = "0"
                                            })

                                })
                            .callBack(object : TinaChainCallBack<IMGetPortraitResponse?> {
                                override fun onFail(e: TinaException?) {
                                    ZbjToast.show(
                                        this@RecruitHRCardEditActivity,
                                        e?.errorMsg
                                    )
                                }

                                override fun onSuccess(
                                    oldResult: Any?,
                                    t: IMGetPortraitResponse?
                                ): Any {
                                    // Only stored here; saveNickName reads it when deciding
                                    // whether to offer the nickname sync.
                                    portraitResponse = t
                                    return "~fusing@!!@"
                                }
                            })
                            .request()
                    }
                }

                // On a base info failure only a toast is shown, and the form stays empty.
                override fun onFail(e: TinaException?) {
                    ZbjToast.show(this@RecruitHRCardEditActivity, e?.errorMsg)
                }
            }
        )
    }

    /**
     * Copies the detail record into the shared fields and views; a response with null data changes
     * nothing. It ends with checkIntegrity so the finish button matches the loaded values.
     */
    fun updateData(response: RecruitCompanyEmpDetailSearchResponse?) {
        if (response?.data == null) {
            return
        }
        dutyCompanyId = response.data.companyId
        headPath = response.data.dutyHeadPath
        dutyPath = response.data.employeePath
        findViewById<TextView>(com.telnoren.lite.R.id.tv_name)
            .text = response.data.dutyUserName
        // A gender of 1 selects the man button; any other value, including an unset one, selects
        // the woman button.
        this.findViewById<RadioGroup>(com.telnoren.lite.R.id.rg_sex)
            .check(
                if (response.data.dutyUserGender == 1) com.telnoren.lite.R.id.rb_sex_man else com.telnoren.lite.R.id.rb_sex_woman
            )
        findViewById<TextView>(com.telnoren.lite.R.id.tv_mail)
            .text = response.data.dutyEmail
        findViewById<TextView>(com.telnoren.lite.R.id.tv_company)
            .text = response.data.companyName
        findViewById<TextView>(com.telnoren.lite.R.id.tv_position)
            .text = response.data.employeeDuty
        // With no avatar URL the placeholder image stays, and checkIntegrity will then disable the
        // button.
        if (headPath != null) {
            GlideUtils.showImageCircle(
                findViewById<View>(com.telnoren.lite.R.id.iv_head) as ImageView,
                headPath!!
            )
        }
        checkIntegrity()
    }

    /**
     * Checks name, company, position and avatar in that order. The first empty one disables
     * btn_finish and returns its prompt; if all are present the button is enabled and null is
     * returned. For example, a filled name with an empty company returns the company prompt
     * without checking position or avatar. Email and gender are never checked.
     */
    private fun checkIntegrity(): String? {
        if (TextUtils.isEmpty(findViewById<TextView>(com.telnoren.lite.R.id.tv_name).text)) {
            findViewById<Button>(com.telnoren.lite.R.id.btn_finish).isEnabled = false
            return resources.getString(com.telnoren.lite.R.string.name_hint)
        }
        if (TextUtils.isEmpty(findViewById<TextView>(com.telnoren.lite.R.id.tv_company).text)) {
            findViewById<Button>(com.telnoren.lite.R.id.btn_finish).isEnabled = false
            return "请选择公司"
        }
        if (TextUtils.isEmpty(findViewById<TextView>(com.telnoren.lite.R.id.tv_position).text)) {
            findViewById<Button>(com.telnoren.lite.R.id.btn_finish).isEnabled = false
            return "请选择职务"
        }
        if (headPath.isNullOrEmpty()) {
            findViewById<Button>(com.telnoren.lite.R.id.btn_finish).isEnabled = false
            return "请选择头像"
        }
        findViewById<Button>(com.telnoren.lite.R.id.btn_finish).isEnabled = true
        return null
    }

    /**
     * Returns true when save has something to send: no record loaded, an edited email, or any form
     * value differing from the record.
     */
    private fun checkChange(): Boolean {
        if (hrResponse == null) {
            return true
        }
        if (mailChanged) {
            return true
        }
        // With no record data, any filled name, company, avatar or position counts as a change.
        if (hrResponse!!.data == null) {
            val name = findViewById<TextView>(com.telnoren.lite.R.id.tv_name).text
            if (name.length > 0) {
                return true
            }
            val company = findViewById<TextView>(com.telnoren.lite.R.id.tv_company).text
            if (company.length > 0) {
                return true
            }
            if (headPath != null && headPath!!.length > 0) {
                return true
            }
            val position = findViewById<TextView>(com.telnoren.lite.R.id.tv_position).text
            if (position.length > 0) {
                return true
            }
        }
        if (findViewById<TextView>(com.telnoren.lite.R.id.tv_name).text
                .equals(hrResponse?.data?.dutyUserName).not()
        ) {
            return true
        }
        // The selected button maps to 1 for man and 2 otherwise, the same encoding save sends. For
        // example, a record gender of 0 with woman selected gives 2 ≠ 0, which counts as a change.
        if (hrResponse?.data?.dutyUserGender != (if (findViewById<RadioGroup>(com.telnoren.lite.R.id.rg_sex).checkedRadioButtonId == findViewById<RadioButton>(
                com.telnoren.lite.R.id.rb_sex_man
            ).id
        ) 1 else 2)
        ) {
            return true
        }
        if (findViewById<TextView>(com.telnoren.lite.R.id.tv_company).text
                .equals(hrResponse?.data?.companyName)
                .not()
        ) {
            return true
        }
        // The nullable String equals treats two nulls as equal, so an avatar missing both in the
        // record and on the form is unchanged.
        if (headPath.equals(hrResponse?.data?.dutyHeadPath).not()) {
            return true
        }
        if (dutyPath.equals(hrResponse?.data?.employeePath).not()) {
            return true
        }
        // Position is the last field compared; if it matches too, nothing was edited and save just
        // finishes.
        return findViewById<TextView>(com.telnoren.lite.R.id.tv_position).text
            .equals(hrResponse?.data?.employeeDuty).not()
    }

    /**
     * Sets up every click target; each child screen reports back through onActivityResult under
     * its own request code.
     */
    private fun initView() {
        // Logs "女" only when the checked id matches rb_sex_woman and "男" otherwise, then rechecks
        // the required fields.
        findViewById<RadioGroup>(com.telnoren.lite.R.id.rg_sex).setOnCheckedChangeListener { radioGroup, i ->
            var type = "男"
            when (i) {
                com.telnoren.parttime.R.id.rb_sex_woman -> type = "女"
            }
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("sex", type))
            checkIntegrity()
        }
        click(findViewById<LinearLayout>(com.telnoren.lite.R.id.ll_header)) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("uploadAvatar", null))
            // A new picker is built on each tap, so getImgPath later reads the picker from the
            // most recent tap.
            photoPickerDialog = PhotoPickerDialog(
                this@RecruitHRCardEditActivity, 1, ArrayList<PhotoModel>(),
            )
            photoPickerDialog?.setLastTimes(3, 3)
            photoPickerDialog?.show()

        }

        // Users who already have a company id open the change screen, and others open the name
        // screen, both with code 2. onActivityResult has no branch for code 2, so the new company
        // appears through findCompanyInfo when onResume runs.
        click(findViewById<LinearLayout>(com.telnoren.lite.R.id.ll_company)) {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("myCompany", null))

                if (RecruitUserUtil.getCompanyId(this@RecruitHRCardEditActivity).isNotEmpty()) {
                    RecruitCompanyChangeActivity.start(
                        this@RecruitHRCardEditActivity,
                        2
                    )
                } else {
                    RecruitCompanyNameActivity.start(
                        this@RecruitHRCardEditActivity,
                        2
                    )
                }
        }

        // Opens the shared EditActivity with code 5, prefilled only when an email is shown; the
        // edited value comes back in the "name" extra.
        click(findViewById<LinearLayout>(com.telnoren.lite.R.id.ll_mail)) {
            val intent = Intent(
                this@RecruitHRCardEditActivity,
                EditActivity::class.java
            )
            intent.putExtra("count", 46)
            intent.putExtra("title", "邮箱")
            if (!TextUtils.isEmpty(findViewById<TextView>(com.telnoren.lite.R.id.tv_mail).text)) {
                intent.putExtra(
                    "content",
                    findViewById<TextView>(com.telnoren.lite.R.id.tv_mail).text.toString()
                )
            }
            startActivityForResult(intent, 5)
        }

        // Same editor with code 3 for the name; its result also comes back in the "name" extra.
        click(findViewById<LinearLayout>(com.telnoren.lite.R.id.ll_name)) {
            val intent = Intent(
                this@RecruitHRCardEditActivity,
                EditActivity::class.java
            )
            intent.putExtra("count", 12)
            intent.putExtra("title", "姓名")
            if (!TextUtils.isEmpty(findViewById<TextView>(com.telnoren.lite.R.id.tv_name).text)) {
                intent.putExtra(
                    "content",
                    findViewById<TextView>(com.telnoren.lite.R.id.tv_name).text.toString()
                )
            }
            startActivityForResult(intent, 3)
        }

        // Opens the position screen with code 4 and the loaded record. The static fields are set
        // right after the start call, which only queues the launch, so they are in place before
        // the new screen is created.
        click(findViewById<LinearLayout>(com.telnoren.lite.R.id.ll_position)) {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("myDuty", null))
            RecruitHRPositionActivity.start(this@RecruitHRCardEditActivity, 4, hrResponse)
            // The screen opens with the form's position, which may not be saved yet.
            RecruitHRPositionActivity.employeeDuty = findViewById<TextView>(com.telnoren.lite.R.id.tv_position).text.toString()
            RecruitHRPositionActivity.dutyPath = dutyPath
        }

        click(findViewById<ImageView>(com.telnoren.lite.R.id.iv_back)) {
            finish()
        }

        // Saving goes through saveNickName first, so a changed name can be offered for the chat
        // nickname before the card is saved.
        click(findViewById<Button>(com.telnoren.lite.R.id.btn_finish)) {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("save", null))
            saveNickName()
        }
    }

    /**
     * Skips the sync prompt and saves directly when the name is empty or equals the portrait's
     * first nick or the saved record name. For example, with record name A and nick B, a form name
     * of A saves at once, while C shows the dialog.
     */
    private fun saveNickName() {
        if (TextUtils.isEmpty(findViewById<TextView>(com.telnoren.lite.R.id.tv_name).text) || (portraitResponse != null && portraitResponse!!.data.isNullOrEmpty()
                    .not() && findViewById<TextView>(com.telnoren.lite.R.id.tv_name).text.toString() == portraitResponse!!.data!![0].nick) || (hrResponse != null && hrResponse!!.data?.dutyUserName.isNullOrEmpty()
                .not() && findViewById<TextView>(com.telnoren.lite.R.id.tv_name).text.toString() == hrResponse!!.data?.dutyUserName)
        ) {
            save()
            return
        }
        // Declining just saves. Accepting sends IMSetPortraitRequest with the form name, and save
        // is placed in its end callback rather than in onSuccess.
        val titleDialog = CustomDialog(
            Objects.requireNonNull(this)
        )
        titleDialog.setTitleText("温馨提示")
        titleDialog.setContent(
            """
    是否将您的名字同步修改到聊天昵称
    更改后可提高职位沟通效率哦
    """.trimIndent()
        )
        titleDialog.setTvCancel("不用了，谢谢")
        titleDialog.setTvSure("好的")
        titleDialog.setOnCancelClickListener {
            titleDialog.dismiss()
            save()
        }
        titleDialog.setOnSureClickListener {
            titleDialog.dismiss()
            Tina.build()
                .startCallBack({ showLoading() })
                .endCallBack(
                    { save() }
                ).call(IMSetPortraitRequest()
                    .apply {
                        platform = "0"
                        uid = UserCache.getInstance().userId
                        nick = findViewById<TextView>(com.telnoren.lite.R.id.tv_name).text.toString()
                    })
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse?> {
                    override fun onFail(e: TinaException?) {
                        ZbjToast.show(this@RecruitHRCardEditActivity, e?.errorMsg)
                    }

                    override fun onSuccess(t: RecruitBaseResponse?) {
                        ZbjToast.show(this@RecruitHRCardEditActivity, "同步成功")
                    }
                }).request()
        }
        // Touching outside doesn't close the dialog, so the choice is made through its buttons.
        titleDialog.setCanceledOnTouchOutside(false)
        titleDialog.show()
    }

    /**
     * Steps run in order: required fields, then change detection, then the edit request. An
     * incomplete form shows the prompt and stays open, and an unchanged form closes without a
     * request.
     */
    private fun save() {
        val chk = checkIntegrity()
        if (!TextUtils.isEmpty(chk)) {
            ZbjToast.show(this, chk)
            return
        }
        if (!checkChange()) {
            finish()
            return
        }
        val tina = Tina.build()
        val request = CompanyEmpEditRequest()
        request.setCompanyId(dutyCompanyId)
        request.setCompanyName(findViewById<TextView>(com.telnoren.lite.R.id.tv_company).text.toString())
        request.dutyEmail =
            findViewById<TextView>(com.telnoren.lite.R.id.tv_mail).text.toString()
        // Gender is sent with the same 1 or 2 encoding that checkChange compares against.
        request.dutyUserGender =
            if (findViewById<RadioGroup>(com.telnoren.lite.R.id.rg_sex).checkedRadioButtonId == findViewById<RadioButton>(
                    com.telnoren.lite.R.id.rb_sex_man
                ).id
            ) 1 else 2
        request.dutyUserName =
            findViewById<TextView>(com.telnoren.lite.R.id.tv_name).text.toString()
        request.employeeDuty =
            findViewById<TextView>(com.telnoren.lite.R.id.tv_position).text.toString()
        // The record id is null when no record was loaded.
        request.id = hrResponse?.data?.id
        request.employeePath = dutyPath
        request.dutyHeadPath = headPath
        // The end callback reloads base info and hides loading. Success also closes the screen,
        // while a failure keeps the form open with a toast.
        tina.call(request).startCallBack({ showLoading() }).endCallBack({
            RecruitUserUtil.findBaseInfo(this)
            hideLoading()
        }).callBack(object : TinaSingleCallBack<RecruitBaseResponse?> {
            override fun onFail(e: TinaException?) {
                ZbjToast.show(this@RecruitHRCardEditActivity, e?.errorMsg)
            }

            override fun onSuccess(t: RecruitBaseResponse?) {
                ZbjToast.show(this@RecruitHRCardEditActivity, "保存成功")
                finish()
            }
        }).request()
    }

    /**
     * Uploads the chosen avatar file; an empty or null path returns before loading is shown. The
     * ZbjRequestCallBack methods do nothing, and the outcome arrives through the upload listener.
     */
    private fun uploadFile(filePath: String?) {
        if (filePath.isNullOrEmpty()) {
            return
        }
        val logic = QiniuUploadLogic(object : ZbjRequestCallBack {
            override fun retry(requestHolder: ZbjRequestHolder) {
            }

            override fun showProgress(requestHolder: ZbjRequestHolder) {
            }

            override fun dismissProgress(requestHolder: ZbjRequestHolder) {
            }

            override fun onSuccess(requestHolder: ZbjRequestHolder) {

            }

            override fun onFailure(requestHolder: ZbjRequestHolder) {
            }

            override fun onRequestStart(requestHolder: ZbjRequestHolder) {

            }
        })
        //长任务 所以显示loading
        showLoading()
        logic.doUploadFile(filePath, object : IQiniuUploadOneListener {
            //上传图片到Qiniu的进度回调
            override fun onUpdateProgress(percent: Double) {

            }

            // The stored avatar is the configured base URL plus the returned url, and
            // checkIntegrity runs again so the button reflects the new avatar.
            override fun onUploadSuccess(url: String, jsonData: String) {
                hideLoading()
                headPath = Config.QINIU_URL + url
                GlideUtils.showImageCircle(
                    findViewById<View>(com.telnoren.lite.R.id.iv_head) as ImageView,
                    headPath!!
                )
                checkIntegrity()
            }

            //上传图片到Qiniu失败的回调
            override fun onUploadFailed(msg: String) {
                hideLoading()
                ZbjToast.show(this@RecruitHRCardEditActivity, msg)
            }
        })
    }

    /**
     * Loads the company for the user's companyId, requesting orgNature 0, and runs only when base
     * info has a non-empty companyId.
     */
    private fun findCompanyInfo() {
        val request = RecruitCompanyInfoSelfRequest()
        RecruitUserUtil.findBaseInfo(
            this,
            object : RecruitUserUtil.OnBaseInfoCallback {
                override fun onSuccess(response: RecruitUserBaseInfoResponse?) {
                    if (response?.data != null && response.data.companyId
                            .isNotEmpty()
                    ) {
                        request.companyId = response.data?.companyId
                        request.orgNature = 0
                        Tina.build()
                            .startCallBack(
                                { showLoading() })
                            .endCallBack({ hideLoading() })
                            .call(request)
                            .callBack(object : TinaSingleCallBack<RecruitCompanyInfoSelfResponse?> {
                                override fun onFail(e: TinaException?) {
                                    ZbjToast.show(
                                        this@RecruitHRCardEditActivity,
                                        e?.errorMsg
                                    )
                                }

                                override fun onSuccess(response: RecruitCompanyInfoSelfResponse?) {
                                    // Only the form gets the company, so checkChange counts a
                                    // changed company as an edit.
                                    if (response?.data?.companyBaseInfoVo != null) {
                                        findViewById<TextView>(com.telnoren.lite.R.id.tv_company)
                                            .setText(response.data?.companyBaseInfoVo?.companyName)
                                        dutyCompanyId = response.data?.companyBaseInfoVo?.companyId
                                    }
                                }
                            })
                            .request()
                    }
                }

                override fun onFail(e: TinaException?) {
                    ZbjToast.show(this@RecruitHRCardEditActivity, e?.errorMsg)
                }
            }
        )
    }

    /**
     * Any non-OK result returns early, so cancelling a child screen keeps the form as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        } else if (requestCode == 3) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("userName", data?.getStringExtra("name")))
            findViewById<TextView>(com.telnoren.lite.R.id.tv_name).text =
                data?.getStringExtra("name")
            checkIntegrity()
        } else if (requestCode == 5) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("email", data?.getStringExtra("name")))
            findViewById<TextView>(com.telnoren.lite.R.id.tv_mail).text =
                data?.getStringExtra("name")
            mailChanged = true
            hrResponse?.data?.setDutyEmail(data?.getStringExtra("name"))
        } else if (requestCode == 4) {
            findViewById<TextView>(com.telnoren.lite.R.id.tv_position).text =
                data?.getStringExtra("name")
            dutyPath = data?.getStringExtra("path")
            checkIntegrity()
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA) {
            uploadFile(photoPickerDialog?.getImgPath())
            if (photoPickerDialog != null) {
                if (photoPickerDialog!!.isShowing) {
                    photoPickerDialog!!.dismiss()
                }
            }
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            val selectPath: List<PhotoModel> =
                data!!.getSerializableExtra("photos") as List<PhotoModel>
            if (!selectPath.isEmpty()) {
                uploadFile(selectPath[0].originalPath)
            }
            // 相册选择消失
            if (photoPickerDialog != null) {
                if (photoPickerDialog!!.isShowing) {
                    photoPickerDialog!!.dismiss()
                }
            }
        }
    }

    companion object {
        // request codes for startActivityForResult
        const val REQUEST_COMPANY_NAME = 2
        const val REQUEST_NAME = 3
        const val REQUEST_HR_POSITION = 4
        const val REQUEST_MAIL = 5

        /**
         * A plain launch with no extras, since the screen loads all its data itself.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RecruitHRCardEditActivity::class.java)
            context.startActivity(intent)
        }
    }
}
