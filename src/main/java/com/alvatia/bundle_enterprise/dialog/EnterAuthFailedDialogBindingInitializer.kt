/*
 * Lazy factory for EnterAuthFailedDialog's binding, run once on first access. It invokes the
 * binding class's static inflate(LayoutInflater) reflectively with the dialog's inflater, makes
 * the root the dialog's content view and returns the binding.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.view.LayoutInflater
import com.telnoren.lite.databinding.DialogEnterAuthFailedBinding

internal class EnterAuthFailedDialogBindingInitializer constructor(
    private val dialog: Dialog
) : () -> DialogEnterAuthFailedBinding {
    override fun invoke(): DialogEnterAuthFailedBinding {
        val layoutInflater = dialog.layoutInflater
        val viewBinding = DialogEnterAuthFailedBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogEnterAuthFailedBinding
        dialog.setContentView(viewBinding.root)
        return viewBinding
    }
}
