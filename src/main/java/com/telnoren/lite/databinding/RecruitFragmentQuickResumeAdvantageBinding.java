/*
 * Gives typed, non-null access to the twelve views of the quick-resume advantage layout. Both
 * inflate overloads build the layout and pass its root to bind, which looks each view up by id in
 * a fixed order and constructs the binding only once every lookup has succeeded; otherwise it
 * throws, naming the first id not found. bind also accepts a view inflated elsewhere, provided its
 * root is a LinearLayout. Beyond these final references, set once by the private constructor, the
 * class keeps no state.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.EditTextDeleteView;

public final class RecruitFragmentQuickResumeAdvantageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView content;

  /**
   * Declared as a custom widget type, so the view under et_content must be that widget; another
   * type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final EditTextDeleteView etContent;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llScanContent;

  @NonNull
  public final TextView position;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  /**
   * Reached only from bind after all lookups succeed, so none of these fields can hold null.
   */
  private RecruitFragmentQuickResumeAdvantageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView change, @NonNull TextView content, @NonNull EditTextDeleteView etContent,
      @NonNull ImageView header, @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llScanContent,
      @NonNull TextView position, @NonNull ProgressBar progressBar, @NonNull TextView tvCount,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.change = change;
    this.content = content;
    this.etContent = etContent;
    this.header = header;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.llScanContent = llScanContent;
    this.position = position;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitFragmentQuickResumeAdvantageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores layout_ attributes on the layout's root until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentQuickResumeAdvantageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach=false lets the inflater build layout params from the XML while
    // still returning the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.recruit_fragment_quick_resume_advantage, parent, false);
    // Taken only when attachToParent is true, which needs a non-null parent; the root is appended
    // as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentQuickResumeAdvantageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block past the return, so control reaches the throw below
    // only when some lookup came back null.
    missingId: {
      id = R.id.change;
      TextView change = rootView.findViewById(R.id.change);
      if (change == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.content;
      TextView content = rootView.findViewById(com.kwad.sdk.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_content;
      EditTextDeleteView etContent = rootView.findViewById(com.telnoren.parttime.R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(R.id.ll_check);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_scan_content;
      LinearLayout llScanContent = rootView.findViewById(R.id.ll_scan_content);
      if (llScanContent == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(R.id.position);
      if (position == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(com.telnoren.parttime.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_num;
      TextView tvNum = rootView.findViewById(com.telnoren.parttime.R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      return new RecruitFragmentQuickResumeAdvantageBinding((LinearLayout) rootView, change,
          content, etContent, header, ivBack, ivCheck, llCheck, llScanContent, position, progressBar,
          tvCount, tvNum);
    }
    // id still holds the value set just before the failing lookup, i.e. the first missing view in
    // lookup order: if iv_check and tv_num are both absent, only iv_check is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
