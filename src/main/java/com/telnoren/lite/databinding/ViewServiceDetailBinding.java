/*
 * Binds view_service_detail, exposing a CommonQuestionView, an attribute container, a
 * RecyclerView, the common-question and description text views, and serviceOther. inflate creates
 * the tree and passes it to bind. bind looks up five children by id and treats the root itself as
 * serviceOther. It throws naming the first missing id instead of returning a partial binding.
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
import com.alvatia.bundle_server_new.view.CommonQuestionView;

public final class ViewServiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonQuestionView commonQuestionView;

  @NonNull
  public final LinearLayout llAttr;

  @NonNull
  public final RecyclerView rlv;

  /**
   * bind assigns the root to this field, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout serviceOther;

  @NonNull
  public final TextView tvCommonQuestion;

  @NonNull
  public final TextView tvDescription;

  private ViewServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonQuestionView commonQuestionView, @NonNull LinearLayout llAttr,
      @NonNull RecyclerView rlv, @NonNull LinearLayout serviceOther,
      @NonNull TextView tvCommonQuestion, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.commonQuestionView = commonQuestionView;
    this.llAttr = llAttr;
    this.rlv = rlv;
    this.serviceOther = serviceOther;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects, with layout
    // params still taken from parent. Attaching afterwards requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // These ids come from com.telnoren.parttime.R. Each must match a view inside this layout, or bind
      // throws.
      id = com.telnoren.parttime.R.id.commonQuestionView;
      CommonQuestionView commonQuestionView = rootView.findViewById(id);
      if (commonQuestionView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llAttr;
      LinearLayout llAttr = rootView.findViewById(id);
      if (llAttr == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      // No lookup happens here because the root itself fills this field, so id is not updated and
      // this step can never be the one reported. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout serviceOther = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ViewServiceDetailBinding((LinearLayout) rootView, commonQuestionView, llAttr, rlv,
          serviceOther, tvCommonQuestion, tvDescription);
    }
    // Resolves the numeric id to its package:type/name form for the message. The name reflects
    // whichever R class the failed lookup used, parttime ids included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
