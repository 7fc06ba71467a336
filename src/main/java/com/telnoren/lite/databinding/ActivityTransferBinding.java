/*
 * Wraps the activity_transfer layout so callers reach its back image, reason field, RecyclerView
 * and two text views through typed final fields. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id in a fixed order, then either returns a fully
 * populated instance or throws.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rvKefu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  private ActivityTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etReason, @NonNull RecyclerView rvKefu, @NonNull TextView tvName,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.back = back;
    this.etReason = etReason;
    this.rvKefu = rvKefu;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. When attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. A break therefore leaves id at the first missing view,
    // and the later lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rv_kefu;
      RecyclerView rvKefu = rootView.findViewById(id);
      if (rvKefu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException
      // even when every child was found.
      return new ActivityTransferBinding((LinearLayout) rootView, back, etReason, rvKefu, tvName,
          tvOk);
    }
    // getResourceName gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
