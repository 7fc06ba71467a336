/*
 * Binds the view_ai_chat layout to typed fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up fourteen child views by id and hands them, with the root,
 * to the private constructor. bind throws at the first child it cannot find, so any instance it
 * returns has every field set. The root must be a FrameLayout, because bind casts it to one, and
 * callers reach the root through getRoot and the children through the public final fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewAiChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnEnsure;

  @NonNull
  public final TextView tvBtnRetry;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartMsg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ViewAiChatBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLoading, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSelect,
      @NonNull ScrollView scrollview, @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnEnsure,
      @NonNull TextView tvBtnRetry, @NonNull TextView tvClose, @NonNull TextView tvResult,
      @NonNull TextView tvStart, @NonNull TextView tvStartMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.llResult = llResult;
    this.llSelect = llSelect;
    this.scrollview = scrollview;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnEnsure = tvBtnEnsure;
    this.tvBtnRetry = tvBtnRetry;
    this.tvClose = tvClose;
    this.tvResult = tvResult;
    this.tvStart = tvStart;
    this.tvStartMsg = tvStartMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ViewAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while inflate still
    // returns the layout's own root. With true, inflate would return parent instead, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.view_ai_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiChatBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw with id
    // still holding the failed id. For example, if iv_close and iv_header are found but iv_loading
    // is not, the error names iv_loading.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This lookup uses com.telnoren.lite.R while the others use com.telnoren.parttime.R, and it
      // succeeds only if that value equals the id the inflated layout assigned.
      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_loading;
      ImageView ivLoading = (ImageView) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_result;
      LinearLayout llResult = (LinearLayout) rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scrollview;
      ScrollView scrollview = (ScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_btn_cancel;
      TextView tvBtnCancel = (TextView) rootView.findViewById(id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_btn_ensure;
      TextView tvBtnEnsure = (TextView) rootView.findViewById(id);
      if (tvBtnEnsure == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_btn_retry;
      TextView tvBtnRetry = (TextView) rootView.findViewById(id);
      if (tvBtnRetry == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_start_msg;
      TextView tvStartMsg = (TextView) rootView.findViewById(id);
      if (tvStartMsg == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for a root of any other type,
      // not the missing-view error.
      return new ViewAiChatBinding((FrameLayout) rootView, ivClose, ivHeader, ivLoading, llLoading,
          llResult, llSelect, scrollview, tvBtnCancel, tvBtnEnsure, tvBtnRetry, tvClose, tvResult,
          tvStart, tvStartMsg);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
