/*
 * Binds the item_note_service layout, whose QMUIRoundLinearLayout root holds a content
 * LinearLayout, an indicator ImageView, a RelativeLayout, an ObservableScrollView and two
 * TextViews. inflate builds the view tree and hands it to bind. bind looks up each child in a
 * fixed order and builds the holder only when all six are present. The first missing view ends
 * bind with a NullPointerException whose message carries that view's resource name.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class ItemNoteServiceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to QMUIRoundLinearLayout, so the
   * cast fails unless the layout's top element is that class or a subclass.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  /**
   * The lookup for this field throws ClassCastException unless the view with the scrollview id is
   * an ObservableScrollView or a subclass.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemNoteServiceBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout contentLay, @NonNull ImageView ivIndicator,
      @NonNull RelativeLayout layoutIndicator, @NonNull ObservableScrollView scrollview,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.scrollview = scrollview;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters, because attachToRoot is false.
    // Attaching happens below, so bind receives the item root.
    View root = inflater.inflate(R.layout.item_note_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLay is the only view looked up under this module's R. The order of the checks
      // decides which view the exception names when several are missing.
      id = R.id.contentLay;
      LinearLayout contentLay = rootView.findViewById(R.id.contentLay);
      if (contentLay == null) {
        break missingId;
      }

      // From here on, the ids come from com.telnoren.parttime.R and com.telnoren.base.R instead of this
      // module's R. The layout must give these views exactly those ids. A missing one is reported
      // under that package's resource name.
      id = com.telnoren.parttime.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(com.telnoren.parttime.R.id.ivIndicator);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(com.telnoren.parttime.R.id.layoutIndicator);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scrollview;
      ObservableScrollView scrollview = rootView.findViewById(com.telnoren.parttime.R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(com.telnoren.parttime.R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNoteServiceBinding((QMUIRoundLinearLayout) rootView, contentLay, ivIndicator,
          layoutIndicator, scrollview, tvMore, tvTitle);
    }
    // Example: with contentLay, ivIndicator and layoutIndicator present but scrollview missing, id
    // holds the scrollview id at the break, and the message names that resource. tvMore and
    // tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
