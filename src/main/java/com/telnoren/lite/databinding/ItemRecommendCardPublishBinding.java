/*
 * Binds item_recommend_card_publish, a LinearLayout root holding a QMUIRoundButton, an ImageView,
 * an EditText, two TextViews and an UpRollView. inflate builds the tree and bind resolves six
 * child ids in a fixed order, stopping at the first absent one. The root is exposed as
 * llContainer.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

public final class ItemRecommendCardPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonText;

  @NonNull
  public final ImageView ivMiddleSearch;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * tvDescText is an EditText despite its tv prefix, so the layout's view with this id must be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText tvDescText;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final UpRollView upRollview;

  private ItemRecommendCardPublishBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton buttonText, @NonNull ImageView ivMiddleSearch,
      @NonNull LinearLayout llContainer, @NonNull EditText tvDescText,
      @NonNull TextView tvMainTitle, @NonNull TextView tvSubtitle, @NonNull UpRollView upRollview) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.ivMiddleSearch = ivMiddleSearch;
    this.llContainer = llContainer;
    this.tvDescText = tvDescText;
    this.tvMainTitle = tvMainTitle;
    this.tvSubtitle = tvSubtitle;
    this.upRollview = upRollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent with attach false, so parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_recommend_card_publish, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardPublishBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // buttonText is checked first, so when it and later views are all absent the message names
      // buttonText.
      id = R.id.buttonText;
      QMUIRoundButton buttonText = rootView.findViewById(R.id.buttonText);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.iv_middle_search;
      ImageView ivMiddleSearch = rootView.findViewById(R.id.iv_middle_search);
      if (ivMiddleSearch == null) {
        break missingId;
      }

      // The root is cast, not looked up; a non-LinearLayout root throws ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_descText;
      // The generic findViewById casts implicitly, so a view with this id of another type throws
      // ClassCastException here.
      EditText tvDescText = rootView.findViewById(R.id.tv_descText);
      if (tvDescText == null) {
        break missingId;
      }

      // tv_mainTitle and tv_subtitle come from the com.telnoren.parttime R class. The layout must use
      // those same ids or bind throws.
      id = com.telnoren.parttime.R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_mainTitle);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      // up_rollview comes from this app's R class, like buttonText, iv_middle_search and
      // tv_descText.
      id = R.id.up_rollview;
      UpRollView upRollview = rootView.findViewById(R.id.up_rollview);
      if (upRollview == null) {
        break missingId;
      }

      // rootView and llContainer end up as the same object.
      return new ItemRecommendCardPublishBinding((LinearLayout) rootView, buttonText, ivMiddleSearch,
          llContainer, tvDescText, tvMainTitle, tvSubtitle, upRollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
