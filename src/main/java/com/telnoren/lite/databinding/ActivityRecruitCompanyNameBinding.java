/*
 * Binds the activity_recruit_company_name layout: a next button, an edit field with a delete
 * control, a back image, two container layouts, a RecyclerView and four text views. The inflate
 * overloads inflate the layout and pass the root to bind. Bind resolves each id under the root in
 * field order and either builds the holder or throws, naming the first id it did not find. The
 * private constructor is reached only with every view present, so no field is null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.EditTextDeleteView;

public final class ActivityRecruitCompanyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Custom edit field view; the lookup casts to EditTextDeleteView and throws ClassCastException
   * if another class sits under et_content.
   */
  @NonNull
  public final EditTextDeleteView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEditView;

  /**
   * Typed as RelativeLayout, so the layout must declare this id with RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llRecyclerView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContent, tvCount, tvNum and tvTitle are adjacent TextView arguments, so a wrong order still
   * compiles; bind passes them in field order.
   */
  private ActivityRecruitCompanyNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull EditTextDeleteView etContent, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEditView, @NonNull RelativeLayout llRecyclerView,
      @NonNull RecyclerView recycler, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.llEditView = llEditView;
    this.llRecyclerView = llRecyclerView;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, not attached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens in addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recruit_company_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitCompanyNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run top to bottom, so if btn_next and recycler are both absent the message names
    // btn_next.
    missingId: {
      // Apart from iv_back and tv_title, every id here comes from com.telnoren.parttime.R. Each one
      // finds its view only while its value equals the id the layout assigns.
      id = com.telnoren.parttime.R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_content;
      EditTextDeleteView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // iv_back and tv_title are the base module's shared ids, used the same way by every other
      // layout bound in this package.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_edit_view;
      LinearLayout llEditView = rootView.findViewById(id);
      if (llEditView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_recycler_view;
      RelativeLayout llRecyclerView = rootView.findViewById(id);
      if (llRecyclerView == null) {
        break missingId;
      }

      // The RecyclerView id recycler differs from the recyclerView id used in the address list
      // layout; the two are separate ids.
      id = com.telnoren.parttime.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Last lookup; once it passes, all ten views are known to be non-null.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ActivityRecruitCompanyNameBinding((LinearLayout) rootView, btnNext, etContent,
          ivBack, llEditView, llRecyclerView, recycler, tvContent, tvCount, tvNum, tvTitle);
    }
    // getResourceName converts the id to its package:type/entry name and throws
    // Resources.NotFoundException if these resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
