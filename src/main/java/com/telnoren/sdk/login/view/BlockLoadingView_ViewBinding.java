/*
 * Connects BlockLoadingView's fields and click handlers to the views in its layout, and undoes
 * that on unbind. The constructor looks up each view by id and fails if one is absent. It keeps
 * the two clickable views so that unbind can detach their listeners.
 */
package com.telnoren.sdk.login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class BlockLoadingView_ViewBinding implements Unbinder {
  private BlockLoadingView target;

  private View retryView;
  private View backView;

  public BlockLoadingView_ViewBinding(BlockLoadingView target) {
    // The target itself serves as the root in which the ids are searched.
    this(target, target);
  }

  public BlockLoadingView_ViewBinding(final BlockLoadingView target, View source) {
    this.target = target;

    target.loadingInfo = Utils.findRequiredViewAsType(source, R.id.loading_info, "field 'loadingInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.retry_button, "field 'retryButton' and method 'onRetryViewClicked'");
    target.retryButton = Utils.castView(view, R.id.retry_button, "field 'retryButton'", TextView.class);
    retryView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap does not
    // start two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryViewClicked();
      }
    });
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'errorImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.loading_back, "method 'onBackViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BlockLoadingView target = this.target;
    // A second unbind throws, because clearing target marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingInfo = null;
    target.retryButton = null;
    target.errorImage = null;

    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
