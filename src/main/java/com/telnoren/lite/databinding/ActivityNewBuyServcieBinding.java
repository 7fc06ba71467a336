/*
 * Gives typed access to the title bar views of layout activity_new_buy_servcie: a container, two
 * images and a text view. Both inflate overloads inflate the layout and hand the root to bind.
 * bind requires all four children, reports the first one absent by resource name, and otherwise
 * builds the instance through the private constructor.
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

import com.telnoren.lite.R;

public final class ActivityNewBuyServcieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyServiceTitleLayout;

  @NonNull
  public final ImageView titleLeftImageView;

  @NonNull
  public final ImageView titleRightImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so an instance exists only once bind has found all four views.
   */
  private ActivityNewBuyServcieBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyServiceTitleLayout, @NonNull ImageView titleLeftImageView,
      @NonNull ImageView titleRightImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buyServiceTitleLayout = buyServiceTitleLayout;
    this.titleLeftImageView = titleLeftImageView;
    this.titleRightImageView = titleRightImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBuyServcieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBuyServcieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to shape layout params; the view is attached by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_buy_servcie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBuyServcieBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that it names the view being sought when a null check
      // breaks out.
      id = R.id.buy_service_title_layout;
      LinearLayout buyServiceTitleLayout = rootView.findViewById(R.id.buy_service_title_layout);
      if (buyServiceTitleLayout == null) {
        break missingId;
      }

      // Only this ID comes from a different R class than the other three; findViewById compares
      // just the integer, so the layout must carry this same value.
      id = com.telnoren.parttime.R.id.title_left_image_view;
      ImageView titleLeftImageView = rootView.findViewById(com.telnoren.parttime.R.id.title_left_image_view);
      if (titleLeftImageView == null) {
        break missingId;
      }

      id = R.id.title_right_image_view;
      ImageView titleRightImageView = rootView.findViewById(R.id.title_right_image_view);
      if (titleRightImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(R.id.title_text_view);
      if (titleTextView == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned views; a root that is not a LinearLayout
      // makes the cast throw ClassCastException.
      return new ActivityNewBuyServcieBinding((LinearLayout) rootView, buyServiceTitleLayout,
          titleLeftImageView, titleRightImageView, titleTextView);
    }
    // For example, if the right image is absent, id still holds title_right_image_view and the
    // message ends in id/title_right_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
