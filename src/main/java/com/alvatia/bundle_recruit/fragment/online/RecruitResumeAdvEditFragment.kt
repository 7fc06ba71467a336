/*
 * Screen for editing the résumé "advantage" text, backed by a RecruitResumeEditViewModel that is
 * shared with the host activity. Every text change is cut to the character limit, counted, and
 * pushed into the view model, and saving is left to the view model. The screen reacts to the view
 * model's observable state: loading and toast messages, closing after a save, filling in loaded
 * profile text, and showing or hiding a sample entry. Leaving with changed data asks for
 * confirmation first.
 */
package com.alvatia.bundle_recruit.fragment.online

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.click
import com.telnoren.base.ext.content
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitFragmentResumeAdvantageEditBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.fragment.BaseRecruitFragment
import com.alvatia.bundle_recruit.model.response.RecruitCmsWriteReferenceInfoResponse
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState
import com.alvatia.bundle_recruit.vm.RecruitResumeEditViewModel
import com.alvatia.utils.GlideUtils

class RecruitResumeAdvEditFragment : BaseRecruitFragment() {

    private val binding by FragmentBindingDelegate(RecruitFragmentResumeAdvantageEditBinding::class.java)

    /**
     * Because this view model is scoped to the activity, the edited text and sample state belong
     * to the activity rather than to this fragment.
     */
    private val viewModel by activityViewModels<RecruitResumeEditViewModel>()


    /**
     * Character limit enforced in onTextChanged.
     */
    private val countWord = 140


    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.recruit_fragment_resume_advantage_edit, viewGroup, false)
    }


    override fun initBindingView() {
        //返回
        binding.ivBack.clickWithTrigger {

            //检测资料是否改变
            if (viewModel.checkAdvChange()) {
                // Unsaved changes lead to a confirmation dialog instead of closing at once.
                showChangeTipDialog()
            } else {
                requireActivity().finish()
            }
        }

        //文本观察者
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val content = s.toString()
                // Pasting 150 characters keeps the first 140. The setText call runs this listener
                // again with 140 characters, which is not over the limit, so the truncation stops
                // after one pass. The cursor is then moved to the end of the text.
                if (content.length > countWord) {
                    binding.etContent.setText(content.substring(0, countWord))
                    binding.etContent.requestFocus()

                    binding.etContent.setSelection(binding.etContent.text.string().length)
                }
                // Only the current length and a slash are written here.
                binding.tvNum.text = String.format("%d/", binding.etContent.text.string().length);

                // Every change goes to the view model, including text set by setData.
                viewModel.setAdvDataLive(binding.etContent.content())


            }

            override fun afterTextChanged(s: Editable) {
            }
        })


        binding.tvCheck.click {
            viewModel.toggleDemo()
        }
        binding.change.click {
            viewModel.changeDemo()
        }


        binding.tvSave.clickWithTrigger {
            viewModel.saveAdv()
        }


        //获取cms 展示内容
        viewModel.fetchCmsDemoList()
    }


    private fun setData(data: RecruitEEManageResponse.Data) {
        // Nothing is filled in when talentsExtendInfoResp is null. Setting the text runs the
        // watcher, so loaded text is also cut to the limit and sent back to the view model.
        data.talentsExtendInfoResp?.let {
            binding.etContent.setText(it.userProfile.string())
        }
    }

    private fun setDemo(data: RecruitCmsWriteReferenceInfoResponse.Data.GuideListBean) {
        GlideUtils.showImageCircle(binding.header, data.avatar)
        binding.content.setText(data.advantage)

        binding.position.setText(data.position)
    }


    override fun initData() {
    }


    override fun startObserve() {
        super.startObserve()

        // The loading calls require the host activity to be a BaseActivity.
        ob(viewModel.loadingState) {
            when (it) {
                is LoadState.Loading -> (requireActivity() as BaseActivity).showLoading()
                is LoadState.HideLoading -> (requireActivity() as BaseActivity).hideLoading()
                is LoadState.Success -> ZbjToast.show(requireContext(), it.message)
                is LoadState.Fail -> ZbjToast.show(requireContext(), it.message)
            }
        }


        ob(viewModel.resumeEditState) {
            // OnlineResumeRefresh sends a bus message and then closes the screen.
            // AnalysisResumeCallback only closes it. Other states are ignored.
            when (it) {
                is RecruitResumeEditState.OnlineResumeRefresh -> {
                    LiveDataBus.send(9)
                    requireActivity().finish()
                }
                is RecruitResumeEditState.AnalysisResumeCallback -> requireActivity().finish()
                else -> {}
            }
        }


        ob(viewModel.dataLive) {
            setData(it)
        }
        ob(viewModel.demoToggleLive) {
            if (it) {
                binding.llScanContent.visible()
            } else {
                binding.llScanContent.gone()
            }
        }

        ob(viewModel.demoLive) {
            setDemo(it)
        }

    }


    /**
     *  展示更改弹框
     */
    private fun showChangeTipDialog() {
        // Confirming closes the activity without saving, and cancelling only dismisses the dialog.
        AlertDialog.Builder(requireActivity(), R.style.AppTheme_AlertDialog)
            .setTitle("是否返回？")
                .setMessage("返回不会保存本次编辑哟~")
                .setPositiveButton("确定") { _, _ ->
                    requireActivity().finish()
                }
                .setNegativeButton("取消") { dialog, _ -> dialog.cancel() }
                .create().show()

    }
}
