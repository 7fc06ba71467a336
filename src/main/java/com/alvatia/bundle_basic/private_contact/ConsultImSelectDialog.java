package com.alvatia.bundle_basic.private_contact;

import android.app.Activity;
import android.app.Dialog;

import com.telnoren.lite.R;
import com.telnoren.lite.databinding.DialogConsultImSelectBinding;
import com.alvatia.bundle_server.model.RequestConfirmModel;

/**
 * Offers online (IM) consultation when the phone is not the way to reach this seller; the button
 * closes the dialog and hands over to the caller, which opens the chat.
 */
public class ConsultImSelectDialog extends Dialog {

    public ConsultImSelectDialog(Activity context, RequestConfirmModel requestModel, int fromType,
                                 OnImSelectListener listener) {
        super(context, R.style.dialog);
        DialogConsultImSelectBinding binding = DialogConsultImSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.button1.setText("在线咨询");
        binding.button1.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onImSelect();
            }
        });
        binding.selectCloseView.setOnClickListener(v -> dismiss());
    }

    public interface OnImSelectListener {
        void onImSelect();
    }
}
