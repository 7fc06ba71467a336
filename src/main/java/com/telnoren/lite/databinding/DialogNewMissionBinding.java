/*
 * Wraps the dialog_new_mission layout and exposes its done button text, cancel image, content text
 * and title text as final fields. The inflate overloads inflate the layout, optionally attach it,
 * and then call bind. bind finds the four views in a fixed order and stops at the first one that
 * is missing, so only one missing ID is reported even if several are absent. A returned instance
 * always has all four references set.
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

public final class DialogNewMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBtnDone;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private DialogNewMissionBinding(@NonNull LinearLayout rootView, @NonNull TextView mBtnDone,
      @NonNull ImageView mIvCancel, @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnDone = mBtnDone;
    this.mIvCancel = mIvCancel;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflation, so the return value of inflate is
    // always the layout's own root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_new_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewMissionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mBtnDone;
      TextView mBtnDone = rootView.findViewById(id);
      if (mBtnDone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException when it is given a
      // tree whose root is another type. findViewById likewise casts each result to the declared
      // field type on assignment.
      return new DialogNewMissionBinding((LinearLayout) rootView, mBtnDone, mIvCancel, mTvContent,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
