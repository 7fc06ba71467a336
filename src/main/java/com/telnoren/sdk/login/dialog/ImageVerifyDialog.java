/*
 * Shows a captcha image with an input box. Each show and each tap on the image asks
 * ImageVerifyPresenterImpl for a new image, keyed by the current time in milliseconds, and keeps
 * that time as seed. The presenter reports back through the ImageVerifyDialogView callbacks to set
 * the bitmap and toggle loading. OK hands the dialog, the seed of the latest request and the typed
 * text to OnVerifyListener. The dialog stays open until the listener or Cancel dismisses it.
 */
package com.telnoren.sdk.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.presenter.ImageVerifyPresenter;
import com.telnoren.sdk.login.presenter.ImageVerifyPresenterImpl;

public class ImageVerifyDialog extends Dialog implements ImageVerifyDialogView {
    @BindView(R.id.verify_captcha_image)
    ImageView mCaptchaImage;
    @BindView(R.id.verify_captcha_progress)
    ProgressBar progressBar;
    @BindView(R.id.verify_captcha_edit)
    EditText mVerifyEditText;
    @BindView(R.id.verify_cancel_button)
    TextView cancelButton;
    @BindView(R.id.verify_ok_button)
    TextView okButton;

    private final OnVerifyListener onVerifyListener;
    private final ImageVerifyPresenter imageVerifyPresenter;
    /**
     * Time of the most recent captcha request; the typed answer is always sent paired with this
     * value.
     */
    private long seed;

    public ImageVerifyDialog(Context context, OnVerifyListener listener) {
        super(context);
        onVerifyListener = listener;
        imageVerifyPresenter = new ImageVerifyPresenterImpl(context, this);
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.lib_login_sdk_dialog_verify, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(view);
        // Binding must come after setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void dismiss() {
        // Any exception thrown by the framework dismiss is swallowed, so callers can dismiss
        // without guarding.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            super.show();
            // Clearing the input first drops any answer typed during an earlier showing.
            mVerifyEditText.setText("");
            long seed = System.currentTimeMillis();
            imageVerifyPresenter.p_reFlashCaptchaImage(seed);
            // The seed is stored only after the request is issued. If super.show throws, the old
            // seed and image stay in place.
            this.seed = seed;
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.verify_captcha_image)
    public void onImageViewClicked() {
        long seed = System.currentTimeMillis();
        imageVerifyPresenter.p_reFlashCaptchaImage(seed);
        this.seed = seed;
    }

    @OnClick(R.id.verify_cancel_button)
    public void onCancelViewClicked() {
        dismiss();
    }

    @OnClick(R.id.verify_ok_button)
    public void onOkViewClicked() {
        String captcha = mVerifyEditText.getText().toString();
        if (onVerifyListener != null) {
            onVerifyListener.onSureClick(this, seed, captcha);
        }
    }

    @Override
    public void onCaptchaImageLoad(Bitmap bitmap) {
        mCaptchaImage.setImageBitmap(bitmap);
        // The input is cleared again because an earlier answer does not belong to the new image.
        mVerifyEditText.setText("");
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        mCaptchaImage.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        mCaptchaImage.setEnabled(true);
    }


    public interface OnVerifyListener {
        void onSureClick(ImageVerifyDialog dialog, long seed, String captcha);
    }

}
