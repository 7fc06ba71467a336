/*
 * A non-cancelable dialog for answering a bind application. The caller picks a mode with
 * setDisplayType, optionally shows the check row with setIsShowCheckButton, and then calls show,
 * which switches the layout to the refuse or agree confirmation before displaying it. The confirm
 * button reports through OnBtnClickListener and then cancels the dialog, while the close and
 * cancel buttons report onCancel. A text watcher keeps a character counter in step with the input
 * field.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogEnterpriseBindApplyBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseApplication

class MannagerBindApplyDialog(context: Context) : Dialog(context, com.telnoren.lite.R.style.dialog) {
    private var listener: OnBtnClickListener? = null

    fun setListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }
    /**
     * The first access inflates the binding and makes its root the content view, replacing the
     * layout set in init, so every view wired in this class comes from this inflation.
     */
    private val binding by lazy { DialogEnterpriseBindApplyBinding.inflate(layoutInflater).apply { setContentView(root) } }
    /**
     * Stays null until setDisplayType is called; show reads it, and any value other than 1 or 2
     * leaves the default layout in place.
     */
    private var kindType: Int? = null

    init {
        setCancelable(false)
        setContentView(com.telnoren.lite.R.layout.dialog_enterprise_bind_apply)
        initView()
    }

    private fun initView() {

        binding.mIvClose.setOnClickListener {
            listener?.onCancel()
            cancel()
        }

        binding.mTvCancel.setOnClickListener {
            listener?.onCancel()
            cancel()
        }

        binding.mEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Shows the current length over 30, so 12 typed characters display "12/30", and
                // null text counts as 0.
                binding.mTvCount.text = "${p0?.length ?: 0}/30"
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        setWidth()
    }

    private fun changeAgree() {
        binding.mllMain.visibility = View.GONE
        binding.mIvClose.visibility = View.GONE
        binding.mLLConfirm.visibility = View.VISIBLE
        binding.mTvTitle1.text = "确认同意"
        binding.mTvOk.text = "确认同意"
        binding.mLLChecked.setOnClickListener {
            // Flips the row's selected state; this state is what onAgree receives as its second
            // argument.
            it.isSelected = it.isSelected != true
            if (it.isSelected == true) {
                binding.mIvCheck.setImageResource(R.drawable.button_checked_recommend)
            } else {
                binding.mIvCheck.setImageResource(R.drawable.button_not_checked_recommend)
            }
        }
        binding.mTvOk.setOnClickListener {
            // The typed text is passed even when empty, since agreeing does not require a reason.
            listener?.onAgree(binding.mEtContent.text.toString(), binding.mLLChecked.isSelected)
            cancel()
        }
    }

    private fun changeRefuse() {
        binding.mllMain.visibility = View.GONE
        binding.mIvClose.visibility = View.GONE
        binding.mLLConfirm.visibility = View.VISIBLE
        binding.mEtContent.hint = "请填写拒绝原因（必填）"
        binding.mTvTitle1.text = "确认拒绝"
        binding.mTvOk.text = "确认拒绝"
        binding.mTvOk.setTextColor(Color.parseColor("#F13F3D"))
        binding.mTvOk.setOnClickListener {
            val str = binding.mEtContent.text.toString()
            // An empty reason keeps the dialog open and shows a toast; text made only of spaces
            // passes this check.
            if (str.isEmpty()) {
                ZbjToast.show(context, "请填写拒绝原因")
                return@setOnClickListener
            }
            listener?.onRefuse(str)
            cancel()
        }
    }

    private fun setWidth() {
        binding.mllRoot.layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    //1.拒绝 2.同意
    fun setDisplayType(type: Int): MannagerBindApplyDialog {
        kindType = type
        return this
    }

    fun setIsShowCheckButton(isShow: Boolean): MannagerBindApplyDialog {
        if (isShow) {
            binding.mLLChecked.visible()
        } else {
            binding.mLLChecked.gone()
        }
        return this
    }

    /**
     * Mode setup happens here, so every builder call made before show takes effect, and each show
     * call reapplies the chosen mode's texts and listeners.
     */
    override fun show() {
        if (kindType != null && kindType == 1) {
            changeRefuse()
        } else if (kindType != null && kindType == 2) {
            changeAgree()
        }
        super.show()
    }

    interface OnBtnClickListener {
        fun onAgree(reason: String?, isAuthAssets: Boolean)
        fun onRefuse(reason: String?)
        fun onCancel()
    }
}
