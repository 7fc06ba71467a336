/*
 * Binds the item_guarantee_nor layout, a RelativeLayout root with four children: a QMUIRoundButton
 * held in iv, a tag image, and main and sub title text views. inflate builds the tree, and bind
 * fetches the four children by id, building the binding only when all are present. The shape
 * matches ItemGuaranteeNotSupportBinding, except that here iv is a round button and there is an
 * extra tag image.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemGuaranteeNorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as QMUIRoundButton, so the view under this id must be that class or a subclass.
   * Otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton iv;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  private ItemGuaranteeNorBinding(@NonNull RelativeLayout rootView, @NonNull QMUIRoundButton iv,
      @NonNull ImageView ivTag, @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivTag = ivTag;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuaranteeNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuaranteeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps the RelativeLayout as the returned view, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_guarantee_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuaranteeNorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are tried in the order iv, iv_tag, tvMainTitle, tvSubTitle, and the first one not
      // found is the one named in the exception.
      id = com.telnoren.face.R.id.iv;
      QMUIRoundButton iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. Any other root type fails the cast after all four lookups
      // have succeeded.
      return new ItemGuaranteeNorBinding((RelativeLayout) rootView, iv, ivTag, tvMainTitle,
          tvSubTitle);
    }
    // The resource name of the failed id becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
