/*
 * Displays a recruitment poster and lets the user save it as an image. onCreate hands six intent
 * string extras to RecruitPosterViewModel and asks it for a background. startObserve then fills
 * the header, background, QR code, position, recruiter and company views as the view model
 * publishes each value. The download button stays invisible until the loading state reports
 * Success. Tapping it checks the storage permission, draws the poster layout into a bitmap and
 * passes that bitmap to the view model's saveImg.
 */
package com.alvatia.bundle_recruit.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.click
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.invisible
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.DateUtils
import com.telnoren.base.utils.UltimateBarHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitActivityPosterBinding
import com.telnoren.lite.databinding.RecruitLayoutItemPositionShareCardTagBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.vm.RecruitPosterViewModel
import com.alvatia.utils.GlideUtils
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

class RecruitPosterActivity : BaseActivity() {
    // Inflates the binding reflectively and installs its root as the content view
    private val binding: RecruitActivityPosterBinding by lazy {
        val inflated = RecruitActivityPosterBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as RecruitActivityPosterBinding
        setContentView(inflated.root)
        inflated
    }
    private val viewModel: RecruitPosterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarHelper.setImmersionBar(this)
        setContentView(R.layout.recruit_activity_poster)
        // Hidden until a LoadState.Success arrives, so the poster can only be saved after the view
        // model reports success.
        binding.btnDown.invisible()
        // Limits the welfare tags to one line on the card.
        binding.layoutCard.floatLayout.setMaxLines(1)

        //点击事件
        binding.ivClose.clickWithTrigger {
            finish()
        }
        binding.tvChange.click {
            viewModel.change()
        }
        binding.btnDown.clickWithTrigger {
            //保存图片
            downImg()
        }

        //title
        binding.tvDateDay.text = DateUtils.getDay(DateUtils.currentDate()).string()
        val month = DateUtils.getMonth(DateUtils.currentDate())
        // Pads one-digit months to two characters: month 3 gives "03", month 11 stays "11". The
        // day value is not padded.
        binding.tvDateMonth.text = if (month < 10) {
            String.format("0${month}")
        } else {
            month.string()
        }

