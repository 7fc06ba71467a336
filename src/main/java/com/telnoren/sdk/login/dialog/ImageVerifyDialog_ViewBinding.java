/*
 * Connects ImageVerifyDialog's annotated view fields and click methods to the views found by id
 * under a root view, and undoes this in unbind. Each clickable view is kept here so its listener
 * can be removed later. Clicks go through ButterKnife's DebouncingOnClickListener, which ignores
 * further clicks until a re-enable posted to the main thread has run.
 */
package com.telnoren.sdk.login.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class ImageVerifyDialog_ViewBinding implements Unbinder {
  private ImageVerifyDialog target;

  private View captchaImageView;

  private View cancelButtonView;

  private View okButtonView;

  public ImageVerifyDialog_ViewBinding(ImageVerifyDialog target) {
    // Uses the dialog window's decor view as the root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ImageVerifyDialog_ViewBinding(final ImageVerifyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the description text in its message, if the id is missing from
    // the layout. castView throws if the found view has a different type.
    view = Utils.findRequiredView(source, R.id.verify_captcha_image, "field 'mCaptchaImage' and method 'onImageViewClicked'");
    target.mCaptchaImage = Utils.castView(view, R.id.verify_captcha_image, "field 'mCaptchaImage'", ImageView.class);
    captchaImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageViewClicked();
      }
    });
    // The progress bar and edit text get no listener, so they are not kept in a field here.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.verify_captcha_progress, "field 'progressBar'", ProgressBar.class);
    target.mVerifyEditText = Utils.findRequiredViewAsType(source, R.id.verify_captcha_edit, "field 'mVerifyEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_cancel_button, "field 'cancelButton' and method 'onCancelViewClicked'");
    target.cancelButton = Utils.castView(view, R.id.verify_cancel_button, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_ok_button, "field 'okButton' and method 'onOkViewClicked'");
    target.okButton = Utils.castView(view, R.id.verify_ok_button, "field 'okButton'", TextView.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImageVerifyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaptchaImage = null;
    target.progressBar = null;
    target.mVerifyEditText = null;
    target.cancelButton = null;
    target.okButton = null;

    captchaImageView.setOnClickListener(null);
    captchaImageView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
