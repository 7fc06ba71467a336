/*
 * Button listener for the outsourcing skill dialog. Sure closes the dialog, then reads the view
 * model's showOutSourceSkill entry. If that entry holds a non-empty enterUrl, it opens the
 * container's web bundle with that URL; cancel only closes the dialog.
 */
package com.alvatia.bundle_business.fragment

import android.os.Bundle
import android.text.TextUtils
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.view.DemandSkillDialog

class OutSourceSkillDialogListener(val dialog: DemandSkillDialog,private val fragment: DispatchListFragment):
    DemandSkillDialog.OnBtnClickListener{
    override fun onSure() {
        dialog.cancel()
        fragment.viewModel.showOutSourceSkill.value?.let {
            // TextUtils.isEmpty is true for both null and empty strings, so no navigation happens
            // without a URL.
            if(!TextUtils.isEmpty(it.enterUrl)){
                var bundle = Bundle()
                bundle.putString("url",it.enterUrl)
                // requireActivity throws if the fragment is no longer attached to an activity.
                ZbjContainer.getInstance().goBundle(fragment.requireActivity(), "web", bundle)
            }
        }
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
