/*
 * Gives typed access to the dialog_tips_complet_infor layout: a CardView, an ImageView and a
 * TextView under a RelativeLayout root. bind resolves them in that order and throws, naming the
 * first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogTipsCompletInforBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  /**
   * The field keeps the spelling ivClode, matching the id it is looked up by.
   */
  @NonNull
  public final ImageView ivClode;

  @NonNull
  public final TextView tvComplete;

  private DialogTipsCompletInforBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMain, @NonNull ImageView ivClode, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivClode = ivClode;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsCompletInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsCompletInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the later addView does, so bind receives the RelativeLayout
    // root. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips_complet_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsCompletInforBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvMain uses an id from com.telnoren.lite.R, while the other two come from
      // com.telnoren.parttime.R. The lookups run in this order, so if both cvMain and ivClode are
      // missing, the message names only cvMain.
      id = R.id.cvMain;
      CardView cvMain = rootView.findViewById(R.id.cvMain);
      if (cvMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClode;
      ImageView ivClode = rootView.findViewById(com.telnoren.parttime.R.id.ivClode);
      if (ivClode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(com.telnoren.parttime.R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw ClassCastException
      // instead of returning.
      return new DialogTipsCompletInforBinding((RelativeLayout) rootView, cvMain, ivClode,
          tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
