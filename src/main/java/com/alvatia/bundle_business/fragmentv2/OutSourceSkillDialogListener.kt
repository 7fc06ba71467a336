/*
 * Either button closes the out-source skill dialog. Confirm then opens the web bundle, passing the
 * view model's current enterUrl under the url key. Nothing opens when the LiveData value or its
 * enterUrl is null or empty.
 */
package com.alvatia.bundle_business.fragmentv2

import android.os.Bundle
import android.text.TextUtils

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.view.DemandSkillDialog

internal class OutSourceSkillDialogListener(
    private val dialog: DemandSkillDialog,
    private val fragment: DispatchListV2Fragment
) : DemandSkillDialog.OnBtnClickListener {

    override fun onSure() {
        dialog.cancel()
        if (!TextUtils.isEmpty(fragment.viewModel.showOutSourceSkill.value?.enterUrl)) {
            val bundle = Bundle()
            bundle.putString("url", fragment.viewModel.showOutSourceSkill.value?.enterUrl)
            ZbjContainer.getInstance().goBundle(fragment.requireActivity(), "web", bundle)
        }
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
