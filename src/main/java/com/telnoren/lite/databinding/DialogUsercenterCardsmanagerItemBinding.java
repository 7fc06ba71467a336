/*
 * Binds the dialog_usercenter_cardsmanager_item layout, whose LinearLayout root holds an ImageView
 * and a TextView. inflate builds the view tree and passes its root to bind. bind looks up both
 * children and throws a NullPointerException naming the first id it could not find.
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

public final class DialogUsercenterCardsmanagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final TextView name;

  private DialogUsercenterCardsmanagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMove, @NonNull TextView name) {
    this.rootView = rootView;
    this.ivMove = ivMove;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsercenterCardsmanagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsercenterCardsmanagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_usercenter_cardsmanager_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsercenterCardsmanagerItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If ivMove is missing, name is never looked up and the
    // message names ivMove.
    missingId: {
      id = R.id.ivMove;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // LinearLayout.
      return new DialogUsercenterCardsmanagerItemBinding((LinearLayout) rootView, ivMove, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
