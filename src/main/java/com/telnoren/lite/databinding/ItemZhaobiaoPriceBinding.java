/*
 * Binds the item_zhaobiao_price layout, whose LinearLayout root holds an ImageView and a TextView.
 * inflate builds the tree and passes it to bind, and bind can also be used directly on an existing
 * tree. bind looks up ivChoiceStatus first and tvContent second, using ids from this module's R
 * and from com.telnoren.parttime.R. It either returns the holder or throws a NullPointerException
 * naming the first missing id.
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

public final class ItemZhaobiaoPriceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoiceStatus;

  @NonNull
  public final TextView tvContent;

  private ItemZhaobiaoPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoiceStatus, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivChoiceStatus = ivChoiceStatus;
    this.tvContent = tvContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhaobiaoPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhaobiaoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives proper layout params and still returns the inflated root,
    // which bind needs. addView is called on parent when attachToParent is true, so parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.item_zhaobiao_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhaobiaoPriceBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id unchanged, which skips the constructor and
    // leads to the error path.
    missingId: {
      id = R.id.iv_choice_status;
      ImageView ivChoiceStatus = (ImageView) rootView.findViewById(id);
      if (ivChoiceStatus == null) {
        break missingId;
      }

      // tv_content uses the id from com.telnoren.parttime.R, so the layout must use that same id.
      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This cast expects the layout's top element to be a LinearLayout; other root types throw
      // ClassCastException.
      return new ItemZhaobiaoPriceBinding((LinearLayout) rootView, ivChoiceStatus, tvContent);
    }
    // For a tree without iv_choice_status, id still equals R.id.iv_choice_status, and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
