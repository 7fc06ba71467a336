/*
 * Binds the dialog_notification_permission layout: a card container, a close icon, a main icon, an
 * open button, and content and title texts, all under a RelativeLayout root. inflate inflates the
 * layout, optionally attaches it, and passes the root to bind. bind looks the six views up in
 * declaration order and stops at the first one that is missing, throwing a NullPointerException
 * named after its ID. A returned instance therefore has all six references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivClode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Button qrbOpen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogNotificationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMain, @NonNull ImageView ivClode, @NonNull ImageView ivIcon,
      @NonNull Button qrbOpen, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivClode = ivClode;
    this.ivIcon = ivIcon;
    this.qrbOpen = qrbOpen;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the later addView attaches the layout when requested.
    // The view handed to bind is always this layout's own root.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // cvMain's ID comes from com.telnoren.lite.R, tvTitle's from com.telnoren.base.R, and the rest from
      // com.telnoren.parttime.R. Each must equal an ID present in the inflated layout.
      id = R.id.cvMain;
      CardView cvMain = rootView.findViewById(id);
      if (cvMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClode;
      ImageView ivClode = rootView.findViewById(id);
      if (ivClode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // qrbOpen is declared as a plain Button, so any view with this ID must be a Button or a
      // subclass of it, or the assignment throws ClassCastException.
      id = com.telnoren.parttime.R.id.qrbOpen;
      Button qrbOpen = rootView.findViewById(id);
      if (qrbOpen == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. The cast requires the passed root to be a
      // RelativeLayout.
      return new DialogNotificationPermissionBinding((RelativeLayout) rootView, cvMain, ivClode,
          ivIcon, qrbOpen, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
