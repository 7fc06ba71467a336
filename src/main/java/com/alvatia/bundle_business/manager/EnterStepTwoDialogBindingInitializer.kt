/*
 * Lazy initializer for the step-two dialog's binding: it inflates the binding with the dialog's
 * own inflater, sets its root as the dialog content and returns it.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import com.telnoren.lite.databinding.DialogEnterStepTwoBinding

class EnterStepTwoDialogBindingInitializer(
    private val dialog: Dialog
) : Function0<DialogEnterStepTwoBinding> {
    override fun invoke(): DialogEnterStepTwoBinding {
        val binding = DialogEnterStepTwoBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        return binding
    }
}
