package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogCompleteNameBinding
import com.telnoren.toolkit.ZbjToast

/**
 * Asks the administrator for their real name before members are added. Confirm hands the trimmed
 * name to onConfirm (an empty name is refused); cancel calls onCancel. Both close the dialog.
 */
class CompleteNameDialog(
    context: Context,
    private val onConfirm: (String) -> Unit,
    private val onCancel: () -> Unit
) : Dialog(context, R.style.dialog) {

    private val binding = DialogCompleteNameBinding.inflate(layoutInflater)

    init {
        setCancelable(false)
        setContentView(binding.root)
        binding.mTvTitle.text = "完善姓名"
        binding.childContent.text = "添加成员前，请先填写您的真实姓名"
        binding.dialogPublicExitYes.setOnClickListener {
            val name = binding.mEtName.text?.toString()?.trim().orEmpty()
            if (name.isEmpty()) {
                ZbjToast.show(context, "请输入姓名")
                return@setOnClickListener
            }
            dismiss()
            onConfirm(name)
        }
        binding.dialogPublicExitNo.setOnClickListener {
            dismiss()
            onCancel()
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
