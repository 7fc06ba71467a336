/*
 * Wraps the views of the new_item_provider_tag_authtication layout in one object whose final
 * fields hold an ImageView and two QMUIRoundButtons. Both inflate overloads build the view tree
 * and pass it to bind, and callers can also pass an already inflated view to bind directly. bind
 * finds each child by id and throws NullPointerException naming the first one it cannot find.
 * getRoot returns the LinearLayout the fields were found under.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class NewItemProviderTagAuthticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final QMUIRoundButton tvTag;

  @NonNull
  public final QMUIRoundButton tvTagtwo;

  private NewItemProviderTagAuthticationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTag, @NonNull QMUIRoundButton tvTag,
      @NonNull QMUIRoundButton tvTagtwo) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvTag = tvTag;
    this.tvTagtwo = tvTagtwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemProviderTagAuthticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemProviderTagAuthticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params, and the root is not attached
    // yet. The addView call below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.new_item_provider_tag_authtication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemProviderTagAuthticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every findViewById, so after a break it holds the first missing
    // view. For example, a layout that has iv_tag but no tv_tag leaves here with id equal to
    // R.id.tv_tag, and tv_tagtwo is never searched.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      QMUIRoundButton tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tagtwo;
      QMUIRoundButton tvTagtwo = rootView.findViewById(id);
      if (tvTagtwo == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new NewItemProviderTagAuthticationBinding((LinearLayout) rootView, ivTag, tvTag,
          tvTagtwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
