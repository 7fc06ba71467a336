/*
 * Binds the fragment_notice_sys layout to the same shape as FragmentNoticeServiceBinding: a
 * LinearLayout root plus one ConvenientBanner. inflate builds the tree detached and optionally
 * attaches it. bind finds the banner by id or throws a NullPointerException naming it.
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

public final class FragmentNoticeSysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner systemMessageCenterBanner;

  private FragmentNoticeSysBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNoticeSysBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from FragmentNoticeServiceBinding. bind looks up the same
    // system_message_center_banner id from this module's R, so this layout must declare it too.
    View root = inflater.inflate(R.layout.fragment_notice_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeSysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants and returns the first view with
      // this id.
      id = R.id.system_message_center_banner;
      ConvenientBanner systemMessageCenterBanner = rootView.findViewById(id);
      if (systemMessageCenterBanner == null) {
        break missingId;
      }

      return new FragmentNoticeSysBinding((LinearLayout) rootView, systemMessageCenterBanner);
    }
    // Reached only when the banner lookup returns null. getResourceName turns the id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
