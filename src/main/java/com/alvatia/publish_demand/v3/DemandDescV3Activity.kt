/*
 * Lets a user build a demand description from a free-text box plus a stack of paragraphs in
 * ll_label_container. Each paragraph is an EditText that starts with a template label: category
 * label chips, one company-information paragraph built from an enterprise search and detail
 * lookup, and one property-protection paragraph. Templates, the main hint and company data come
 * from Tina requests, while a saved draft and its attachments arrive as JSON intent extras and are
 * restored into the views. Character counters kept per paragraph kind are summed to drive the live
 * counter and the 15 to 1000 limit on save. Saving flattens every section into
 * contentTemplateList, allContent and textContent, then sends allContent to a sensitive-word
 * check.
 */
package com.alvatia.publish_demand.v3

import kotlin.jvm.internal.Ref
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.hydra.doraemon.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.widget.PerspectiveLoading
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.adapter.SelectImageAdapter
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfig
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOX.File
import com.alvatia.bundle_public.model.SensitiveWordCheckRequest
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.CompanyDetailInfeoRequest
import com.alvatia.publish_demand.v3.model.CompanyDetailInfoResponse
import com.alvatia.publish_demand.v3.model.CompanyDetailInfoResponse.ComapnyData
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Request
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response.CompanyInfoConfig
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response.IprAppend
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response.Template
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.EmptyTextListener
import com.alvatia.utils.FileUri2PathUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.TextListener
import com.alvatia.widget.LiveDialogUtils

import java.lang.reflect.Type
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_demand_v3_desc.*

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

/**
 * Paragraph rows are found by scanning ll_label_container and comparing each EditText's text with
 * a trimmed label. Every row must therefore be a RelativeLayout whose first child is the EditText,
 * because each scan casts getChildAt(0) that way. The main editor lives in the ll_zhenwen block,
 * with tv_mainboy as its placeholder. The block is hidden while only paragraphs exist, and the
 * placeholder returns when the last paragraph is removed.
 */
class DemandDescV3Activity : AppCompatActivity() {
    /**
     * Set to the activity in onCreate and used as the context for toasts and the upload helper.
     */
    var mContext: Context? = null
    /**
     * Created in initView over companyCorrelationDatas, so clearing or refilling that list and
     * then calling notifyDataSetChanged is how the search results are redrawn.
     */
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseInfo>
    var companyCorrelationDatas: ArrayList<EnterpriseInfo>? = null
    /**
     * Category label templates taken from the label response. The fetch methods match label
     * paragraphs against it by prefix, and draft restore matches against it by id; while it is
     * null, label paragraphs match nothing.
     */
    private var labelTemplateList: List<Template>? = null
    /**
     * Holds only the first iprAppend entry. It is reset to null at the start of fillLabels and
     * whenever the category id is not above zero, and while it is null no paragraph is treated as
     * the property paragraph.
     */
    var propertyTemplate: IprAppend? = null
    /**
     * Company paragraph config. Its trimmed label is the prefix that marks a paragraph as the
     * company paragraph when saving, deleting and restoring.
     */
    var comapnyTemplate: CompanyInfoConfig? = null
    /**
     * Every check uses != true, so both null and false mean the company button is unselected;
     * isPropertyClicked works the same way.
     */
    var isCompanyClicked: Boolean? = null
    var isPropertyClicked: Boolean? = null
    /**
     * Read from the intent with a default of -1, and only a value above zero triggers the label
     * request.
     */
    private var currentCategoryId: Int? = null
    /**
     * Mapped by getEditTaskConfig to the model string: 1, 2 and 5 have their own strings, and
     * anything else falls back to the one used for 1.
     */
    private var publishMode: Int? = null

    lateinit var choicesFiles: MutableList<PublishReqDTOX.File>
    /**
     * File and image attachments share one limit: the attachment button opens the picker only
     * while their combined count is below 5.
     */
    lateinit var fileAdapter: FileAdapter
    lateinit var imagesAdapter: SelectImageAdapter
    /**
     * Set to 2 when a company detail is turned into a paragraph, and reset to null whenever the
     * company paragraph is removed.
     */
    var employerType: Int? = null//雇主类型
    var employerName: String? = null//雇主名称
    /**
     * Maps a label template id to the number of characters entered after that label. fillLabels
     * registers 0 for each chip, and showInputCount and the save handler add every value into the
     * total.
     */
    private lateinit var numberTextCountLabels: SparseIntArray
    /**
     * Length of the main editor's text, untrimmed, kept current by its text watcher.
     */
    private var numberTextCountTypeOne: Int = 0
    /**
     * Length of the whole company paragraph, label prefix included. It is set only when the
     * paragraph is inserted and reset to 0 when it is removed.
     */
    private var numberTextCountTypeTwo: Int = 0
    /**
     * Length of the whole property paragraph, label prefix included. It is set on insertion and
     * reset to 0 on removal.
     */
    private var numberTextCountTypeThree: Int = 0
    /**
     * Draft entries parsed from the contentTemplateList extra. On save, fetchAllContent clears and
     * refills the same list, casting it to ArrayList.
     */
    var contentTemplateList: List<ContentTemplateVOS>? = null

    /**
     * Attachments parsed from the fileList extra and split between the two adapters by
     * insertIntoAdapter.
     */
    var allFiles: List<File>? = null
    var tempContent: String? = null

    //内容富文本
    var allContent: String? = null
    /**
     * Filled by fetchTextContent with the sections joined by ";". Unlike allContent, it leaves out
     * paragraphs that hold only a bare label or match no template.
     */
    var textContent: String? = null
    var companyIndustry: String? = null
    var entityCompanyId: String? = null
    var entityCods: String? = null

    /**
     * Created by addLoading, recreated on demand by showLoading, and released in onDestroy.
     */
    protected var mPerspectiveLoading: PerspectiveLoading? = null


    /**
     * The order matters. initView creates the company result list and adapter. initData creates
     * numberTextCountLabels and the attachment adapters, which the click and text listeners
     * registered in setListener read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demand_v3_desc)
        // Registers the page with the click statistics manager; initData later sets its page value
        // to the category id.
        ZbjClickManager.getInstance().addPage(this)
        mContext = this
        initView()
        initData()
        setListener()

        // The insert-file and input-remind bars are shown only while the soft keyboard is up.
        // Hiding the keyboard also clears any length error left by the save button.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                if (rl_insert_file.visibility != View.VISIBLE) {
                    rl_insert_file.visibility = View.VISIBLE
                }
                if (rl_input_remind.visibility != View.VISIBLE) {
                    rl_input_remind.visibility = View.VISIBLE
                }
            }

            override fun keyBoardHide() {
                if (rl_input_remind.visibility == View.VISIBLE) {
                    rl_input_remind.visibility = View.GONE
                }
                if (rl_insert_file.visibility == View.VISIBLE) {
                    rl_insert_file.visibility = View.GONE
                }
                if (tv_desc_error.visibility == View.VISIBLE) {
                    tv_desc_error.visibility = View.GONE
                }
            }

        })

    }


    /**
     * Prepares the company search results list as a vertical list with a 1 dp divider. The adapter
     * is bound to the same ArrayList that goSearch refills.
     */
    private fun initView() {
        companyCorrelationDatas = ArrayList()
        companyCorrelationAdapter = CompanyCorrelationAdapter(this, companyCorrelationDatas!!)
        rl_company_correct.layoutManager = LinearLayoutManager(this)
        // The divider height is converted from 1 dp to pixels so it looks the same on every screen
        // density.
        rl_company_correct.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#F1F1F1")).size(ZbjConvertUtils.dip2px(this, 1f)).build())
        rl_company_correct.adapter = companyCorrelationAdapter
    }