        // Hands all six extras to the view model before fetchBg, as raw strings that may be null.
        viewModel.setData(
            intent.getStringExtra("positionSearchResponse"),
            intent.getStringExtra("companyEmpResponse"),
            intent.getStringExtra("companyInfoResponse"),
            intent.getStringExtra("positionId"),
            intent.getStringExtra("scene"),
            intent.getStringExtra("dataId")
        )
        viewModel.fetchBg()
    }

    override fun startObserve() {
        super.startObserve()
        ob(viewModel.loadingState) {
            // Loading and HideLoading drive the progress indicator. Success reveals the download
            // button and shows its message. Fail only shows its message.
            if (it is LoadState.Loading) showLoading() else if (it is LoadState.HideLoading) hideLoading() else if (it is LoadState.Success) {
                binding.btnDown.visible()
                ZbjToast.show(applicationContext, it.message)
            } else if (it is LoadState.Fail) {
                ZbjToast.show(applicationContext, it.message)
            }
        }
        ob(viewModel.imgUrlLive) {
            GlideUtils.showImage(binding.ivBg, it, null)
        }
        ob(viewModel.qrLive) {
            binding.layoutCard.ivQr.setImageBitmap(it)
        }
        ob(viewModel.positionSearchResponse) {
            binding.layoutCard.tvPositionName.text =
                it.data?.comPositionInfoVo?.positionName.string()
            binding.layoutCard.tvMoneyRange.text = it.data?.comPositionReqVo?.salaryFormat.string()
            binding.layoutCard.tvCity.text = it.data?.comPositionInfoVo?.cityName.string()
            binding.layoutCard.tvYear.text = it.data?.comPositionReqVo?.positionExperienceName.string()
            binding.layoutCard.tvBackground.text = it.data?.comPositionReqVo?.positionEducationName.string()
        }
        ob(viewModel.companyEmpResponse) {
            GlideUtils.showImage(
                binding.layoutCard.ivHrHead,
                it.data?.dutyHeadPath.string(),
                R.drawable.tag_recruit_header_default
            )
            // Joins the name and duty with a middle dot, so name "A" and duty "B" give "A·B". When
            // the duty is null or empty, only the name is shown.
            var hrText = it.data?.dutyUserName.string()
            if (!TextUtils.isEmpty(it.data?.employeeDuty)) {
                hrText += "·${it.data?.employeeDuty.string()}"
            }
            binding.layoutCard.tvHr.text = hrText
        }
        ob(viewModel.companyInfoResponse) {
            val shortName = it.data?.companyBaseInfoVo?.shortName
            //公司简称
            binding.layoutCard.tvCompanyShort.text =
                if (shortName.isNullOrEmpty()) it.data?.companyBaseInfoVo?.companyName.string()
                else shortName.string()
            //公司名称
            binding.layoutCard.tvCompanyName.text =
                it.data?.companyBaseInfoVo?.companyName.string()
            //公司福利标签
            binding.layoutCard.floatLayout.removeAllViews()
            // Inflates one tag view per welfare entry. A null list leaves the layout empty.
            it.data?.companyWelfareLabVos?.forEach { bean ->
                val v =
                    View.inflate(
                        applicationContext,
                        R.layout.recruit_layout_item_position_share_card_tag,
                        null
                    )
                RecruitLayoutItemPositionShareCardTagBinding.bind(v).apply {
                    tvName.text = bean.welfareName.string()
                }
                binding.layoutCard.floatLayout.addView(v)
            }
        }
    }

    private fun downImg() {
        if (HiPermission.checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // With the permission already granted, the poster is captured and saved right away,
            // with no dialog.
            viewModel.saveImg(getHbImg())
        } else {
            // Explains why storage access is needed before the system request. The request starts
            // only when the user taps the dialog's single action.
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("示例应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                .addAction(
                    QMUIDialogAction("知道了") { dialog, _ ->
                        HiPermission.create(this)
                            .checkSinglePermission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                object : PermissionCallback {
                                    override fun onClose() {}
                                    override fun onFinish() {}
                                    // On denial, a toast tells the user where to turn the
                                    // permission back on. Nothing is saved.
                                    override fun onDeny(permission: String, position: Int) {
                                        ZbjToast.show(
                                            applicationContext,
                                            "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启权限"
                                        )
                                    }

                                    // Once the permission is granted, the poster is captured at
                                    // this moment, so it shows whatever the card holds then.
                                    override fun onGuarantee(permission: String, position: Int) {
                                        viewModel.saveImg(getHbImg())
                                    }
                                })
                        // Dismisses the explanation dialog once the permission request has been
                        // started.
                        dialog.dismiss()
                    }
                )
                .create(com.telnoren.base.R.style.QMUI_Dialog)
                .show()
        }
    }

    /**
     * 获取海报图片
     */
    private fun getHbImg(): Bitmap {
        // Hides the change button while drawing so it stays out of the captured image. No layout
        // pass runs before it is made visible again, so the other views keep their positions.
        binding.tvChange.gone()
        // layoutHb must already be laid out, because createBitmap throws for a zero width or
        // height. RGB_565 has no alpha channel, so any transparent areas come out as black.
        val bitmap = Bitmap.createBitmap(
            binding.layoutHb.width,
            binding.layoutHb.height,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        // Shifting by the negative scroll offsets lines up the region currently scrolled into view
        // with the bitmap's origin.
        canvas.translate(
            -binding.layoutHb.scrollX.toFloat(),
            -binding.layoutHb.scrollY.toFloat()
        )
        binding.layoutHb.draw(canvas)
        binding.tvChange.visible()
        return bitmap
    }

}
