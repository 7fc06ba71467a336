/*
 * Supplies the lazy-delegate factory for BindSuccessDialog's binding. It calls the binding class's
 * static inflate(LayoutInflater) through reflection with the dialog's inflater, installs the root
 * as the dialog's content view and returns the binding.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.view.LayoutInflater
import com.telnoren.lite.databinding.DialogBindSuccessBinding

internal class BindSuccessDialogBindingInitializer constructor(
    private val dialog: Dialog
) : () -> DialogBindSuccessBinding {
    override fun invoke(): DialogBindSuccessBinding {
        val layoutInflater = dialog.layoutInflater
        val viewBinding = DialogBindSuccessBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogBindSuccessBinding
        dialog.setContentView(viewBinding.root)
        return viewBinding
    }
}
