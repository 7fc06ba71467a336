/*
 * Gives typed access to the fragment_notice_trade layout. inflate builds the view tree and hands
 * its root to bind. bind finds the single banner by id and wraps the root and banner in an
 * immutable holder. If the banner is absent, bind throws a NullPointerException naming the id, so
 * a returned holder never has a null field.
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

public final class FragmentNoticeTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner messageCenterBanner;

  private FragmentNoticeTradeBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner messageCenterBanner) {
    this.rootView = rootView;
    this.messageCenterBanner = messageCenterBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from the parent
    // without adding the view. Adding happens just below, so with a true flag the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notice_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeTradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.messageCenterBanner;
      ConvenientBanner messageCenterBanner = rootView.findViewById(id);
      if (messageCenterBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // the banner was found.
      return new FragmentNoticeTradeBinding((LinearLayout) rootView, messageCenterBanner);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
