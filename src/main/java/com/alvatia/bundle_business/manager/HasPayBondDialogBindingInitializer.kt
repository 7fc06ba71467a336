/*
 * Lazy initializer for the bond dialog's binding: it inflates the binding with the dialog's
 * inflater, makes its root the dialog content and returns it.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import com.telnoren.lite.databinding.DialogHasPayBondBinding

class HasPayBondDialogBindingInitializer(
    private val dialog: Dialog
) : Function0<DialogHasPayBondBinding> {
    override fun invoke(): DialogHasPayBondBinding {
        val binding = DialogHasPayBondBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        return binding
    }
}
