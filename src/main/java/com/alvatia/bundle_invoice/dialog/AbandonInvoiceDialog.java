package com.alvatia.bundle_invoice.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telnoren.lite.R;
import com.telnoren.lite.databinding.DialogAbandonInvoiceBinding;

/**
 * Confirmation dialog of the invoice detail (give up / cancel an invoice). The arguments carry
 * the title (hidden when NO_TITLE is true) and the message; the sure button reports to the
 * listener, which dismisses it, and so does the cancel button (it closes itself without one).
 */
public class AbandonInvoiceDialog extends DialogFragment {

    public static final String NO_TITLE = "no_title";
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireContext(), R.style.dialog);
        DialogAbandonInvoiceBinding binding = DialogAbandonInvoiceBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.getBoolean(NO_TITLE, false)) {
                binding.dialogAbandonInvoiceTitle.setVisibility(View.GONE);
            } else {
                binding.dialogAbandonInvoiceTitle.setText(arguments.getString(TITLE));
            }
            binding.dialogAbandonInvoiceMessage.setText(arguments.getString(MESSAGE));
        }
        binding.dialogAbandonInvoiceSureBtn.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onSure(dialog);
            } else {
                dismissAllowingStateLoss();
            }
        });
        binding.dialogAbandonInvoiceCancelBtn.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onCancel(dialog);
            } else {
                dismissAllowingStateLoss();
            }
        });
        return dialog;
    }

    public interface OnClickListener {
        void onSure(android.content.DialogInterface result);

        void onCancel(android.content.DialogInterface result);
    }
}
