/*
 * Inflates or wraps the activity_im_wechat layout and exposes an ImageView, a RecyclerView and a
 * TextView from it as typed final fields. Both inflate overloads end in bind, which looks the ids
 * up in the order back, rv_kefu, tv_name and builds the binding only if all three are found;
 * otherwise it throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityImWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvKefu;

  @NonNull
  public final TextView tvName;

  private ActivityImWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView rvKefu, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.back = back;
    this.rvKefu = rvKefu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; adding the root by hand below keeps
    // bind working on the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_im_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImWechatBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv_kefu;
      RecyclerView rvKefu = rootView.findViewById(R.id.rv_kefu);
      if (rvKefu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even after
      // all three lookups have succeeded.
      return new ActivityImWechatBinding((LinearLayout) rootView, back, rvKefu, tvName);
    }
    // With back present and rv_kefu absent, id holds R.id.rv_kefu here, and the message ends with
    // its id/rv_kefu resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
