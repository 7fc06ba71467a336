/*
 * Wraps layout_search_scan_guarantee, a LinearLayout holding two text views, a RecyclerView and a
 * background view. The inflate methods create the tree and hand the root to bind. bind looks up
 * the four children in a fixed order and builds the binding only if all are present; otherwise it
 * throws naming the first missing id. getRoot returns the LinearLayout root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSearchScanGuaranteeBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnScanFinish;

  @NonNull
  public final TextView btnScanReset;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final View vvBg;

  private LayoutSearchScanGuaranteeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnScanFinish, @NonNull TextView btnScanReset,
      @NonNull RecyclerView recyclerview, @NonNull View vvBg) {
    this.rootView = rootView;
    this.btnScanFinish = btnScanFinish;
    this.btnScanReset = btnScanReset;
    this.recyclerview = recyclerview;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchScanGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchScanGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only to build layout params, then added by hand. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_search_scan_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchScanGuaranteeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return at the end of this block. Because checks go in field order, a tree
    // lacking both recyclerview and vv_bg produces a message naming recyclerview.
    missingId: {
      id = R.id.btn_scan_finish;
      TextView btnScanFinish = rootView.findViewById(R.id.btn_scan_finish);
      if (btnScanFinish == null) {
        break missingId;
      }

      id = R.id.btn_scan_reset;
      TextView btnScanReset = rootView.findViewById(R.id.btn_scan_reset);
      if (btnScanReset == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      // Typed as plain View, so any element under vv_bg satisfies this lookup; only its absence
      // stops the bind.
      View vvBg = rootView.findViewById(R.id.vv_bg);
      if (vvBg == null) {
        break missingId;
      }

      return new LayoutSearchScanGuaranteeBinding((LinearLayout) rootView, btnScanFinish,
          btnScanReset, recyclerview, vvBg);
    }
    // getResourceName turns the id left by the failed lookup into a package:type/entry string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
