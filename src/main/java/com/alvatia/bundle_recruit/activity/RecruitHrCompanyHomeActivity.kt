/*
 * Shows an HR user's company home page and lets users with data rights edit its fields. onCreate
 * wires the clicks in initView and asks the view model for company and admin data in initData. The
 * LiveData observers in startObserve then render the results, and setData copies each company
 * response into both the views and the view model's editing fields. Those fields prefill each
 * editor: a bottom picker for finance and size, or another activity started for a numbered result.
 * Chosen values come back through the picker listeners or onActivityResult and go out as update
 * calls on the view model.
 */
package com.alvatia.bundle_recruit.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.hydra.doraemon.setStatusBarLightMode
import com.photoselector.model.PhotoModel
import com.photoselector.ui.PhotoSeletorDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.click
import com.telnoren.base.ext.color
import com.telnoren.base.ext.drawable
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityRecruitCompanyHomeBBinding
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEnvEditRequest
import com.alvatia.bundle_recruit.model.response.PositionCategoryResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyInfoSelfResponse
import com.alvatia.bundle_recruit.model.response.RecruitWelfareResponse
import com.alvatia.bundle_recruit.utils.RecruitUserUtil
import com.alvatia.bundle_recruit.view.BottomPickerDialog
import com.alvatia.bundle_recruit.view.PhotoPickerNoBgDialog
import com.alvatia.bundle_recruit.vm.RecruitHrCompanyHomeViewModel
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils
import java.lang.reflect.Type

class RecruitHrCompanyHomeActivity : BaseActivity() {

    // Inflated through the binding's static inflate method, then set as the content view
    private val binding: ActivityRecruitCompanyHomeBBinding by lazy {
        val inflate = ActivityRecruitCompanyHomeBBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val inflated = inflate.invoke(null, layoutInflater) as ActivityRecruitCompanyHomeBBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Obtained with viewModels(), so the view model is scoped to this activity and keeps its
     * fields, such as the indices and lists set in setData, across configuration changes.
     */
    private val viewModel: RecruitHrCompanyHomeViewModel by viewModels()

    /**
     * Holds the most recent logo picker, so the camera branch of onActivityResult can read the
     * image path it recorded.
     */
    private lateinit var photoPickerDialog: PhotoPickerNoBgDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        // The view set here is replaced as soon as initView first reads binding, because the lazy
        // initializer calls setContentView with the binding's own root. Every view this screen
        // touches belongs to that binding.
        setContentView(R.layout.activity_recruit_company_home_b)

        initView()
        initData()
    }

