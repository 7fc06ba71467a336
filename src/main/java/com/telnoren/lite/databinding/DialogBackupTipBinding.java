/*
 * Binds the dialog_backup_tip layout: a RelativeLayout root whose four required children are a
 * CardView, two ImageViews and a Button. inflate always routes through bind, so a layout edit that
 * drops any of those ids surfaces as an exception at inflation time rather than as a null field
 * later. bind checks the CardView, found through this module's R, before the three ids held
 * elsewhere.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogBackupTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivClode;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final Button qrbNext;

  private DialogBackupTipBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivClode, @NonNull ImageView ivMid, @NonNull Button qrbNext) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivClode = ivClode;
    this.ivMid = ivMid;
    this.qrbNext = qrbNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_backup_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupTipBinding bind(@NonNull View rootView) {
    // id: resource id of the first view that failed binding.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the CardView may sit at any
      // depth; it returns null when no view carries the id.
      id = R.id.cvMain;
      CardView cvMain = rootView.findViewById(id);
      if (cvMain == null) {
        break missingId;
      }

      // ivClode, iv_mid and qrbNext come from com.telnoren.parttime.R, not this module's R. They must
      // stay declared there and present in this layout.
      id = com.telnoren.parttime.R.id.ivClode;
      ImageView ivClode = rootView.findViewById(id);
      if (ivClode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_mid;
      ImageView ivMid = rootView.findViewById(id);
      if (ivMid == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrbNext;
      // Assigning to Button means the view under qrbNext must be a Button or a subclass; otherwise
      // this line throws ClassCastException rather than breaking out.
      Button qrbNext = rootView.findViewById(id);
      if (qrbNext == null) {
        break missingId;
      }

      return new DialogBackupTipBinding((RelativeLayout) rootView, cvMain, ivClode, ivMid, qrbNext);
    }
    // Only reached through a break, with id naming the first absent view in the order above. For
    // example, it is the CardView's id if cvMain is missing, even when the others are missing too.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
