/*
 * Binds the dialog_sign_tip layout, which has a LinearLayout root, to seven child views: four
 * TextViews, two ImageViews and one LinearLayout. inflate builds the tree and optionally attaches
 * it, then bind resolves each id in order. bind stops at the first miss with a
 * NullPointerException carrying that id's resource name. A returned binding therefore holds
 * non-null references for all seven views.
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

public final class DialogSignTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout mConteLayout;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvSubtitle;

  @NonNull
  public final TextView mTvTitle;

  private DialogSignTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull LinearLayout mConteLayout, @NonNull ImageView mIvCancel, @NonNull ImageView mIvIcon,
      @NonNull TextView mTvContent, @NonNull TextView mTvSubtitle, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.mConteLayout = mConteLayout;
    this.mIvCancel = mIvCancel;
    this.mIvIcon = mIvIcon;
    this.mTvContent = mTvContent;
    this.mTvSubtitle = mTvSubtitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root has no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on the parent,
    // while returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_sign_tip, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignTipBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor call and falls through to the throw, with id still naming
    // the lookup that returned null.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = (TextView) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.mConteLayout;
      LinearLayout mConteLayout = (LinearLayout) rootView.findViewById(id);
      if (mConteLayout == null) {
        break missingId;
      }

      id = R.id.mIvCancel;
      ImageView mIvCancel = (ImageView) rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mIvIcon;
      ImageView mIvIcon = (ImageView) rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = (TextView) rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvSubtitle;
      TextView mTvSubtitle = (TextView) rootView.findViewById(id);
      if (mTvSubtitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root is another type;
      // it runs only once all seven lookups have succeeded.
      return new DialogSignTipBinding((LinearLayout) rootView, btnSure, mConteLayout, mIvCancel,
          mIvIcon, mTvContent, mTvSubtitle, mTvTitle);
    }
    // With mIvIcon missing, for example, id is R.id.mIvIcon and its name goes into the message,
    // and the three later TextView lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
