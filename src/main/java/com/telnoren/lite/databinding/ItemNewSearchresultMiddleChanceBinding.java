/*
 * Binds the item_new_searchresult_middle_chance layout, a RelativeLayout root holding a round
 * button, an image, three text views and an UpRollView. inflate loads the layout and hands it to
 * bind, which checks the six children in a fixed order and returns a binding only when all are
 * present. The order is buttonText, iv_middle_search, tv_descText, tv_mainTitle, tv_subtitle,
 * up_rollview. The first absent child is named in a NullPointerException and the rest are not
 * checked. The root's own type is checked only by the cast in the final step.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

public final class ItemNewSearchresultMiddleChanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonText;

  @NonNull
  public final ImageView ivMiddleSearch;

  @NonNull
  public final TextView tvDescText;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final UpRollView upRollview;

  private ItemNewSearchresultMiddleChanceBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton buttonText, @NonNull ImageView ivMiddleSearch,
      @NonNull TextView tvDescText, @NonNull TextView tvMainTitle, @NonNull TextView tvSubtitle,
      @NonNull UpRollView upRollview) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.ivMiddleSearch = ivMiddleSearch;
    this.tvDescText = tvDescText;
    this.tvMainTitle = tvMainTitle;
    this.tvSubtitle = tvSubtitle;
    this.upRollview = upRollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSearchresultMiddleChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSearchresultMiddleChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_searchresult_middle_chance, parent, false);
    // attachToParent true requires a non-null parent; addView then uses the layout params the
    // inflater built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSearchresultMiddleChanceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      QMUIRoundButton buttonText = rootView.findViewById(R.id.buttonText);
      if (buttonText == null) {
        id = R.id.buttonText;
        break missingId;
      }
      ImageView ivMiddleSearch = rootView.findViewById(R.id.iv_middle_search);
      if (ivMiddleSearch == null) {
        id = R.id.iv_middle_search;
        break missingId;
      }
      TextView tvDescText = rootView.findViewById(R.id.tv_descText);
      if (tvDescText == null) {
        id = R.id.tv_descText;
        break missingId;
      }
      // tv_mainTitle and tv_subtitle come from com.telnoren.parttime.R, the others from this module's
      // R.
      TextView tvMainTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_mainTitle);
      if (tvMainTitle == null) {
        id = com.telnoren.parttime.R.id.tv_mainTitle;
        break missingId;
      }
      TextView tvSubtitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_subtitle);
      if (tvSubtitle == null) {
        id = com.telnoren.parttime.R.id.tv_subtitle;
        break missingId;
      }
      // The generic findViewById result is cast to UpRollView on assignment, so a view of another
      // class under up_rollview throws ClassCastException rather than the missing-view error.
      UpRollView upRollview = rootView.findViewById(R.id.up_rollview);
      if (upRollview == null) {
        id = R.id.up_rollview;
        break missingId;
      }
      return new ItemNewSearchresultMiddleChanceBinding((RelativeLayout) rootView, buttonText,
          ivMiddleSearch, tvDescText, tvMainTitle, tvSubtitle, upRollview);
    }
    // Example: if only tv_subtitle is absent, the first three local lookups and tv_mainTitle
    // succeed. id then holds the parttime tv_subtitle id, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
