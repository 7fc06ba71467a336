/*
 * Wraps the essential paper layout: a relative layout root containing a ViewPager, a
 * ViewPaperPointView and an image view, looked up by id and kept in final fields. Both inflate
 * overloads lead to bind, which checks the three views in order and throws a NullPointerException
 * naming the first one not found; no other state is kept.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.ViewPaperPointView;

public final class LayoutUserCenterEssentialPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager userEssentialDialogPager;

  @NonNull
  public final ViewPaperPointView userEssentialDialogPagerPoint;

  @NonNull
  public final ImageView userEssentialRightView;

  private LayoutUserCenterEssentialPaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager userEssentialDialogPager,
      @NonNull ViewPaperPointView userEssentialDialogPagerPoint,
      @NonNull ImageView userEssentialRightView) {
    this.rootView = rootView;
    this.userEssentialDialogPager = userEssentialDialogPager;
    this.userEssentialDialogPagerPoint = userEssentialDialogPagerPoint;
    this.userEssentialRightView = userEssentialRightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterEssentialPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterEssentialPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back for bind; a true attachToParent then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_user_center_essential_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterEssentialPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three ids come from com.telnoren.parttime.R. The layout must use those same id values, or
      // bind throws.
      id = com.telnoren.parttime.R.id.user_essential_dialog_pager;
      // findViewById checks rootView itself, then its descendants; a null result sends control
      // past the return to the error below with id still set.
      ViewPager userEssentialDialogPager = rootView.findViewById(id);
      if (userEssentialDialogPager == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_essential_dialog_pager_point;
      ViewPaperPointView userEssentialDialogPagerPoint = rootView.findViewById(id);
      if (userEssentialDialogPagerPoint == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_essential_right_view;
      ImageView userEssentialRightView = rootView.findViewById(id);
      if (userEssentialRightView == null) {
        break missingId;
      }

      // With all three views present, the only remaining failure is the cast, which throws
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutUserCenterEssentialPaperBinding((RelativeLayout) rootView,
          userEssentialDialogPager, userEssentialDialogPagerPoint, userEssentialRightView);
    }
    // For example, if the pager point view is absent, id holds user_essential_dialog_pager_point,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
