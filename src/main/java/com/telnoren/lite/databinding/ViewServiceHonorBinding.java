/*
 * Binds view_service_honor, exposing an image, a RecyclerView for certificates, a common-question
 * text and serviceOther as final fields. inflate creates the tree and hands it to bind. bind finds
 * three children by id across two R classes and uses the root itself for serviceOther. It throws
 * naming the first id that is not found.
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

public final class ViewServiceHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rlvHonorCertify;

  /**
   * bind assigns the root to this field, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout serviceOther;

  @NonNull
  public final TextView tvCommonQuestion;

  private ViewServiceHonorBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView rlvHonorCertify, @NonNull LinearLayout serviceOther,
      @NonNull TextView tvCommonQuestion) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlvHonorCertify = rlvHonorCertify;
    this.serviceOther = serviceOther;
    this.tvCommonQuestion = tvCommonQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives bind the inflated root rather than the parent. The explicit addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceHonorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from com.telnoren.face.R and the later ones from com.telnoren.parttime.R. All of them
      // must match views inside this layout.
      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvHonorCertify;
      RecyclerView rlvHonorCertify = rootView.findViewById(id);
      if (rlvHonorCertify == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step never triggers the throw. The root must
      // be a LinearLayout or the cast fails with ClassCastException.
      LinearLayout serviceOther = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      return new ViewServiceHonorBinding((LinearLayout) rootView, iv, rlvHonorCertify,
          serviceOther, tvCommonQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
