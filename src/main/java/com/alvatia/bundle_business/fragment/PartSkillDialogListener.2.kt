package com.alvatia.bundle_business.fragment

import android.os.Bundle
import android.text.TextUtils
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.model.response.PartSkillResponse
import com.alvatia.bundle_business.view.DemandSkillDialog

class PartSkillDialogListener internal constructor(private val dialog: DemandSkillDialog, private val fragment: ListActiveFragment) : DemandSkillDialog.OnBtnClickListener {

    override fun onSure() {
        // The dialog closes first, whether or not navigation follows.
        dialog.cancel()
        // A null response or a null or empty enterUrl skips navigation.
        if (!TextUtils
                .isEmpty((fragment.viewModel.showPartSkill.value as PartSkillResponse?)?.enterUrl)
        ) {
            val bundle = Bundle()
            bundle.putString("url", (fragment.viewModel.showPartSkill.value as PartSkillResponse?)?.enterUrl)
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            ZbjContainer.getInstance().goBundle(fragment.requireActivity(), "web", bundle)
        }
    }

    override fun onCancel() {
        this.dialog.cancel()
    }
}
