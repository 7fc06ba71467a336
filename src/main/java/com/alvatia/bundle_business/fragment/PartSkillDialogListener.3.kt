package com.alvatia.bundle_business.fragment

import android.os.Bundle
import android.text.TextUtils
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.model.response.PartSkillResponse
import com.alvatia.bundle_business.view.DemandSkillDialog

private class PartSkillDialogListener(
        private val dialog: DemandSkillDialog,
        private val fragment: ListFragment
) : DemandSkillDialog.OnBtnClickListener {
    override fun onSure() {
        dialog.cancel()
        // The URL is read from the view model at click time. If it is null or empty, sure only
        // closes the dialog and opens nothing.
        if (!TextUtils.isEmpty(fragment.viewModel.showPartSkill.value?.enterUrl)) {
            val bundle = Bundle()
            bundle.putString("url", fragment.viewModel.showPartSkill.value?.enterUrl)
            ZbjContainer.getInstance()
                    .goBundle(fragment.requireActivity(), "web", bundle)
        }
    }

    override fun onCancel() {
        dialog.cancel()
    }

}
