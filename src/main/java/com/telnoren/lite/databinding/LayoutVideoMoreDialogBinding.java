/*
 * Binds the video "more" dialog layout: a cancel image, a title text, and a scrolling area with a
 * linear container, all under a LinearLayout root. inflate creates the layout and passes it to
 * bind. bind finds the four views in order and builds the binding, or throws naming the first id
 * it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutVideoMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final LinearLayout rlMain;

  /**
   * Declared as a ScrollView, so the layout's view with this id must be a ScrollView or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ScrollView rvMain;

  @NonNull
  public final TextView tvTitle;

  private LayoutVideoMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btCancel,
      @NonNull LinearLayout rlMain, @NonNull ScrollView rvMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.rlMain = rlMain;
    this.rvMain = rvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so bind always starts
    // from the layout's own root.
    View root = inflater.inflate(R.layout.layout_video_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoMoreDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // The first three ids come from one other package's R class and the title from a second one,
      // so no id here is taken from the local R.
      id = com.telnoren.parttime.R.id.bt_cancel;
      ImageView btCancel = rootView.findViewById(com.telnoren.parttime.R.id.bt_cancel);
      if (btCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_main;
      LinearLayout rlMain = rootView.findViewById(com.telnoren.parttime.R.id.rl_main);
      if (rlMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_main;
      ScrollView rvMain = rootView.findViewById(com.telnoren.parttime.R.id.rv_main);
      if (rvMain == null) {
        break missingId;
      }

      // The title id is taken from com.telnoren.base.R, so the title view in the layout must use that
      // id.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutVideoMoreDialogBinding((LinearLayout) rootView, btCancel, rlMain, rvMain,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing view in lookup order, not the
    // full list of missing ones.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
