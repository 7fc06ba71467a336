/*
 * Edits a single social-profile entry of an online resume. The working values live in a view model
 * shared with the host activity. The name and the link are each edited in EditActivity, which is
 * launched for a result. Returned text is written into the view model and also set directly on the
 * labels. Observers on the shared view model drive the loading indicator, the toasts, the delete
 * button's visibility and the labels, and they close the activity when a refresh or analysis state
 * arrives. Save and delete only call the view model, and the screen closes when its state observer
 * reacts.
 */
package com.alvatia.bundle_recruit.fragment.online

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitFragmentResumeSocialEditBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.activity.EditActivity
import com.alvatia.bundle_recruit.fragment.BaseRecruitFragment
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.bundle_recruit.vm.RecruitResumeEditViewModel
import com.telnoren.base.ext.FragmentBindingDelegate

class RecruitResumeSocialEditFragment : BaseRecruitFragment() {

    private val binding: RecruitFragmentResumeSocialEditBinding by FragmentBindingDelegate(RecruitFragmentResumeSocialEditBinding::class.java)
    /**
     * activityViewModels scopes the model to the host activity, so this fragment sees state that
     * other fragments of the same activity set on it.
     */
    private val viewModel by activityViewModels<RecruitResumeEditViewModel>()
    companion object {
        // These codes tell the two EditActivity launches apart in onActivityResult, so they must
        // stay distinct.
        private const val REQUEST_CODE_NAME = 1
        private const val REQUEST_CODE_LINK = 2
    }

    override fun initViews(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.recruit_fragment_resume_social_edit, container, false)
        return view
    }

    override fun initBindingView() {
        binding.ivBack.clickWithTrigger {
            // Leaving with unsaved changes asks for confirmation first; with no change the
            // activity finishes at once.
            if (viewModel.checkSocialChange()){
                showChangeTipDialog()
            } else{
                requireActivity().finish()
            }
        }
        binding.llName.clickWithTrigger {
            toNamePage()
        }
        binding.llLink.clickWithTrigger {
            toLinkPage()
        }

        binding.tvDelete.clickWithTrigger {
            showDelDialog()
        }
        binding.tvSave.clickWithTrigger {
            // Nothing closes the screen here; closing happens in startObserve once resumeEditState
            // reports OnlineResumeRefresh.
            viewModel.saveSocial()
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        super.startObserve()
        viewModel.apply {
            // The loading states cast the host to BaseActivity, so hosting this fragment in any
            // other activity type throws on the first loading event.
            ob(loadingState) {
                when (it) {
                    is LoadState.Loading -> (requireActivity() as BaseActivity).showLoading()

                    is LoadState.HideLoading -> (requireActivity() as BaseActivity).hideLoading()

                    is LoadState.Success -> {
                        ZbjToast.show(requireContext(), it.message)
                    }

                    is LoadState.Fail -> {
                        ZbjToast.show(requireContext(), it.message)
                    }
                }
            }
            ob(resumeEditState) {
                when (it) {
                    is RecruitResumeEditState.OnlineResumeRefresh -> {
                        // A signal is sent on the app-wide bus before finishing, so listeners
                        // elsewhere can react to the refreshed resume.
                        LiveDataBus.send(9)
                        requireActivity().finish()
                    }
                    is RecruitResumeEditState.AnalysisResumeCallback -> {
                        requireActivity().finish()
                    }
                    else -> {}
                }
            }
            ob(dataSocialLive) {
                setData(it)
            }
            // canDelLive alone decides whether delete is offered; gone also removes the button
            // from the layout.
            ob(canDelLive) {
                if (it) {
                    binding.tvDelete.visible()
                } else {
                    binding.tvDelete.gone()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled edit leaves both the view model and the labels unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_NAME -> {
                // data may be null here, which gives a null name that is passed to the view model
                // and shown as empty text.
                val name = data?.getStringExtra("name")
                // The named argument selects which field of the social data this call updates.
                viewModel.setSocialDataLive(socialName = name)
                binding.tvName.text = name
            }
            REQUEST_CODE_LINK -> {
                val link = data?.getStringExtra("name")
                viewModel.setSocialDataLive(socialLink = link)
                binding.tvLink.text = link
            }
        }
    }

    private fun setData(data: RecruitTalentsSocialBean) {
        // Both fields go through string() before display, matching how the labels are filled after
        // an edit.
        binding.tvName.text = data.socialName.string()
        binding.tvLink.text = data.socialUrl.string()
    }

    private fun toNamePage() {
        val it = Intent(activity, EditActivity::class.java)
        it.putExtra("count", 20)
        it.putExtra("title", "名称")
        // The current label text is passed on only when it is non-empty, so the editor opens
        // prefilled with the existing value or blank.
        if (!TextUtils.isEmpty(binding.tvName.text)) {
            it.putExtra("content", binding.tvName.text.toString())
        }
        startActivityForResult(it, REQUEST_CODE_NAME)
    }

    private fun toLinkPage() {
        val it = Intent(activity, EditActivity::class.java)
        it.putExtra("count", 35)
        it.putExtra("title", "链接地址")
        if (!TextUtils.isEmpty(binding.tvLink.text)) {
            it.putExtra("content", binding.tvLink.text.toString())
        }
        startActivityForResult(it, REQUEST_CODE_LINK)
    }

    private fun showChangeTipDialog() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AppTheme_AlertDialog)
        builder.setTitle("是否返回？").setMessage("返回不会保存本次编辑哟~")
        // Confirming finishes without saving; the negative button only dismisses the dialog and
        // keeps the user on this screen.
        builder.setPositiveButton("确定"
        ) { _, _ ->
            requireActivity().finish()
        }
        builder.setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showDelDialog() {
        val dialog = CustomDialog(requireActivity())
        dialog.setTitleText("提示")
        dialog.setContent("删除后将无法恢复，是否继续？")
        dialog.setTvCancel("取消")
        dialog.setTvSure("确定")
        dialog.setOnSureClickListener {
            // The dialog is closed before delSocial runs, and the outcome arrives through the
            // observers rather than here.
            dialog.cancel()
            viewModel.delSocial()
        }
        dialog.setOnCancelClickListener {
            dialog.cancel()
        }
        dialog.show()
    }

}
