/*
 * Binds the dialog_silent_shop_public layout, which has a LinearLayout root, to three ImageViews
 * and one TextView. inflate creates the tree and passes the root to bind. bind checks each id in
 * order and throws a NullPointerException naming the first absent one, so no binding is returned
 * with a null field.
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

public final class DialogSilentShopPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView tvPublic;

  private DialogSilentShopPublicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGif, @NonNull ImageView mIvClose, @NonNull TextView tvPublic) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGif = ivGif;
    this.mIvClose = mIvClose;
    this.tvPublic = tvPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilentShopPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so nothing is attached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSilentShopPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. If
    // attachToParent is true, the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_silent_shop_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSilentShopPublicBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so when a null result breaks out, the message below
    // reports exactly that view. A missing iv_gif, for example, stops before mIvClose and
    // tv_public are looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = (ImageView) rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = (ImageView) rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = (TextView) rootView.findViewById(id);
      if (tvPublic == null) {
        break missingId;
      }

      // Runs only after all four lookups are non-null; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogSilentShopPublicBinding((LinearLayout) rootView, ivBg, ivGif, mIvClose,
          tvPublic);
    }
    // getResourceName converts the failed id into its package-qualified resource name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
