/*
 * Holds the views of dialog_live_sure under a LinearLayout root: an ok TextView plus content and
 * title TextViews, without the cancel and downLine views of the live-good dialog. inflate builds
 * the tree and passes its root to bind. bind checks ok, content and title in that order and throws
 * for the first one missing, so the holder is created only when all three exist.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogLiveSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCleanOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogLiveSureBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCleanOk,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCleanOk = dialogCleanOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is always the layout's own LinearLayout, because attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_live_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only this lookup uses this module's R.
      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(id);
      if (dialogCleanOk == null) {
        break missingId;
      }

      // This lookup runs only if the ok view was found. A layout missing both views therefore
      // reports dialog_clean_ok.
      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tvTitle's id comes from com.telnoren.base.R and tvContent's from com.telnoren.parttime.R. The layout
      // must use those same ids.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three fields are TextViews, so the compiler cannot catch a swapped argument. The order
      // must be ok, content, title. The cast requires a LinearLayout root.
      return new DialogLiveSureBinding((LinearLayout) rootView, dialogCleanOk, tvContent, tvTitle);
    }
    // id holds the last id tried, so the message names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
