/*
 * Binds the views of the activity_resume_rename layout to typed fields: an EditTextDeleteView, a
 * back ImageView and three TextViews. inflate builds the tree and passes the root to bind. bind
 * finds each view by id in a fixed order, and the first miss aborts it with an exception naming
 * that id. Any binding it returns has every public field set.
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
import com.alvatia.widget.EditTextDeleteView;

public final class ActivityResumeRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextDeleteView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor's parameter order must match the order in which bind supplies its arguments.
   * Three of the parameters are TextView, so a swap among them still compiles.
   */
  private ActivityResumeRenameBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextDeleteView etContent, @NonNull ImageView ivBack, @NonNull TextView tvCount,
      @NonNull TextView tvNum, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_resume_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeRenameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.et_content;
      // The typed lookup casts the view found under et_content. A view of another class under that
      // id throws ClassCastException instead of being reported as missing.
      EditTextDeleteView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // iv_back comes from com.telnoren.base.R while the rest come from com.telnoren.parttime.R. It is
      // checked second, so a missing et_content is reported first.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      // tv_count, tv_num and tv_save are checked in that order. With tv_num and tv_save both
      // absent, only tv_num is named.
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityResumeRenameBinding((LinearLayout) rootView, etContent, ivBack, tvCount,
          tvNum, tvSave);
    }
    // Only a break reaches here, so id is the first failed lookup; getResourceName renders it as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
