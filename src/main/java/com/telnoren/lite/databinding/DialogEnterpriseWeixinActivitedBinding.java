/*
 * Binds the four views of the dialog_enterprise_weixin_activited layout to typed fields: a close
 * image, a content text, a title text and a confirm text. inflate creates the layout and passes
 * its root to bind. bind resolves every child id from com.telnoren.parttime.R and throws a
 * NullPointerException that names the first id it could not find. Unlike some sibling bindings,
 * the root is exposed only through getRoot, not through a separate field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogEnterpriseWeixinActivitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContentDialog;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOk;

  private DialogEnterpriseWeixinActivitedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvContentDialog,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContentDialog = tvContentDialog;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseWeixinActivitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are made for the root, and the view is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseWeixinActivitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the new root, which bind needs. When
    // attachToParent is set, the view is added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_enterprise_weixin_activited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterpriseWeixinActivitedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null result. id is set before each search
    // so it still names that view when the block is left.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content_dialog;
      TextView tvContentDialog = rootView.findViewById(id);
      if (tvContentDialog == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new DialogEnterpriseWeixinActivitedBinding((LinearLayout) rootView, ivClose,
          tvContentDialog, tvDialogTitle, tvOk);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