    /**
     * Wires the placeholder, back, attachment, save, company, property and search-close buttons,
     * plus the two text watchers. It runs after initData because several handlers read adapters
     * and counters created there.
     */
    private fun setListener() {
        // Tapping the placeholder swaps it for the real main editor, focuses that editor and
        // raises the keyboard after the usual 50 ms delay.
        tv_mainboy.setOnClickListener {
            step_view_1_desc.setVisibility(View.VISIBLE)
            step_view_1_desc.requestFocus()
            showSoft()
            tv_mainboy.setVisibility(View.GONE)
        }

        //返回
        ll_desc_back.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("btnBack", null))
            finish()
        }
        //附件
        layout_affix.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("insertFile", null))
            val filesSize: Int = fileAdapter.getDataList().size
            // Files and images count together: 3 files plus 1 image is 4 and opens the picker,
            // while 4 plus 1 is 5 and shows the limit toast instead.
            if (filesSize + imagesAdapter.listImage.size < 5) {
                openSystemFolder()
            } else {
                ZbjToast.show(mContext, "最多5个附件")
            }
            // Runs whether or not the picker opened; with no argument the keyboard request is
            // delayed by 50 ms.
            showSoft()
        }
        //保存
        tv_save.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save", null))
            // Same sum as showInputCount. Main text 10, company paragraph 0, property 0 and one
            // label holding 4 typed characters give 14, which fails the minimum of 15.
            var totalNumber: Int = numberTextCountTypeOne + numberTextCountTypeTwo + numberTextCountTypeThree
            for (i in 0 until numberTextCountLabels.size()) {
                numberTextCountLabels.keyAt(i)
                totalNumber += numberTextCountLabels.valueAt(i)
            }
            // Both limit checks return before any content is collected, so a failed check leaves
            // contentTemplateList and allContent as they were. The error line replaces the live
            // counter row until showInputCount runs again.
            if (totalNumber < 15) {
                tv_desc_error.text = "任务描述不得少于15个字"
                tv_desc_error.visibility = View.VISIBLE
                ll_text_count_container.visibility = View.GONE
                ZbjToast.show(mContext, "任务描述不得少于15个字")
                return@setOnClickListener
            } else if (totalNumber > 1000) {
                tv_desc_error.text = "任务内容最长不能超过1000字"
                tv_desc_error.visibility = View.VISIBLE
                ll_text_count_container.visibility = View.GONE
                ZbjToast.show(mContext, "任务内容最长不能超过1000字")
                return@setOnClickListener
            }
            // fetchAllContent must run first, because it rebuilds contentTemplateList and sets
            // allContent, which the check below reads and sends. fetchTextContent fills
            // textContent from the same views.
            fetchAllContent()
            fetchTextContent()
            if (!TextUtils.isEmpty(allContent)) {
                // Sends only allContent for the sensitive-word check. The callback object is given
                // this activity to act on the reply.
                Tina.build()
                        .call(
                                SensitiveWordCheckRequest().apply {
                                    content = allContent
                                }
                        )
                        .callBack(SensitiveWordCallback(this@DemandDescV3Activity))
                        .request()
            } else {
                ZbjToast.show(mContext, "请输入需求描述")
            }
        }
        //查关联
        rl_search_company.setOnClickListener {
            showSoft(false)
            // The first tap opens the search panel with the search field focused. A tap while the
            // button is selected asks for confirmation and then deletes the company paragraph.
            if (isCompanyClicked != true) {
                ll_company_correlate.visibility = View.VISIBLE
                et_company_name.requestFocus()
                labelUI(true, rl_search_company, tv_company, iv_search_company, 1)
                isCompanyClicked = true
                // Hides the insert-file and remind bars while the search panel is open; the close
                // button and a successful detail lookup show them again.
                rl_insert_file.visibility = View.GONE
                rl_input_remind.visibility = View.GONE
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickEnterpriseInfo", "0"))
            } else {
                // On confirmation, removes the first company paragraph and zeroes its counter. It
                // then unselects the button, clears the employer fields and restores the
                // placeholder if no paragraphs remain.
                LiveDialogUtils(this).showDemandDesDialog("删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定", { v ->
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickEnterpriseInfo", "1"))
                    var tempIndex: Int? = null
                    for (i in 0 until ll_label_container.childCount) {
                        val view: View = ll_label_container.getChildAt(i)
                        val childView: View = (view as RelativeLayout).getChildAt(0)
                        val content: String = (childView as EditText).text.toString()
                        // Without a company config label no paragraph is matched.
                        // Only the first paragraph starting with that label is removed.
                        if (comapnyTemplate?.label != null && content.startsWith(comapnyTemplate?.label?.trim()!!)) {
                            tempIndex = i
                            break
                        }
                    }
                    if (tempIndex != null) {
                        ll_label_container.removeViewAt(tempIndex)
                    }
                    numberTextCountTypeTwo = 0
                    showInputCount()
                    ll_company_correlate.visibility = View.GONE
                    et_company_name.clearFocus()
                    labelUI(false, rl_search_company, tv_company, iv_search_company, 1)
                    isCompanyClicked = false
                    employerName = null
                    employerType = null
                    // The placeholder comes back only when the last paragraph is gone and the main
                    // block had been hidden; a visible main block is left as it is.
                    if (ll_label_container.childCount == 0) {
                        if (ll_zhenwen.visibility != View.VISIBLE) {
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    }
                    showSoft()
                })

            }
        }
        //产权保护
        rl_property.setOnClickListener {
            showSoft(false)
            // The paragraph is inserted only when the button is unselected and a property template
            // exists. Otherwise, including when the template is null, the confirm-and-delete
            // dialog is shown.
            if (isPropertyClicked != true && propertyTemplate != null) {
                // An empty, visible main editor is hidden so that the new paragraph stands alone
                // instead of under a blank box.
                if (step_view_1_desc.visibility == View.VISIBLE && TextUtils.isEmpty(step_view_1_desc.text)) {
                    ll_zhenwen.visibility = View.GONE
                }
                labelUI(true, rl_property, tv_property, iv_property, 2)
                insertPropertyInfoToLayout()
                isPropertyClicked = true
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickRightProtect", "0"))
            } else {
                LiveDialogUtils(this).showDemandDesDialog("删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定", { v ->
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickRightProtect", "1"))
                    var tempIndex: Int? = null
                    for (i in 0 until ll_label_container.childCount) {
                        val view: View = ll_label_container.getChildAt(i)
                        val childView: View = (view as RelativeLayout).getChildAt(0)
                        val content: String = (childView as EditText).text.toString()
                        // Removes only the first paragraph whose text starts with the trimmed
                        // property label.
                        if (content.startsWith(propertyTemplate?.label?.trim()!!)) {
                            tempIndex = i
                            break
                        }
                    }
                    if (tempIndex != null) {
                        ll_label_container.removeViewAt(tempIndex!!)
                    }
                    numberTextCountTypeThree = 0
                    showInputCount()
                    labelUI(false, rl_property, tv_property, iv_property, 2)
                    isPropertyClicked = false
                    if (ll_label_container.childCount == 0) {
                        if (ll_zhenwen.visibility != View.VISIBLE) {
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    }
                    showSoft()
                })

            }
        }
        //企业查关联关闭按钮点击
        iv_close_filter_conpany.setOnClickListener {
            // Clearing the field fires its watcher with empty text, which sends no search.
            et_company_name.setText("")
            et_company_name.clearFocus()
            companyCorrelationDatas?.clear()
            companyCorrelationAdapter.notifyDataSetChanged()
            ll_company_correlate.visibility = View.GONE
            labelUI(false, rl_search_company, tv_company, iv_search_company, 1)
            rl_insert_file.visibility = View.VISIBLE
            rl_input_remind.visibility = View.VISIBLE
            isCompanyClicked = false
            // With no paragraphs left, the placeholder is restored if the main block is hidden, or
            // if it is visible but holds only whitespace. A main block with real text stays as it
            // is.
            if (ll_label_container.childCount == 0) {
                if (ll_zhenwen.visibility == View.VISIBLE) {
                    if (TextUtils.isEmpty(step_view_1_desc.text.trim())) {
                        ll_zhenwen.visibility = View.VISIBLE
                        tv_mainboy.visibility = View.VISIBLE
                        step_view_1_desc.visibility = View.GONE
                    }
                } else {
                    ll_zhenwen.visibility = View.VISIBLE
                    tv_mainboy.visibility = View.VISIBLE
                    step_view_1_desc.visibility = View.GONE
                }
            }
            // Returns focus to the last paragraph, or to the main editor when there are no
            // paragraphs and it has text.
            fetchLastFocus()
        }
        //搜索查企业
        et_company_name.addTextChangedListener(object : TextWatcher {
            // Every non-empty change sends its own search for page 1, with 15 results per page.
            // Only the reply for the current text fills the list. Clearing the field sends nothing
            // and leaves the list as it is.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    goSearch(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Counts the raw length, spaces included. For example, "  ab" counts 4 even though saving
        // trims it to "ab".
        step_view_1_desc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    numberTextCountTypeOne = s.toString().length
                    showInputCount()
                } else {
                    numberTextCountTypeOne = 0
                    showInputCount()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Reads the intent extras, prepares the attachment lists and starts the label and task-config
     * requests. It must finish before setListener because the save handler reads
     * numberTextCountLabels.
     */
    private fun initData() {
        // The overlay is created before any request so that goSearch and the detail lookup can
        // show it.
        addLoading(true)
        numberTextCountLabels = SparseIntArray()
        choicesFiles = ArrayList()
        fileAdapter = FileAdapter(this)
        noScroll_files.layoutManager = LinearLayoutManager(this)
        noScroll_files.adapter = fileAdapter
        imagesAdapter = SelectImageAdapter(this)
        noScroll_image.layoutManager = GridLayoutManager(this, 4)
        noScroll_image.adapter = imagesAdapter
        val fileListJson: String? = intent.getStringExtra("fileList")
        // Nothing is parsed or added to the adapters when the fileList extra is missing or empty.
        if (!TextUtils.isEmpty(fileListJson)) {
            val fileTypeToken: Type = object : TypeToken<List<PublishReqDTOX.File>>() {}.type
            allFiles = Gson().fromJson(fileListJson, fileTypeToken)
            insertIntoAdapter()
        }
        //草稿数据
        val contentTemplateListJson: String? = intent.getStringExtra("contentTemplateList")
        if (!TextUtils.isEmpty(contentTemplateListJson)) {
            val type: Type = object : TypeToken<List<ContentTemplateVOS>>() {}.type
            // Only stores the draft here; it is turned into views later by fillHaveInputContent,
            // once the label request succeeds or fails.
            contentTemplateList = Gson().fromJson(contentTemplateListJson, type)
        }

        //标签数据
        currentCategoryId = intent.getIntExtra("categoryId", -1)
        ZbjClickManager.getInstance().setPageValue(currentCategoryId.toString())
        publishMode = intent.getIntExtra("publishMode", -1)
        // Starts the remind text at 15 required characters, matching what showInputCount shows for
        // an empty description.
        tv_input_remind.text = ShowUtils.getHighLightShowV3("任务描述需要<hl>15</hl>个字，否则服务商可能无法理解你的意思", "#FF6900", "<hl>", "</hl>")
        // The two requests are independent: the first builds the chips and restores the draft, and
        // the second only sets the placeholder hint.
        fetLabels()
        getEditTaskConfig()
    }

    //选择系统文件
    private fun openSystemFolder() {
        // The document picker opens only after the storage permission is granted; a denial shows a
        // toast and nothing else.
        HiPermission.create(this).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : PermissionCallback {
            override fun onDeny(permission: String?, position: Int) {
                ZbjToast.show(mContext, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
            }

            override fun onGuarantee(permission: String?, position: Int) {
                try {
                    // Accepts any MIME type and asks only for openable documents. Any exception
                    // from starting the picker is caught and ignored, so nothing visible happens
                    // in that case.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // The request code 10002 is the one onActivityResult checks for the picked
                    // file.
                    startActivityForResult(intent, 10002)
                } catch (e: java.lang.Exception) {
                }
            }

            override fun onFinish() {
            }

            override fun onClose() {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10002) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // data!! sits inside the try, so a missing result intent ends in the catch
                    // block's "cannot get file" toast instead of a crash.
                    val selectedFile = data!!.data
                    var path: String = ""
                    // Above API 19 the URI goes through getPath; otherwise it goes through
                    // getRealPathFromURI. Both return a path string that is checked for format and
                    // emptiness below.
                    if (Build.VERSION.SDK_INT > 19) {
                        path = FileUri2PathUtils.getPath(this, selectedFile)
                    } else {
                        path = FileUri2PathUtils.getRealPathFromURI(this, selectedFile)
                    }
                    // The format check runs before the empty-path check. An empty path passes it
                    // and then reaches the "cannot get file" toast.
                    val isSupported = getSupportFileFormat(path)
                    if (!isSupported) {
                        ZbjToast.show(mContext, "暂不支持该文件格式")
                        return
                    }
                    //先拿到文件Uri在转成文件Path，然后异步上传七牛云
                    val fileCallBack = FileUploadResultListener(Ref.ObjectRef<String>().apply { element = path }, this)
                    val uploadTools = FileUploadTools(mContext, fileCallBack, null)
                    if (!TextUtils.isEmpty(path)) {
                        uploadTools.upload2Qiniu(path)
                    } else {
                        ZbjToast.show(mContext, "无法获取文件")
                    }
                } catch (e: Exception) {
                    ZbjToast.show(mContext, "无法获取文件")
                    e.printStackTrace()
                }
                // Raises the keyboard again after the picker closes, on success as well as after a
                // failure toast.
                showSoft()
            }
        } else if (requestCode == DEMAND_CHANGEIDENTITY_FORRESULT_CODE) {
            // When the identity-change screen returns OK, this screen passes OK back with its own
            // launch intent and closes.
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    }

    /**
     * 根据扩展名判断是否按附件展示，图片类型返回 false
     *
     * @param ext 文件扩展名
     */
    internal fun getImgByExt(ext: String): Boolean {
        // A dot is prepended, so both "png" and "a.png" end with ".png". Only bmp, jpg, jpeg and
        // png give false, and every other extension gives true. The comparison is case-sensitive,
        // so "PNG" also gives true.
        if (("." + ext).endsWith(".bmp")) {
            return false
        } else if (("." + ext).endsWith(".xls") || ("." + ext).endsWith(".xlsx")) {
            return true
        } else if (("." + ext).endsWith(".gif")) {
            return true
        } else if (("." + ext).endsWith(".jpg") || ("." + ext).endsWith(".jpeg")) {
            return false
        } else if (("." + ext).endsWith(".mp3")) {
            return true
        } else if (("." + ext).endsWith(".mp4")) {
            return true
        } else if (("." + ext).endsWith(".pdf")) {
            return true
        } else if (("." + ext).endsWith(".png")) {
            return false
        } else if (("." + ext).endsWith(".psd")) {
            return true
        } else if (("." + ext).endsWith(".rar")) {
            return true
        } else if (("." + ext).endsWith(".doc") || ("." + ext).endsWith(".docx")) {
            return true
        } else if (("." + ext).endsWith(".zip")) {
            return true
        } else
            return true
    }

    /**
     * Receives the full file path despite the parameter name. Only a path ending in lowercase
     * ".flac" is rejected, and an empty path is accepted.
     */
    private fun getSupportFileFormat(ext: String): Boolean {
        return !ext.endsWith(".flac")
    }

    //处理草稿数据，填充到集合容器
    fun insertIntoAdapter() {
        // Draft files for which getImgByExt gives true are appended to fileAdapter. Those for
        // which it gives false are passed to imagesAdapter with setListImagesList. Every entry
        // must have a non-null fileExt.
        val imgList: MutableList<File> = ArrayList()
        val noImgList: MutableList<File> = ArrayList()
        allFiles?.forEach { file ->
            getImgByExt(file.fileExt!!).let {
                if (it) {
                    imgList.add(file)
                } else {
                    noImgList.add(file)
                }
            }
        }
        if (imgList.size > 0) {
            fileAdapter.add(imgList)
        }
        if (noImgList.size > 0) {
            imagesAdapter.setListImagesList(noImgList)
        }
    }


    //打开键盘
    public fun showSoft(isDelayed: Boolean? = null) {
        // Only an explicit false shows the keyboard at once. Null, which is the default, and true
        // both post the request to run after 50 ms, so it targets whatever view holds focus at
        // that later moment.
        if (isDelayed == false) {
            val inputMethodManager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT)
        } else {
            Handler().postDelayed({
                val inputMethodManager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT)
            }, 50)
        }
    }

    /**
     * Requests the label templates for a category above zero. A zero, negative or null id hides
     * the property button and clears propertyTemplate without any request.
     */
    fun fetLabels() {
        if (currentCategoryId != null) {
            if (currentCategoryId!! > 0) {
                Tina.build()
                        .call(
                                PublishDemandDesV3Request().apply {
                                    categoryId = currentCategoryId!!.toString()
                                }
                        ).callBack(object : TinaSingleCallBack<PublishDemandDesV3Response> {
                            override fun onSuccess(response: PublishDemandDesV3Response) {
                                // A reply with null data leaves the chips empty, and the draft is
                                // not restored.
                                if (response.data != null) {
                                    fillLabels(response.data!!)
                                }
                            }

                            // On failure the draft is still restored, but labelTemplateList is
                            // still null. Saved label paragraphs therefore end up merged into the
                            // main editor text.
                            override fun onFail(msg: TinaException) {
                                if (!contentTemplateList.isNullOrEmpty()) {
                                    fillHaveInputContent()
                                }
                            }
                        }).request()
            } else {
                rl_property.visibility = View.GONE
                propertyTemplate = null
            }
        } else {
            rl_property.visibility = View.GONE
            propertyTemplate = null
        }
    }

    /**
     * Rebuilds the label chips, picks the property template, stores the company config and then
     * restores the draft. The restore comes last because it matches the saved entries against all
     * three.
     */
    fun fillLabels(data: PublishDemandDesV3Response.DesData) {
        ll_label_title.removeAllViews()
        if (data.template != null) {
            labelTemplateList = data.template
            data.template?.forEach { template ->
                val labelContainerView: View = LayoutInflater.from(this).inflate(R.layout.demand_des_label_item, ll_label_title, false)
                val tvLabel: TextView = labelContainerView.findViewById(com.telnoren.parttime.R.id.tv_label)
                tvLabel.text = template.btnText
                // Every template must have a non-null id; its counter starts at 0, so an untouched
                // chip adds nothing to the total.
                numberTextCountLabels.put(template.id!!, 0);
                ll_label_title.addView(labelContainerView)
                //标题点击事件
                labelContainerView.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickTag", template.btnText))
                    // An empty, visible main editor is hidden before a label paragraph is added or
                    // removed.
                    if (ll_zhenwen.visibility == View.VISIBLE && TextUtils.isEmpty(step_view_1_desc.text)) {
                        ll_zhenwen.visibility = View.GONE
                    }
                    var tempIndex: Int? = null
                    for (i in 0 until ll_label_container.childCount) {
                        val view: View = ll_label_container.getChildAt(i)
                        val childView: View = (view as RelativeLayout).getChildAt(0)
                        val content: String = (childView as EditText).text.toString()
                        // Exact equality means the paragraph still holds only the label, with
                        // nothing typed after it. Such a paragraph is removed at once with no
                        // confirmation dialog. Otherwise itemLabelClickListener decides between
                        // inserting and asking to delete.
                        if (content == template.label!!.trim()) {
                            tempIndex = i
                            break
                        }
                    }
                    if (tempIndex != null) {
                        ll_label_container.removeViewAt(tempIndex)
                        labelContainerView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
                        tvLabel?.setTextColor(ContextCompat.getColor(this, R.color._666666))
                        template.mark = false
                        //判断是否有其他存在数据
                        if (ll_label_container.childCount == 0) {
                            if (ll_zhenwen.visibility != View.VISIBLE) {
                                ll_zhenwen.visibility = View.VISIBLE
                                tv_mainboy.visibility = View.VISIBLE
                                step_view_1_desc.visibility = View.GONE
                            }
                        }
                        showSoft()
                    } else {
                        //标题容器设置选中样式
                        itemLabelClickListener(labelContainerView, tvLabel, template)
                    }
                }
            }
        }
        //产权保护
        propertyTemplate = null
        // Only the first iprAppend entry is used. The button shows that entry's btnText, with a
        // fixed fallback text when it is null, and it is hidden when the list is null or empty.
        if (data.iprAppend != null) {
            if (data.iprAppend?.size!! > 0) {
                rl_property.visibility = View.VISIBLE
                tv_property.text = data.iprAppend?.get(0)?.btnText ?: "产权保护"
                propertyTemplate = data.iprAppend?.get(0)
            } else {
                rl_property.visibility = View.GONE
            }
        } else {
            rl_property.visibility = View.GONE
        }
        // The company config must be assigned before the draft is restored, because restoring
        // matches company entries by its id and strips its label.
        comapnyTemplate = data.companyInfoConfig
        if (!contentTemplateList.isNullOrEmpty()) {
            if (contentTemplateList!!.size > 0) {
                //填充富文本
                fillHaveInputContent()
            }
        }
    }

    /**
     * Uses template.mark as the chip's selected flag. An unmarked chip is styled as selected and
     * gets its paragraph. A marked chip asks for confirmation, then deletes the first paragraph
     * starting with its label and resets its counter.
     */
    private fun itemLabelClickListener(parentView: View, textView: TextView, template: Template) {
        if (template.mark != true) {
            parentView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            textView.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
            template.mark = true
            val title: String = template.label?.trim() ?: ""
            // When the label is empty after trimming, the chip is still marked and styled as
            // selected, but no paragraph is inserted.
            if (TextUtils.isEmpty(title)) {
                return
            }
            insertToLayout(title, template.id!!)
            showSoft()
        } else {
            // The confirmation also unmarks the chip and restores the placeholder if this was the
            // last paragraph.
            LiveDialogUtils(this).showDemandDesDialog("删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定", { v ->
                var tempIndex: Int? = null
                for (i in 0 until ll_label_container.childCount) {
                    val view: View = ll_label_container.getChildAt(i)
                    val childView: View = (view as RelativeLayout).getChildAt(0)
                    val content: String = (childView as EditText).text.toString()
                    if (content.startsWith(template.label!!.trim())) {
                        tempIndex = i
                        break
                    }
                }
                if (tempIndex != null) {
                    ll_label_container.removeViewAt(tempIndex)
                }
                numberTextCountLabels.put(template.id!!, 0)
                showInputCount()
                parentView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
                textView.setTextColor(ContextCompat.getColor(this, R.color._666666))
                template.mark = false
                if (ll_label_container.childCount == 0) {
                    if (ll_zhenwen.visibility != View.VISIBLE) {
                        ll_zhenwen.visibility = View.VISIBLE
                        tv_mainboy.visibility = View.VISIBLE
                        step_view_1_desc.visibility = View.GONE
                    }
                }
                showSoft()
            })
        }
    }

    //过滤高亮标识
    fun filterIdentification(content: String?): String? {
        // Strips only the highlight markers. For example, "a<hl>5</hl>b" becomes "a5b", and null
        // or empty input is returned as it is.
        var content = content
        if (!TextUtils.isEmpty(content)) {
            if (content!!.contains("hl>")) {
                content = content.replace("<hl>", "") //去掉高亮标签
                content = content.replace("</hl>", "")
            }
        }
        return content
    }

    /*
    * 企业搜索
    * */
    private fun goSearch(keyword: String? = null) {
        // Always asks for the first page of 15 results, with need set to 0. The overlay is shown
        // at the start of the request and hidden at its end.
        Tina.build().call(
                EnterpriseSearchRequest().apply {
                    this.keyword = keyword
                    this.need = 0
                    this.pageSize = 15
                    this.page = 1
                }
        ).callBack(object : TinaSingleCallBack<EnterpriseSearchResponse> {
            override fun onSuccess(response: EnterpriseSearchResponse) {
                // A reply is ignored when the field has changed since its request. For example,
                // typing "ab" then "abc" discards the reply for "ab". A matching reply with no
                // results empties the list.
                if (keyword != et_company_name.text.toString()) return
                if (response.data?.list != null && response.data?.list!!.size > 0) {
                    companyCorrelationDatas?.clear()
                    companyCorrelationDatas?.addAll(response.data?.list!!)
                    companyCorrelationAdapter.notifyDataSetChanged()
                } else {
                    companyCorrelationDatas?.clear()
                    companyCorrelationAdapter.notifyDataSetChanged()
                }
            }

            override fun onFail(msg: TinaException) {
            }
        }).startCallBack {
            showLoading()
        }.
                endCallBack {
                    hideLoading()
                }.
                request()
    }

    /**
     * 企业详情
     */
    fun fetchDetailCompanyInfo(currentCompanyId: String?) {
        // Looks up one company by id. On success it closes the search panel, clears the results
        // and turns the returned data into the company paragraph.
        Tina.build().call(
                CompanyDetailInfeoRequest().apply {
                    this.companyId = currentCompanyId
                }
        ).callBack(object : TinaSingleCallBack<CompanyDetailInfoResponse> {
            override fun onSuccess(response: CompanyDetailInfoResponse) {
                if (response.data != null) {
                    // An empty, visible main editor is hidden so that the company paragraph stands
                    // alone.
                    if (ll_zhenwen.visibility == View.VISIBLE && TextUtils.isEmpty(step_view_1_desc.text)) {
                        ll_zhenwen.visibility = View.GONE
                    }
                    // Clearing the search field fires its watcher with empty text, so no new
                    // search is sent.
                    et_company_name.setText("")
                    ll_company_correlate.visibility = View.GONE
                    companyCorrelationDatas?.clear()
                    companyCorrelationAdapter.notifyDataSetChanged()
                    companyDetalIntoContainer(response.data!!)
                }
            }

            override fun onFail(msg: TinaException) {
                // Shows the error message as a toast only when it is non-empty; the search panel
                // stays open.
                msg.errorMsg.takeUnless { it.isNullOrEmpty() }?.let { ZbjToast.show(mContext, it) }
            }
        }).startCallBack {
            showLoading()
        }.
                endCallBack {
                    hideLoading()
                }.
                request()
    }


    //拼接查关联模板文本
    private fun companyDetalIntoContainer(data: ComapnyData) {
        // Builds the company text from industry, founding month, scale flags and location. For
        // example, industry only, high-tech only and a location give "公司行业：<industry> |
        // 公司规模：高新技术企业 | 企业所在地:<province>/<city>".
        var contentText: String = ""
        // Type 2 marks a company employer.
        this.employerName = data.company_name
        this.employerType = 2
        if (!TextUtils.isEmpty(data.industry)) {
            contentText = "公司行业：" + data.industry
        }
        // regit_date is treated as seconds and multiplied by 1000 before formatting. For example,
        // 1500000000 is passed as the string "1500000000000". The pattern starts with a space, so
        // the month text follows the colon after a space.
        if (data.regit_date != null && data.regit_date!! > 0) {
            if (contentText != null && contentText.length != 0) {
                // This separator is "| " with no leading space, while the scale and location parts
                // are joined with " | ".
                contentText += "| 成立时间：" + DealTimeStamp.timeStamp2Date("${data.regit_date!! * 1000}", " yyyy年MM月")
            } else {
                contentText += "成立时间：" + DealTimeStamp.timeStamp2Date("${data.regit_date!! * 1000}", " yyyy年MM月")
            }
        }
        // The scale part is added only when at least one flag is true, and each true flag adds its
        // name followed by " | ". That trailing separator is what sits before the location part.
        if (data.high_tech_company == true || data.top500_china == true ||
                data.top500_world == true || data.gazelles == true || data.unicorn == true ||
                data.small_and_micro_enterprises == true || data.zhuanjing == true ||
                data.zhuanjing_xiaojuren == true) {
            contentText += " | 公司规模："
            if (data.high_tech_company == true) {
                contentText += "高新技术企业 | "
            }
            if (data.top500_china == true) {
                contentText += "中国500强 | "
            }
            if (data.top500_world == true) {
                contentText += "世界500强 | "
            }
            if (data.gazelles == true) {
                contentText += "瞪羚企业 | "
            }
            if (data.unicorn == true) {
                contentText += "独角兽企业 | "
            }
            if (data.small_and_micro_enterprises == true) {
                contentText += "小微企业 | "
            }
            if (data.zhuanjing == true) {
                contentText += "专精特新 | "
            }
            if (data.zhuanjing_xiaojuren == true) {
                contentText += "专精特新小巨人 | "
            }
        }
        // The location part is appended in every case, so the text is never empty and the
        // paragraph is always inserted along with the bars and keyboard.
        contentText += "企业所在地:" + data.province + "/" + data.city
        if (!TextUtils.isEmpty(contentText)) {
            insertCompanyInfoToLayout(contentText)
            rl_insert_file.visibility = View.VISIBLE
            rl_input_remind.visibility = View.VISIBLE
            showSoft()
        }
    }


    /**
     * Switches a button between its selected and unselected style. An ivType of 1 uses the company
     * icons, 2 uses the property icons, and any other value leaves the icon unchanged.
     */
    private fun labelUI(status: Boolean, bgView: View, textView: TextView, ivIcon: ImageView, ivType: Int) {
        if (status) {
            bgView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            textView.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
            val icon: Bitmap? = when (ivType) {
                1 -> BitmapFactory.decodeResource(resources, R.drawable.insert_company_choiced)
                2 -> BitmapFactory.decodeResource(resources, R.drawable.property_icon_choiced)
                else -> null
            }
            if (icon != null)
                ivIcon.setImageBitmap(icon)
        } else {
            bgView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
            textView.setTextColor(ContextCompat.getColor(this, R.color._666666))
            val icon: Bitmap? = when (ivType) {
                1 -> BitmapFactory.decodeResource(resources, R.drawable.insert_company)
                2 -> BitmapFactory.decodeResource(resources, R.drawable.property_icon)
                else -> null
            }
            if (icon != null)
                ivIcon.setImageBitmap(icon)
        }
    }

    /**
     * With paragraphs present, every branch focuses the last paragraph and puts the cursor at its
     * end, whether or not it starts with the property label. With no paragraphs, the main editor
     * is focused only when it holds text.
     */
    fun fetchLastFocus() {
        if (ll_label_container.childCount > 0) {
            val view: View = ll_label_container.getChildAt(ll_label_container.childCount - 1)
            val childView: View = (view as RelativeLayout).getChildAt(0)
            val editText: EditText = childView as EditText
            if (propertyTemplate != null) {
                if (!editText.text.startsWith(propertyTemplate?.label?.trim()!!)) {
                    editText.requestFocus()
                    editText.setSelection(editText.length());
                } else {
                    if (ll_label_container.childCount >= 1) {
                        val view: View = ll_label_container.getChildAt(ll_label_container.childCount - 1)
                        val childView: View = (view as RelativeLayout).getChildAt(0)
                        val editText: EditText = childView as EditText
                        editText.requestFocus()
                        editText.setSelection(editText.length());
                    }
                }
            } else {
                if (ll_label_container.childCount >= 1) {
                    val view: View = ll_label_container.getChildAt(ll_label_container.childCount - 1)
                    val childView: View = (view as RelativeLayout).getChildAt(0)
                    val editText: EditText = childView as EditText
                    editText.requestFocus()
                    editText.setSelection(editText.length());
                }
            }
            showSoft()

        } else {
            val stepOneDesc: String = step_view_1_desc.text.toString()
            if (stepOneDesc.isNotEmpty()) {
                step_view_1_desc.requestFocus()
                showSoft()
            }
        }
    }


    //实时显示输入的字数
    private fun showInputCount() {
        // Clears any length error left by save and shows the counter row. It then recomputes the
        // total from the main, company and property counters plus every label counter.
        if (tv_desc_error.visibility == View.VISIBLE) {
            tv_desc_error.visibility = View.GONE
        }
        if (ll_text_count_container.visibility != View.VISIBLE) {
            ll_text_count_container.visibility = View.VISIBLE
        }
        var totalNumber: Int = numberTextCountTypeOne + numberTextCountTypeTwo + numberTextCountTypeThree
        for (i in 0 until numberTextCountLabels.size()) {
            numberTextCountLabels.keyAt(i)
            totalNumber += numberTextCountLabels.valueAt(i)
        }
        // Up to 15 characters it shows how many are still required, so a total of 10 shows 5. From
        // 16 to 149 it shows how many remain to 150, so 40 shows 110. At 150 or more the remind
        // text is emptied but the view stays visible.
        if (totalNumber <= 15) {
            if (tv_input_remind.visibility != View.VISIBLE) {
                tv_input_remind.visibility = View.VISIBLE
            }
            tv_input_remind.text = ShowUtils.getHighLightShowV3("任务描述需要<hl>${15 - totalNumber}</hl>个字，否则服务商可能无法理解你的意思", "#FF6900", "<hl>", "</hl>")
        } else if (totalNumber < 150) {
            if (tv_input_remind.visibility != View.VISIBLE) {
                tv_input_remind.visibility = View.VISIBLE
            }
            tv_input_remind.text = ShowUtils.getHighLightShowV3("再填<hl>${150 - totalNumber}</hl>个字，吸引优质服务商参与任务", "#FF6900", "<hl>", "</hl>")
        } else {
            tv_input_remind.text = ""
        }
        // The shown maximum of 1000 matches the save limit; typing beyond it is not blocked here.
        tv_input_count.text = "${totalNumber}/1000"
    }

    //大部分内容填充
    fun fetchAllContent() {
        // Rebuilds contentTemplateList from the current views in screen order. The main text
        // becomes an insert entry, and each paragraph becomes a template entry, in the same order
        // as its text is added to allContent.
        if (contentTemplateList == null) {
            contentTemplateList = ArrayList<ContentTemplateVOS>()
        }
        (contentTemplateList as ArrayList<ContentTemplateVOS>).clear()
        var sb: StringBuffer = StringBuffer()
        //主Editiext
        if (ll_zhenwen.visibility == View.VISIBLE) {
            if (!step_view_1_desc.text.isNullOrEmpty()) {
                val contentTemplate1 = ContentTemplateVOS()
                contentTemplate1.insert = step_view_1_desc.text.toString().trim()
                (contentTemplateList as ArrayList<ContentTemplateVOS>).add(contentTemplate1)
                sb.append(contentTemplate1.insert).append(";")
            }
        }
        //标签集合
        if (ll_label_container.childCount > 0) {
            // Every paragraph adds an entry, even one that matches no template; that entry keeps
            // its empty template object.
            for (i in 0 until ll_label_container.childCount) {
                val contentTemplate = ContentTemplateVOS()
                contentTemplate.template = ContentTemplateVOS.Template()
                val view: View = ll_label_container.getChildAt(i)
                val childView: View = (view as RelativeLayout).getChildAt(0)
                val editText: EditText = childView as EditText
                sb.append(editText.text.toString()).append(";")
                // Matching goes in order: company label first, then property label, then the
                // category labels. A paragraph matching the company label is never checked against
                // the other two.
                if (comapnyTemplate != null && editText.text.startsWith(comapnyTemplate?.label?.trim()!!)) {
                    val companyLabelRemainText = comapnyTemplate?.label!!.trim()
                    var companyLableEnterText = editText.text.subSequence(companyLabelRemainText.length, editText.text.length).toString()
                    // When the config has no id, the fallback id is "2" for the company paragraph
                    // and "1" for the property paragraph.
                    contentTemplate.template!!.id = if (comapnyTemplate!!.id != null) comapnyTemplate?.id.toString() else "2"
                    // The text field ends up as the whole paragraph, because the label plus the
                    // remainder after it is the full text.
                    contentTemplate.template!!.text = companyLabelRemainText + companyLableEnterText
                    contentTemplate.template!!.blotName = "infoAppends"
                } else if (propertyTemplate != null && editText.text.startsWith(propertyTemplate?.label?.trim()!!)) {
                    val propertyLabelRemainText = propertyTemplate?.label!!.trim()
                    var propertyLabelLabelEnterText = editText.text.subSequence(propertyLabelRemainText.length, editText.text.length).toString()
                    contentTemplate.template!!.id = if (propertyTemplate!!.id != null) propertyTemplate?.id.toString() else "1"
                    contentTemplate.template!!.text = propertyLabelRemainText + propertyLabelLabelEnterText
                    contentTemplate.template!!.blotName = "infoAppends"
                } else if (!labelTemplateList.isNullOrEmpty()) {
                    // The loop does not stop at a match, so when several labels prefix the same
                    // paragraph, the last matching template in the list decides the id and
                    // contentText.
                    labelTemplateList!!.forEach { template ->
                        if (template.label != null) {
                            if (editText.text.toString().startsWith(template.label!!.trim())) {
                                var contentTextContent = editText.text.subSequence(template.label!!.trim().length, editText.text.length).toString()
                                contentTemplate.template!!.id = template.id!!.toString()
                                contentTemplate.template!!.text = template.label
                                contentTemplate.template!!.contentText = contentTextContent
                                contentTemplate.template!!.blotName = "descriptionTemplate"
                            }
                        }
                    }
                }
                (contentTemplateList as ArrayList<ContentTemplateVOS>).add(contentTemplate)
            }
        }
        // Drops the final ";", so main text "abc" and one paragraph "X:yz" give "abc;X:yz". When
        // nothing is collected, allContent keeps its previous value.
        if (sb.length > 0)
            allContent = sb.substring(0, sb.lastIndexOf(";"))
    }

    //文本内容填充
    fun fetchTextContent() {
        // Joins the same sections as fetchAllContent with ";". It skips label paragraphs that hold
        // only their label and paragraphs that match no template.
        var sb: StringBuffer = StringBuffer()
        //主Editiext
        if (ll_zhenwen.visibility == View.VISIBLE) {
            if (!step_view_1_desc.text.isNullOrEmpty()) {
                sb.append(step_view_1_desc.text.toString().trim()).append(";")
            }
        }
        //标签集合
        if (ll_label_container.childCount > 0) {
            for (i in 0 until ll_label_container.childCount) {
                val view: View = ll_label_container.getChildAt(i)
                val childView: View = (view as RelativeLayout).getChildAt(0)
                val editText: EditText = childView as EditText
                if (comapnyTemplate != null && editText.text.startsWith(comapnyTemplate?.label?.trim()!!)) {
                    sb.append(editText.text.toString()).append(";")
                    continue
                } else if (propertyTemplate != null && editText.text.startsWith(propertyTemplate?.label?.trim()!!)) {
                    sb.append(editText.text.toString()).append(";")
                    continue
                } else if (!labelTemplateList.isNullOrEmpty()) {
                    labelTemplateList!!.forEach { template ->
                        if (template.label != null) {
                            if (editText.text.toString().startsWith(template.label!!.trim())) {
                                // A label paragraph counts only once something was typed after the
                                // label.
                                if (editText.text.toString() != template.label!!.trim()) {
                                    sb.append(editText.text.toString()).append(";")
                                }
                            }
                        }
                    }
                }
            }
        }
        // As with allContent, the final ";" is dropped, and textContent is left as it was when
        // nothing qualifies.
        if (sb.length > 0)
            textContent = sb.substring(0, sb.lastIndexOf(";"))
    }

    /**
     * Turns draft entries back into views. Insert entries fill the main editor,
     * descriptionTemplate entries reselect their chip and recreate the paragraph, and infoAppends
     * entries recreate the company or property paragraph. Entries that cannot be matched are
     * merged into the main editor text at the end.
     */
    fun fillHaveInputContent() {
        tv_mainboy.visibility = View.GONE
        // Works on a copy, so that removing handled entries does not disturb the loop over
        // contentTemplateList.
        var tempContentTemplateList: ArrayList<ContentTemplateVOS> = ArrayList()
        if (contentTemplateList != null) {
            contentTemplateList?.forEach { template ->
                tempContentTemplateList.add(template)
            }
        }
        contentTemplateList?.forEach { template ->
            if (!template.insert.isNullOrEmpty() && template.insert != "\n") {
                // Each non-empty insert entry other than a lone "\n" replaces the main editor
                // text, so the last such entry wins.
                step_view_1_desc.visibility = View.VISIBLE
                step_view_1_desc.setText(template.insert)
                step_view_1_desc.setSelection(template.insert!!.length)
                tempContentTemplateList.remove(template)
            } else if (template.template?.blotName != null && template.template?.blotName == "descriptionTemplate") {
                if (labelTemplateList != null) {
                    labelTemplateList?.forEach { labelTemplate ->
                        if (labelTemplate.id.toString() == template.template?.id!!) {
                            // The chip is found by comparing its text with the template's btnText,
                            // and only the first matching chip is selected.
                            for (i in 0 until ll_label_title.childCount) {
                                val rl_item: RelativeLayout = ll_label_title.getChildAt(i) as RelativeLayout
                                var tvLable: TextView = rl_item.getChildAt(0) as TextView
                                if (tvLable.text == labelTemplate.btnText) {
                                    rl_item.setBackgroundResource(R.drawable.bg_fff8f3_16)
                                    tvLable.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
                                    labelTemplate.mark = true
                                    val title: String = labelTemplate.label!!.trim()
                                    insertToLayout(title, labelTemplate.id!!, template.template?.contentText)
                                    break
                                }
                            }
                            // The entry counts as handled once a template id matches, even when no
                            // chip text matched and no paragraph was created.
                            tempContentTemplateList.remove(template)
                        }
                    }
                }
            } else if (template.template?.blotName != null && template.template?.blotName == "infoAppends") {
                // The company label's trimmed length is cut from the front of the saved text,
                // leaving only the company info that insertCompanyInfoToLayout puts back behind
                // the label.
                if (comapnyTemplate != null && template.template?.id == comapnyTemplate?.id.toString()) {
                    labelUI(true, rl_search_company, tv_company, iv_search_company, 1)
                    isCompanyClicked = true
                    if (!template.template?.text.isNullOrEmpty()) {
                        var tempCompanyInfoStr: String = template.template?.text!!.substring(comapnyTemplate?.label!!.trim().length, template.template?.text!!.length)
                        insertCompanyInfoToLayout(tempCompanyInfoStr)
                    }
                } else if (propertyTemplate != null && template.template?.id == propertyTemplate?.id.toString()) {
                    // The property paragraph is rebuilt from the current template config, not from
                    // the text saved in the draft.
                    labelUI(true, rl_property, tv_property, iv_property, 2)
                    insertPropertyInfoToLayout()
                    isPropertyClicked = true
                }
                // Every infoAppends entry is marked handled, even one whose id matches neither
                // config.
                tempContentTemplateList.remove(template)
            }
        }
        // Each leftover entry that has a blotName adds a blank-line separator when text already
        // exists. Only descriptionTemplate entries then add their label and contentText. For
        // example, main text "abc" and one leftover "L:" plus "x" give "abc\n\nL:x".
        if (tempContentTemplateList.size > 0) {
            val sb = StringBuffer()
            if (!step_view_1_desc.text.toString().isNullOrEmpty()) {
                sb.append(step_view_1_desc.text.toString())
            }
            tempContentTemplateList.forEach { template ->
                if (template.template?.blotName != null) {
                    if (sb.length > 0) {
                        sb.append("\n\n")
                    }
                    if (template.template?.blotName == "descriptionTemplate") {
                        sb.append(template.template?.text ?: "").append(template.template?.contentText ?: "")
                    }
                }
            }
            if (sb.length > 0) {
                step_view_1_desc.visibility = View.VISIBLE
                step_view_1_desc.setText(sb.toString())
                step_view_1_desc.setSelection(sb.toString().length)
            }
        }
    }


    /**
     * Adds one label paragraph whose text starts with the label. When restoring, the saved text
     * after the label is appended, and its length becomes the label's counter. An empty label adds
     * nothing.
     */
    private fun insertToLayout(content: String, numberId: Int, secondContent: String? = null) {
        if (TextUtils.isEmpty(content))
            return
        val labelItemView: View = LayoutInflater.from(this).inflate(R.layout.demand_des_item, ll_label_container, false)
        val etContent: EditText = labelItemView.findViewById(com.telnoren.parttime.R.id.et_content)
        val textListener: TextListener
        if (!secondContent.isNullOrEmpty()) {
            val tempContent1 = content + secondContent
            val ssFirst: SpannableStringBuilder = SpannableStringBuilder(tempContent1)
            // The dark colour covers only the text after the label. Because the span is inclusive
            // at its start, text typed right after the label takes that colour too.
            ssFirst.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), content.length, tempContent1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            etContent.setText(ssFirst)
            etContent.setSelection(tempContent1.length)
            // The input filter is built with the label length, so it knows where the label ends.
            // Its callback below recomputes this label's counter.
            textListener = TextListener(content.length)
            numberTextCountLabels.put(numberId, secondContent!!.length)
        } else {
            etContent.setText(content)
            etContent.setSelection(content.length)
            textListener = TextListener(content.length)
        }
        textListener.callBackInputListener = object : TextListener.CallBackInputListener {
            override fun callBackEvent(inputNumber: Int) {
                if (inputNumber > 0) {
                    // The counter is the length before the change, minus the label, plus
                    // inputNumber. For example, a length of 10, a label of 3 and an inputNumber of
                    // 2 give 9. When inputNumber is 0 or less, one more is subtracted, so -1 gives
                    // 5.
                    numberTextCountLabels.put(numberId, etContent.length() - content.length + inputNumber)
                } else {
                    numberTextCountLabels.put(numberId, etContent.length() - content.length + inputNumber - 1)
                }
                showInputCount()
            }
        }
        // Focus is requested before the row is added to the container, so the new paragraph is the
        // focused view when showSoft later runs.
        etContent.requestFocus()
        etContent.filters = arrayOf<InputFilter>(textListener)
        ll_label_container.addView(labelItemView)
    }

    /**
     * Adds the company paragraph as the config label followed by the company info, with the info
     * in the dark colour. An empty info string adds nothing.
     */
    private fun insertCompanyInfoToLayout(contentText: String) {
        if (TextUtils.isEmpty(contentText))
            return
        val labelItemView: View = LayoutInflater.from(this).inflate(R.layout.demand_des_item, ll_label_container, false)
        var firstStr = ""
        if (comapnyTemplate != null) {
            firstStr = comapnyTemplate?.label?.trim() ?: ""
        }
        val etContent: EditText = labelItemView.findViewById(com.telnoren.parttime.R.id.et_content)
        val showContent = firstStr + contentText
        val ssFirst: SpannableStringBuilder = SpannableStringBuilder(showContent)
        ssFirst.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), firstStr.length, showContent.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        etContent.setText(ssFirst)
        val textListener = EmptyTextListener()
        // When the filter reports a deletion, this callback removes this row and closes the search
        // panel. It then unselects the button, zeroes the company counter, clears the employer
        // fields and restores the placeholder if no rows remain.
        textListener.setCallBackDeleteListener(object : EmptyTextListener.CallBackDeleteListener {
            override fun callBackEvent() {
                fetchLastFocus()
                ll_label_container.removeView(labelItemView)
                ll_company_correlate.visibility = View.GONE
                et_company_name.clearFocus()
                labelUI(false, rl_search_company, tv_company, iv_search_company, 1)
                isCompanyClicked = false
                numberTextCountTypeTwo = 0
                showInputCount()
                employerType = null
                employerName = null
                if (ll_label_container.childCount == 0) {
                    if (ll_zhenwen.visibility != View.VISIBLE) {
                        ll_zhenwen.visibility = View.VISIBLE
                        tv_mainboy.visibility = View.VISIBLE
                        step_view_1_desc.visibility = View.GONE
                    }
                }
            }
        })
        etContent.filters = arrayOf<InputFilter>(textListener)
        // Counts the whole paragraph, label included. For example, a 5-character label followed by
        // 20 characters of info adds 25 to the total.
        numberTextCountTypeTwo = etContent.length()
        showInputCount()
        etContent.requestFocus()
        ll_label_container.addView(labelItemView)
    }

    /**
     * Adds the property paragraph as the template label followed by the template's contentText.
     * Its counter counts the whole paragraph, and a deletion reported by the filter removes it and
     * unselects the button.
     */
    private fun insertPropertyInfoToLayout() {
        val labelItemView: View = LayoutInflater.from(this).inflate(R.layout.demand_des_item, ll_label_container, false)
        var firstStr = ""
        if (propertyTemplate != null) {
            firstStr = propertyTemplate?.label?.trim() ?: ""
        }
        val etContent: EditText = labelItemView.findViewById(com.telnoren.parttime.R.id.et_content)
        val showContent = firstStr + propertyTemplate?.contentText
        val ssFirst: SpannableStringBuilder = SpannableStringBuilder(showContent)
        ssFirst.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), firstStr.length, showContent.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        etContent.setText(ssFirst)
        val textListener = EmptyTextListener()
        textListener.setCallBackDeleteListener(object : EmptyTextListener.CallBackDeleteListener {
            override fun callBackEvent() {
                fetchLastFocus()
                ll_label_container.removeView(labelItemView)
                labelUI(false, rl_property, tv_property, iv_property, 2)
                isPropertyClicked = false
                numberTextCountTypeThree = 0
                showInputCount()
                if (ll_label_container.childCount == 0) {
                    if (ll_zhenwen.visibility != View.VISIBLE) {
                        ll_zhenwen.visibility = View.VISIBLE
                        tv_mainboy.visibility = View.VISIBLE
                        step_view_1_desc.visibility = View.GONE
                    }
                }
            }
        })
        etContent.filters = arrayOf<InputFilter>(textListener)
        numberTextCountTypeThree = etContent.length()
        showInputCount()
        ll_label_container.addView(labelItemView)
    }

    /**
     * Fetches the task editing config for the category and publish mode. The first entry of type
     * "12" with a subTitle sets the placeholder hint. A failure shows its message as a toast when
     * the message is non-empty.
     */
    private fun getEditTaskConfig(callback: () -> Unit = {}) {
        val softModel: String = when (publishMode) {
            1 -> {
                "bid"
            }
            2 -> {
                "pitch"
            }
            5 -> {
                "agilityEmploy"
            }
            else -> "bid"
        }
        Tina.build().call(EditTaskConfigRequest().apply {
            this.categoryId = this@DemandDescV3Activity.currentCategoryId
            this.model = softModel
        }).callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
            override fun onSuccess(response: EditTaskConfigResponse) {
                if (response.data != null) {
                    if (response.data?.list != null) {
                        if (response.data?.list!!.isNotEmpty()) {
                            for (config: EditTaskConfig in response.data?.list!!) {
                                // The loop stops at the first entry of type "12", even when its
                                // subTitle is empty, in which case the hint is left unchanged.
                                if (config.type == "12") {
                                    if (!TextUtils.isEmpty(config.subTitle))
                                        // The subTitle is parsed as HTML, so any markup in it
                                        // shows as styled text in the hint.
                                        tv_mainboy.hint = Html.fromHtml(config.subTitle)
                                    break
                                }
                            }
                        }
                    }
                }
            }

            override fun onFail(exception: TinaException) {
                if (!exception.errorMsg.isNullOrEmpty()) {
                    this@DemandDescV3Activity.toast(exception.errorMsg)
                }
            }
        }).request()
    }

    /**
     * Replaces any existing overlay with a new one.
     */
    fun addLoading(isNeedToMinusTitleHeight: Boolean) {
        mPerspectiveLoading = PerspectiveLoading(this)
        mPerspectiveLoading?.initLoading(isNeedToMinusTitleHeight, 45)
    }

    /**
     * Creates the overlay first if onDestroy or nothing else has created one yet, so a request can
     * always show it.
     */
    fun showLoading() {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading?.showLoading()
        } else {
            addLoading(true)
            mPerspectiveLoading?.showLoading()
        }
    }

    fun hideLoading() {
        mPerspectiveLoading?.hideLoading()
    }

    /**
     * Request codes for screens started for a result; onActivityResult handles 1111 by passing OK
     * back and closing this screen.
     */
    companion object {
        val DEMAND_DESC_FORRESULT_CODE = 1110
        val DEMAND_CHANGEIDENTITY_FORRESULT_CODE = 1111
    }

    /**
     * Drops the overlay reference before the activity is torn down.
     */
    override fun onDestroy() {
        mPerspectiveLoading = null
        super.onDestroy()
    }
}
