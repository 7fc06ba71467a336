/*
 * Lazy factory for EnterAuthDialog's binding. Reflection finds the static inflate(LayoutInflater)
 * method and invokes it with a null receiver and the dialog's inflater. The resulting root is set
 * as the dialog's content before the binding is returned.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.view.LayoutInflater
import com.telnoren.lite.databinding.DialogEnterAuthBinding

internal class EnterAuthDialogBindingInitializer constructor(
    private val dialog: Dialog
) : () -> DialogEnterAuthBinding {
    override fun invoke(): DialogEnterAuthBinding {
        val layoutInflater = dialog.layoutInflater
        val viewBinding = DialogEnterAuthBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogEnterAuthBinding
        dialog.setContentView(viewBinding.root)
        return viewBinding
    }
}
