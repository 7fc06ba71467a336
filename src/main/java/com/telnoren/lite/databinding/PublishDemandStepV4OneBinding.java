/*
 * Binds the views of the publish_demand_step_v4_one layout to final typed fields. inflate builds
 * the layout without attaching it, optionally adds it to a parent, and passes the root to bind;
 * bind can also be called directly on an existing tree. bind looks up each id under the root in a
 * fixed order and throws on the first one it cannot find. Only when every view is found does it
 * construct the instance through the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PublishDemandStepV4OneBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to RelativeLayout; a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicV4NextOne;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextOne;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout publishBottom;

  @NonNull
  public final LinearLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * rlvTipeContent and rlvTypeContent are both RecyclerViews whose ids differ by one letter. bind
   * passes them to the constructor in this order, so swapping them would compile and bind the
   * wrong list.
   */
  @NonNull
  public final RecyclerView rlvTipeContent;

  @NonNull
  public final RecyclerView rlvTypeContent;

  @NonNull
  public final TextView tvChooseOtherTitle;

  @NonNull
  public final TextView tvChooseOtherType;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDescriptTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so each stored view is non-null.
   * Parameters are positional and many share a type, so their order must stay aligned with the
   * call in bind.
   */
  private PublishDemandStepV4OneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicV4NextOne, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull ImageView ivNextOne, @NonNull LinearLayout llBack, @NonNull LinearLayout llTip,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout publishBottom,
      @NonNull LinearLayout rlDemandButtom, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvTipeContent, @NonNull RecyclerView rlvTypeContent,
      @NonNull TextView tvChooseOtherTitle, @NonNull TextView tvChooseOtherType,
      @NonNull TextView tvDescTitle, @NonNull TextView tvDescriptTitle,
      @NonNull TextView tvMainTitle, @NonNull TextView tvNum, @NonNull TextView tvService,
      @NonNull TextView tvTip, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.activityPublicV4NextOne = activityPublicV4NextOne;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivNextOne = ivNextOne;
    this.llBack = llBack;
    this.llTip = llTip;
    this.progressBar = progressBar;
    this.publishBottom = publishBottom;
    this.rlDemandButtom = rlDemandButtom;
    this.rlTitle = rlTitle;
    this.rlvTipeContent = rlvTipeContent;
    this.rlvTypeContent = rlvTypeContent;
    this.tvChooseOtherTitle = tvChooseOtherTitle;
    this.tvChooseOtherType = tvChooseOtherType;
    this.tvDescTitle = tvDescTitle;
    this.tvDescriptTitle = tvDescriptTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvNum = tvNum;
    this.tvService = tvService;
    this.tvTip = tvTip;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandStepV4OneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandStepV4OneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent;
    // parent, when given, still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.publish_demand_step_v4_one, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a lookup failure still leaves root added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandStepV4OneBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw below can name whichever id was being looked up
    // when the break happened.
    int id;
    // A null result from any lookup breaks to the throw; the return at the end of the block is
    // reached only when all 21 views are found.
    missingId: {
      // Most ids resolve through com.telnoren.parttime.R. iv_back comes from com.telnoren.base, and rlTitle
      // from this module. Each must exist in this layout's tree with the declared view type.
      id = com.telnoren.parttime.R.id.activity_public_v4_next_one;
      // Although the field name begins with activity, the view with this id must be a TextView or
      // a subclass, or the assignment throws ClassCastException before the null check.
      TextView activityPublicV4NextOne = rootView.findViewById(id);
      if (activityPublicV4NextOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivNextOne;
      ImageView ivNextOne = rootView.findViewById(id);
      if (ivNextOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llTip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_bottom;
      RelativeLayout publishBottom = rootView.findViewById(id);
      if (publishBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_demand_buttom;
      // Looked up as a LinearLayout despite the rl prefix, matching the field type in the
      // constructor.
      LinearLayout rlDemandButtom = rootView.findViewById(id);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvTipeContent;
      RecyclerView rlvTipeContent = rootView.findViewById(id);
      if (rlvTipeContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvTypeContent;
      RecyclerView rlvTypeContent = rootView.findViewById(id);
      if (rlvTypeContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvChooseOtherTitle;
      TextView tvChooseOtherTitle = rootView.findViewById(id);
      if (tvChooseOtherTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvChooseOtherType;
      TextView tvChooseOtherType = rootView.findViewById(id);
      if (tvChooseOtherType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDescTitle;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDescriptTitle;
      TextView tvDescriptTitle = rootView.findViewById(id);
      if (tvDescriptTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTypeTitle;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      return new PublishDemandStepV4OneBinding((RelativeLayout) rootView, activityPublicV4NextOne,
          etName, ivBack, ivNextOne, llBack, llTip, progressBar, publishBottom, rlDemandButtom,
          rlTitle, rlvTipeContent, rlvTypeContent, tvChooseOtherTitle, tvChooseOtherType,
          tvDescTitle, tvDescriptTitle, tvMainTitle, tvNum, tvService, tvTip, tvTypeTitle);
    }
    // Turns the numeric id into its package:type/name resource name. For example, if etName is
    // absent, the first lookup succeeded, id holds etName's value, and the message ends with
    // id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no instance with unbound fields is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
