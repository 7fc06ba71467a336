/*
 * Binds view_common_question, a LinearLayout root with three children found by id, plus the root
 * itself exposed a second time as serviceOther. bind checks iv, rlvCommonQuestion and
 * tv_common_question in that order and throws naming the first one missing. Otherwise it returns a
 * binding whose rootView and serviceOther are the same object.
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

public final class ViewCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rlvCommonQuestion;

  /**
   * Never looked up by id: bind assigns the root here, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout serviceOther;

  @NonNull
  public final TextView tvCommonQuestion;

  private ViewCommonQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView rlvCommonQuestion, @NonNull LinearLayout serviceOther,
      @NonNull TextView tvCommonQuestion) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlvCommonQuestion = rlvCommonQuestion;
    this.serviceOther = serviceOther;
    this.tvCommonQuestion = tvCommonQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. A requested
    // attach happens afterwards via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. The root
    // cast for serviceOther needs no lookup, so it can never be the id reported.
    missingId: {
      // iv's id comes from com.telnoren.face.R, and the next two come from com.telnoren.parttime.R. The
      // layout must use those same ids.
      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvCommonQuestion;
      RecyclerView rlvCommonQuestion = rootView.findViewById(id);
      if (rlvCommonQuestion == null) {
        break missingId;
      }

      // The root layout itself serves as serviceOther
      LinearLayout serviceOther = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the serviceOther cast above has already thrown
      // ClassCastException, before this lookup can report a missing id.
      id = com.telnoren.parttime.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      // Both the first argument and serviceOther are the cast root, so the binding holds the same
      // LinearLayout twice.
      return new ViewCommonQuestionBinding((LinearLayout) rootView, iv, rlvCommonQuestion,
          serviceOther, tvCommonQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
