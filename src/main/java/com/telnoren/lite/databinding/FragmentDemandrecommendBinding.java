/*
 * Binds the fragment_demandrecommend layout to typed fields. inflate builds the tree, bind checks
 * each required id in order and throws naming the first one absent, and the private constructor
 * stores the results. One field differs in kind: layoutProvider holds a nested
 * ItemPersonnelCardBinding built from a child view, not the view itself. The root must be a
 * NestedScrollView and doubles as intentionScrollView.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

/**
 * Every field is final and set once by the private constructor, which is reachable only through
 * bind.
 */
public final class FragmentDemandrecommendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEmptyZhaobiao;

  @NonNull
  public final ConstraintLayout clService;

  /**
   * Same object as the root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final NestedScrollView intentionScrollView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyZhaobiao;

  @NonNull
  public final QMUIRadiusImageView2 ivServiceFace;

  /**
   * Holds the binding produced from the view with id layout_provider, not that view itself; bind
   * creates it only after the view is found.
   */
  @NonNull
  public final ItemPersonnelCardBinding layoutProvider;

  @NonNull
  public final QMUIRoundRelativeLayout layoutService;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvButtonZhaobiao;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyZhaobiao;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final ZBJFlowLayout viewSellContent;

  /**
   * Stores values that bind has already checked; no lookup or validation happens here.
   */
  private FragmentDemandrecommendBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clEmptyZhaobiao,
      @NonNull ConstraintLayout clService, @NonNull NestedScrollView intentionScrollView,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivEmptyZhaobiao,
      @NonNull QMUIRadiusImageView2 ivServiceFace, @NonNull ItemPersonnelCardBinding layoutProvider,
      @NonNull QMUIRoundRelativeLayout layoutService, @NonNull TextView tvButton,
      @NonNull TextView tvButtonZhaobiao, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyZhaobiao, @NonNull TextView tvProvider,
      @NonNull TextView tvServicePrice, @NonNull TextView tvServiceTitle,
      @NonNull ZBJFlowLayout viewSellContent) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clEmptyZhaobiao = clEmptyZhaobiao;
    this.clService = clService;
    this.intentionScrollView = intentionScrollView;
    this.ivEmpty = ivEmpty;
    this.ivEmptyZhaobiao = ivEmptyZhaobiao;
    this.ivServiceFace = ivServiceFace;
    this.layoutProvider = layoutProvider;
    this.layoutService = layoutService;
    this.tvButton = tvButton;
    this.tvButtonZhaobiao = tvButtonZhaobiao;
    this.tvEmpty = tvEmpty;
    this.tvEmptyZhaobiao = tvEmptyZhaobiao;
    this.tvProvider = tvProvider;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTitle = tvServiceTitle;
    this.viewSellContent = viewSellContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentDemandrecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentDemandrecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, which is
    // what bind expects; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_demandrecommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, and break missingId leaves the labeled block with id still
   * naming the view that was not found. A full pass returns from inside the block instead.
   */
  @NonNull
  public static FragmentDemandrecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(R.id.cl_empty);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_empty_zhaobiao;
      ConstraintLayout clEmptyZhaobiao = rootView.findViewById(R.id.cl_empty_zhaobiao);
      if (clEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.cl_service;
      ConstraintLayout clService = rootView.findViewById(R.id.cl_service);
      if (clService == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails here with
      // ClassCastException before any later id is checked.
      NestedScrollView intentionScrollView = (NestedScrollView) rootView;

      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_zhaobiao;
      ImageView ivEmptyZhaobiao = rootView.findViewById(R.id.iv_empty_zhaobiao);
      if (ivEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.iv_service_face;
      QMUIRadiusImageView2 ivServiceFace = rootView.findViewById(R.id.iv_service_face);
      if (ivServiceFace == null) {
        break missingId;
      }

      // Looked up as a plain View because it is passed to ItemPersonnelCardBinding.bind next
      // rather than stored directly.
      id = com.telnoren.parttime.R.id.layout_provider;
      View layoutProvider = rootView.findViewById(com.telnoren.parttime.R.id.layout_provider);
      if (layoutProvider == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind never receives null here; any exception it
      // throws leaves this method before the remaining ids are checked.
      ItemPersonnelCardBinding binding_layoutProvider = ItemPersonnelCardBinding.bind(layoutProvider);

      id = com.telnoren.parttime.R.id.layout_service;
      QMUIRoundRelativeLayout layoutService = rootView.findViewById(com.telnoren.parttime.R.id.layout_service);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_button_zhaobiao;
      TextView tvButtonZhaobiao = rootView.findViewById(R.id.tv_button_zhaobiao);
      if (tvButtonZhaobiao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_zhaobiao;
      TextView tvEmptyZhaobiao = rootView.findViewById(R.id.tv_empty_zhaobiao);
      if (tvEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = rootView.findViewById(R.id.tv_provider);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(R.id.tv_service_price);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.view_sell_content;
      ZBJFlowLayout viewSellContent = rootView.findViewById(R.id.view_sell_content);
      if (viewSellContent == null) {
        break missingId;
      }

      // Receives binding_layoutProvider, not the raw view found for layout_provider.
      return new FragmentDemandrecommendBinding((NestedScrollView) rootView, clEmpty,
          clEmptyZhaobiao, clService, intentionScrollView, ivEmpty, ivEmptyZhaobiao, ivServiceFace,
          binding_layoutProvider, layoutService, tvButton, tvButtonZhaobiao, tvEmpty,
          tvEmptyZhaobiao, tvProvider, tvServicePrice, tvServiceTitle, viewSellContent);
    }
    // Turns the numeric id into its resource name so the message can say which view is absent; for
    // example, if tv_provider is not found, the name ends in id/tv_provider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
