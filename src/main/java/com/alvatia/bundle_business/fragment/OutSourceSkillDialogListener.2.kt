package com.alvatia.bundle_business.fragment

import android.os.Bundle
import android.text.TextUtils
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.model.response.OutSourceSkillResponse
import com.alvatia.bundle_business.view.DemandSkillDialog

class OutSourceSkillDialogListener internal constructor(
    private val dialog: DemandSkillDialog,
    private val fragment: ListActiveFragment
) : DemandSkillDialog.OnBtnClickListener {

    override fun onSure() {
        // The dialog closes on confirm even when there is no URL to open.
        dialog.cancel()
        // The LiveData value is read again here. A null response or an empty enterUrl skips
        // navigation.
        if (!TextUtils.isEmpty((fragment.viewModel.showOutSourceSkill.value as OutSourceSkillResponse?)?.enterUrl)) {
            val bundle = Bundle()
            bundle.putString(
                "url",
                (fragment.viewModel.showOutSourceSkill.value as OutSourceSkillResponse?)?.enterUrl
            )
            // The "web" bundle receives the address under the key "url".
            ZbjContainer.getInstance().goBundle(fragment.requireActivity(), "web", bundle)
        }
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
