/*
 * Gives typed access to the dialog_bid_tip views under a RelativeLayout root: a CardView, two
 * ImageViews and a Button. Both inflate overloads create the view tree and hand its root to bind.
 * bind finds the four children in turn and returns the holder, or throws NullPointerException
 * naming the first id not found.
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

/**
 * Binds dialog_bid_tip. It has the same shape as DialogBackupTipBinding, with cvMain from this
 * module's R and the rest from com.telnoren.parttime.R.
 */
public final class DialogBidTipBinding implements ViewBinding {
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

  private DialogBidTipBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain,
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
  public static DialogBidTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent's
    // type. Attaching, when asked for, is done next by addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bid_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidTipBinding bind(@NonNull View rootView) {
    // id: resource id of the first view that failed binding.
    int id;
    // Each break leaves id at the failed lookup. For example, if iv_mid is absent, cvMain and
    // ivClode are found, id is set to com.telnoren.parttime.R.id.iv_mid, and the throw below
    // reports it.
    missingId: {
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

      id = com.telnoren.parttime.R.id.iv_mid;
      ImageView ivMid = rootView.findViewById(id);
      if (ivMid == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrbNext;
      Button qrbNext = rootView.findViewById(id);
      if (qrbNext == null) {
        break missingId;
      }

      // The root cast needs dialog_bid_tip's top element to be a RelativeLayout.
      return new DialogBidTipBinding((RelativeLayout) rootView, cvMain, ivClode, ivMid, qrbNext);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
