/*
 * Binds the views of the fragment_er_manager layout into typed fields. Twenty-one children are
 * found by id. The LinearLayout root is stored twice: as rootView and as llParent. inflate builds
 * the tree and passes its root to bind. bind looks up each id in field order, throws
 * NullPointerException naming the first one it cannot find, and otherwise passes every view to the
 * private constructor. Since llParent is the root itself, a valid layout needs a LinearLayout at
 * its top and all twenty-one ids somewhere beneath it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Holds the views of R.layout.fragment_er_manager. The ids come from com.telnoren.lite.R,
 * com.telnoren.parttime.R and io.dcloud.base.R, and lookups match only on the integer value.
 */
public final class FragmentErManagerBinding implements ViewBinding {
  /**
   * Same object as llParent. getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCompanyPage;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAdvise;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCommunication;

  @NonNull
  public final LinearLayout llCompanyPage;

  /**
   * Holds the root view itself, not a child, so it is never looked up or null-checked and always
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPublishPosition;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final LinearLayout llWorkSpace;

  @NonNull
  public final TextView tvAdvise;

  @NonNull
  public final TextView tvAskFor;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvCompanyPage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPublishPosition;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvWorkSpace;

  /**
   * Private; bind calls it only once every looked-up view is non-null.
   */
  private FragmentErManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
      @NonNull ImageView ivCompanyPage, @NonNull ImageView ivHead, @NonNull LinearLayout llAdvise,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCommunication,
      @NonNull LinearLayout llCompanyPage, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPublishPosition, @NonNull LinearLayout llResume,
      @NonNull LinearLayout llWorkSpace, @NonNull TextView tvAdvise, @NonNull TextView tvAskFor,
      @NonNull TextView tvCard, @NonNull TextView tvCommunication, @NonNull TextView tvCompanyPage,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvPublishPosition,
      @NonNull TextView tvResume, @NonNull TextView tvWorkSpace) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivCompanyPage = ivCompanyPage;
    this.ivHead = ivHead;
    this.llAdvise = llAdvise;
    this.llCard = llCard;
    this.llCommunication = llCommunication;
    this.llCompanyPage = llCompanyPage;
    this.llParent = llParent;
    this.llPublishPosition = llPublishPosition;
    this.llResume = llResume;
    this.llWorkSpace = llWorkSpace;
    this.tvAdvise = tvAdvise;
    this.tvAskFor = tvAskFor;
    this.tvCard = tvCard;
    this.tvCommunication = tvCommunication;
    this.tvCompanyPage = tvCompanyPage;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvPublishPosition = tvPublishPosition;
    this.tvResume = tvResume;
    this.tvWorkSpace = tvWorkSpace;
  }

  /**
   * Returns the root LinearLayout that bind received, which is also held in llParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflater call. Attaching is done below with addView, so bind
    // receives the layout root and not the parent, which is what an attaching inflate returns.
    View root = inflater.inflate(R.layout.fragment_er_manager, parent, false);
    // Requesting attachment needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first gap. With img_back and tv_name both
      // absent, the exception names img_back and tv_name is never checked.
      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(com.telnoren.parttime.R.id.head_layout);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = rootView.findViewById(com.telnoren.parttime.R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      // This id comes from com.telnoren.lite.R while head_layout and img_back come from
      // com.telnoren.parttime.R. The layout must use the id from this exact class.
      id = R.id.iv_company_page;
      ImageView ivCompanyPage = rootView.findViewById(R.id.iv_company_page);
      if (ivCompanyPage == null) {
        break missingId;
      }

      // iv_head comes from com.telnoren.parttime.R, like head_layout and img_back. The views
      // around it use com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(com.telnoren.parttime.R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_advise;
      LinearLayout llAdvise = rootView.findViewById(R.id.ll_advise);
      if (llAdvise == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(R.id.ll_card);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_communication;
      LinearLayout llCommunication = rootView.findViewById(R.id.ll_communication);
      if (llCommunication == null) {
        break missingId;
      }

      id = R.id.ll_company_page;
      LinearLayout llCompanyPage = rootView.findViewById(R.id.ll_company_page);
      if (llCompanyPage == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so this step cannot fail through a
      // missing id, only through ClassCastException. id still holds ll_company_page's value, but
      // no break can occur before it is reassigned.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_publish_position;
      LinearLayout llPublishPosition = rootView.findViewById(R.id.ll_publish_position);
      if (llPublishPosition == null) {
        break missingId;
      }

      id = R.id.ll_resume;
      LinearLayout llResume = rootView.findViewById(R.id.ll_resume);
      if (llResume == null) {
        break missingId;
      }

      id = R.id.ll_work_space;
      LinearLayout llWorkSpace = rootView.findViewById(R.id.ll_work_space);
      if (llWorkSpace == null) {
        break missingId;
      }

      id = R.id.tv_advise;
      TextView tvAdvise = rootView.findViewById(R.id.tv_advise);
      if (tvAdvise == null) {
        break missingId;
      }

      id = R.id.tv_ask_for;
      TextView tvAskFor = rootView.findViewById(R.id.tv_ask_for);
      if (tvAskFor == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(R.id.tv_card);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      TextView tvCommunication = rootView.findViewById(R.id.tv_communication);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_company_page;
      TextView tvCompanyPage = rootView.findViewById(R.id.tv_company_page);
      if (tvCompanyPage == null) {
        break missingId;
      }

      // tv_name is the only id taken from io.dcloud.base.R. If it is missing, the message shows
      // whatever name getResourceName gives that integer.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // tv_position returns to com.telnoren.parttime.R, between neighbours from
      // com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(com.telnoren.parttime.R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_publish_position;
      TextView tvPublishPosition = rootView.findViewById(R.id.tv_publish_position);
      if (tvPublishPosition == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = rootView.findViewById(R.id.tv_resume);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_work_space;
      TextView tvWorkSpace = rootView.findViewById(R.id.tv_work_space);
      if (tvWorkSpace == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, while llParent already holds that same
      // object. As a result, rootView and llParent end up pointing at one view.
      return new FragmentErManagerBinding((LinearLayout) rootView, headLayout, imgBack,
          ivCompanyPage, ivHead, llAdvise, llCard, llCommunication, llCompanyPage, llParent,
          llPublishPosition, llResume, llWorkSpace, tvAdvise, tvAskFor, tvCard, tvCommunication,
          tvCompanyPage, tvName, tvPosition, tvPublishPosition, tvResume, tvWorkSpace);
    }
    // Turns the id recorded before the failed lookup into its full resource name, for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The message names only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
