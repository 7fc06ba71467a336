/*
 * Binds the fragment_notice_service layout, rooted at a LinearLayout, to its one required
 * ConvenientBanner. inflate builds the tree detached, optionally adds it to a parent, and calls
 * bind. bind looks up the banner and either wraps it with the root or throws a
 * NullPointerException naming the banner id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

public final class FragmentNoticeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner systemMessageCenterBanner;

  private FragmentNoticeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner systemMessageCenterBanner) {
    this.rootView = rootView;
    this.systemMessageCenterBanner = systemMessageCenterBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and addView runs afterwards only when requested. A
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notice_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // With a single lookup, this banner id is the only value id can hold when the block is left.
      id = R.id.system_message_center_banner;
      ConvenientBanner systemMessageCenterBanner = rootView.findViewById(id);
      if (systemMessageCenterBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. A missing
      // banner is reported first, because its check comes before this line.
      return new FragmentNoticeServiceBinding((LinearLayout) rootView, systemMessageCenterBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