    override fun startObserve() {
        super.startObserve()

        // The observer runs on every resume, not just once, so the page view is logged again and
        // user info is refetched each time the screen returns to the foreground.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                ZbjClickManager.getInstance().changePageView("ZP-HRCompanyHome", LoginSDKUtils.getUserId())
                viewModel.fetchUserInfo()
            }
        })

        // Success and Fail both hide the loading view and toast the message carried by the state.
        ob(viewModel.loadingState) {
            when (it) {
                is LoadState.Loading -> showLoading()
                is LoadState.HideLoading -> hideLoading()
                is LoadState.Success -> {
                    hideLoading()
                    ZbjToast.show(applicationContext, it.message)
                }
                is LoadState.Fail -> {
                    hideLoading()
                    ZbjToast.show(applicationContext, it.message)
                }
            }
        }

        // When true, the base info block is expanded and the arrow points up. When false, the
        // block is collapsed and the arrow points down.
        ob(viewModel.baseInfoToggleLive) {
            if (it) {
                binding.itemBaseInfo.setArrowDrawable(drawable(R.drawable.icon_recruit_arrow_top))
                binding.layoutBaseInfo.visibility = View.VISIBLE
            } else if (!it) {
                binding.itemBaseInfo.setArrowDrawable(drawable(R.drawable.icon_recruit_arrow_bottom))
                binding.layoutBaseInfo.visibility = View.GONE
            }
        }

        ob(viewModel.failReasonVisibleLive) {
            binding.tvFailReason.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Each emission reruns setData, which overwrites the view model's editing fields with the
        // server values.
        ob(viewModel.companyInfoLive) {
            setData(it)
        }

        ob(viewModel.adminInfoLive) {
            binding.tvManager.text = it
        }

    }

    private fun initView() {
        binding.ivBack.clickWithTrigger { finish() }

        binding.tvManager.clickWithTrigger { toManagerPage() }

        binding.tvFailReason.clickWithTrigger { showFailReasonDialog() }

        binding.itemBaseInfo.click { viewModel.toggleBaseInfoLayout() }

        binding.layoutCompany.clickWithTrigger { toCompanyChangePage() }


        // Without data authority, the arrows are cleared and the method returns before any edit
        // listener is attached, so those rows stay inert. Back, manager, fail reason, the base
        // info toggle and company change were wired above and still work.
        if (!RecruitUserUtil.getIsDataAuthority(applicationContext)) { //无权限编辑
            binding.itemBrand.setArrowDrawable(null)
            binding.itemIndustry.setArrowDrawable(null)
            binding.itemFinance.setArrowDrawable(null)
            binding.itemSize.setArrowDrawable(null)
            binding.itemIntroduce.setArrowDrawable(null)
            binding.itemWorkTime.setArrowDrawable(null)
            binding.itemWelfare.setArrowDrawable(null)
            binding.itemAlbum.setArrowDrawable(null)
            return
        }

        binding.ivLogo.clickWithTrigger { showChoosePicDialog() }

        binding.itemBrand.clickWithTrigger { toEditBrandPage() }

        binding.itemIndustry.clickWithTrigger { toIndustryPage() }

        binding.itemFinance.clickWithTrigger { showFinanceDialog() }

        binding.itemSize.clickWithTrigger { showSizeDialog() }

        binding.itemIntroduce.clickWithTrigger { toEditIntroducePage() }

        binding.tvIntroduce.clickWithTrigger { toEditIntroducePage() }

        binding.itemWorkTime.clickWithTrigger { toWorkTimePage() }

        binding.itemWelfare.clickWithTrigger { toWelfarePage() }

        binding.itemAlbum.clickWithTrigger { toAlbumPage() }


    }

    /**
     * Called once, from onCreate. The replies arrive through companyInfoLive and adminInfoLive,
     * which startObserve watches.
     */
    private fun initData() {
        viewModel.fetchCompanyData()
        viewModel.fetchAdminData()
    }


    /**
     * Every read goes through safe calls, so a null response or missing section leaves each row
     * empty instead of throwing.
     */
    private fun setData(response: RecruitCompanyInfoSelfResponse? = null) {

        binding.tvName.setText(response?.data?.companyBaseInfoVo?.companyName.string())

        // The verified icon comes from RecruitUserUtil, not from the response.
        binding.ivStatus.setImageResource(if (RecruitUserUtil.getIsCompanyVerify(applicationContext))
            R.drawable.icon_recruit_user_authed else R.drawable.icon_recruit_user_noauth)

        GlideUtils.showImage(binding.ivLogo, response?.data?.companyBaseInfoVo?.companyLogo.string())

        viewModel.brandName = response?.data?.companyBaseInfoVo?.shortName.string()
        binding.itemBrand.setContentString(response?.data?.companyBaseInfoVo?.shortName.string(), 10)

        // A fresh ArrayList is assigned first, so the cast to MutableList on the next line
        // succeeds. The list then holds one item built from the company's current industry, marked
        // checked.
        viewModel.industryList = arrayListOf()
        (viewModel.industryList as MutableList).add(PositionCategoryResponse.Data().also {
            it.id = (response?.data?.companyBaseInfoVo?.companyIndustry)
            it.name = (response?.data?.companyBaseInfoVo?.companyIndustryName)
            it.isChecked = true
        })
        binding.itemIndustry.setContentString(response?.data?.companyBaseInfoVo?.companyIndustryName.string(), 10)

        // Finds the list position whose code equals the response status. If the codes in list
        // order were 1, 2, 3 and the response carried 3, financeIndex becomes 2. If no code
        // matches, financeIndex keeps its previous value. A null status that matches a null code
        // yields 0.
        viewModel.financeList.forEachIndexed { index, bean ->
            val fStatus = response?.data?.companyBaseInfoVo?.financingStatus
            if (fStatus == bean.code) {
                viewModel.financeIndex = if (fStatus == null) 0 else index
            }
        }
        binding.itemFinance.setContentString(response?.data?.companyBaseInfoVo?.financingStatusName.string(), 10)

        // Same matching as the finance loop, but against sizeList, setting sizeIndex.
        viewModel.sizeList.forEachIndexed { index, bean ->
            val size = response?.data?.companyBaseInfoVo?.companyEnterprise
            if (size == bean.code) {
                viewModel.sizeIndex = if (size == null) 0 else index
            }
        }
        binding.itemSize.setContentString(response?.data?.companyBaseInfoVo?.companyEnterpriseName.string(), 10)


        // The extension's id and text are kept on the view model, and setIntroduceUI renders from
        // there.
        viewModel.introduceId = response?.data?.companyExtendInfoVo?.id
        viewModel.introduce = response?.data?.companyExtendInfoVo?.cxIntroduce.string()
        setIntroduceUI()


        viewModel.time = response?.data?.companyBaseInfoVo?.workTime
        binding.itemWorkTime.setContentString(viewModel.time)

        // The overtime and half-day ids are not shown on this screen. They are stored only so
        // toWorkTimePage can pass them on.
        viewModel.overTimeId = response?.data?.companyBaseInfoVo?.overTime
        viewModel.restTimeId = response?.data?.companyBaseInfoVo?.halfTime


        // Only welfareId is copied into new RecruitWelfareResponse.Data objects. The row shows a
        // selected or unselected label, never the welfare names.
        val list = response?.data?.companyWelfareLabVos
        if (list.isNullOrEmpty()) {
            viewModel.welfareList = listOf()
            binding.itemWelfare.setContentStringHint("未选择")
            binding.itemWelfare.setContentString("")
        } else {
            viewModel.welfareList = mutableListOf<RecruitWelfareResponse.Data>().also {l ->
                list.forEach {
                    l.add(RecruitWelfareResponse.Data().apply {
                        id = it.welfareId
                    })
                }
            }
            binding.itemWelfare.setContentStringHint("")
            binding.itemWelfare.setContentString("已选择")
        }


        val envList = response?.data?.workEnvironmentVos
        // Stored even when null, because toAlbumPage serializes whatever is here.
        viewModel.envList = envList
        if (envList.isNullOrEmpty()) {
            binding.itemAlbum.setContentStringHint("未添加")
            binding.itemAlbum.setContentString("")
        }else {
            binding.itemAlbum.setContentStringHint("")
            // The label's count is the size of workEnvironmentVos in the response.
            binding.itemAlbum.setContentString("已添加${response?.data?.workEnvironmentVos?.size}张")
        }

    }


    private fun toManagerPage() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("companyAdmin", null))
        startActivity(Intent(applicationContext, RecruitCompanyManagerActivity::class.java))
    }


    private fun showFailReasonDialog() {
        val builder = QMUIDialog.MessageDialogBuilder(this)
        builder.setMessage("企业基本信息包含：品牌logo、品牌名称、公司介绍，审核失败原因请查看站内信。")
            .addAction("知道了") { dialog: QMUIDialog, index: Int -> dialog.cancel() }
            .show()
    }


    private fun toCompanyChangePage() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("companyName", null))
        // Request code 7. A successful result finishes this screen in onActivityResult.
        startActivityForResult(Intent(this, RecruitCompanyChangeActivity::class.java), 7)
    }


    private fun showChoosePicDialog() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("companyLogo", null))
        // A new dialog is built on each tap and replaces any earlier one in the field.
        photoPickerDialog =
            PhotoPickerNoBgDialog(this, 1, emptyList())
        photoPickerDialog.show()
    }


    private fun toEditBrandPage() {
        val intent = Intent(applicationContext, EditActivity::class.java)
        intent.putExtra("count", 46)
        intent.putExtra("title", "品牌名称") //标题
        val name = viewModel.brandName.string()
        // The content extra is added only for a non-empty name, so the editor opens blank
        // otherwise. The edited value returns under request code 1.
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra("content", name)            //显示的内容
        }
        startActivityForResult(intent, 1)
    }


    private fun toIndustryPage() {
        val intent = Intent(applicationContext, RecruitIndustryActivity::class.java)
        intent.putExtra("title", "所在行业")
        intent.putExtra("maxCount", 1)
        // The current industry list is sent as JSON under selectList. The reply, under request
        // code 2, is parsed back into the same element type.
        intent.putExtra("selectList", JsonHelper.toJson(viewModel.industryList))
        startActivityForResult(intent, 2)
    }


    private fun showFinanceDialog() {
        val pickerDialog = BottomPickerDialog(this, viewModel.financeList)
        pickerDialog.setTitle("融资阶段")
        pickerDialog.setCancelColor(color("#666666"))
        pickerDialog.setSureColor(color("#FF832F"))
        // Preselects the index matched in setData. The listener stores the new index first, so the
        // update call and the click log both read the newly chosen item.
        pickerDialog.setCurrentItems(viewModel.financeIndex)
        pickerDialog.setOptionsSelectChangeListener {
            viewModel.financeIndex = it
            viewModel.fetchUpdateCompanyBaseInfo(
                fs = viewModel.financeList[viewModel.financeIndex].code
            )
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("financ", viewModel.financeList[viewModel.financeIndex].name))
        }
        pickerDialog.show()
    }


    private fun showSizeDialog() {
        val pickerDialog = BottomPickerDialog(this, viewModel.sizeList)
        pickerDialog.setTitle("人员规模")
        pickerDialog.setCancelColor(color("#666666"))
        pickerDialog.setSureColor(color("#FF832F"))
        // Preselects the size index matched in setData. The listener updates sizeIndex before
        // reading it back for the request and the log.
        pickerDialog.setCurrentItems(viewModel.sizeIndex)
        pickerDialog.setOptionsSelectChangeListener {
            viewModel.sizeIndex = it
            viewModel.fetchUpdateCompanyBaseInfo(
                size = viewModel.sizeList[viewModel.sizeIndex].code
            )
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("peopleScale", viewModel.sizeList[viewModel.sizeIndex].name))
        }
        pickerDialog.show()
    }


    private fun toEditIntroducePage() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("companyIntroduction", null))
        val intent = Intent(applicationContext, BigEditActivity::class.java)
        // The introduction editor opens with the stored text only when it is non-empty. The edited
        // text returns under request code 3 in the name extra.
        intent.putExtra("minWords", 1)
        intent.putExtra("minHint", "")
        intent.putExtra("count", 1000)
        intent.putExtra("title", "公司介绍") //标题
        val introduce = viewModel.introduce.string()
        if (!TextUtils.isEmpty(introduce)) {
            intent.putExtra("content", introduce)            //显示的内容
        }
        startActivityForResult(intent, 3)
    }


    private fun toWorkTimePage() {
        val intent = Intent(applicationContext, RecruitWorkTimeActivity::class.java)
        // Passes the stored time and the overtime and rest ids. The reply under request code 4
        // returns all three under the same keys.
        intent.putExtra("time", viewModel.time)
        intent.putExtra("overTimeId", viewModel.overTimeId)
        intent.putExtra("restTimeId", viewModel.restTimeId)
        startActivityForResult(intent, 4)
    }


    private fun toWelfarePage() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("benefits", null))
        val intent = Intent(applicationContext, RecruitWelfareActivity::class.java)
        // The welfare list goes out as JSON, and the reply under request code 5 comes back under
        // the same selectList key.
        intent.putExtra("selectList", JsonHelper.toJson(viewModel.welfareList))
        startActivityForResult(intent, 5)
    }

    private fun toAlbumPage() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("companyAlbum", null))
        val intent = Intent(applicationContext, RecruitCompanyAlbumActivity::class.java)
        // The album list goes out as JSON, and the reply under request code 6 comes back under the
        // same envList key.
        intent.putExtra("envList", JsonHelper.toJson(viewModel.envList))
        startActivityForResult(intent, 6)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Branches are chosen by request code, and only a RESULT_OK result is handled. Every other
        // result, including a cancelled one, is ignored.
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA && resultCode == Activity.RESULT_OK) {

            // photoPickerDialog is lateinit and is unassigned when the activity was recreated
            // before the camera result arrived, so the result is only used when it was assigned.
            if (::photoPickerDialog.isInitialized) {
                viewModel.uploadFile(photoPickerDialog.imgPath)
            }

        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM && resultCode == Activity.RESULT_OK) {

            // Only the first returned photo is uploaded, using its originalPath.
            val photos = data!!.getSerializableExtra("photos") as List<PhotoModel>
            viewModel.uploadFile(photos[0].originalPath)

        } else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {

            finish()

        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            // The new brand name is read from the name extra and sent as sName. If the extra is
            // missing, a null name is stored and sent.
            viewModel.brandName = (data?.getStringExtra("name"))
            viewModel.fetchUpdateCompanyBaseInfo(sName = viewModel.brandName)
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("brandName", viewModel.brandName))

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

            val str = data?.getStringExtra("data")
            // Builds a List type for the given element class, because a generic list type cannot
            // be passed to fromJson as a plain class.
            val type: Type = JsonHelper.ParameterizedTypeImpl(PositionCategoryResponse.Data::class.java)
            // A parse failure yields an empty list, and the branch below then treats it as no
            // selection.
            val list: List<PositionCategoryResponse.Data> = (try {
                JsonHelper.jsonG.fromJson<List<PositionCategoryResponse.Data>>(str, type)
            } catch (exception: Exception) {
                arrayListOf()
            })
            viewModel.industryList = list
            // An empty selection only clears the row text, and no update request is sent.
            // Otherwise only the first item's id is sent as the industry.
            if (viewModel.industryList.isEmpty()) {
                binding.itemIndustry.setContentString("", 10)
            } else {
                viewModel.fetchUpdateCompanyBaseInfo(
                    industry = viewModel.industryList[0].id)
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("industry", viewModel.industryList[0].name))
            }

        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {

            viewModel.time = (data?.getStringExtra("time"))
            // A missing extra gives 0 through getIntExtra's default, while a null data intent
            // makes both ids null.
            viewModel.overTimeId = (data?.getIntExtra("overTimeId", 0))
            viewModel.restTimeId = (data?.getIntExtra("restTimeId", 0))
            viewModel.fetchUpdateCompanyBaseInfo(wkTime = viewModel.time, hfTime = viewModel.restTimeId, ovTime = viewModel.overTimeId)
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("workTime", viewModel.time))

        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {

            viewModel.introduce = (data?.getStringExtra("name"))
            // Called with no arguments, after the new introduction has been stored on the view
            // model.
            viewModel.fetchSaveCompanyExtends()

        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {

            val str = data?.getStringExtra("selectList")
            // Returns early when the extra is empty after string(), which leaves the stored
            // welfare list unchanged and sends no update.
            if (str.string().isEmpty()) {
                return
            }
            val type: Type = JsonHelper.ParameterizedTypeImpl(RecruitWelfareResponse.Data::class.java)
            // Unlike the industry branch, a parse failure here still sends the update, with an
            // empty list.
            val list: List<RecruitWelfareResponse.Data> = (try {
                JsonHelper.jsonG.fromJson<List<RecruitWelfareResponse.Data>>(str, type)
            } catch (exception: Exception) {
                arrayListOf()
            })
            viewModel.welfareList = list
            viewModel.fetchUpdateCompanyWelfare()

        } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {

            val str = data?.getStringExtra("envList")
            // Returns early on an empty extra. A parse failure below still calls
            // fetchUpdateCompanyEnv, with an empty list.
            if (str.string().isEmpty()) {
                return
            }
            val type: Type = JsonHelper.ParameterizedTypeImpl(RecruitCompanyEnvEditRequest.EnvItem::class.java)
            val list: List<RecruitCompanyEnvEditRequest.EnvItem> = (try {
                JsonHelper.jsonG.fromJson<List<RecruitCompanyEnvEditRequest.EnvItem>>(str, type)
            } catch (exception: Exception) {
                arrayListOf()
            })
            viewModel.fetchUpdateCompanyEnv(list)
        }
    }


    /**
     * With no text, the row shows the unfilled hint and the text view is hidden. With text, the
     * full introduction appears in tvIntroduce, and the row's own content stays blank in both
     * cases.
     */
    private fun setIntroduceUI() {
        if (viewModel.introduce.string().isEmpty()) {
            binding.itemIntroduce.setContentStringHint("未填写")
            binding.itemIntroduce.setContentString("")
            binding.tvIntroduce.visibility = View.GONE
        } else {
            binding.itemIntroduce.setContentStringHint("")
            binding.itemIntroduce.setContentString("")
            binding.tvIntroduce.visibility = View.VISIBLE
        }
        binding.tvIntroduce.text = viewModel.introduce.string()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RecruitHrCompanyHomeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
