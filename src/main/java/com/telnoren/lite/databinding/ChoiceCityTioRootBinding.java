/*
 * Binds choice_city_tio_root, a rounded search-header layout. inflate builds it, and bind finds
 * six children by id and also uses the root itself, which fills both rootView and
 * viewIndexHeadSearchTop. Lookups run in field order and stop at the first null, so the exception
 * names that id. Only a fully resolved set reaches the private constructor.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ChoiceCityTioRootBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivLocTop;

  @NonNull
  public final TextView tvSearchTop;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  @NonNull
  public final QMUIRoundRelativeLayout viewIndexHeadSearchTop;

  @NonNull
  public final TextView viewIndexSearchBarText;

  /**
   * Private; only bind calls it, passing the root twice, as rootView and as
   * viewIndexHeadSearchTop.
   */
  private ChoiceCityTioRootBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView ivLocTop, @NonNull TextView tvSearchTop, @NonNull View vLineTop,
      @NonNull TextView viewIndexHeadCityTop, @NonNull LinearLayout viewIndexHeadLocationTop,
      @NonNull QMUIRoundRelativeLayout viewIndexHeadSearchTop,
      @NonNull TextView viewIndexSearchBarText) {
    this.rootView = rootView;
    this.ivLocTop = ivLocTop;
    this.tvSearchTop = tvSearchTop;
    this.vLineTop = vLineTop;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
    this.viewIndexHeadSearchTop = viewIndexHeadSearchTop;
    this.viewIndexSearchBarText = viewIndexSearchBarText;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceCityTioRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceCityTioRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the root being added. addView below attaches it, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.choice_city_tio_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceCityTioRootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // ids alternate between this module's R and com.telnoren.parttime.R. Each one must match the
      // resource the layout actually uses.
      id = R.id.ivLoc_top;
      ImageView ivLocTop = rootView.findViewById(id);
      if (ivLocTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search_top;
      TextView tvSearchTop = rootView.findViewById(id);
      if (tvSearchTop == null) {
        break missingId;
      }

      id = R.id.vLine_top;
      View vLineTop = rootView.findViewById(id);
      if (vLineTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_city_top;
      TextView viewIndexHeadCityTop = rootView.findViewById(id);
      if (viewIndexHeadCityTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_location_top;
      LinearLayout viewIndexHeadLocationTop = rootView.findViewById(id);
      if (viewIndexHeadLocationTop == null) {
        break missingId;
      }

      // No lookup here: the search-top field is the root itself, so id is not updated. If the root
      // is not a QMUIRoundRelativeLayout, this cast throws ClassCastException after the five
      // lookups above have passed.
      QMUIRoundRelativeLayout viewIndexHeadSearchTop = (QMUIRoundRelativeLayout) rootView;

      // view_index_search_bar_text is looked up after the root cast, so a wrong root type is
      // reported before a missing search text.
      id = com.telnoren.parttime.R.id.view_index_search_bar_text;
      TextView viewIndexSearchBarText = rootView.findViewById(id);
      if (viewIndexSearchBarText == null) {
        break missingId;
      }

      // viewIndexHeadSearchTop and the first argument are the same object, so changes made through
      // either field affect the root.
      return new ChoiceCityTioRootBinding((QMUIRoundRelativeLayout) rootView, ivLocTop, tvSearchTop,
          vLineTop, viewIndexHeadCityTop, viewIndexHeadLocationTop, viewIndexHeadSearchTop,
          viewIndexSearchBarText);
    }
    // For example, with tv_search_top absent, id was last set to
    // com.telnoren.parttime.R.id.tv_search_top, so the message ends with id/tv_search_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
