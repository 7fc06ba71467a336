/*
 * Gives typed access to the dialog_merge_tip layout: a ConvenientBanner, two LinearLayout status
 * containers and a close ImageView, all under a LinearLayout root. Callers get an instance from
 * either inflate overload, or from bind on a view they already hold. Every path ends in bind,
 * which checks all four children and the root type before the constructor runs. mllRoot is not a
 * separate child but the root view again.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

public final class DialogMergeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final LinearLayout llStatusOne;

  @NonNull
  public final LinearLayout llStatusTwo;

  @NonNull
  public final ImageView mIvClose;

  /**
   * Same object as rootView: bind fills it from the root cast, not from findViewById.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogMergeTipBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner convenientBanner, @NonNull LinearLayout llStatusOne,
      @NonNull LinearLayout llStatusTwo, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.llStatusOne = llStatusOne;
    this.llStatusTwo = llStatusTwo;
    this.mIvClose = mIvClose;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params during inflation; attaching
    // follows with addView.
    View root = inflater.inflate(R.layout.dialog_merge_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergeTipBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // All four IDs in this layout come from com.telnoren.parttime.R, none from this module's R.
      id = com.telnoren.parttime.R.id.convenientBanner;
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llStatusOne;
      LinearLayout llStatusOne = rootView.findViewById(id);
      if (llStatusOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llStatusTwo;
      LinearLayout llStatusTwo = rootView.findViewById(id);
      if (llStatusTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      // The root needs no null check, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogMergeTipBinding((LinearLayout) rootView, convenientBanner, llStatusOne,
          llStatusTwo, mIvClose, mllRoot);
    }
    // Reached only through a break, so id names the view that failed, for example llStatusTwo's if
    // the banner and llStatusOne were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
