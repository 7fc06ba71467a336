/*
 * Binds the item_find_enter layout, a RelativeLayout root holding a LogoView and two text views,
 * to typed fields. inflate builds the tree and passes its root to bind. bind finds each of the
 * three children by id and throws at the first one missing, so an instance always has all three.
 * getRoot returns the root that bind received.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ItemFindEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvCompany;

  @NonNull
  public final TextView mTvName;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private ItemFindEnterBinding(@NonNull RelativeLayout rootView, @NonNull LogoView mLogoView,
      @NonNull TextView mTvCompany, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mLogoView = mLogoView;
    this.mTvCompany = mTvCompany;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_find_enter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindEnterBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // All three ids come from com.telnoren.parttime.R, not this package's R. Lookup matches by
      // integer value, so they must be the ids used in the inflated layout.
      id = com.telnoren.parttime.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(com.telnoren.parttime.R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvCompany;
      TextView mTvCompany = rootView.findViewById(com.telnoren.parttime.R.id.mTvCompany);
      if (mTvCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(com.telnoren.parttime.R.id.mTvName);
      if (mTvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ItemFindEnterBinding((RelativeLayout) rootView, mLogoView, mTvCompany, mTvName);
    }
    // The recorded id is turned into its full resource name for the message; for example,
    // mTvName's when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
